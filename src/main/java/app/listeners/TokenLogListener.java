/*
 * Error callback that writes a fixed pre-token line to standard output when the token request
 * succeeded.
 */
package app.listeners;

import app.beneficiary.FaceAuthErrorListener;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;

import java.io.PrintStream;

public final class TokenLogListener implements FaceAuthErrorListener {
    public final MainActivity2 activity;

    public TokenLogListener(MainActivity2 mainActivity2) {
        this.activity = mainActivity2;
    }

    @Override
    public final void onError(String result) {
        // Both conditions must hold: the token presenter's last status is "200" and the result is
        // exactly "Success". Any other result returns silently.
        if (this.activity.tokenPresenter.lastStatusCode.equals("200") && result.equals("Success")) {
            PrintStream printStream = System.out;
            // the token itself is not written to the log
            console.ConsoleLogger.appendAndPrint(android.support.v4.media.StringOutlines.builderOf("Pre token = "), "[hidden]", printStream);
        }
    }
}
