/*
 * Opens a date picker for one of three update screens. pickerType decides which activity the host
 * is cast to and which tag field is written. A DatePickerDialog is then built with the stored
 * listener and starting date and passed to ViewHelper.showDatePicker. Type 0 writes "dobIv" to
 * UpdateAadhaarDetailActivity.lastEnteredName, and type 1 writes "opvIv" to
 * UpdateImmunizationActivity.deliveryPlace. Every other value writes "ancDateIv" to
 * UpdateRegActivity.pickerId. The host must be the class its branch casts to, or the click throws
 * ClassCastException.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import base.ActivityHolder;
import ui.ViewHelper;

/** Shared date-picker open for update screens. */
public final class DatePickerClickListener5 implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; any other value, such as 2 or -1, takes the default
     * branch.
     */
    public final int pickerType;
    public final ActivityHolder host;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int year;
    /**
     * This is passed unchanged to DatePickerDialog, which counts months from zero.
     */
    public final int month;
    public final int dayOfMonth;

    public DatePickerClickListener5(ActivityHolder host, DatePickerDialog.OnDateSetListener listener, int year, int month, int dayOfMonth, int pickerType) {
        this.pickerType = pickerType;
        this.host = host;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public final void onClick(View v) {
        switch (pickerType) {
            case 0: {
                UpdateAadhaarDetailActivity activity = (UpdateAadhaarDetailActivity) host;
                DatePickerDialog.OnDateSetListener listener = this.listener;
                int year = this.year;
                int month = this.month;
                int dayOfMonth = this.dayOfMonth;
                // The tag is written before the dialog is shown, so it is already in place when
                // the stored listener receives the picked date.
                activity.lastEnteredName = "dobIv";
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, 3, listener, year, month, dayOfMonth);
                ViewHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
                return;
            }
            case 1: {
                UpdateImmunizationActivity activity = (UpdateImmunizationActivity) host;
                DatePickerDialog.OnDateSetListener listener = this.listener;
                int year = this.year;
                int month = this.month;
                int dayOfMonth = this.dayOfMonth;
                activity.deliveryPlace = "opvIv";
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, 3, listener, year, month, dayOfMonth);
                ViewHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
                return;
            }
            default: {
                UpdateRegActivity activity = (UpdateRegActivity) host;
                DatePickerDialog.OnDateSetListener listener = this.listener;
                int year = this.year;
                int month = this.month;
                int dayOfMonth = this.dayOfMonth;
                activity.pickerId = "ancDateIv";
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, 3, listener, year, month, dayOfMonth);
                ViewHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
            }
        }
    }
}
