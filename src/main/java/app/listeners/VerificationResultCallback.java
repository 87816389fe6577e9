/*
 * Reacts to the status string delivered for UpdateAadhaarDetailActivity and saves it as
 * previousValue. "Correct Mapped" puts firstName into the worker name field, disables the field,
 * and posts a DialogDismissRunnable after one second. Any other string hides the worker, Aadhaar,
 * mobile, appointment and address layouts and posts a j_2 runnable instead.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

import app.beneficiary.FaceAuthErrorListener;

public final class VerificationResultCallback implements FaceAuthErrorListener {
    public final UpdateAadhaarDetailActivity activity;

    public VerificationResultCallback(UpdateAadhaarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String s) {
        activity.previousValue = s;

        // s must not be null, because equals is called on it directly.
        if (s.equals("Correct Mapped")) {
            activity.binding.workerNameEt.setText(activity.firstName);
            activity.binding.workerNameEt.setEnabled(false);

            new Handler().postDelayed(
                    new DialogDismissRunnable(17, this),
                    1000
            );

        } else {
            activity.binding.workerDetailLayout.setVisibility(View.GONE);
            activity.binding.aadhaarLayout.setVisibility(View.GONE);
            activity.binding.mobileLayout.setVisibility(View.GONE);
            activity.binding.appointmentLayout.setVisibility(View.GONE);
            activity.binding.addressLayout.setVisibility(View.GONE);

            new Handler().postDelayed(
                    new androidx.activity.j_2(22, this),
                    1000
            );
        }
    }
}
