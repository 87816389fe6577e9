/*
 * Within the allowed hours, records choice 2 on the fragment and in the MY_PREFS_NAME preferences
 * under regNo. It then opens the verification list and cancels the sync task. Outside those hours
 * it only shows the retry dialog, and nothing is written.
 */
package app.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.VerifyRegListActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import java.util.Calendar;

/**
 * Set on the verify_reg2_cv card: opens the verification list with regNo 2, within the hour
 * window of at least 8 and below 21.
 */
public final class UpdateFrsClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public UpdateFrsClickListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int hour = fragment.calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 8 && hour < 21) {
            // Set before the write, so the fragment field and the stored preference hold the same
            // value, 2.
            fragment.pendingCount = 2;
            SharedPreferences.Editor editor = fragment.getContext()
                    .getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
            editor.putInt("regNo", fragment.pendingCount);
            // apply updates the in-memory preferences at once and writes to disk later, so the
            // list started next can already read 2.
            editor.apply();

            fragment.startActivity(new Intent(fragment.getContext(), VerifyRegListActivity.class));
            // Cancelled only after navigation has been requested. A refused click leaves the sync
            // task running.
            fragment.syncTask.cancel();
        } else {
            fragment.showRetryDialog("Please try after some time !!!");
        }
    }
}
