package app.beneficiary;


import java.io.PrintStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.dialog.UiHelper;
import console.ConsoleLogger;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

/**
 * Collects APK version names and codes into the client's versionNames and pendingList and passes
 * both to the listener. Error text is also added to pendingList, so it can hold messages as well
 * as codes. Neither list is cleared here.
 */
public final class VersionCallback implements Callback<JsonObject>
{
    public final PmmvyApiClient state;
    public final ClosureReasonsCallback callback;

    public VersionCallback(final PmmvyApiClient state, final ClosureReasonsCallback callback)
    {
        this.state = state;
        this.callback = callback;
    }

    // Called when the API call fails due to network or server error
    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable throwable)
    {
        final PrintStream out = System.out;
        ErrorLogger.log(throwable, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Version "), out);
        String message;
        // Maps three common network exceptions to fixed user-facing text. Any other throwable
        // keeps its own message after the prefix.
        if (throwable instanceof UnknownHostException)
            message = "Unable to connect to server. Please check your internet connection.";
        else if (throwable instanceof SocketTimeoutException)
            message = "Server is taking too long to respond. Please try again later.";
        else if (throwable instanceof ConnectException)
            message = "Server is down. Please try again later.";
        else
            message = android.support.v4.media.StringOutlines.builderOf("Something went wrong: ").append(throwable.getMessage()).toString();
        this.state.pendingList.add(message);
        this.callback.onResult(this.state.pendingList, this.state.versionNames);
    }

    // Called when a response is received from the API
    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        this.state.lastStatusCode = String.valueOf(response.raw().code()); // Save raw status code
        if(response.raw().code() == 200) // If response code is 200 (successful)
        {
            // Returns without notifying the listener.
            if (response.body() == null) return; // Nothing to deliver without a body

            final JsonArray version = response.body().getAsJsonArray("ApkVersion"); // Get the version info list
            System.out.println("Version detail : "+ version);
            if (version != null) // If the list is valid
            {
                for (int i = 0; i < version.size(); i++) // Loop through version list
                {
                    final JsonObject obj = UiHelper.resolveItem(version, i, this.state.config); // Get the version payload
                    // Add version name and code to lists
                    this.state.versionNames.add(String.valueOf(obj.get("version_name")).substring(1, String.valueOf(obj.get("version_name")).length() - 1));
                    // Names and codes are added in step. Index i refers to the same version in
                    // both lists, unless earlier error text was added to pendingList.
                    this.state.pendingList.add(String.valueOf(obj.get("version_code")));
                }
                // Deliver results back to listener
                this.callback.onResult(this.state.pendingList, this.state.versionNames);
                final PrintStream out = System.out;
                ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("Version payload: "), this.state.versionNames, out);
                System.out.println(android.support.v4.media.StringOutlines.builderOf("Version payload:1 ").append(this.state.pendingList.toString()).toString());
                // Returns so the listener is not called a second time at the end.
                return;
            }
        } else // For any status code other than 200 (e.g., 404, 500)
        {
            final String msg = response.raw().message(); // Extract message from raw
            System.out.println(msg);
            this.state.pendingList.add(msg); // Add message to pending list
        }
        // Deliver fallback data even if version list is invalid
        this.callback.onResult(this.state.pendingList, this.state.versionNames);
    }
}
