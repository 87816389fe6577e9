/*
 * Copies the date chosen in the picker into the activity's calendar field by field, then calls
 * updateIssueDate to refresh from it.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

/** Stores the picked date and refreshes the issue date. */
public final class RegDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final UpdateRegActivity activity;

    public RegDateSetListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker reports a zero-based month, and Calendar counts months from zero as well, so
        // it is stored unchanged.
        activity.calendar.set(1, year);
        activity.calendar.set(2, month);
        activity.calendar.set(5, day);
        activity.updateIssueDate();
    }
}
