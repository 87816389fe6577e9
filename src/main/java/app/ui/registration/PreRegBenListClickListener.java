/*
 * Click handler that starts PreRegBenListActivity during calendar hours 8 through 20 and otherwise
 * shows the fragment's retry dialog with a fixed message.
 */
package app.ui.registration;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.PreRegBenListActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import java.util.Calendar;

public final class PreRegBenListClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public PreRegBenListClickListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int hour = fragment.calendar.get(Calendar.HOUR_OF_DAY);
        // Hour 20 still passes; at hour 21 the first test holds but the second fails.
        if (hour >= 8 && hour < 21) {
            Intent intent = new Intent(fragment.getContext(), PreRegBenListActivity.class);
            fragment.startActivity(intent);
            // syncTask is cancelled after startActivity, and only when the hour check passes.
            fragment.syncTask.cancel();
        } else {
            fragment.showRetryDialog("Please try after some time !!!");
        }
    }
}
