/*
 * Handles the reply to an Aadhaar verification request made through Retrofit and turns each
 * outcome into one call of the ValueCallback with three strings. Every HTTP response first stores
 * its code as text in activity.lastStatusCode. A 200 reply is kept in activity.lastResponse, and
 * its Aadhaarstatus and UID values go to the listener. A 404 or any other code passes the
 * Aadhaarstatus text from the error body, and a transport failure passes the exception message.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;
import display.MessageDisplay;
import logging.ErrorLogger;
import formatting.DateFormatHelper;
import logging.LogHelper;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonObject;
import retrofit2.Response;

// ===== AADHAAR VERIFICATION CALLBACK CLASS =====
public final class AadhaarVerificationCallback implements Callback<JsonObject> {
    public final PmmvyApiClient activity;
    public final ValueCallback listener;

    public AadhaarVerificationCallback(PmmvyApiClient activity, ValueCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        PrintStream printStream = System.out;
        ErrorLogger.printError(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Aadhaar verification "), printStream);
        this.listener.accept(t.getMessage(), "", "");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        this.activity.lastStatusCode = String.valueOf(response.raw().code());
        int statusCode = response.raw().code();
        if (statusCode == 200) {
            this.activity.lastResponse = response.body();
            PrintStream printStream = System.out;
            StringBuilder latootoo = android.support.v4.media.StringOutlines.builderOf("Aadhaar Verified successfully ........");
            MessageDisplay.printField(this.activity.lastResponse, "Aadhaarstatus", latootoo, printStream);
            ValueCallback pTestToken = this.listener;
            // String.valueOf on a Gson element gives its JSON text, so a string value keeps its
            // quotes and a missing key gives "null". readString receives both the object and that
            // text.
            String allowedApkStoreList = String.valueOf(this.activity.lastResponse.get("Aadhaarstatus"));
            String allowedApkStore = DateFormatHelper.readString(this.activity.lastResponse, "Aadhaarstatus", 1, allowedApkStoreList, 1);
            String uid = String.valueOf(this.activity.lastResponse.get("UID"));
            String uidb = DateFormatHelper.readString(this.activity.lastResponse, "UID", 1, uid, 1);
            pTestToken.accept(allowedApkStore, uidb, "");
        } else if (statusCode == 404) {
            try {
                // optString returns an empty string when the key is absent, so a 404 body without
                // Aadhaarstatus still reaches the listener with an empty message. Unlike the
                // branch below, this one leaves lastErrorMessage unchanged.
                String aadhaarMsg = new JSONObject(response.errorBody().string()).optString("Aadhaarstatus");
                this.listener.accept(aadhaarMsg, "", "");
            } catch (JSONException | IOException e2) {
                e2.printStackTrace();
                this.listener.accept("", "", "");
            }
        } else {
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            String dbMsg = jObjError != null ? jObjError.optString("Aadhaarstatus") : "";
            LogHelper.printPair("error msg...", dbMsg, System.out);
            // The listener runs before lastErrorMessage is set, so code it triggers that reads
            // that field sees the previous value.
            this.listener.accept(dbMsg, "", "");
            this.activity.lastErrorMessage = dbMsg;
        }
    }
}
