package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.LoginOtpViewHandler;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import debugging.LogHelper;
import display.MessageDisplay;
import logging.ErrorLogger;

/**
 * Callback for the login OTP request.
 */
public final class LoginOtpCallback implements ya.d_2<q6.q_2> {

    public final PmmvyApiClient             client;
    /**
     * On success the first argument is "" and the second is the IsSuccess value. On failure the
     * first argument is the message. The third is always "" here.
     */
    public final ValueCallback handler;

    public LoginOtpCallback(PmmvyApiClient client, LoginOtpViewHandler view) {
        this.client  = client;
        this.handler = view;
    }

    @Override
    public void a(ya.b_2<q6.q_2> call, Throwable t) {
        String errorMsg = t.getMessage();
        ErrorLogger.log(t, android.support.v4.media.b_2.c("coming in onFailure on get login otp "), System.out);
        handler.accept(errorMsg, "", "");
    }

    @Override
    public void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
        // Stored before any branching, so the status code is recorded for every outcome.
        client.lastStatusCode = String.valueOf(response.a.m);
        if (response.b != null) {
            if (response.a.m == 200 || response.a.m == 202) {
                // The body is kept on the client first, and IsSuccess is then read from that
                // stored copy.
                client.lastResponse = response.b;
                StringBuilder builder = android.support.v4.media.b_2.c("login OTP received successfully ........");
                MessageDisplay.show(client.lastResponse, "IsSuccess", builder, System.out);
                handler.accept("", String.valueOf(client.lastResponse.e("IsSuccess")), "");
            }
        } else {
            // json stays null if parsing fails, giving an empty message.
            JSONObject json = null;
            try {
                json = new JSONObject(response.c.v());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String errorMsg = json != null ? json.optString("Message") : "";
            LogHelper.print("error msg...", errorMsg, System.out);
            // Set on the client before the handler is notified.
            client.lastErrorMessage = errorMsg;
            handler.accept(errorMsg, "", "");
        }
    }
}
