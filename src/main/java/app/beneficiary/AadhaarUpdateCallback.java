/*
 * Handles the reply to an Aadhaar update for a pre-registered beneficiary. It reports success or
 * error text to a FaceAuthErrorListener and stores the status code, body and error text on the
 * shared PmmvyApiClient. Unlike the check callback, it first branches on whether Retrofit produced
 * a body, which it does only for 2xx codes, and only then looks at the code.
 */
package app.beneficiary;

import logging.LogHelper;
import logging.ErrorLogger;
import display.MessageDisplay;
import java.io.IOException;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class AadhaarUpdateCallback
        implements Callback<JsonObject> {
    public final PmmvyApiClient state;
    public final FaceAuthErrorListener callback;

    public AadhaarUpdateCallback(PmmvyApiClient state,
                                 FaceAuthErrorListener callback) {
        this.state    = state;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errorMessage = t.getMessage();
        ErrorLogger.printMessage(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Update Aadhaar for pre registered beneficiary"), System.out);
        callback.onError(errorMessage);
    }

    @Override
    public void onResponse(Call<JsonObject> call,
                           Response<JsonObject> response) {
        state.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            // A 2xx reply other than 200 passes the body test but fails this one, so no listener
            // method is called for it.
            if (response.raw().code() == 200) {
                state.lastResponse = response.body();
                MessageDisplay.printField(state.lastResponse, "Message", android.support.v4.media.StringOutlines.builderOf("Sup remark for Closure updated successfully ........"), System.out);
                // The Message text is passed raw, quotes included for a JSON string, to
                // reportUnquoted along with the listener.
                String value = String.valueOf(state.lastResponse.get("Message"));
                androidx.fragment.app.RequestOutlines.reportUnquoted(state.lastResponse, "Message", 1, value, 1, callback);
            }
        }
        else {
            // stays empty when the error body is not valid JSON
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            String msg = jsonObject.optString("Message");
            LogHelper.printLabeled("error msg...", msg, System.out);
            // Stored before onError is called, so the listener can already read this text from
            // state.
            state.lastErrorMessage = msg;
            callback.onError(msg);
        }
    }
}
