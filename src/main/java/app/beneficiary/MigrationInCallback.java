package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.LogHelper;
import display.MessageDisplay;
import logging.ErrorLogger;
import com.google.gson.JsonObject;

/**
 * Same flow as the migration-out handler, for migration in. Success delivers "Migration Message";
 * every other outcome goes to onError.
 */
public final class MigrationInCallback implements Callback<JsonObject>
{
    public final PmmvyApiClient state;
    public final FaceAuthErrorListener callback;

    public MigrationInCallback(final PmmvyApiClient state, final FaceAuthErrorListener callback)
    {
        this.state = state;
        this.callback = callback;
    }

    // This method is called when the API call fails due to a network or server error
    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t)
    {
        final PrintStream out = System.out;
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Update migration in "), out);
        this.callback.onError(t.getMessage()); // Send the error message to the callback
    }

    // This method is called when a response is received from the API
    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        this.state.lastStatusCode = String.valueOf(response.raw().code()); // Save the HTTP status code

        // The error path is chosen by a null body, not by the status. A non-null body with a
        // non-200 status produces no callback.
        if (response.body() != null) // Check if the response body is not null
        {
            if(response.raw().code() == 200) // Check if the status code is 200 (OK)
            {
                this.state.lastResponse = response.body(); // Save the response
                final PrintStream out = System.out;
                final StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("Migration in updated successfully ........");
                MessageDisplay.print(this.state.lastResponse, "Migration Message", builder, out); // Print success message
                androidx.fragment.app.RequestOutlines.reportUnquoted(this.state.lastResponse, "Migration Message", 1, String.valueOf(this.state.lastResponse.get("Migration Message")), 1, this.callback); // Give the success message back to the callback
            }
        } else // If response body is null, assume error
        {
            JSONObject obj = null;
            try {
                // Extract the error message from the error response body
                obj = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace(); // Print the error if JSON parsing fails
            }

            // An unreadable error body still produces an onError call, with an empty message.
            final String msg = (obj != null) ? obj.optString("Message") : ""; // Get the "Message" field from the error JSON
            LogHelper.log("error msg...", msg, System.out); // Log the error message
            this.state.lastErrorMessage = msg; // Save the error message
            this.callback.onError(msg); // Send the error message to the callback
        }
    }
}
