/*
 * Handles the reply to a mobile number existence check in the same way as the Aadhaar check. A 200
 * reply passes the raw MobileRegexist text and the listener to RequestOutlines.reportUnquoted, and
 * every other outcome ends in onError. The HTTP status, the last good body and the last general
 * error text are written to the shared PmmvyApiClient.
 */
package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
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

public final class MobileCheckCallback
        implements Callback<JsonObject> {
    public final PmmvyApiClient state;
    public final FaceAuthErrorListener callback;

    public MobileCheckCallback(PmmvyApiClient state,
                               RegistrationFormActivity.MobileCheck.Listener callback) {
        this.state    = state;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        ErrorLogger.printMessage(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Mobile checked "), System.out);
        // lastStatusCode keeps the previous call's value after a transport failure.
        callback.onError(t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call,
                           Response<JsonObject> response) {
        state.lastStatusCode = String.valueOf(response.raw().code());
        if (response.raw().code() == 200) {
            state.lastResponse = response.body();
            MessageDisplay.printField(state.lastResponse, "MobileRegexist", android.support.v4.media.StringOutlines.builderOf("Mobile checked ........"), System.out);
            // String.valueOf keeps the JSON text as is, so a string value still has its quotes and
            // a missing key gives "null".
            String value = String.valueOf(state.lastResponse.get("MobileRegexist"));
            androidx.fragment.app.RequestOutlines.reportUnquoted(state.lastResponse, "MobileRegexist", 1, value, 1, callback);
        }
        else if (response.raw().code() == 404) {
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                // optString gives "" when the key is absent, so the listener may receive an empty
                // message.
                String msg = jsonObject.optString("MobileRegexist");
                callback.onError(msg);
            } catch (JSONException | IOException e) {
                e.printStackTrace();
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
            // This branch also reads MobileRegexist, whereas the Aadhaar check reads Message at
            // the same point.
            String msg = jsonObject.optString("MobileRegexist");
            LogHelper.printLabeled("error msg...", msg, System.out);
            // The listener runs before lastErrorMessage is updated, so it sees the earlier value
            // if it reads state.
            callback.onError(msg);
            state.lastErrorMessage = msg;
        }
    }
}
