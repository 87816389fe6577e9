/*
 * Opens UpdateRegDetailActivity during hours 8 to 20 of the fragment's calendar, records 1 in the
 * fragment's pendingCount, and stores it under key regNo in the MY_PREFS_NAME preferences. Outside
 * that window it shows the retry dialog and writes nothing.
 */
package app.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import java.util.Calendar;

public final class UpdateRegDetailTypeOneListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public UpdateRegDetailTypeOneListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int hour = fragment.calendar.get(Calendar.HOUR_OF_DAY);

        if (hour >= 8 && hour < 21) {
            Intent intent = new Intent(fragment.getContext(), UpdateRegDetailActivity.class);
            fragment.startActivity(intent);

            // Value 1 marks this entry point; the type-two handler writes 2 to the same field and
            // key, so the last click decides the stored value.
            fragment.pendingCount = 1;
            SharedPreferences.Editor editor = fragment.getContext()
                    .getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
            editor.putInt("regNo", fragment.pendingCount);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so later reads in this process see the new regNo.
            editor.apply();

            fragment.syncTask.cancel();
        } else {
            fragment.showRetryDialog("Please try after some time !!!");
        }
    }
}
