package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.VerificationResultCallback;
import logging.LogHelper;
import display.MessageDisplay;
import logging.ErrorLogger;
import com.google.gson.JsonObject;

/**
 * Fetches the AWW status and returns its "Remark" text, or an error message through onError.
 */
public final class AwwStatusCallback implements Callback<JsonObject>
{
    public final PmmvyApiClient state;
    public final FaceAuthErrorListener callback;

    public AwwStatusCallback(final PmmvyApiClient state, final VerificationResultCallback callback)
    {
        this.state = state;
        this.callback = callback;
    }

    // Called if the API call fails (network error, timeout, etc.)
    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t)
    {
        final PrintStream out = System.out;
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on get aww status "), out);
        this.callback.onError(t.getMessage()); // Pass error message to callback
    }

    // Called when a response is received
    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        this.state.lastStatusCode = String.valueOf(response.raw().code()); // Save raw status code
        // Unlike the other handlers here, this branches on status alone, not on whether the body
        // is null.
        if(response.raw().code() == 200) // If response is successful
        {
            this.state.lastResponse = response.body(); // Store successful response
            final PrintStream out = System.out;
            final StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("Aww status fetched successfully ........");
            MessageDisplay.print(this.state.lastResponse, "Remark", builder, out); // Log success message
            androidx.fragment.app.RequestOutlines.reportUnquoted(this.state.lastResponse, "Remark", 1, String.valueOf(this.state.lastResponse.get("Remark")), 1, this.callback); // Return the "Remark" field to the callback
        } else if(response.raw().code() == 404) // If status code is 404 (Not Found)
        {
            JSONObject obj = null;
            try {
                // On a parse or read failure, the 404 branch reports the exception message.
                obj = new JSONObject(response.errorBody().string()); // Parse error body to JSONObject
                String msg = obj.optString("Message"); // Extract "Message" field from error
                this.callback.onError(msg); // Pass error message to callback
            } catch (JSONException | IOException e) {
                e.printStackTrace(); // Handle JSON or IO exceptions
                this.callback.onError(e.getMessage()); // Still notify the caller
            }
        } else // Handle all other status codes as errors
        {
            JSONObject obj = null;
            try {
                obj = new JSONObject(response.errorBody().string()); // Parse error body
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            final String msg = (obj != null) ? obj.optString("Message") : ""; // Extract "Message"
            LogHelper.log("error msg...", msg, System.out); // Log error message
            // The callback runs before lastErrorMessage is updated. Code in onError that reads the
            // state still sees the previous error.
            this.callback.onError(msg); // Pass to error callback
            this.state.lastErrorMessage = msg; // Save it to state as the last error
        }
    }
}
