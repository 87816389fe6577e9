/*
 * Builds MaternityRecord objects from the due-list beneficiary response, appends them to the
 * caller's list and passes that list to the DetailListCallback. Each path calls onLoaded once. A
 * non-empty 200 array yields one record per element, and an empty 200 array leaves the list
 * unchanged. A network failure or error status adds a single record whose first field holds the
 * message and whose other fields are empty, with 0 in the int slot. form.lastStatusCode is set for
 * every response before any branch.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import app.dialog.UiHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// get due list detail callback
public final class DueListDetailCallback implements Callback<JsonObject> {
    public final PmmvyApiClient form;
    public final DetailListCallback callback;
    /**
     * Raw list owned by the caller; records are only appended here, never cleared, so repeated
     * requests with the same list accumulate entries.
     */
    public final ArrayList details;

    public DueListDetailCallback(PmmvyApiClient form, ArrayList details, DetailListCallback callback) {
        this.form = form;
        this.details = details;
        this.callback = callback;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable t) {
        String resultStr = t.getMessage();
        System.out.println("Coming in onFailure get due list detail " + t.toString());
        // The message fills the first argument; every other string argument is "" and the 55th
        // argument, the only int, is 0, matching the positions used for real records below.
        this.details.add(new MaternityRecord(resultStr,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "",
                0, "", "", "", "", "", "", ""));
        this.callback.onLoaded(this.details);
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        form.lastStatusCode = String.valueOf(response.raw().code());
        if (response.raw().code() == 200) {
            JsonArray data = response.body().getAsJsonArray("Beneficiaries for Due List");
            System.out.println("Beneficiary Detail for due list : " + data);
            // An empty array adds nothing and skips this block, so control reaches the final
            // onLoaded with the list as it was.
            if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Constructor positions below are fixed. PoshanPmmvyUniqueId, StateLgdCode,
                // DistrictLgdCode and AwcCode keep their raw JSON text, so a numeric code 27
                // becomes "27" and a string id keeps its quotes. The other mapped fields are
                // quote-stripped, so a StateName whose JSON text is "Kerala" (quotes included)
                // becomes Kerala.
                JsonObject item = UiHelper.resolveItem(data, i, form.config);
                // text values are JSON strings; their surrounding quotes are stripped
                details.add(new MaternityRecord(String.valueOf(item.get("PoshanPmmvyUniqueId")),
                        String.valueOf(item.get("IsFirstChild")).substring(1, String.valueOf(item.get("IsFirstChild")).length() - 1),
                        "", "",
                        String.valueOf(item.get("BeneficiaryName")).substring(1, String.valueOf(item.get("BeneficiaryName")).length() - 1),
                        String.valueOf(item.get("BeneficiaryEncryptedAadhaarNo")).substring(1, String.valueOf(item.get("BeneficiaryEncryptedAadhaarNo")).length() - 1),
                        "",
                        String.valueOf(item.get("BeneficiaryEncryptedMobileNo")).substring(1, String.valueOf(item.get("BeneficiaryEncryptedMobileNo")).length() - 1),
                        String.valueOf(item.get("LmpDate")).substring(1, String.valueOf(item.get("LmpDate")).length() - 1),
                        "", "", "", "",
                        String.valueOf(item.get("StateLgdCode")),
                        String.valueOf(item.get("DistrictLgdCode")),
                        "",
                        String.valueOf(item.get("AwcCode")),
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "",
                        String.valueOf(item.get("StateName")).substring(1, String.valueOf(item.get("StateName")).length() - 1),
                        "", "",
                        String.valueOf(item.get("DistrictName")).substring(1, String.valueOf(item.get("DistrictName")).length() - 1),
                        "", "", "", "",
                        String.valueOf(item.get("AwcName")).substring(1, String.valueOf(item.get("AwcName")).length() - 1),
                        String.valueOf(item.get("BeneficiaryType")).substring(1, String.valueOf(item.get("BeneficiaryType")).length() - 1),
                        "", "", "",
                        String.valueOf(item.get("BeneficiaryDob")).substring(1, String.valueOf(item.get("BeneficiaryDob")).length() - 1),
                        0, "", "", "", "", "", "", ""));
            }
            // Returning here keeps the shared onLoaded at the end from running a second time for
            // the same response.
            this.callback.onLoaded(this.details);
            System.out.println("Face Auth Payload : " + details);
            return;
            }
        } else {
            // A 404 builds the message record in its own branch, delivers it and returns before
            // the shared onLoaded.
            if (response.raw().code() == 404) {
                JSONObject errorJson = new JSONObject();
                String errorMsg1 = "";
                try {
                    // If the error body cannot be read or parsed, the record's first field is "".
                    errorJson = new JSONObject(response.errorBody().string());
                    errorMsg1 = errorJson.optString("Message");
                } catch(JSONException | IOException e) {
                    e.printStackTrace();
                }
                details.add(new MaternityRecord(errorMsg1,
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "",
                        0, "", "", "", "", "", "", ""));
                this.callback.onLoaded(this.details);
                return;
            }
            // For any other non-200 status, errorMsg is "" if the body cannot be read or has no
            // Message key, since optString returns "" for a missing key.
            JSONObject errorJson = new JSONObject();
            try {
                errorJson = new JSONObject(response.errorBody().string());
            } catch(JSONException | IOException e) {
                e.printStackTrace();
            }
            String errorMsg = errorJson.optString("Message"); 
            System.out.println(errorMsg);
            details.add(new MaternityRecord(errorMsg,
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "",
                    0, "", "", "", "", "", "", ""));
        }
        // Reached by an empty 200 array and by non-404 errors; both deliver the list through this
        // single call.
        this.callback.onLoaded(this.details);
    }
}
