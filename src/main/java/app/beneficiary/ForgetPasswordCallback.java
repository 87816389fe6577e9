package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.ResetPasswordActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import formatting.DateFormatHelper;
import logging.LogHelper;
import q6.q_2;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

/**
 * Reports a password reset as (Status, Message, "") on success and on an error body, and as ("",
 * message, "") on failure.
 */
public final class ForgetPasswordCallback implements d_2<q_2> {

    public final ApiContext host;
    public final ValueCallback listener;

    public ForgetPasswordCallback(
            ApiContext host,
            ResetPasswordActivity.PasswordChangeListener listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void b(b_2<q_2> apiCall, final d0_2<q_2> response) {
        host.lastStatusCode = String.valueOf(response.a.m);
        if (response.b != null) {

            // Only 200 counts here; any other code that comes with a body produces no listener
            // call.
            if (response.a.m == 200) {
                host.lastResponse = response.b;
                System.out.println("Password reset successfully  ........" + host.lastResponse.e("Status"));

                listener.accept(DateFormatHelper.valueOrDefault(host.lastResponse, "Status", 1, String.valueOf(host.lastResponse.e("Status")), 1), DateFormatHelper.valueOrDefault(host.lastResponse, "Message", 1, String.valueOf(host.lastResponse.e("Message")), 1), "");
            }


        } else {
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.c.v());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }
            // optString yields "" for a missing key, so a body without Status gives an empty first
            // slot.
            String status = jsonobject.optString("Status");
            String message = jsonobject.optString("Message");
            LogHelper.logMessage("error msg...", message, System.out);
            // This class stores the status rather than the message as lastErrorMessage.
            host.lastErrorMessage = status;

            listener.accept( status, message, "");
        }
    }

    @Override
    public final void a(
            b_2<q_2> call,
            Throwable t
    ) {
        String message = t.getMessage();
        System.out.println("coming in onFailure on forget password " + t.getMessage());
        // The first slot is left empty here and the message goes second, matching the other two
        // paths of this class.
        listener.accept("", message, "");
    }
}
