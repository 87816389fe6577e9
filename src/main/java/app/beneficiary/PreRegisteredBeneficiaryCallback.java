/*
 * Handles the reply to a fetch of pre-registered beneficiaries for an Aadhaar update, turning it
 * into MaternityRecord rows that are appended to the caller's list and handed to the listener. On
 * 200, each item of the Pre Registered Beneficiary List array becomes one record. Every failure
 * path instead appends a single blank record carrying only the error or exception message. The
 * list is only appended to, so rows already in it stay ahead of the new ones. Each path ends in
 * exactly one onResult call.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import logging.ErrorLogger;
import app.dialog.UiHelper;
import console.ConsoleLogger;
import solvavik.beneficiary.MaternityRecord;
import app.listeners.PreRegListCallback;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Response;

// ===== FETCH PREREGISTERED BENEFICIARY (FOR AADHAAR) CALLBACK CLASS =====
public final class PreRegisteredBeneficiaryCallback implements Callback<JsonObject> {
    public final PmmvyApiClient activity;
    /**
     * Raw ArrayList owned by the caller. This callback adds rows to it and passes this same
     * instance to the listener.
     */
    public final ArrayList results;
    public final DetailListCallback listener;

    public PreRegisteredBeneficiaryCallback(PmmvyApiClient activity, ArrayList results, PreRegListCallback listener) {
        this.activity = activity;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String message = t.getMessage();
        PrintStream printStream = System.out;
        ErrorLogger.printError(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Pre-registered Beneficiary fetch for Aadhaar update "), printStream);
        // A blank record with no separate error flag; its beneficiary id slot is empty and the
        // numeric argument is 0.
        this.results.add(new MaternityRecord(
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "",
                message, "", "", "", "", 0, "", "", "", "", "", "", ""));
        this.listener.onResult(this.results);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject content;
        this.activity.lastStatusCode = String.valueOf(response.raw().code());
        int statusCode = response.raw().code();
        if (statusCode == 200) {
            JsonArray items = response.body().getAsJsonArray("Pre Registered Beneficiary List");
            // Rows are built only when printSize returns more than zero. Otherwise control drops
            // to the final onResult with the list unchanged.
            if (android.support.v4.media.JsonOutlines.printSize("Pre-reg Beneficiary detail : ", items, System.out) > 0) {
                for (int i = 0; i < items.size(); i = i + 1) {
                    // resolveItem turns element i of the array into a JsonObject, using
                    // activity.config.
                    content = UiHelper.resolveItem(items, i, activity.config);
                    // beneficiaryId is the raw JSON text: a number 42 gives "42", a string keeps
                    // its quotes, and a missing key gives "null". The other three fields go
                    // through StringOutlines.unquote with -1.
                    String beneficiaryId = String.valueOf(content.get("beneficiaryId"));
                    String name = android.support.v4.media.StringOutlines.unquote(content, "name", -1, String.valueOf(content.get("name")), 1);
                    String solvavikName = android.support.v4.media.StringOutlines.unquote(content, "anganwadiname", -1, String.valueOf(content.get("anganwadiname")), 1);
                    String villageWard = android.support.v4.media.StringOutlines.unquote(content, "villageward", -1, String.valueOf(content.get("villageward")), 1);
                    // Only four fields are filled: beneficiaryId in slot 1, name in 5, villageWard
                    // in 13 and solvavikName in 49. The error paths use slot 50 for their
                    // message, one past the solvavik name.
                    this.results.add(new MaternityRecord(beneficiaryId, "", "", "", name, "", "", "", "", "", "", "", villageWard,
                            "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "",
                            solvavikName, "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                }
                // The listener sees the rows before they are logged. The return keeps the final
                // onResult from firing a second time.
                this.listener.onResult(this.results);
                PrintStream printStream = System.out;
                ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("User payload: "), this.results, printStream);
                return;
            }
        } else if (statusCode == 404) {
            String errorMsgBeneficiary = "";
            try {
                // If the error body cannot be read or parsed, the message stays empty, but a
                // record is still appended and delivered.
                errorMsgBeneficiary = new JSONObject(response.errorBody().string()).optString("Message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
                this.results.add(new MaternityRecord(
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "",
                        errorMsgBeneficiary, "", "", "", "", 0, "", "", "", "", "", "", ""));
                this.listener.onResult(this.results);
            return;
        } else {
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // For codes other than 200 and 404 the message is only printed here. The onResult
            // after the branch delivers it.
            String errorMsg = jObjError != null ? jObjError.optString("Message") : "";
            System.out.println(errorMsg);
            this.results.add(new MaternityRecord(
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "",
                    errorMsg, "", "", "", "", 0, "", "", "", "", "", "", ""));
        }
        // Also reached on 200 when printSize gave zero or less, so the listener always gets the
        // list once.
        this.listener.onResult(this.results);
    }
}
