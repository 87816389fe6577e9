/*
 * Reports the outcome of an immunization update through a single-string listener method named
 * onError, which is used here for success and failure alike. A 200 or 202 with a body is stored on
 * the client and its Message is passed. An error body passes its Message, or an empty string if it
 * cannot be parsed, and records it as the last error. A transport failure passes the exception
 * text without recording it.
 */
package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.ImmunUpdateListener;
import formatting.DateFormatHelper;
import logging.LogHelper;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class UpdateImmunizationCallback implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    /**
     * Declared as FaceAuthErrorListener while the constructor takes an ImmunUpdateListener, so
     * that type must be assignable to it.
     */
    public final FaceAuthErrorListener listener;

    public UpdateImmunizationCallback(
            PmmvyApiClient host,
            ImmunUpdateListener listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, final Response<JsonObject> response) {
        host.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            if (response.raw().code() == 200 || response.raw().code() == 202) {

                host.lastResponse = response.body();
                System.out.println("Immunization detail updated successfully ........" + host.lastResponse.get("Message"));
                listener.onError(DateFormatHelper.unquote(host.lastResponse, "Message", 1, String.valueOf(host.lastResponse.get("Message")), 1));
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

            listener.onError( message);
        }
    }

    @Override
    public final void onFailure(
            Call<JsonObject> call,
            Throwable t
    ) {
        System.out.println("coming in onFailure on Update immunization Detail at SUP" + t.getMessage());
        // Unlike the error-body branch, this path leaves host.lastErrorMessage as it was.
        listener.onError(t.getMessage());
    }
}
