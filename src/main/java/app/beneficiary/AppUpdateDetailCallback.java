/*
 * Handles the reply to an app-update-detail request and hands a single message string to the
 * FaceAuthErrorListener. The branch is chosen first by whether the response has a body and only
 * then by its code. A body with code 200 is stored in activity.lastResponse, and its Message text
 * goes, together with the listener, to RequestOutlines.reportUnquoted. A body with any other code
 * leaves the listener uncalled. A missing body is treated as an error reply, whose Message text is
 * saved in lastErrorMessage before the listener receives it.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import display.MessageDisplay;
import logging.ErrorLogger;
import logging.LogHelper;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonObject;
import retrofit2.Response;

public final class AppUpdateDetailCallback implements Callback<JsonObject> {
    public final PmmvyApiClient activity;
    public final FaceAuthErrorListener listener;

    public AppUpdateDetailCallback(PmmvyApiClient activity, FaceAuthErrorListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String message = t.getMessage();
        PrintStream printStream = System.out;
        ErrorLogger.printError(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on app update detail "), printStream);
        this.listener.onMessage(message);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        activity.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            if (response.raw().code() == 200) {
                activity.lastResponse = response.body();
                PrintStream printStream = System.out;
                StringBuilder latootoo = android.support.v4.media.StringOutlines.builderOf("successfully updated app detail  ........");
                MessageDisplay.printField(activity.lastResponse, "Message", latootoo, printStream);
                FaceAuthErrorListener pTestToken = this.listener;
                String allowedApkStoreList = String.valueOf(activity.lastResponse.get("Message"));
                androidx.fragment.app.RequestOutlines.reportUnquoted(activity.lastResponse, "Message", 1, allowedApkStoreList, 1, pTestToken);
            }
        } else {
            // jObjError stays null when the error body cannot be read or parsed, and the message
            // then falls back to an empty string.
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e2) {
                e2.printStackTrace();
            }
            String dbMsg = jObjError != null ? jObjError.optString("Message") : "";
            LogHelper.printPair("error msg...", dbMsg, System.out);
            this.activity.lastErrorMessage = dbMsg;
            this.listener.onMessage(dbMsg);
        }
    }
}
