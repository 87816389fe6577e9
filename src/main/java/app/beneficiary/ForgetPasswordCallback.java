/*
 * Handles the password reset reply and forwards the outcome to a listener as three strings. On a
 * 200 with a body, the stored body's Status and Message fields are passed. On an error body, its
 * Status and Message are passed, and Status, not Message, becomes the client's last error message.
 * A transport failure passes an empty first string and the exception text second, the opposite
 * slot from the upload and registration callbacks.
 */
package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.PasswordChangeListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import formatting.DateFormatHelper;
import logging.LogHelper;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ForgetPasswordCallback implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    public final ValueCallback listener;

    public ForgetPasswordCallback(
            PmmvyApiClient host,
            PasswordChangeListener listener
    ) {
        this.host = host;
        // The constructor takes a PasswordChangeListener but keeps it as a ValueCallback, so that
        // listener type has to be assignable to ValueCallback.
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, final Response<JsonObject> response) {
        host.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {

            if (response.raw().code() == 200) {
                host.lastResponse = response.body();
                System.out.println("Password reset successfully  ........" + host.lastResponse.get("Status"));

                listener.accept(DateFormatHelper.unquote(host.lastResponse, "Status", 1, String.valueOf(host.lastResponse.get("Status")), 1), DateFormatHelper.unquote(host.lastResponse, "Message", 1, String.valueOf(host.lastResponse.get("Message")), 1), "");
            }


        } else {
            JSONObject jsonobject = new JSONObject();
            try {
                // An unreadable or non-JSON error body leaves the empty object, so both status and
                // message come out as empty strings.
                jsonobject = new JSONObject(response.errorBody().string());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }
            String status = jsonobject.optString("Status");
            String message = jsonobject.optString("Message");
            LogHelper.logMessage("error msg...", message, System.out);
            host.lastErrorMessage = status;

            listener.accept( status, message, "");
        }
    }

    @Override
    public final void onFailure(
            Call<JsonObject> call,
            Throwable t
    ) {
        String message = t.getMessage();
        System.out.println("coming in onFailure on forget password " + t.getMessage());
        listener.accept("", message, "");
    }
}
