/*
 * Checks the fragment's stored hour before navigating. In range, it starts the FRS list and stops
 * the sync task. Otherwise it shows the retry dialog, and the sync task keeps running.
 */
package app.ui.registration;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import java.util.Calendar;

/**
 * Set on the update_frs_cv card: opens FRSListActivity only when the hour is at least 8 and below 21.
 */
public final class UpdateChildBirthClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public UpdateChildBirthClickListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // HOUR_OF_DAY runs from 0 to 23. For example, 7 is refused, 8 is accepted, 20 is accepted
        // and 21 is refused.
        int hour = fragment.calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 8 && hour < 21) {
            fragment.startActivity(new Intent(fragment.getContext(), FRSListActivity.class));
            fragment.syncTask.cancel();
        } else {
            fragment.showRetryDialog("Please try after some time !!!");
        }
    }
}
