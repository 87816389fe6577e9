/*
 * Turns the reply to an Aadhaar status report request into AncReport rows and hands the list to
 * the stored callback. On HTTP 200, each element of the "Aadhar Status Report" array becomes one
 * nine-field row. On 404, on other status codes and on a transport failure, one row is added
 * instead: its first eight fields are blank and its ninth holds the server's or the exception's
 * message. onResponse writes the HTTP code to client.lastStatusCode before it branches. Every
 * branch ends with one call to callback.deliver, which gets the caller's own list.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.AncReport;
import app.dialog.UiHelper;
import app.listeners.AadhaarReportCallbackListener;
import console.ConsoleLogger;
import formatting.DateFormatHelper;
import logging.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Response;

/**
 * Callback for the Aadhaar status report request.
 * Parses the report list and delivers results to ItemListCallback.
 */
public final class AadhaarStatusCallback implements Callback<JsonObject> {

    /**
     * Shared client: this class writes lastStatusCode on it and reads its config when it resolves
     * array items.
     */
    public final PmmvyApiClient        client;
    /**
     * The caller owns this list. Rows are appended and the list is never cleared here, so new rows
     * land after anything already in it and the same instance is delivered.
     */
    public final ArrayList<AncReport> results;
    public final ItemListCallback      callback;

    public AadhaarStatusCallback(PmmvyApiClient client,
                                 ArrayList<AncReport> results,
                                 AadhaarReportCallbackListener callback) {
        this.client   = client;
        this.results  = results;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String message = t.getMessage();
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Aadhaar Status "), System.out);
        // Error row: eight blank fields and the failure message in the ninth slot, the slot that
        // holds ben_paid on success. If t.getMessage() returns null, that null is stored
        // unchanged.
        results.add(new AncReport("", "", "", "", "", "", "", "", message));
        callback.deliver(results);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Recorded before any branching, so the client reflects this response even when the body
        // turns out empty or cannot be parsed.
        client.lastStatusCode = String.valueOf(response.raw().code());
        int httpStatus = response.raw().code();

        if (httpStatus == 200) {
            // Retrofit fills body() only for successful codes, so on 200 the body is present. The
            // key, including its spelling, must match the server's field name exactly.
            JsonArray reportList = response.body().getAsJsonArray("Aadhar Status Report");
            // Rows are built only when printSize returns more than zero. Otherwise the else branch
            // delivers the list unchanged.
            if (android.support.v4.media.JsonOutlines.printSize("Aadhaar Status Detail : ", reportList, System.out) > 0) {
                for (int i = 0; i < reportList.size(); i++) {
                    JsonObject item = UiHelper.resolveItem(reportList, i, client.config);

                    // Each field is read by its JSON key and passed through
                    // DateFormatHelper.unquote together with String.valueOf of the raw element.
                    // For a JSON string, that text still carries the surrounding quotes.
                    String locationName = DateFormatHelper.unquote(
                            item, "location_name", 1, String.valueOf(item.get("location_name")), 1);
                    String benApp       = DateFormatHelper.unquote(
                            item, "ben_app", 1, String.valueOf(item.get("ben_app")), 1);
                    String benRegister  = DateFormatHelper.unquote(
                            item, "ben_register", 1, String.valueOf(item.get("ben_register")), 1);
                    String benAdharSeed = DateFormatHelper.unquote(
                            item, "ben_adhar_seeded", 1, String.valueOf(item.get("ben_adhar_seeded")), 1);
                    String benAdharEnrl = DateFormatHelper.unquote(
                            item, "ben_adhar_enroll", 1, String.valueOf(item.get("ben_adhar_enroll")), 1);
                    String benPaySent   = DateFormatHelper.unquote(
                            item, "ben_payment_sent_pfms", 1, String.valueOf(item.get("ben_payment_sent_pfms")), 1);
                    String benAeps      = DateFormatHelper.unquote(
                            item, "bene_aeps", 1, String.valueOf(item.get("bene_aeps")), 1);
                    String benPfmsAcVerify = DateFormatHelper.unquote(
                            item, "bene_pfms_ac_verify", 1, String.valueOf(item.get("bene_pfms_ac_verify")), 1);
                    String benPaid      = DateFormatHelper.unquote(
                            item, "ben_paid", 1, String.valueOf(item.get("ben_paid")), 1);

                    // The argument order fixes what each AncReport slot means. The ninth slot is
                    // read both as ben_paid here and as the error message in failure rows, so
                    // consumers tell them apart only by the blank fields.
                    results.add(new AncReport(locationName, benApp, benRegister, benAdharSeed,
                            benAdharEnrl, benPaySent, benAeps, benPfmsAcVerify, benPaid));
                }
                callback.deliver(results);
                ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("User payload: "), results, System.out);

            } else {
                callback.deliver(results);
            }

        } else if (httpStatus == 404) {
            try {
                // For non-2xx codes the payload comes from errorBody. A JSON object with a
                // "Message" key is expected, and optString yields "" when that key is absent.
                JSONObject json = new JSONObject(response.errorBody().string());
                String message  = json.optString("Message");
                results.add(new AncReport("", "", "", "", "", "", "", "", message));
                callback.deliver(results);
            } catch (JSONException e) {
                e.printStackTrace();
                // An error body that cannot be read or parsed still produces one all-blank row, so
                // the callback is still reached.
                results.add(new AncReport("", "", "", "", "", "", "", "", ""));
                callback.deliver(results);
            } catch (IOException e) {
                e.printStackTrace();
                results.add(new AncReport("", "", "", "", "", "", "", "", ""));
                callback.deliver(results);
            }

        } else {
            // Stays null if the body cannot be read or parsed, and the message then falls back to
            // the empty string.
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
            results.add(new AncReport("", "", "", "", "", "", "", "", errorMessage));
            callback.deliver(results);
        }
    }
}
