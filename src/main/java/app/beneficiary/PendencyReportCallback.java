/*
 * Builds AncReport rows from a pendency report response and passes the caller's list to
 * callback.deliver. On HTTP 200, each element of the "Pendency Report" array yields nine fields:
 * location, applications, total registrations, and three paid/in-queue pairs. Error codes and
 * transport failures add one row whose ninth slot carries the message and whose other slots are
 * blank. Each branch ends with one deliver call, after client.lastStatusCode has been updated.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.AncReport;
import app.dialog.UiHelper;
import console.ConsoleLogger;
import formatting.DateFormatHelper;
import logging.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Response;

/**
 * Callback for the pendency report request.
 * Parses the report items and delivers an AncReport list to ItemListCallback.
 */
public final class PendencyReportCallback implements Callback<JsonObject> {

    /**
     * Shared client: lastStatusCode is written here and config is read for item resolution.
     */
    public final PmmvyApiClient        client;
    /**
     * The caller owns this list. It is appended to, never cleared, and delivered as the same
     * instance.
     */
    public final ArrayList<AncReport>  results;
    public final ItemListCallback      callback;

    public PendencyReportCallback(PmmvyApiClient client,
                                  ArrayList<AncReport> results,
                                  ItemListCallback callback) {
        this.client   = client;
        this.results  = results;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String message = t.getMessage();
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Pendency Report "), System.out);
        // The message goes in the ninth slot, which holds ben_pay_inqueue_3 on success. Consumers
        // can spot error rows by the eight blank fields.
        results.add(new AncReport("", "", "", "", "", "", "", "", message));
        callback.deliver(results);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Prints the whole Retrofit Response via its toString before any branching.
        System.out.println("Report url is = " + response);
        client.lastStatusCode = String.valueOf(response.raw().code());
        int httpStatus = response.raw().code();

        if (httpStatus == 200) {
            // On 200 Retrofit has filled body(). The key must match the server's spelling exactly.
            JsonArray reportList = response.body().getAsJsonArray("Pendency Report");
            // Rows are built only when printSize returns more than zero. Otherwise the else branch
            // delivers the list unchanged.
            if (android.support.v4.media.JsonOutlines.printSize("Pendency report Detail : ", reportList, System.out) > 0) {
                for (int i = 0; i < reportList.size(); i++) {
                    JsonObject item = UiHelper.resolveItem(reportList, i, client.config);

                    // Each field is passed to DateFormatHelper.unquote with its key and its raw
                    // element text, which still carries JSON quotes. The 1 arguments match those
                    // used by AadhaarStatusCallback.
                    String locationName   = DateFormatHelper.unquote(item, "location_name",    1, String.valueOf(item.get("location_name")),    1);
                    String benApp         = DateFormatHelper.unquote(item, "ben_app",           1, String.valueOf(item.get("ben_app")),           1);
                    String totRegister    = DateFormatHelper.unquote(item, "tot_register",      1, String.valueOf(item.get("tot_register")),      1);
                    String benPaid1       = DateFormatHelper.unquote(item, "ben_paid_1",        1, String.valueOf(item.get("ben_paid_1")),        1);
                    String benPayInq1     = DateFormatHelper.unquote(item, "ben_pay_inqueue_1", 1, String.valueOf(item.get("ben_pay_inqueue_1")), 1);
                    String benPaid2       = DateFormatHelper.unquote(item, "ben_paid_2",        1, String.valueOf(item.get("ben_paid_2")),        1);
                    String benPayInq2     = DateFormatHelper.unquote(item, "ben_pay_inqueue_2", 1, String.valueOf(item.get("ben_pay_inqueue_2")), 1);
                    String benPaid3       = DateFormatHelper.unquote(item, "ben_paid_3",        1, String.valueOf(item.get("ben_paid_3")),        1);
                    String benPayInq3     = DateFormatHelper.unquote(item, "ben_pay_inqueue_3", 1, String.valueOf(item.get("ben_pay_inqueue_3")), 1);

                    // The paid and in-queue values are interleaved per pair, so slot four is
                    // ben_paid_1, slot five ben_pay_inqueue_1, and so on up to slot nine.
                    results.add(new AncReport(locationName, benApp, totRegister,
                            benPaid1, benPayInq1, benPaid2, benPayInq2, benPaid3, benPayInq3));
                }
                callback.deliver(results);
                ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("Pendency report: "), results, System.out);

            } else {
                callback.deliver(results);
            }

        } else if (httpStatus == 404) {
            try {
                // Non-2xx payloads are read from errorBody. optString yields "" if "Message" is
                // missing.
                JSONObject json    = new JSONObject(response.errorBody().string());
                String errorMessage = json.optString("Message");
                results.add(new AncReport("", "", "", "", "", "", "", "", errorMessage));
                callback.deliver(results);
            } catch (JSONException e) {
                e.printStackTrace();
                // An error body that cannot be read or parsed still gives one all-blank row, so
                // the callback fires.
                results.add(new AncReport("", "", "", "", "", "", "", "", ""));
                callback.deliver(results);
            } catch (IOException e) {
                e.printStackTrace();
                results.add(new AncReport("", "", "", "", "", "", "", "", ""));
                callback.deliver(results);
            }

        } else {
            // Remains null when the body cannot be read or parsed, which makes the message "".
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
