package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.PreviewActivity;

import java.io.IOException;

import formatting.DateFormatHelper;
import logging.LogHelper;
import q6.q_2;
import org.json.JSONException;
import org.json.JSONObject;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

/**
 * Reports a self-registration result as (status, BeneficiaryId, "") and an error as (message, "",
 * "").
 */
public final class SelfUserRegisterCallback implements d_2<q_2> {

    public final ApiContext host;
    public final ValueCallback listener;

    public SelfUserRegisterCallback(
            ApiContext host,
            PreviewActivity.SaveAction.RegisterResult listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void b(b_2<q_2> apiCall, final d0_2<q_2> response) {
        host.lastStatusCode = String.valueOf(response.a.m);
        if (response.b != null) {
            // A body with any other code falls through without a listener call.
            if (response.a.m == 200 || response.a.m == 201) {

                // lastResponse is only replaced on success; error paths set lastErrorMessage
                // instead.
                host.lastResponse = response.b;
                System.out.println("User registered successfully ........" + host.lastResponse.e("Status"));
                listener.accept(DateFormatHelper.valueOrDefault(host.lastResponse, "Status", 1, String.valueOf(host.lastResponse.e("Status")), 1), String.valueOf(host.lastResponse.e("BeneficiaryId")), "");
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
            // The message is stored here and also passed in the first slot, where the status goes
            // on success.
            host.lastErrorMessage = message;

            listener.accept( message, "", "");
        }
    }

    @Override
    public final void a(
            b_2<q_2> call,
            Throwable t
    ) {
        // Can be null, since Throwable.getMessage() may return null.
        host.lastErrorMessage = t.getMessage();
        System.out.println("coming in onFailure on Self user Reg " + t.getMessage());
        listener.accept(host.lastErrorMessage, "","");
    }
}
