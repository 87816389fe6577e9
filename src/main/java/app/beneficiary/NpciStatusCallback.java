package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.NpciResponseCallback;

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
 * Reports the NPCI status update. Success passes Message first and NPCIStatus second. Failures and
 * errors pass only a message and leave the second slot empty.
 */
public final class NpciStatusCallback implements Callback<JsonObject>
{
    public final PmmvyApiClient state;
    public final ValueCallback callback;

    public NpciStatusCallback(final PmmvyApiClient state, final NpciResponseCallback callback)
    {
        this.state = state;
        this.callback = callback;
    }

    // Called when the API call fails or an exception is thrown
    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t)
    {
        final PrintStream out = System.out;
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Update NPCI status Detail "), out);
        this.callback.accept(t.getMessage(), "", ""); // Invoke the callback with the error message
    }

    // Called when a response is received from the server
    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        this.state.lastStatusCode = String.valueOf(response.raw().code()); // Store the raw status code for reference
        // A non-null body with a status other than 200 produces no callback.
        if (response.body() != null) // If a successful response body is available
        {
            if(response.raw().code() == 200) // If the HTTP status code is 200 (OK)
            {
                this.state.lastResponse = response.body(); // Save the response body for reuse if needed
                final PrintStream out = System.out;
                final StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("NPCI status updated successfully ........");
                MessageDisplay.print(this.state.lastResponse, "Message", builder, out); // Log the success message
                // Extract and format the message and NPCI status using DateFormatHelper
                this.callback.accept(DateFormatHelper.unquote(this.state.lastResponse, "Message", 1, String.valueOf(this.state.lastResponse.get("Message")), 1), DateFormatHelper.unquote(this.state.lastResponse, "NPCIStatus", 1, String.valueOf(this.state.lastResponse.get("NPCIStatus")), 1), ""); // Pass messages back to the callback interface
            }
        } else // If there's an error with the response body (e.g., HTTP 400+)
        {
            JSONObject obj = null;
            try {
                obj = new JSONObject(response.errorBody().string()); // Parse the error response body
            } catch (JSONException | IOException e) {
                e.printStackTrace(); // Log parsing exceptions
            }
            // Empty when the error body could not be parsed. The message is still logged, stored
            // and passed to the callback.
            final String msg = (obj != null) ? obj.optString("Message") : ""; // Extract error message
            LogHelper.log("error msg...", msg, System.out); // Log the error
            this.state.lastErrorMessage = msg; // Store the error message in state
            this.callback.accept(msg, "", ""); // Return the error message to the callback
        }
    }
}
