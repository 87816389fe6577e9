/*
 * Click handler that opens a date picker for one of two screens, chosen by pickerType. The host,
 * the date callback and the starting year, month and day are fixed at construction. In onClick the
 * host is cast to the activity that matches the type, so the caller must pass a matching pair or
 * the cast fails.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import base.ActivityHolder;

public final class DatePickerClickListener8 implements View.OnClickListener {
    /**
     * 0 selects the registration form path; any other value is handled as the update registration
     * screen.
     */
    public final int pickerType;
    public final ActivityHolder host;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int year;
    public final int month;
    public final int day;

    public DatePickerClickListener8(ActivityHolder activityHolder, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int day, int pickerType) {
        this.pickerType = pickerType;
        this.host = activityHolder;
        this.listener = onDateSetListener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        switch (this.pickerType) {
            case 0:
                // The registration screen opens its own dialog through a static helper that
                // receives the view that was clicked.
                RegistrationFormActivity.openDatePicker((RegistrationFormActivity) this.host, 3, this.listener, this.year, this.month, this.day, view);
                return;
            default: {
                UpdateRegActivity updateRegActivity = (UpdateRegActivity) this.host;
                // The field tag is stored on the activity by name before the dialog opens; it is
                // not passed to the dialog itself.
                updateRegActivity.selectedDateField = "bcgIv";
                DatePickerDialog dialog = new DatePickerDialog(updateRegActivity, 3, this.listener, this.year, this.month, this.day);
                // The dialog is handed to the helper together with its DatePicker instead of being
                // shown here directly.
                ui.ViewHelper.showPicker(dialog.getDatePicker(), dialog);
                return;
            }
        }
    }
}
