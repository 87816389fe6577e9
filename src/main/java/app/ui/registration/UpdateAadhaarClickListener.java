/*
 * Click handler that opens UpdateAadhaarDetailActivity during calendar hours 8 to 20 and otherwise
 * shows the fragment's retry dialog.
 */
package app.ui.registration;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import java.util.Calendar;

public final class UpdateAadhaarClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public UpdateAadhaarClickListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int hour = fragment.calendar.get(Calendar.HOUR_OF_DAY);

        // Hour 8 is the earliest accepted and 20 the latest; hour 21 or any earlier morning hour
        // gives the dialog.
        if (hour >= 8 && hour < 21) {
            Intent intent = new Intent(fragment.getContext(), UpdateAadhaarDetailActivity.class);
            fragment.startActivity(intent);
            // The fragment's syncTask is cancelled only once the launch has been requested.
            fragment.syncTask.cancel();
        } else {
            fragment.showRetryDialog("Please try after some time !!!");
        }
    }
}
