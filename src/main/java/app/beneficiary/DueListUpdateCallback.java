/*
 * Handles the due-list update response and reports its outcome through the listener's onError,
 * which carries both the success message and error text. form.lastStatusCode is set for every
 * response. A success also stores the body in form.lastResponse, and an error stores its text in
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

// Due list update callback
public final class DueListUpdateCallback implements Callback<JsonObject> {
    public final PmmvyApiClient form;
    public final FaceAuthErrorListener callback;

    public DueListUpdateCallback(PmmvyApiClient form, FaceAuthErrorListener listener) {
        this.form = form;
        this.callback = listener;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println("coming in onFailure on Update Due List Detail " + t.toString());
        callback.onError(t.getMessage());
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        form.lastStatusCode = String.valueOf(response.raw().code());
        // Retrofit leaves body() null for unsuccessful statuses, so the error branch below reads
        // errorBody() instead; a non-null body with a status other than 200 produces no callback.
        if (response.body() != null) {
            if (response.raw().code() == 200) {
                form.lastResponse = response.body();
                System.out.println(("Due list updated successfully ........" + form.lastResponse.get("Message")));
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
            // optString yields "" when the body could not be parsed or lacks Message, and that
            // empty text is still passed to onError.
            String errorMsg = errorJson.optString("Message"); 
            System.out.println("error msg..." + errorMsg);
            form.lastErrorMessage = errorMsg;
            callback.onError(errorMsg);
        }
    }
}
