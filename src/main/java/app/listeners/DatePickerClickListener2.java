/*
 * Opens a date picker for one of three activity types, chosen by the mode fixed at construction,
 * and routes the picked date to the given listener. Mode 0 and the default branch write a literal
 * into a field of the host and build the dialog here, seeded with the stored year, month and day.
 * Mode 1 hands all of this to a static helper on RegistrationFormActivity.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import base.ActivityHolder;
import ui.ViewHelper;

public final class DatePickerClickListener2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick, and host must be the activity type that branch casts to, or the
     * click throws ClassCastException.
     */
    public final int mode;
    public final ActivityHolder host;
    public final DatePickerDialog.OnDateSetListener listener;
    /**
     * These are passed unchanged to DatePickerDialog as its starting date, and that dialog counts
     * months from 0 to 11.
     */
    public final int year, month, dayOfMonth;

    public DatePickerClickListener2(ActivityHolder activity, DatePickerDialog.OnDateSetListener listener, int y, int m, int d, int mode) {
        this.mode = mode;
        this.host = activity;
        this.listener = listener;
        this.year = y;
        this.month = m;
        this.dayOfMonth = d;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                EditImmunActivity activity = (EditImmunActivity) host;
                activity.spareText = "opvIv";
                DatePickerDialog dialog = new DatePickerDialog(activity, 3, listener, year, month, dayOfMonth);
                // This branch never calls show(); the dialog and its picker are both handed to
                // ViewHelper.setUpDatePicker.
                ViewHelper.setUpDatePicker(dialog.getDatePicker(), dialog);
                break;
            }
            // This branch also passes the clicked view, which the other branches ignore.
            case 1: RegistrationFormActivity.showDatePicker((RegistrationFormActivity) host, 3, listener, year, month, dayOfMonth, v); break;
            // Every mode other than 0 and 1 lands here, for example 2 or -1.
            default: {
                UpdateImmunizationActivity activity = (UpdateImmunizationActivity) host;
                activity.deliveryPlace = "lmpIv";
                DatePickerDialog dialog = new DatePickerDialog(activity, 3, listener, year, month, dayOfMonth);
                ViewHelper.setUpDatePicker(dialog.getDatePicker(), dialog);
                break;
            }
        }
    }
}
