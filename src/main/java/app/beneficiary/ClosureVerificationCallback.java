/*
 * Converts the reply to a closure list request into MaternityRecord entries and passes the list to
 * callback.onLoaded. On HTTP 200, each element of "SUPBeneClosureList" fills a handful of fixed
 * constructor slots: id, registration date, name, LMP date, closure date, district, SolvavikName
 * and reason. The remaining slots get blank strings and a single 0. Failures and error codes add
 * one placeholder record that carries only the message. The non-empty 200 path and the 404 path
 * deliver and return early. The other-code path and a 200 whose list yields nothing fall through
 * to one shared onLoaded at the end, so each path delivers once.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import app.dialog.UiHelper;
import app.listeners.ClosureListCallback;
import console.ConsoleLogger;
import logging.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Response;

/**
 * Callback for the closure verification / closure list request.
 * Error paths deliver a MaternityRecord that only carries the message.
 */
public final class ClosureVerificationCallback implements Callback<JsonObject> {

    /**
     * Shared client: this class writes lastStatusCode on it and hands its config to
     * UiHelper.resolveItem.
     */
    public final PmmvyApiClient             client;
    /**
     * The caller owns this list. It is appended to, never cleared, and the same instance is
     * delivered.
     */
    public final ArrayList<MaternityRecord> pagedResults;
    public final DetailListCallback      callback;

    public ClosureVerificationCallback(PmmvyApiClient client,
                                       ArrayList<MaternityRecord> pagedResults,
                                       ClosureListCallback callback) {
        this.client       = client;
        this.pagedResults = pagedResults;
        this.callback     = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errorMessage = t.getMessage();
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure getting Detail for closure verification "),
                System.out);
        // Placeholder record: every string is blank except the failure message, and the single int
        // parameter is 0. The message sits in the same slot in every error path of this class.
        pagedResults.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
        callback.onLoaded(pagedResults);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Recorded before branching, so the status is kept even when the body is empty or
        // unusable.
        client.lastStatusCode = String.valueOf(response.raw().code());
        int httpStatus = response.raw().code();

        if (httpStatus == 200) {
            JsonArray closureList = response.body().getAsJsonArray("SUPBeneClosureList");
            // Rows are built only when printSize returns more than zero. Otherwise control skips
            // to the final onLoaded and delivers the list untouched.
            if (android.support.v4.media.JsonOutlines.printSize("Beneficiary detail : ", closureList, System.out) > 0) {
                for (int i = 0; i < closureList.size(); i++) {
                    JsonObject item = UiHelper.resolveItem(closureList, i, client.config);

                    // beneficiaryid is not unquoted. A JSON number comes out as plain digits,
                    // while a JSON string keeps its quotes.
                    String beneId          = String.valueOf(item.get("beneficiaryid"));
                    // Text fields go through StringOutlines.unquote with the key, the raw element
                    // text (quotes included) and the fixed -1 and 1 arguments.
                    // DateFormatHelper.unquote, used by the report callbacks, receives 1 where
                    // this passes -1.
                    String nameInAadhar    = android.support.v4.media.StringOutlines.unquote(
                            item, "beneficiary", -1, String.valueOf(item.get("beneficiary")), 1);
                    String districtName    = android.support.v4.media.StringOutlines.unquote(
                            item, "DistrictName", -1, String.valueOf(item.get("DistrictName")), 1);
                    String solvavikName   = android.support.v4.media.StringOutlines.unquote(
                            item, "SolvavikName", -1, String.valueOf(item.get("SolvavikName")), 1);
                    String lmpDate         = android.support.v4.media.StringOutlines.unquote(
                            item, "lmpdate", -1, String.valueOf(item.get("lmpdate")), 1);
                    String cdpoName        = String.valueOf(item.get("CDPOName"))
                            .substring(1, String.valueOf(item.get("CDPOName")).length() - 1);
                    String closureReason   = android.support.v4.media.StringOutlines.unquote(
                            item, "SelectReason", -1, String.valueOf(item.get("SelectReason")), 1);
                    String closureDate     = android.support.v4.media.StringOutlines.unquote(
                            item, "ancdate", -1, String.valueOf(item.get("ancdate")), 1);
                    String regDate         = android.support.v4.media.StringOutlines.unquote(
                            item, "BeneficiaryRegistrationDate", -1,
                            String.valueOf(item.get("BeneficiaryRegistrationDate")), 1);

                    // Parsed values go into fixed positional slots. Any change to
                    // MaternityRecord's parameter order has to be mirrored here and in every
                    // placeholder call in this class.
                    pagedResults.add(new MaternityRecord(beneId, "", regDate, "", nameInAadhar, "", "", "", lmpDate, "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", closureDate, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", districtName,
                            "", "", "", "", solvavikName, "", closureReason, "", "", "", 0, "", "", "", "", "", "", ""));
                }
                callback.onLoaded(pagedResults);
                ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("User payload: "), pagedResults, System.out);
                // Returning skips the shared onLoaded below, which would otherwise deliver the
                // same list a second time.
                return;
            }

        } else if (httpStatus == 404) {
            try {
                // For non-2xx codes the payload is read from errorBody. optString gives "" when
                // "Message" is missing.
                JSONObject json    = new JSONObject(response.errorBody().string());
                String errorMessage = json.optString("Message");
                pagedResults.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
                callback.onLoaded(pagedResults);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                // An error body that cannot be read or parsed still yields one record, with every
                // string blank and the int 0, so the listener receives an entry without any
                // message.
                pagedResults.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                callback.onLoaded(pagedResults);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                pagedResults.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                callback.onLoaded(pagedResults);
                return;
            }

        } else {
            // Stays null if the body cannot be read or parsed, so the message becomes "".
            JSONObject json = null;
            try {
                json = new JSONObject(response.errorBody().string());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String errorMessage = json != null ? json.optString("Message") : "";
            System.out.println(errorMessage);
            // No delivery here: the onLoaded call after this if-chain delivers it.
            pagedResults.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
        }
        // Reached from the other-code branch and from a 200 response whose list yields nothing. In
        // the second case the list goes out exactly as the caller passed it.
        callback.onLoaded(pagedResults);
    }
}
