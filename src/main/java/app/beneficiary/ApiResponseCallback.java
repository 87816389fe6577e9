/*
 * Writes each reply's outcome into fields of the shared PmmvyApiClient (the HTTP code, the
 * successful body or the error text). Every string it delivers, success or failure, goes through
 * the listener's onError.
 */
package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a submission answered with "Status": the listener gets the status text on 200, the
 * server's "Message" on an error body, and the throwable's message on a failure.
 */
public final class ApiResponseCallback implements Callback<JsonObject> {
    public final PmmvyApiClient client;
    public final FaceAuthErrorListener listener;

    public ApiResponseCallback(PmmvyApiClient client, FaceAuthErrorListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println("coming in onFailure on submit " + t.getMessage());
        listener.onError(t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // This is recorded before any branch, so even a rejected reply updates the code. A
        // transport failure does not.
        client.lastStatusCode = String.valueOf(response.raw().code());
        // A non-null body with a status other than 200 reaches neither branch, so the listener is
        // not called.
        if (response.body() != null) {
            if (response.raw().code() == 200) {
                client.lastResponse = response.body();
                listener.onError(client.lastResponse.get("Status").getAsString());
            }
        } else {
            JSONObject error = new JSONObject();
            // Stays empty unless reading or parsing the error body fails. It then becomes the
            // fallback that optString returns when Message is absent.
            String failure = "";
            try {
                error = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                failure = e.toString();
            }
            client.lastErrorMessage = error.optString("Message", failure);
            listener.onError(client.lastErrorMessage);
        }
    }
}
