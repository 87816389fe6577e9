/*
 * Handles the reply to an FRS status update: it keeps the latest status, response body and error
 * text on the shared PmmvyApiClient and passes a message to the FaceAuthErrorListener. A transport
 * failure passes the throwable's message. A reply with a body passes its "Message" only for codes
 * 200 and 202. A reply without a body reads "Message" from the raw error body.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

import android.support.v4.media.StringOutlines;
import androidx.fragment.app.RequestOutlines;
import display.MessageDisplay;
import logging.LogHelper;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FrsStatusUpdateCallback implements Callback<JsonObject> {
    public final PmmvyApiClient host;
    public final FaceAuthErrorListener listener;

    public FrsStatusUpdateCallback(PmmvyApiClient host, FaceAuthErrorListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        PrintStream out = System.out;
        ErrorLogger.logFailure(t, StringOutlines.builderOf("coming in onFailure on Update FRS Status"), out);
        listener.onMessage(t.getMessage());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        host.lastStatusCode = String.valueOf(response.raw().code());
        // Retrofit fills body() for successful replies; otherwise the else branch reads
        // errorBody().
        if (response.body() != null) {

            // With a body but any code other than 200 or 202, nothing is stored and the listener
            // is not called.
            if (response.raw().code() == 200  || response.raw().code() == 202 ) {
                // Stored first so that MessageDisplay and the message lookup below read the same
                // object.
                host.lastResponse = response.body();
                PrintStream out = System.out;
                StringBuilder builder = StringOutlines.builderOf("FRS status updated successfully ........");
                MessageDisplay.printField(host.lastResponse, "Message", builder, out);
                // String.valueOf gives the element's JSON text with its quotes, or "null" if the
                // key is missing. RequestOutlines.reportUnquoted receives this text together with
                // the listener.
                String message = String.valueOf(host.lastResponse.get("Message"));
                RequestOutlines.reportUnquoted(host.lastResponse, "Message", 1, message, 1, listener);
            }
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                host.lastErrorMessage = e.getMessage();
                listener.onMessage(e.getMessage());
                // Returning here is required: jsonObject is still null, and optString below would
                // throw.
                return;
            }

            // optString yields an empty string when there is no Message key, and that empty text
            // is still stored and reported.
            String errormsg = jsonObject.optString("Message");
            LogHelper.printPair("error msg...", errormsg, System.out);

            host.lastErrorMessage = errormsg;
            listener.onMessage(errormsg);
        }
    }
}
