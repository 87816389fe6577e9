/*
 * Handles the server reply to a rejection-remark update and reports the outcome to a
 * FaceAuthErrorListener. Codes 200 and 202 count as success and store the body on the shared
 * PmmvyApiClient. A 404 or any other code reads a message from the JSON error body and passes it
 * to onError, once per error path. lastStatusCode is written first on every response.
 */
package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import display.MessageDisplay;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import logging.LogHelper;

public final class RejectionRemarkCallback implements Callback<JsonObject> {
    public final PmmvyApiClient screen;
    public final FaceAuthErrorListener listener;

    public RejectionRemarkCallback(final PmmvyApiClient screen, final FaceAuthErrorListener listener) {
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable throwable) {
        ErrorLogger.printMessage(throwable, new StringBuilder("coming in onFailure on Update Rejection remark"), System.out);
        listener.onError(throwable.getMessage());
    }

    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
        screen.lastStatusCode = String.valueOf(response.raw().code());
        final int responseCode = response.raw().code();
        if (responseCode == 200
                || responseCode == 202) {
            screen.lastResponse = response.body();
            MessageDisplay.printField(screen.lastResponse, "Message", new StringBuilder("Rejection remark updated successfully ........"), System.out);
            androidx.fragment.app.RequestOutlines.reportUnquoted(screen.lastResponse, "Message", 1, String.valueOf(screen.lastResponse.get("Message")), 1, listener);
        } else if (responseCode == 404) {
            try {
                final String str = response.errorBody().string();
                final JSONObject obj = new JSONObject(str);
                final String message = obj.optString("message");
                listener.onError(message);
            } catch (final JSONException | IOException e) {
                e.printStackTrace();
                listener.onError(e.getMessage());
            }
        } else {
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());
            } catch (final JSONException | IOException e) {
                e.printStackTrace();
                screen.lastErrorMessage = e.getMessage();
                listener.onError(e.getMessage());
                // Returning here keeps the null jObjError from reaching optString and stops a
                // second onError call.
                return;
            }
            final String errorMessage = jObjError.optString("Message");
            LogHelper.printLabeled("error msg...", errorMessage, System.out);
            screen.lastErrorMessage = errorMessage;
            listener.onError(errorMessage);
        }
    }
}
