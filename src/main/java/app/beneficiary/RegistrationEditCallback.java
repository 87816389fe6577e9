package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.PreviewActivity;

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
 * Reports a beneficiary update as (BeneficiaryMessage, "", "") and an error as (message, "", "").
 */
public final class RegistrationEditCallback implements d_2<q_2> {

    public final ApiContext host;
    public final ValueCallback listener;

    public RegistrationEditCallback(
            ApiContext host,
            PreviewActivity.SaveAction.UpdateAction.UpdateResult listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void b(b_2<q_2> apiCall, final d0_2<q_2> response) {
        host.lastStatusCode = String.valueOf(response.a.m);
        if (response.b != null) {
            // A body with any other code gets no listener call.
            if (response.a.m == 200 || response.a.m == 201) {

                host.lastResponse = response.b;
                System.out.println("Beneficiary detail updated successfully ........" + host.lastResponse.e("Status"));
                // The log line shows Status, but only BeneficiaryMessage is passed to the
                // listener.
                listener.accept(DateFormatHelper.valueOrDefault(host.lastResponse, "BeneficiaryMessage", 1, String.valueOf(host.lastResponse.e("BeneficiaryMessage")), 1),  "", "");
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
            // Only the error path sets lastErrorMessage; the success path replaces lastResponse.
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
        System.out.println("coming in onFailure on registration edit " + t.getMessage());
        listener.accept(host.lastErrorMessage, "","");
    }
}
