package app.beneficiary;

import java.io.IOException;

import formatting.DateFormatHelper;
import logging.LogHelper;
import q6.m;
import q6.q_2;
import app.dialog.UiHelper;
import org.json.JSONException;
import org.json.JSONObject;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

/**
 * Reports (userid, phone, email) for the "User Details for Email" list, ("", "", "") for an empty
 * list, and (message, "", "") on error.
 */
public final class VerifyUserCallback implements d_2<q_2> {

    public final ApiContext host;
    public final ValueCallback listener;

    public VerifyUserCallback(
            ApiContext host,
            ValueCallback listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void b(b_2<q_2> apiCall, final d0_2<q_2> response) {
        host.lastStatusCode = String.valueOf(response.a.m);
        if (response.b != null) {
            // A body with any other code reaches no listener call.
            if (response.a.m == 200 || response.a.m == 202) {

                q_2 loginResponse = response.b;
                int loginRowCount;
                String emailidUser = "", phonenoUser = "", useridsendtodashboard = "";

                m itemArray = loginResponse.f("User Details for Email");

                System.out.println("User Details for Email : " +itemArray);
                loginRowCount = itemArray.size();

                if (loginRowCount > 0) {
                    // Each pass overwrites the three values, so only the last row's values are
                    // passed on. For example, with three rows only the third row's userid reaches
                    // the listener.
                    for (int i = 0; i < itemArray.size(); i++) {
                        q_2 bitem = UiHelper.resolveItem(itemArray, i, host.config);

                        String userid = DateFormatHelper.valueOrDefault(bitem, "userid1", 1, String.valueOf(bitem.e("userid1")), 1);
                        String phoneno = DateFormatHelper.valueOrDefault(bitem, "phoneno", 1, String.valueOf(bitem.e("phoneno")), 1);
                        String emailid = DateFormatHelper.valueOrDefault(bitem, "emailid", 1, String.valueOf(bitem.e("emailid")), 1);

                        useridsendtodashboard = userid;
                        phonenoUser = phoneno;
                        emailidUser = emailid;

                    }

                    // Called once, after the loop, rather than once per row.
                    listener.accept(useridsendtodashboard,phonenoUser,emailidUser);

                }else {

                    listener.accept("", "","");
                }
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

            // The error message lands in the userid slot, so the first argument alone does not
            // show whether the lookup succeeded.
            listener.accept( message, "", "");
        }
    }

    @Override
    public final void a(
            b_2<q_2> call,
            Throwable t
    ) {
        String message = t.getMessage();
        System.out.println("coming in onFailure on verify user " + t.getMessage());
        // Unlike the error-body path, this path leaves lastErrorMessage unchanged.
        listener.accept(message, "","");
    }
}
