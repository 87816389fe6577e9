/*
 * Handles the reply to a request for the supervisor's list of beneficiaries awaiting verification
 * and turns it into MaternityRecord rows for a DetailListCallback. On a 200 reply, each item of
 * the SUPBeneEditList array is resolved through UiHelper.resolveItem with the screen's config and
 * reduced to a few fields. A network failure, a 404 or any other status instead appends a single
 * record carrying only a message. Each path hands the same caller-owned results list to onLoaded,
 * so rows add to whatever it already held.
 */
package app.beneficiary;

import solvavik.beneficiary.MaternityRecord;
import app.dialog.UiHelper;
import app.listeners.RegDetailLoadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegVerifyListCallback
        implements Callback<JsonObject> {

    public final PmmvyApiClient screen;
    /**
     * Appended to, never cleared; earlier rows remain if the caller reuses it.
     */
    public final ArrayList results;
    public final DetailListCallback listener;


    public RegVerifyListCallback(PmmvyApiClient screen,
                                 ArrayList results,
                                 RegDetailLoadListener listener) {
        this.screen = screen;
        this.results = results;
        this.listener = listener;

    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {

        String errorMsg = t.getMessage();
        System.out.println("Coming in onFailure Reg Verify List " + t.getMessage());
        // A failure record has every text field empty except the one carrying the throwable's
        // message, and the integer field set to 0.
        results.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                errorMsg, "", "", "", "", 0, "", "", "", "", "", "", ""));
        listener.onLoaded(results);
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        // Set before branching, so it reflects the code even if parsing fails later.
        screen.lastStatusCode = String.valueOf(response.raw().code());

        if (response.raw().code() == 200) {

            JsonArray dataArray = response.body().getAsJsonArray("SUPBeneEditList");

            System.out.println("Beneficiary detail : " + dataArray);

            // An empty array skips the loop and the early return, so the trailing onLoaded runs
            // with no rows added.
            if (dataArray.size() > 0) {

                for (int i = 0; i < dataArray.size(); i++) {

                    JsonObject user = UiHelper.resolveItem(dataArray, i, screen.config);

                    // text values come as quoted JSON strings; drop the quotes
                    String benId = String.valueOf(user.get("beneficiaryid"));
                    // Example: a name that prints as "Asha", six characters with quotes, becomes
                    // Asha through substring(1, 5).
                    String name = String.valueOf(user.get("beneficiary")).substring(1, String.valueOf(user.get("beneficiary")).length() - 1);
                    String regDate = String.valueOf(user.get("BeneficiaryRegistrationDate")).substring(1, String.valueOf(user.get("BeneficiaryRegistrationDate")).length() - 1);
                    String anganwadiname = String.valueOf(user.get("SolvavikName")).substring(1, String.valueOf(user.get("SolvavikName")).length() - 1);
                    String userType = String.valueOf(user.get("usertype")).substring(1, String.valueOf(user.get("usertype")).length() - 1);
                    // The flag and register number, like the ID, keep their raw JSON text: numbers
                    // come through as digits, and a missing key becomes the text null.
                    String classificationFlag = String.valueOf(user.get("is_verified_sup"));
                    String regNo = String.valueOf(user.get("pmmvy_register_no"));


                    // Only the ID, register number, registration date, name, centre name, user
                    // type and verification flag are set; every other text field is empty and the
                    // integer field is 0.
                    results.add(new MaternityRecord(benId, regNo, regDate, "", name, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", anganwadiname, userType, "", "", "", "", 0, classificationFlag, "", "", "", "", "", ""));

                }

                listener.onLoaded(results);
                System.out.println("User payload: " + results);
                // Returning keeps the onLoaded at the end of the method from firing a second time.
                return;
            }

        } else if (response.raw().code() == 404) {

            String msg = "";

            // If the body can't be read or parsed, the row carries the parse error's message.
            try {

                JSONObject jObjError = new JSONObject(response.errorBody().string());
                msg = jObjError.optString("Message");

                results.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", msg, "", "", "", "", 0, "", "", "", "", "", "", ""));
                // Delivery happens inside both the try and the catch, and the return below then
                // skips the trailing onLoaded.
                listener.onLoaded(results);

            } catch (JSONException | IOException e) {
                e.printStackTrace();
                // The exception's own text replaces the server message in the record.
                results.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", e.getMessage(), "", "", "", "", 0, "", "", "", "", "", "", ""));
                listener.onLoaded(results);
            }
            return;

        } else {

            // For any status other than 200 or 404, a parse failure leaves the message empty
            // rather than using the exception text.
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            String msg = jObjError != null ? jObjError.optString("Message") : "";
            System.out.println(msg);

            results.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", msg, "", "", "", "", 0, "", "", "", "", "", "", ""));

        }

        // Reached by that error branch and by a 200 reply with an empty array.
        listener.onLoaded(results);

    }
}
