/*
 * Handles the immunization-update response, reporting success and error text alike through the
 * listener's onError. Statuses 200 and 202 with a body count as success: the body goes to
 * form.lastResponse and its quote-stripped Message is passed on. When the body is null, the error
 * body's Message goes to form.lastErrorMessage and to the listener.
 */
package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.ImmunizationUpdateListener;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Update immunization Detail
public final class ImmunizationUpdateCallback implements Callback<JsonObject> {
    public final PmmvyApiClient form;
    public final FaceAuthErrorListener callback;

    /**
     * The ImmunizationUpdateListener is stored in the FaceAuthErrorListener field, so only onError
     * is ever called on it.
     */
    public ImmunizationUpdateCallback(PmmvyApiClient form, ImmunizationUpdateListener listener) {
        this.form = form;
        this.callback = listener;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println("coming in onFailure on Update immunization Detail " + t.toString());
        callback.onError(t.getMessage());
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        form.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            // Any other status that still has a body, such as 201, produces no callback.
            if (response.raw().code() == 200 || response.raw().code() == 202) {
                form.lastResponse = response.body();
                System.out.println(("Immunization detail updated successfully ........" + form.lastResponse.get("Message")));
                // the value is a JSON string; strip its surrounding quotes
                callback.onError(String.valueOf(form.lastResponse.get("Message")).substring(1, String.valueOf(form.lastResponse.get("Message")).length() - 1));
            }
        } else {
            JSONObject errorJson = new JSONObject();
            try {
                errorJson = new JSONObject(response.errorBody().string());
            } catch(JSONException | IOException e) {
                e.printStackTrace();
            }
            String errorMsg = errorJson.optString("Message"); 
            System.out.println("error msg..." + errorMsg);
            form.lastErrorMessage = errorMsg;
            callback.onError(errorMsg);
        }
    }
}
