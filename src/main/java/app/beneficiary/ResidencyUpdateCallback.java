/*
 * Handles the residency-period update response and reports every outcome through the listener's
 * onError. Status 201 with a body stores it in form.lastResponse and passes the quote-stripped
 * FFFaceAuthwithCorrection value. A 404 passes that same key from the error body, or the exception
 * message if reading or parsing fails. Any other error status passes Message and also stores it in
 * form.lastErrorMessage.
 */
package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Update residency period callback
public final class ResidencyUpdateCallback implements Callback<JsonObject> {
    public final PmmvyApiClient form;
    public final FaceAuthErrorListener callback;

    public ResidencyUpdateCallback(PmmvyApiClient form, FaceAuthErrorListener listener) {
        this.form = form;
        this.callback = listener;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println("coming in onFailure on Update FF Residency Period " + t.toString());
        callback.onError(t.getMessage());
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        form.lastStatusCode = String.valueOf(response.raw().code());
        // A non-null body with a status other than 201 produces no callback.
        if (response.body() != null) {
            if (response.raw().code() == 201) {
                form.lastResponse = response.body();
                System.out.println(("FF Residency Period updated successfully ........" + form.lastResponse.get("FFFaceAuthwithCorrection")));
                // the value is a JSON string; strip its surrounding quotes
                callback.onError(String.valueOf(form.lastResponse.get("FFFaceAuthwithCorrection")).substring(1, String.valueOf(form.lastResponse.get("FFFaceAuthwithCorrection")).length() - 1));
            }
        } else {
            // This 404 path is the only error path that leaves form.lastErrorMessage unchanged.
            if (response.raw().code() == 404) {
                JSONObject errorJson = new JSONObject();
                try {
                    // If the error body cannot be read or parsed, the catch passes the exception's
                    // message.
                    errorJson = new JSONObject(response.errorBody().string());
                    // optString gives "" when the key is absent, so a 404 body without it still
                    // calls onError, with empty text.
                    String errorMsg1 = errorJson.optString("FFFaceAuthwithCorrection");
                    callback.onError(errorMsg1);
                } catch(JSONException | IOException e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            } else {
                JSONObject errorJson = new JSONObject();
                try {
                    errorJson = new JSONObject(response.errorBody().string());
                } catch(JSONException | IOException e) {
                    e.printStackTrace();
                }
                // Empty if the error body is unreadable or has no Message key.
                String errorMsg = errorJson.optString("Message"); 
                System.out.println("error msg..." + errorMsg);
                form.lastErrorMessage = errorMsg;
                callback.onError(errorMsg);
            }
        }
    }
}
