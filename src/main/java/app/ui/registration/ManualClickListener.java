/*
 * Gates a click on the hour held by the fragment's Calendar. Inside the window it starts the
 * child-birth update screen and cancels the fragment's sync task. Outside it, it shows the retry
 * dialog with a fixed message.
 */
package app.ui.registration;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateChildBirthActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import java.util.Calendar;

/**
 * Set on the update_child_birth_cv card: opens UpdateChildBirthActivity only when the hour is at least 8 and below 21.
 */
public final class ManualClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public ManualClickListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Read in 24-hour form from the fragment's stored Calendar, which is not refreshed here.
        // For example, 20 opens the screen and 21 shows the retry message.
        int hour = fragment.calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 8 && hour < 21) {
            fragment.startActivity(new Intent(fragment.getContext(), UpdateChildBirthActivity.class));
            // Cancelled after the start call, so the sync task stops only on the path that
            // navigates away.
            fragment.syncTask.cancel();
        } else {
            fragment.showRetryDialog("Please try after some time !!!");
        }
    }
}
