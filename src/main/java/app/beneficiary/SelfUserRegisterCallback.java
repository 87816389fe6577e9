/*
 * Handles the self registration reply. On 200 or 201 with a body, the body is stored on the
 * client, and the listener gets the Status value first and the new BeneficiaryId second. On an
 * error body, the Message field is stored as the last error and sent first. A transport failure
 * stores and sends the exception text the same way.
 */
package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.PreviewActivity;

import java.io.IOException;

import formatting.DateFormatHelper;
import logging.LogHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class SelfUserRegisterCallback implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    public final ValueCallback listener;

    public SelfUserRegisterCallback(
            PmmvyApiClient host,
            PreviewActivity.SaveAction.RegisterResult listener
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
                System.out.println("User registered successfully ........" + host.lastResponse.get("Status"));
                // BeneficiaryId goes through asText instead of unquote, so a string or numeric id
                // arrives without JSON quotes.
                listener.accept(DateFormatHelper.unquote(host.lastResponse, "Status", 1, String.valueOf(host.lastResponse.get("Status")), 1), asText(host.lastResponse.get("BeneficiaryId")), "");
            }

        } else {
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.errorBody().string());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }
            // If the error body cannot be parsed, the HTTP reason phrase from the response is used
            // instead of an empty string.
            String message = jsonobject != null ? jsonobject.optString("Message") : response.message();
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
        host.lastErrorMessage = t.getMessage();
        System.out.println("coming in onFailure on Self user Reg " + t.getMessage());
        listener.accept(host.lastErrorMessage, "","");
    }

    /**
     * Primitives come back as their plain text, for example 42 or abc. Objects and arrays come
     * back as their JSON text, and both a missing member and JSON null give the text null.
     */
    private static String asText(JsonElement element) {
        return element != null && element.isJsonPrimitive() ? element.getAsString() : String.valueOf(element);
    }
}
