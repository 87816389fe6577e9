package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import display.MessageDisplay;
import errors.ErrorLogger;
import logging.LogHelper;
import org.json.JSONException;
import org.json.JSONObject;
import app.listeners.AppUpdateView;

/**
 * Reports the app update detail result to the listener as a single message string.
 */
public final class AppUpdateDetailCallback implements ya.d_2<q6.q_2> {
    public final PmmvyApiClient activity;
    public final FaceAuthErrorListener listener;

    public AppUpdateDetailCallback(PmmvyApiClient activity, AppUpdateView listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(ya.b_2<q6.q_2> call, Throwable t) {
        String message = t.getMessage();
        PrintStream printStream = System.out;
        ErrorLogger.printError(t, android.support.v4.media.b_2.c("coming in onFailure on app update detail "), printStream);
        this.listener.onMessage(message);
    }

    @Override
    public void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
        activity.lastStatusCode = String.valueOf(response.a.m);
        // The error path runs only when response.b is null. A non-null body is acted on only when
        // the status code is 200.
        if (response.b != null) {
            if (response.a.m == 200) {
                // Kept on the client so later code can read this "Message".
                activity.lastResponse = response.b;
                PrintStream printStream = System.out;
                StringBuilder latootoo = android.support.v4.media.b_2.c("successfully updated app detail  ........");
                MessageDisplay.printField(activity.lastResponse, "Message", latootoo, printStream);
                FaceAuthErrorListener pTestToken = this.listener;
                String allowedApkStoreList = String.valueOf(activity.lastResponse.e("Message"));
                androidx.fragment.app.d1_2.f(activity.lastResponse, "Message", 1, allowedApkStoreList, 1, pTestToken);
            }
        } else {
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.c.v());
            } catch (JSONException | IOException e2) {
                e2.printStackTrace();
            }
            String dbMsg = jObjError != null ? jObjError.optString("Message") : "";
            LogHelper.printPair("error msg...", dbMsg, System.out);
            // Set before the listener is called, so listener code reading lastErrorMessage sees
            // this value.
            this.activity.lastErrorMessage = dbMsg;
            this.listener.onMessage(dbMsg);
        }
    }
}
