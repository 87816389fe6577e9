package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.ReviewDialogNestedHolder;
import logging.LogHelper;
import display.MessageDisplay;
import formatting.DateFormatHelper;
import logging.ErrorLogger;
import com.google.gson.JsonObject;

/**
 * Reports the self-registration Aadhaar update through a three-string callback. What each slot
 * holds depends on which branch ran.
 */
public final class SelfRegistrationCallback implements Callback<JsonObject>
{
    public final PmmvyApiClient state;
    public final ValueCallback callback;

    public SelfRegistrationCallback(final PmmvyApiClient state, final ReviewDialogNestedHolder callback)
    {
        this.state = state;
        this.callback = callback;
    }

    /** The AWW/ASHA Aadhaar update hands its reply handler in directly. */
    public SelfRegistrationCallback(final PmmvyApiClient state, final ValueCallback callback)
    {
        this.state = state;
        this.callback = callback;
    }

    // Called when the API call fails (e.g., network or server error)
    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t)
    {
        // Stored before the callback runs, so the handler finds this failure's message in the
        // state.
        this.state.lastErrorMessage = t.getMessage(); // Store the error message
        final PrintStream out = System.out;
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Self user Reg "), out);
        this.callback.accept(this.state.lastErrorMessage, "", ""); // Send the error message back to the UI
    }

    // Called when the API responds with a successful or error status code
    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        this.state.lastStatusCode = String.valueOf(response.raw().code()); // Save the HTTP status code
        if (response.body() != null) // Check if the response body is present (successful response)
        {
            // Both 200 and 201 count as success. Any other status with a body produces no
            // callback.
            if(response.raw().code() == 200 || response.raw().code() == 201) // Check for a successful status code
            {
                this.state.lastResponse = response.body(); // Store the successful response
                final PrintStream out = System.out;
                final StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("Aadhaar detail updated successfully ........");
                MessageDisplay.print(this.state.lastResponse, "AwwAshaMessage", builder, out); // Print the formatted message
                this.callback.accept(DateFormatHelper.unquote(this.state.lastResponse, "Status", 1, String.valueOf(this.state.lastResponse.get("Status")), 1), DateFormatHelper.unquote(this.state.lastResponse, "AwwAshaMessage", 1, String.valueOf(this.state.lastResponse.get("AwwAshaMessage")), 1), ""); // Pass the formatted values to the callback
            }
        } else if(response.raw().code() == 404) // Check if it's a 404 error
        {
            try {
                JSONObject obj = new JSONObject(response.errorBody().string()); // Parse the error body
                final String msg = obj.optString("AwwAshaMessage");  // Extract the message
                // Here the first slot carries AWC_Code and the second carries AwwAshaMessage.
                // Success sends Status first and AwwAshaMessage second.
                this.callback.accept(obj.optString("AWC_Code"), msg, ""); // Send the AWC code and message back to the callback
            } catch (JSONException | IOException e) {
                // A read or parse failure in the 404 branch sends empty slots.
                e.printStackTrace(); // Handle JSON parsing or IO errors
                this.callback.accept("", "", "");
            }
        } else // Handle all other error responses
        {
            JSONObject obj = null;
            try {
                obj = new JSONObject(response.errorBody().string()); // Parse error body
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // This branch reads the Message key, not AwwAshaMessage. An unparsable body gives an
            // empty string.
            final String msg = (obj != null) ? obj.optString("Message") : ""; // Extract the error message
            LogHelper.log("error msg...", msg, System.out); // Print error
            this.state.lastErrorMessage = msg; // Store the message in state
            this.callback.accept(msg, "", ""); // Send the message to the callback
        }
    }
}
