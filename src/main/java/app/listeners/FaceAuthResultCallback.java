/*
 * Checks the face-authentication result for the correction screen. It stores the results, decrypts
 * the first result's address field and accepts only when faceAuthStatus is "True" and the
 * decrypted value matches part of pidKey. A rejection shows a message dialog and schedules
 * DialogDismissRunnable one second later. An acceptance runs DelayedActionTask on the UI thread
 * and posts DelayedRunnable three seconds later.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import solvavik.beneficiary.FaceAuthResult;
import app.beneficiary.AesCipher;
import app.beneficiary.ItemListCallbackTwo;
import app.listeners.DelayedRunnable;
import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;

import java.util.ArrayList;

public final class FaceAuthResultCallback implements ItemListCallbackTwo {
    public final FFFaceAuthWithCorrectionActivity activity;

    public FaceAuthResultCallback(FFFaceAuthWithCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void deliver(ArrayList<FaceAuthResult> items) {
        activity.faceAuthResults = items;
        String str = null;
        try {
            // A failed decryption leaves str null, and equals(null) is false, so the check below
            // then rejects.
            str = AesCipher.decrypt(items.get(0).address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Duration 0 is Toast.LENGTH_SHORT. Only the first result in the list is ever inspected.
        Toast.makeText(activity, "UIDIA Response is = " + activity.faceAuthResults.get(0).faceAuthStatus, 0).show();
        // the decrypted value must match the token without its first eight characters
        if (!activity.faceAuthResults.get(0).faceAuthStatus.equals("True") || !activity.pidKey.substring(8).equals(str)) {
            FFFaceAuthWithCorrectionActivity.showMessageDialog(activity,"Face is not Authenticated.");
            new Handler().postDelayed(new DialogDismissRunnable(4, this), 1000);
            return;
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(activity.getApplicationContext(), "abc 123", 1).show();
        activity.runOnUiThread(new DelayedActionTask(5, this));

        new Handler().postDelayed(new DelayedRunnable(5, this), 3000);
    }
}
