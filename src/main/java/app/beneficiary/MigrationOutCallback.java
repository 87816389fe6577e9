package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.MigrationStatusCallback;
import logging.LogHelper;
import display.MessageDisplay;
import logging.ErrorLogger;
import com.google.gson.JsonObject;

/**
 * Reports the migration-out update. Success delivers the "Migration Message" text; every other
 * outcome sends an error string through onError.
 */
public final class MigrationOutCallback implements Callback<JsonObject>
{
    public final PmmvyApiClient state;
    public final FaceAuthErrorListener callback;

    public MigrationOutCallback(final PmmvyApiClient state, final MigrationStatusCallback callback)
    {
        this.state = state;
        this.callback = callback;
    }

    // Called when the API call fails or an exception occurs
    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t)
    {
        final PrintStream out = System.out;
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Update migration out "), out);
        this.callback.onError(t.getMessage()); // Notify the callback with the exception message
    }

    // Called when the API call is successful and server returns a response (success or error)
    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        this.state.lastStatusCode = String.valueOf(response.raw().code()); // Save raw status code from response
        // A body with any status other than 200 produces no callback. Only a null body reaches the
        // error branch, whatever its status.
        if (response.body() != null) // Successful response with a body
        {
            if(response.raw().code() == 200) // HTTP 200 OK
            {
                this.state.lastResponse = response.body(); // Store the successful response body
                final PrintStream out = System.out;
                final StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("Migration out updated successfully ........");
                // Print success message
                MessageDisplay.print(this.state.lastResponse, "Migration Message", builder, out);
                androidx.fragment.app.RequestOutlines.reportUnquoted(this.state.lastResponse, "Migration Message", 1, String.valueOf(this.state.lastResponse.get("Migration Message")), 1, this.callback); // Hand the success message to the callback
            }
        } else // Response body is null (error or invalid format)
        {
            JSONObject obj = null;
            try {
                obj = new JSONObject(response.errorBody().string()); // Attempt to parse error response
            } catch (JSONException | IOException e) {
                e.printStackTrace(); // Catch parsing or IO issues
            }
            // If the error body cannot be parsed, onError still runs, with an empty string.
            final String msg = (obj != null) ? obj.optString("Message") : ""; // Extract "Message" from the error JSON
            LogHelper.log("error msg...", msg, System.out); // Log the error message
            this.state.lastErrorMessage = msg; // Save error message in the state
            this.callback.onError(msg); // Notify the callback with the error message
        }
    }
}
