/*
 * Handles the reply to a beneficiary search and turns it into BeneficiaryDetails rows for a
 * DueListCallback. On a 200 reply, each item of the "Search Beneficiary Details" array is resolved
 * through UiHelper.resolveItem with the screen's config. Its text fields are first made non-null,
 * then unquoted, and passed with raw id and flag values into one 29-argument constructor. A
 * network failure, a 404 or any other status instead appends one record whose second argument, the
 * name slot on success, carries a message. The same caller-owned results list goes to onLoaded on
 * each path.
 */
package app.beneficiary;

import solvavik.beneficiary.BeneficiaryDetails;
import app.dialog.UiHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class SearchBeneficiaryCallback
        implements Callback<JsonObject> {

    public final PmmvyApiClient screen;
    /**
     * Rows are appended, never cleared, so earlier contents survive when the list is reused.
     */
    public final ArrayList results;
    public final DueListCallback listener;

    public SearchBeneficiaryCallback(PmmvyApiClient screen,
                                     ArrayList results,
                                     DueListCallback listener) {
        this.screen = screen;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {

        String errorMsg = t.getMessage();
        System.out.println("Coming in onFailure Search Beneficiary " + t.getMessage());

        // The error text takes the second argument, which holds the name on success; all other
        // fields are empty.
        results.add(new BeneficiaryDetails("", errorMsg, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", ""));
        listener.onLoaded(results);
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        System.out.println("Report url is = " + response);
        // Recorded before branching, so the screen keeps the code even if the body can't be read.
        screen.lastStatusCode = String.valueOf(response.raw().code());

        if (response.raw().code() == 200) {

            // The key contains spaces and must match the server's field name exactly.
            JsonArray dataArray = response.body().getAsJsonArray("Search Beneficiary Details");

            System.out.println("Search Beneficiary Details : " + dataArray);

            // An empty array falls through to the final onLoaded with no rows added.
            if (dataArray.size() > 0) {

                for (int i = 0; i < dataArray.size(); i++) {

                    JsonObject user = UiHelper.resolveItem(dataArray, i, screen.config);

                    // a null or absent text field reads as empty text
                    for (String key : new String[]{"nameasinaadhar", "state", "district", "block", "village", "ward_name", "anganvadi",
                            "amount_received", "amount_in_pipeline", "paid_bank_name", "bank_account_no", "registeredby", "registeredfor",
                            "installment", "area", "pfms_payment_status_date", "ben_registration_date"}) {
                        // Filling absent or JSON-null keys with "" makes them print as two quote
                        // characters, which the substring below reduces to empty text. Without it,
                        // the text null would be cut to ul.
                        if (user.get(key) == null || user.get(key).isJsonNull()) {
                            user.addProperty(key, "");
                        }
                    }

                    // text values come as quoted JSON strings; drop the quotes
                    String benId = String.valueOf(user.get(("beneficiaryid")));
                    // Example: a name that prints as "Rani", six characters with quotes, becomes
                    // Rani through substring(1, 5).
                    String name = String.valueOf(user.get(("nameasinaadhar"))).substring(1, String.valueOf(user.get(("nameasinaadhar"))).length() - 1);
                    String stateName = String.valueOf(user.get(("state"))).substring(1, String.valueOf(user.get(("state"))).length() - 1);
                    // Id fields are not in the fill list and are kept raw, so a number comes
                    // through as digits and a missing key as the text null.
                    String state = String.valueOf(user.get(("stateid")));
                    String district = String.valueOf(user.get(("district"))).substring(1, String.valueOf(user.get(("district"))).length() - 1);
                    String districtId = String.valueOf(user.get(("districtid")));
                    String block = String.valueOf(user.get(("block"))).substring(1, String.valueOf(user.get(("block"))).length() - 1);
                    String blockId = String.valueOf(user.get(("blockid")));
                    String village = String.valueOf(user.get(("village"))).substring(1, String.valueOf(user.get(("village"))).length() - 1);
                    String villageId = String.valueOf(user.get(("village_id")));
                    String ward = String.valueOf(user.get(("ward_name"))).substring(1, String.valueOf(user.get(("ward_name"))).length() - 1);
                    String wardId = String.valueOf(user.get(("ward_id")));
                    String solvavik = String.valueOf(user.get(("anganvadi"))).substring(1, String.valueOf(user.get(("anganvadi"))).length() - 1);
                    String solvavikId = String.valueOf(user.get(("awccode")));
                    String amountReceived = String.valueOf(user.get(("amount_received"))).substring(1, String.valueOf(user.get(("amount_received"))).length() - 1);
                    String amountInPipeline = String.valueOf(user.get(("amount_in_pipeline"))).substring(1, String.valueOf(user.get(("amount_in_pipeline"))).length() - 1);
                    String bankName = String.valueOf(user.get(("paid_bank_name"))).substring(1, String.valueOf(user.get(("paid_bank_name"))).length() - 1);
                    String accountNo = String.valueOf(user.get(("bank_account_no"))).substring(1, String.valueOf(user.get(("bank_account_no"))).length() - 1);
                    String registerBy = String.valueOf(user.get(("registeredby"))).substring(1, String.valueOf(user.get(("registeredby"))).length() - 1);
                    String registerFor = String.valueOf(user.get(("registeredfor"))).substring(1, String.valueOf(user.get(("registeredfor"))).length() - 1);
                    String installment = String.valueOf(user.get(("installment"))).substring(1, String.valueOf(user.get(("installment"))).length() - 1);
                    String area = String.valueOf(user.get(("area"))).substring(1, String.valueOf(user.get(("area"))).length() - 1);
                    // The four flags are kept raw, like the ids, with no unquoting and no fill for
                    // missing keys.
                    String isSup = String.valueOf(user.get(("is_verified_sup")));
                    String closeSO = String.valueOf(user.get(("paymentapprovebyso")));
                    String closeSNO = String.valueOf(user.get(("paymentapprovebysno")));
                    String isAadhErr = String.valueOf(user.get(("isaadhaarauth")));
                    String isMapped = String.valueOf(user.get(("isaadhaarmaped")));
                    String paymentDate = String.valueOf(user.get(("pfms_payment_status_date"))).substring(1, String.valueOf(user.get(("pfms_payment_status_date"))).length() - 1);
                    String regDate = String.valueOf(user.get(("ben_registration_date"))).substring(1, String.valueOf(user.get(("ben_registration_date"))).length() - 1);

                    // The argument order differs from the order the values were read; for example,
                    // solvavikId precedes solvavik and the state id comes fifth while its name
                    // comes seventeenth. Any change must follow the constructor's positions.
                    results.add(new BeneficiaryDetails(benId, name, solvavikId, solvavik, state, districtId, blockId, wardId, ward, villageId, registerBy, registerFor, bankName, isSup, accountNo, area, stateName, village, block, district, closeSNO, closeSO, paymentDate, installment, amountReceived, amountInPipeline, regDate, isAadhErr, isMapped));

                }
                listener.onLoaded(results);
                System.out.println("Search Beneficiary: " + results);
                // Returning keeps the trailing onLoaded from delivering the list twice.
                return;
            }

        } else if (response.raw().code() == 404) {

            String msg = "";

            // If the body can't be read or parsed, the row carries the parse error's message.
            try {

                JSONObject jObjError = new JSONObject(response.errorBody().string());
                msg = jObjError.optString("Message");

                // A 404 whose body parses delivers a record carrying the server's Message, empty
                // if that key is missing.
                results.add(new BeneficiaryDetails("", msg, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""));
                listener.onLoaded(results);

            } catch (JSONException | IOException e) {
                e.printStackTrace();
                // If the body can't be read or parsed, the exception text stands in the name slot
                // instead.
                results.add(new BeneficiaryDetails("", e.getMessage(), "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""));
                listener.onLoaded(results);
            }
            // Both 404 paths have already called onLoaded, so the method ends here.
            return;

        } else {

            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Falls back to an empty message when the error body isn't JSON.
            String msg = jObjError == null ? "" : jObjError.optString("Message");
            System.out.println(msg);
            results.add(new BeneficiaryDetails("", msg, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", ""));

        }

        // Reached by the non-404 error branch and by a 200 reply whose array is empty.
        listener.onLoaded(results);

    }
}
