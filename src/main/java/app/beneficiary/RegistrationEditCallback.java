/*
 * Handles the reply to a beneficiary update and reports it as the first of three strings to the
 * listener. A 200 or 201 with a body is stored on the client, and its BeneficiaryMessage is sent.
 * An error body's Message, or an empty string when the body cannot be parsed, is saved as the
 * client's last error message and sent. A transport failure saves and sends the exception text in
 * the same way.
 */
package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.PreviewActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import formatting.DateFormatHelper;
import logging.LogHelper;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class RegistrationEditCallback implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    /**
     * Stored as ValueCallback though the constructor takes PreviewActivity's update result type,
     * so that type has to be assignable to ValueCallback.
     */
    public final ValueCallback listener;

    public RegistrationEditCallback(
            PmmvyApiClient host,
            PreviewActivity.SaveAction.UpdateAction.UpdateResult listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, final Response<JsonObject> response) {
        host.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            if (response.raw().code() == 200 || response.raw().code() == 201) {

                host.lastResponse = response.body();
                System.out.println("Beneficiary detail updated successfully ........" + host.lastResponse.get("Status"));
                // Only BeneficiaryMessage is forwarded; the Status value is printed but not sent
                // to the listener.
                listener.accept(DateFormatHelper.unquote(host.lastResponse, "BeneficiaryMessage", 1, String.valueOf(host.lastResponse.get("BeneficiaryMessage")), 1),  "", "");
            }

        } else {
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.errorBody().string());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }
            String message = jsonobject != null ? jsonobject.optString("Message") : "";
            LogHelper.logMessage("error msg...", message, System.out);
            host.lastErrorMessage = message;

            listener.accept( message, "", "");
        }
    }

    @Override
    public final void onFailure(
            Call<JsonObject> call,
            Throwable t
    ) {
        // The error is saved on the client before the listener runs, so a listener that reads
        // lastErrorMessage sees this failure.
        host.lastErrorMessage = t.getMessage();
        System.out.println("coming in onFailure on registration edit " + t.getMessage());
        listener.accept(host.lastErrorMessage, "","");
    }
}
