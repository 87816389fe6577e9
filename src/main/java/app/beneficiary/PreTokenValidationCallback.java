/*
 * Handles the pre-token validation response and reports it through the listener's onError for
 * success and error alike. A 200 with a body stores it in form.lastResponse and passes its
 * quote-stripped Status. A null body reads Message from the error body and also stores it in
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

// Pre Token validation callback
public final class PreTokenValidationCallback implements Callback<JsonObject> {
    public final PmmvyApiClient form;
    public final FaceAuthErrorListener callback;

    public PreTokenValidationCallback(PmmvyApiClient form, FaceAuthErrorListener listener) {
        this.form = form;
        this.callback = listener;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable t) {
        String resultStr = t.getMessage();
        System.out.println("coming in onFailure on pre token validation" + t.toString());
        callback.onError(resultStr);
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        form.lastStatusCode = String.valueOf(response.raw().code());
        // A non-null body with a status other than 200 produces no callback; form.lastStatusCode,
        // set just above, still records it.
        if (response.body() != null) {
            if (response.raw().code() == 200) {
                form.lastResponse = response.body();
                System.out.println(("successfully pre token validated ........" + form.lastResponse.get("Status")));
                // the value is a JSON string; strip its surrounding quotes
                callback.onError(String.valueOf(form.lastResponse.get("Status")).substring(1, String.valueOf(form.lastResponse.get("Status")).length() - 1));
            }
        } else {
            JSONObject errorJson = new JSONObject();
            try {
                errorJson = new JSONObject(response.errorBody().string());
            } catch(JSONException | IOException e) {
                e.printStackTrace();
            }
            // Success reports Status but errors report Message, so the listener gets text from
            // different keys; it is "" when the body is unreadable.
            String errorMsg = errorJson.optString("Message"); 
            System.out.println("error msg..." + errorMsg);
            form.lastErrorMessage = errorMsg;
            callback.onError(errorMsg);
        }
    }
}
