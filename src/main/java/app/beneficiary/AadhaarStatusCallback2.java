/*
 * Handles the reply to a beneficiary report request and turns it into AncReport rows, appended to
 * the shared results list and handed to the listener. A 200 reply is walked item by item, with
 * each item resolved through UiHelper.resolveItem and the screen's config. A network failure or a
 * 404 or other non-200 reply instead appends one row whose last field carries a message. The
 * listener receives the same list object that was passed in, so new rows join whatever it already
 * held.
 */
package app.beneficiary;

import solvavik.beneficiary.AncReport;
import app.dialog.UiHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import report.ReportThreeDataListener;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AadhaarStatusCallback2
        implements Callback<JsonObject> {

    public final PmmvyApiClient screen;
    /**
     * Caller-owned list: rows are only appended here, never cleared, so reusing one list across
     * calls keeps earlier rows.
     */
    public final ArrayList results;
    public final ItemListCallback listener;

    public AadhaarStatusCallback2(PmmvyApiClient screen,
                                  ArrayList results,
                                  ReportThreeDataListener listener) {
        this.screen = screen;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {

        String errorMsg = t.getMessage();
        System.out.println("Coming in onFailure Aadhaar Status " + t.getMessage());
        // A network or conversion failure becomes one row with all data fields empty and the
        // throwable's message in the last slot.
        results.add(new AncReport("", "", "", "", "", "", "", "", errorMsg));
        listener.deliver(results);
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        // Recorded before any branch, so the screen holds the code even if parsing below throws.
        screen.lastStatusCode = String.valueOf(response.raw().code());

        if (response.raw().code() == 200) {

            JsonArray dataArray = response.body().getAsJsonArray("Beneficiary report");

            System.out.println("Aadhaar Status Detail : " + dataArray);

            // An empty array skips the loop and its early return, falling through to the final
            // deliver with no rows added.
            if (dataArray.size() > 0) {

                for (int i = 0; i < dataArray.size(); i++) {

                    JsonObject user = UiHelper.resolveItem(dataArray, i, screen.config);

                    // text values come as quoted JSON strings; drop the quotes
                    String location = String.valueOf(user.get(("location_name"))).substring(1, String.valueOf(user.get(("location_name"))).length() - 1);
                    // Example: a Gson string prints with its quotes, so "12" is four characters
                    // and substring(1, 3) yields 12.
                    String totben = String.valueOf(user.get(("tot_ben"))).substring(1, String.valueOf(user.get(("tot_ben"))).length() - 1);
                    String self_el = String.valueOf(user.get(("self_eligible"))).substring(1, String.valueOf(user.get(("self_eligible"))).length() - 1);
                    String self_inel = String.valueOf(user.get(("self_ineligible"))).substring(1, String.valueOf(user.get(("self_ineligible"))).length() - 1);
                    String ff_el = String.valueOf(user.get(("ff_eligible"))).substring(1, String.valueOf(user.get(("ff_eligible"))).length() - 1);
                    String ff_inel = String.valueOf(user.get(("ff_ineligible"))).substring(1, String.valueOf(user.get(("ff_ineligible"))).length() - 1);
                    String so_apr = String.valueOf(user.get(("so_approved"))).substring(1, String.valueOf(user.get(("so_approved"))).length() - 1);

                    // The seventh and ninth fields stay empty; the eighth carries the approval
                    // count.
                    results.add(new AncReport(location, totben, self_el, self_inel, ff_el, ff_inel, "", so_apr, ""));

                }

                listener.deliver(results);
                System.out.println("User payload: " + results);
                // Returning here keeps the deliver at the end of the method from running a second
                // time.
                return;

            }

        } else if (response.raw().code() == 404) {

            String msg = "";

            // If the body can't be read or parsed, the row carries an empty message.
            try {

                JSONObject jObjError = new JSONObject(response.errorBody().string());
                // optString gives an empty string when the body has no Message key.
                msg = jObjError.optString("Message");

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            results.add(new AncReport("", "", "", "", "", "", "", "", msg));
            listener.deliver(results);
            return;

        } else {

            JSONObject jObjError = null;

            try {
                jObjError = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            String msg = jObjError != null ? jObjError.optString("Message") : "";
            System.out.println(msg);

            results.add(new AncReport("", "", "", "", "", "", "", "", msg));

        }

        // Reached by a non-200, non-404 reply and by a 200 reply whose array is empty.
        listener.deliver(results);

    }
}
