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
import formatting.DateFormatHelper;
import logging.ErrorLogger;
import com.google.gson.JsonObject;

/**
 * Sends the track-login result as three strings. Success passes Status and Message; every error
 * passes its text in the first slot and leaves the other two empty.
 */
public final class TrackLoginCallback implements Callback<JsonObject>
{
    public final PmmvyApiClient state;
    public final ValueCallback callback;

    public TrackLoginCallback(final PmmvyApiClient state, final ValueCallback callback)
    {
        this.state = state;
        this.callback = callback;
    }

    // Called when the API call fails due to network issues or exceptions
    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t)
    {
        final PrintStream out = System.out;
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Track login details "), out);
        this.callback.accept(t.getMessage(), "", ""); // Notify with the error message
    }

    // Called when a response is received from the API (success or error)
    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        this.state.lastStatusCode = String.valueOf(response.raw().code()); // Capture raw HTTP status code
        // The 404 and fallback branches run only when the body is null. A non-null body with a
        // status other than 200 triggers no callback.
        if (response.body() != null) // If response body is present
        {
            if (response.raw().code() == 200) // Successful response
            {
                this.state.lastResponse = response.body(); // Store the successful response body
                final PrintStream out = System.out;
                final StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("Tracking details inserted successfully  ........");
                MessageDisplay.print(this.state.lastResponse, "Status", builder, out); // Show a console message
                this.callback.accept(DateFormatHelper.unquote(this.state.lastResponse, "Status", 1, String.valueOf(this.state.lastResponse.get("Status")), 1), DateFormatHelper.unquote(this.state.lastResponse, "Message", 1, String.valueOf(this.state.lastResponse.get("Message")), 1), ""); // Send both status and message back via callback
            }
        } else if(response.raw().code() == 404) // Error response with HTTP 404
        {
            JSONObject obj = null;
            try {
                // A parse or read failure here passes the exception text to the callback.
                obj = new JSONObject(response.errorBody().string()); // Parse the error body
                String msg = obj.optString("Message"); // Extract the "Message" field from error
                this.callback.accept(msg, "", ""); // Notify the callback with message
            } catch (JSONException | IOException e) {
                e.printStackTrace(); // Handle parsing errors
                this.callback.accept(e.getMessage(), "", ""); // Notify the callback with the error message
            }
        } else // Other HTTP errors (not 200 or 404)
        {
            // Unlike the 404 branch, this uses the HTTP reason text rather than the error body's
            // Message.
            final String msg = response.raw().message(); // Use generic message from raw response
            System.out.println(msg); // Print it to console
            LogHelper.log("error msg...", msg, System.out); // Log the message
            this.callback.accept(msg, "", ""); // Notify the callback with message
        }
    }
}
