/*
 * Builds a date picker seeded with the stored year, month and day for one of two host activities,
 * chosen by kind. Before building it, the listener writes a fixed marker string into a field of
 * the host. It then passes the dialog and its DatePicker to ViewHelper.applyDatePickerTheme.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import base.ActivityHolder;
import ui.ViewHelper;

public final class DatePickerListener implements View.OnClickListener {
    public final ActivityHolder host;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int year;
    public final int month;
    public final int day;
    public final int kind;

    public DatePickerListener(ActivityHolder host, DatePickerDialog.OnDateSetListener listener,
                             int year, int month, int day, int kind) {
        this.host = host;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 requires the host to be an UpdateImmunizationActivity, and every other value
        // requires an UpdateRegActivity. A mismatched host throws ClassCastException at click
        // time, not at construction.
        switch (kind) {
            case 0: {
                UpdateImmunizationActivity activity = (UpdateImmunizationActivity) host;
                activity.deliveryPlace = "hbIv";
                // Month is handed to DatePickerDialog unchanged, so it must follow that class's
                // zero-based months, where 0 is January.
                DatePickerDialog d = new DatePickerDialog(activity, 3, listener,
                        year, month, day);
                ViewHelper.applyDatePickerTheme(d.getDatePicker(), d);
                break;
            }
            default: {
                UpdateRegActivity activity = (UpdateRegActivity) host;
                activity.pickerId = "mcpRegDateIv";
                DatePickerDialog d = new DatePickerDialog(activity, 3, listener,
                        year, month, day);
                ViewHelper.applyDatePickerTheme(d.getDatePicker(), d);
                break;
            }
        }
    }
}
