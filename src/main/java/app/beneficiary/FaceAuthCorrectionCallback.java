/*
 * Handles the response to a face-auth-with-correction update and reports the result through the
 * listener's onError, for success and failure alike. Only status 201 counts as success: its
 * FFFaceAuthwithCorrection value is quote-stripped and passed on, and the body is kept in
 * form.lastResponse. Error responses pass the Message text and also store it in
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

// Face Auth with correction callback
public final class FaceAuthCorrectionCallback implements Callback<JsonObject> {
    public final PmmvyApiClient form;
    public final FaceAuthErrorListener callback;

    public FaceAuthCorrectionCallback(PmmvyApiClient form, FaceAuthErrorListener callback) {
        this.form = form;
        this.callback = callback;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println("coming in onFailure on Update FF Face Auth Detail with correction " + t.toString());
        callback.onError(t.getMessage());
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Set for every response, so form.lastStatusCode is the only trace left when a non-null
        // body has a status other than 201, which produces no callback.
        form.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            if (response.raw().code() == 201) {
                form.lastResponse = response.body();
                System.out.println(("FF Face auth Data with correction updated successfully ........" + form.lastResponse.get("FFFaceAuthwithCorrection")));
                // the value is a JSON string; strip its surrounding quotes
                callback.onError(String.valueOf(form.lastResponse.get("FFFaceAuthwithCorrection")).substring(1, String.valueOf(form.lastResponse.get("FFFaceAuthwithCorrection")).length() - 1));
            }
        } else {
            JSONObject errorJson = new JSONObject();
            try {
                errorJson = new JSONObject(response.errorBody().string());
            } catch(JSONException | IOException e) {
                e.printStackTrace();
            }
            // Empty when the error body is unreadable or has no Message key.
            String errorMsg = errorJson.optString("Message"); 
            System.out.println("error msg..." + errorMsg);
            form.lastErrorMessage = errorMsg;
            callback.onError(errorMsg);
        }
    }
}
