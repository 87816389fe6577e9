/*
 * Handles the HTTP result of an MCP card upload and reports it through a three-argument
 * ValueCallback. onResponse writes the status code, the response body or an error message into
 * public fields of the shared PmmvyApiClient, then passes a status and a file message to the
 * listener. onFailure passes only the throwable's message.
 */
package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import display.MessageDisplay;
import com.google.gson.JsonObject;
import logging.LogHelper;
import formatting.DateFormatHelper;

public final class McpUploadCallback implements Callback<JsonObject> {
    public final PmmvyApiClient screen;
    public final ValueCallback listener;

    public McpUploadCallback(final PmmvyApiClient screen, final ValueCallback listener) {
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
        // Recorded before any branch, so lastStatusCode is set even when the call did not succeed.
        screen.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            final int statusCode = response.raw().code();
            // A body that comes with any code other than 200 falls through: no field beyond
            // lastStatusCode changes and the listener is not called.
            if (statusCode == 200) {
                screen.lastResponse = response.body();
                MessageDisplay.printField(screen.lastResponse, "Status", new StringBuilder("MCP Card Uploaded Successfully ........"), System.out);
                listener.accept(DateFormatHelper.extract(screen.lastResponse, "Status", 1, String.valueOf(screen.lastResponse.get("Status")), 1), DateFormatHelper.extract(screen.lastResponse, "FileMessage", 1, String.valueOf(screen.lastResponse.get("FileMessage")), 1), "");
            }
        } else {
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());
            } catch (final JSONException | IOException e) {
                e.printStackTrace();
            }
            // optString gives "" for a missing key, and an unparseable body also yields "", so the
            // listener gets a non-null first argument on this path.
            final String errorMessage = jObjError != null ? jObjError.optString("Message") : "";
            LogHelper.printLabeled("error msg...", errorMessage, System.out);
            screen.lastErrorMessage = errorMessage;
            listener.accept(errorMessage, "", "");
        }
    }

    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable throwable) {
        // Network or conversion failures land here; the screen's fields are left unchanged.
        System.out.println("coming in onFailure on MCP File Upload " + throwable.getMessage());
        final String errorMessage;
        errorMessage = throwable.getMessage();
        listener.accept(errorMessage, "", "");
    }
}
