/*
 * Click handler that opens a date picker on either the immunization update screen (type 0) or the
 * registration update screen (any other type). Before building the dialog, it writes a string tag
 * onto that activity. The host, callback and starting date are fixed at construction. The cast in
 * onClick follows pickerType, so the host passed in must be the activity that the type names.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import base.ActivityHolder;

public final class DatePickerFieldListener implements View.OnClickListener {
    public final int day;
    public final ActivityHolder host;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int month;
    /**
     * 0 means UpdateImmunizationActivity; every other value means UpdateRegActivity.
     */
    public final int pickerType;
    public final int year;

    public DatePickerFieldListener(ActivityHolder activityHolder, DatePickerDialog.OnDateSetListener onDateSetListener, int year, int month, int day, int pickerType) {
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
            case 0: {
                UpdateImmunizationActivity updateImmunizationActivity = (UpdateImmunizationActivity) this.host;
                // On this screen the tag is written to deliveryPlace. It is set before the dialog
                // exists, so the activity already holds it when a date comes back.
                updateImmunizationActivity.deliveryPlace = "dptIv";
                DatePickerDialog dialog = new DatePickerDialog(updateImmunizationActivity, 3, this.listener, this.year, this.month, this.day);
                ui.ViewHelper.showPicker(dialog.getDatePicker(), dialog);
                return;
            }
            default: {
                UpdateRegActivity updateRegActivity = (UpdateRegActivity) this.host;
                // On the registration screen the tag goes to selectedDateField instead, with a
                // different text.
                updateRegActivity.selectedDateField = "lmpDateIv";
                DatePickerDialog dialog = new DatePickerDialog(updateRegActivity, 3, this.listener, this.year, this.month, this.day);
                // Both branches give the dialog and its DatePicker to the same helper rather than
                // calling show here.
                ui.ViewHelper.showPicker(dialog.getDatePicker(), dialog);
                return;
            }
        }
    }
}
