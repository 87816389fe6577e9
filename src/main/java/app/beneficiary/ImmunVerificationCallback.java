/*
 * Converts the reply to an immunisation verification list request into MaternityRecord entries and
 * passes the list to callback.onLoaded. On HTTP 200, each element of "SUPImmunVerifactionList"
 * supplies id, register number, name, RCH id, child birth date, Anganwadiname and beneficiary
 * type, each in a fixed constructor slot. Transport failures, other codes and a readable 404 body
 * add one placeholder record carrying the message. A 404 whose body cannot be read or parsed
 * delivers the list with nothing added. Early returns and one shared final onLoaded make each path
 * deliver once.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import app.dialog.UiHelper;
import app.listeners.ChildBirthCallback;
import console.ConsoleLogger;
import logging.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Response;

/**
 * Callback for the immunisation verification list request.
 * Error paths deliver a MaternityRecord that only carries the message.
 */
public final class ImmunVerificationCallback implements Callback<JsonObject> {

    /**
     * Shared client: this class writes lastStatusCode on it and reads config from it for item
     * resolution.
     */
    public final PmmvyApiClient             client;
    /**
     * The caller owns this list. Rows are appended, nothing is removed, and the same instance is
     * delivered.
     */
    public final ArrayList<MaternityRecord> pagedResults;
    public final DetailListCallback      callback;

    public ImmunVerificationCallback(PmmvyApiClient client,
                                     ArrayList<MaternityRecord> pagedResults,
                                     ChildBirthCallback callback) {
        this.client       = client;
        this.pagedResults = pagedResults;
        this.callback     = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errorMessage = t.getMessage();
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure getting Detail for immun verification "),
                System.out);
        // Placeholder: every string is blank except the failure message, and the one int parameter
        // is 0.
        pagedResults.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
        callback.onLoaded(pagedResults);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Stored before branching, so the status survives even when parsing fails later.
        client.lastStatusCode = String.valueOf(response.raw().code());
        int httpStatus = response.raw().code();

        if (httpStatus == 200) {
            // The key must match the server's spelling exactly. On 200 Retrofit has filled body(),
            // so getAsJsonArray runs on a present object.
            JsonArray verificationList = response.body().getAsJsonArray("SUPImmunVerifactionList");
            // The loop runs only when printSize returns more than zero. Otherwise control drops to
            // the final onLoaded with the list unchanged.
            if (android.support.v4.media.JsonOutlines.printSize("Beneficiary detail : ", verificationList, System.out) > 0) {
                for (int i = 0; i < verificationList.size(); i++) {
                    JsonObject item = UiHelper.resolveItem(verificationList, i, client.config);

                    // beneficiaryid and pmmvy_register_no are taken raw. A JSON string keeps its
                    // quotes, while a number is plain digits.
                    String beneId          = String.valueOf(item.get("beneficiaryid"));
                    // StringOutlines.unquote gets the key, the raw quoted element text and the
                    // same -1 and 1 arguments for every field.
                    String nameInAadhar    = android.support.v4.media.StringOutlines.unquote(
                            item, "nameasinaadhar", -1, String.valueOf(item.get("nameasinaadhar")), 1);
                    String beneffType      = android.support.v4.media.StringOutlines.unquote(
                            item, "beneficiarytype", -1, String.valueOf(item.get("beneficiarytype")), 1);
                    String solvavikName   = android.support.v4.media.StringOutlines.unquote(
                            item, "Anganwadiname", -1, String.valueOf(item.get("Anganwadiname")), 1);
                    String benDob          = android.support.v4.media.StringOutlines.unquote(
                            item, "actualdateofchildbirth", -1, String.valueOf(item.get("actualdateofchildbirth")), 1);
                    String mctsRchId       = android.support.v4.media.StringOutlines.unquote(
                            item, "mctsrchid", -1, String.valueOf(item.get("mctsrchid")), 1);
                    String registerNo      = String.valueOf(item.get("pmmvy_register_no"));

                    // Values are placed by position. Reordering MaternityRecord's parameters means
                    // editing this call and every placeholder together.
                    pagedResults.add(new MaternityRecord(beneId, registerNo, "", "", nameInAadhar, "", "", "", "", "", mctsRchId, "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", benDob, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", solvavikName, beneffType, "", "", "", "", 0, "", "", "", "", "", "", ""));
                }
                callback.onLoaded(pagedResults);
                ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("User payload: "), pagedResults, System.out);
                // Returning avoids the shared onLoaded at the end delivering the list twice.
                return;
            }

        } else if (httpStatus == 404) {
            try {
                // Non-2xx payloads come from errorBody. optString yields "" if "Message" is
                // absent.
                JSONObject json    = new JSONObject(response.errorBody().string());
                String errorMessage = json.optString("Message");
                pagedResults.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
                callback.onLoaded(pagedResults);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                // No record is added on this path, so the listener receives the list exactly as it
                // was.
                callback.onLoaded(pagedResults);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                callback.onLoaded(pagedResults);
                return;
            }

        } else {
            // Remains null if the body cannot be read or parsed, and the message then falls back
            // to "".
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
            pagedResults.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
        }
        // Shared delivery for the other-code branch and for a 200 whose list yields nothing.
        callback.onLoaded(pagedResults);
    }
}
