/*
 * Opens a date picker preset to the stored year, month and day and reports the chosen date to the
 * stored listener. The mode decides which activity the holder is cast to and which of its fields
 * are set before the picker is shown.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

import base.ActivityHolder;
import ui.ViewHelper;

public final class DatePickerClickListener4 implements View.OnClickListener {
    public final ActivityHolder holder;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int year;
    public final int month;
    public final int day;
    public final int mode;

    /**
     * Mode 0 requires holder to be an EditImmunActivity, and any other mode requires an
     * UpdateImmunizationActivity; a mismatch throws ClassCastException on click. month is passed
     * through unchanged, and DatePickerDialog treats it as zero-based (0 is January).
     */
    public DatePickerClickListener4(ActivityHolder holder, DatePickerDialog.OnDateSetListener listener, int year, int month, int day, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EditImmunActivity activity = (EditImmunActivity) holder;
                DatePickerDialog.OnDateSetListener listener = this.listener;
                int year = this.year;
                int month = this.month;
                int day = this.day;
                // The spareText marker is set before the dialog opens, so it is already in place
                // when the listener receives the date.
                activity.spareText = "hbIv";
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, 3, listener, year, month, day);
                ViewHelper.showPicker(datePickerDialog.getDatePicker(), datePickerDialog);
                break;
            default:
                UpdateImmunizationActivity activity1 = (UpdateImmunizationActivity) holder;
                DatePickerDialog.OnDateSetListener listener1 = this.listener;
                int year1 = this.year;
                int month1 = this.month;
                int day1 = this.day;
                // Both marker fields are set before the dialog is created, and the picker is then
                // displayed through ViewHelper.showPicker.
                activity1.deliveryPlace = "delDateIv";
                activity1.defaultAnswer = "yes";
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(activity1, 3, listener1, year1, month1, day1);
                ViewHelper.showPicker(datePickerDialog1.getDatePicker(), datePickerDialog1);
                break;
        }

    }
}
