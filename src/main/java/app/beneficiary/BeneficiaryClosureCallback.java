package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.CloseClickListener.ClosureDialogHolder;
import logging.LogHelper;
import display.MessageDisplay;
import logging.ErrorLogger;
import com.google.gson.JsonObject;

/**
 * Reports a beneficiary closure. Success delivers the "Message" text; every other outcome sends an
 * error string through onError.
 */
public final class BeneficiaryClosureCallback implements Callback<JsonObject>
{
    public final PmmvyApiClient state;
    public final FaceAuthErrorListener callback;

    public BeneficiaryClosureCallback(final PmmvyApiClient state, final ClosureDialogHolder callback)
    {
        this.state = state;
        this.callback = callback;
    }

    // This method is called if the API call fails due to network issues, timeout, etc.
    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t)
    {
        final PrintStream out = System.out;
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on closure of beneficiary "), out);
        this.callback.onError(t.getMessage()); // Notify the callback of the failure with the exception message
    }

    // This method is called when a response is received from the server
    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        this.state.lastStatusCode = String.valueOf(response.raw().code()); // Store the status code
        // A null body reaches the error branch. A non-null body whose status is not 200
        // is reported through onError with the status message.
        if (response.body() != null) // Check if the response body is valid
        {
            if(response.raw().code() == 200) // Status code 200 means success
            {
                this.state.lastResponse = response.body(); // Store the response body
                final PrintStream out = System.out;
                final StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("Closure done successfully ........");
                MessageDisplay.print(this.state.lastResponse, "Message", builder, out); // Log success
                androidx.fragment.app.RequestOutlines.reportUnquoted(this.state.lastResponse, "Message", 1, String.valueOf(this.state.lastResponse.get("Message")), 1, this.callback); // Send success message via callback
            } else
            {
                this.callback.onError(response.message());
            }
        } else // Handle cases where the response body is null (usually error responses)
        {
            // Convert the raw error body into a readable format
            JSONObject obj = null;
            try {
                obj = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace(); // JSON parsing failed
            }
            // Extract the error message from the error body
            final String msg = (obj != null) ? obj.optString("Message") : "";
            // If parsing failed, msg is empty but is still logged, stored and passed on.
            LogHelper.log("error msg...", msg, System.out); // Log the error
            this.state.lastErrorMessage = msg; // Save the error message
            this.callback.onError(msg);  // Inform the UI/controller of the error
        }
    }
}
