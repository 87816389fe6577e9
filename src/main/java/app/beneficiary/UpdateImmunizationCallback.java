package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.ImmunUpdateListener;
import formatting.DateFormatHelper;
import logging.LogHelper;
import q6.q_2;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

/**
 * Reports the outcome of an immunization update as a single string through onError.
 */
public final class UpdateImmunizationCallback implements d_2<q_2> {

    public final ApiContext host;
    public final FaceAuthErrorListener listener;

    public UpdateImmunizationCallback(
            ApiContext host,
            ImmunUpdateListener listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void b(b_2<q_2> apiCall, final d0_2<q_2> response) {
        host.lastStatusCode = String.valueOf(response.a.m);
        if (response.b != null) {
            // Success is also passed through onError, so the listener method alone does not show
            // the outcome; lastStatusCode does.
            if (response.a.m == 200 || response.a.m == 202) {

                // A body with a code other than 200 or 202 gets no listener call.
                host.lastResponse = response.b;
                System.out.println("Immunization detail updated successfully ........" + host.lastResponse.e("Message"));
                listener.onError(DateFormatHelper.valueOrDefault(host.lastResponse, "Message", 1, String.valueOf(host.lastResponse.e("Message")), 1));
            }

        } else {
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.c.v());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }
            String message = jsonobject.optString("Message");
            LogHelper.logMessage("error msg...", message, System.out);
            host.lastErrorMessage = message;

            listener.onError( message);
        }
    }

    @Override
    public final void a(
            b_2<q_2> call,
            Throwable t
    ) {
        // This path does not set lastErrorMessage, so it keeps any earlier value.
        System.out.println("coming in onFailure on Update immunization Detail at SUP" + t.getMessage());
        listener.onError(t.getMessage());
    }
}
