/*
 * Handles the reply to an Aadhaar existence check and turns it into calls on a
 * FaceAuthErrorListener. It records the HTTP status, the last good body and the last general error
 * text on the shared PmmvyApiClient. A 200 reply hands the raw AadharRegexist text and the
 * listener to RequestOutlines.reportUnquoted. Transport failures, 404 replies and other codes all
 * end in onError with whatever text could be recovered.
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

public final class AadhaarCheckCallback
        implements Callback<JsonObject> {
    public final PmmvyApiClient state;
    public final FaceAuthErrorListener callback;

    public AadhaarCheckCallback(PmmvyApiClient state,
                                FaceAuthErrorListener callback) {
        this.state    = state;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // lastStatusCode is not touched here, so after a transport failure it still holds the code
        // of the previous call.
        ErrorLogger.printMessage(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Aadhaar checked "), System.out);
        callback.onError(t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call,
                           Response<JsonObject> response) {
        // Recorded as text, for example "200", before any branching, so every reply leaves its
        // code in state.
        state.lastStatusCode = String.valueOf(response.raw().code());
        if (response.raw().code() == 200) {
            state.lastResponse = response.body();
            MessageDisplay.printField(state.lastResponse, "AadharRegexist", android.support.v4.media.StringOutlines.builderOf("Aadhaar checked ........"), System.out);
            // String.valueOf of a Gson element gives its JSON text, so a string value keeps its
            // quotes and a missing key gives "null".
            String value = String.valueOf(state.lastResponse.get("AadharRegexist"));
            androidx.fragment.app.RequestOutlines.reportUnquoted(state.lastResponse, "AadharRegexist", 1, value, 1, callback);
        }
        else if (response.raw().code() == 404) {
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                // A 404 body carries its text under AadharRegexist rather than Message, and
                // optString yields "" when the key is absent.
                String msg = jsonObject.optString("AadharRegexist");
                callback.onError(msg);
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                // If the 404 body cannot be read or parsed, the exception's own text is reported
                // instead.
                callback.onError(e.getMessage());
            }
        } else {
            // stays empty when the error body is not valid JSON
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            String msg = jsonObject.optString("Message");
            LogHelper.printLabeled("error msg...", msg, System.out);
            // onError runs before lastErrorMessage is set, so a listener reading state at that
            // moment still sees the earlier error text.
            callback.onError(msg);
            state.lastErrorMessage = msg;
        }
    }
}
