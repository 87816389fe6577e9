/*
 * Reports the outcome of a password change to a ValueCallback as three strings: status, message
 * and a third value that is always empty. It also records the HTTP status, body and error status
 * on the shared PmmvyApiClient. Success reads Status and Message from the body, and an error reply
 * reads the same keys from the error body. A transport failure puts the exception text in the
 * status slot.
 */
package app.beneficiary;

import logging.LogHelper;
import logging.ErrorLogger;
import display.MessageDisplay;
import java.io.IOException;
import com.google.gson.JsonObject;
import app.listeners.ChangePasswordResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.json.JSONException;
import org.json.JSONObject;
import formatting.DateFormatHelper;

public final class PasswordChangeCallback
        implements Callback<JsonObject> {
    public final PmmvyApiClient state;
    public final ValueCallback callback;

    public PasswordChangeCallback(PmmvyApiClient state,
                                  ChangePasswordResultCallback callback) {
        // ChangePasswordResultCallback is kept as a ValueCallback, so it must be one; accept is
        // the only method called on it.
        this.state    = state;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errorMessage = t.getMessage();
        ErrorLogger.printMessage(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on change password "), System.out);
        callback.accept(errorMessage, "", "");
    }

    @Override
    public void onResponse(Call<JsonObject> call,
                           Response<JsonObject> response) {
        state.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            // A 2xx reply other than 200 reaches no call to accept.
            if (response.raw().code() == 200) {
                state.lastResponse = response.body();
                MessageDisplay.printField(state.lastResponse, "Status", android.support.v4.media.StringOutlines.builderOf("Password change successfully  ........"), System.out);
                String status = String.valueOf(state.lastResponse.get("Status"));
                // Status and Message are each read as raw JSON text and passed, together with
                // their key, to DateFormatHelper.unquote before reaching accept.
                String statusText = DateFormatHelper.unquote(state.lastResponse, "Status", 1, status, 1);
                String message = String.valueOf(state.lastResponse.get("Message"));
                callback.accept(statusText, DateFormatHelper.unquote(state.lastResponse, "Message", 1, message, 1), "");
            }
        }
        else {
            // stays empty when the error body is not valid JSON
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // Both keys default to "" through optString, so an unreadable error body gives accept
            // two empty strings.
            String status = jsonObject.optString("Status");
            String msg = jsonObject.optString("Message");
            LogHelper.printLabeled("error msg...", status, System.out);
            // Only the status text, not the message, is kept as lastErrorMessage.
            state.lastErrorMessage = status;
            callback.accept(status, msg, "");
        }
    }
}
