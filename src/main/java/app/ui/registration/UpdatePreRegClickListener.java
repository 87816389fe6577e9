/*
 * Opens the due list only inside the fragment's hour window and then cancels the sync task.
 * Outside the window it shows the retry dialog instead.
 */
package app.ui.registration;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.DueListActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import java.util.Calendar;

/**
 * Set on the due_list_cv card: opens DueListActivity only when the hour is at least 8 and below 21.
 */
public final class UpdatePreRegClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public UpdatePreRegClickListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Uses the fragment's Calendar as last set. For example, 8:00 passes and 21:00 fails,
        // because the upper bound is exclusive.
        int hour = fragment.calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 8 && hour < 21) {
            fragment.startActivity(new Intent(fragment.getContext(), DueListActivity.class));
            fragment.syncTask.cancel();
        } else {
            fragment.showRetryDialog("Please try after some time !!!");
        }
    }
}
