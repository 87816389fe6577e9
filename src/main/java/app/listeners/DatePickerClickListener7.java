/*
 * Opens a date picker for one of three activities, chosen by the mode given to the constructor,
 * using the stored listener and the starting year, month and day. Mode 0 delegates to
 * RegistrationFormActivity.showDatePickerDialog and passes along the clicked view. Mode 1 sets
 * deliveryPlace on UpdateImmunizationActivity and builds the dialog here. Every other mode treats
 * the holder as UpdateRegActivity and sets its pickerId. The holder must be the activity type its
 * mode expects, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import base.ActivityHolder;
import ui.ViewHelper;

public final class DatePickerClickListener7 implements View.OnClickListener {
    public final int mode;
    public final ActivityHolder activity;
    public final DatePickerDialog.OnDateSetListener dateSetListener;
    public final int year;
    public final int month;
    public final int day;


    public DatePickerClickListener7(
            ActivityHolder activity,
            DatePickerDialog.OnDateSetListener dateSetListener,
            int year, int month, int day, int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.dateSetListener = dateSetListener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 or 1, such as 2 or -1, takes the default branch.
        switch (mode) {
            case 0:   // RegistrationFormActivity
                RegistrationFormActivity.showDatePickerDialog(
                        (RegistrationFormActivity) activity, DatePickerDialog.THEME_HOLO_LIGHT,
                        dateSetListener, year, month, day, v
                );
                break;

            case 1:   // UpdateImmunizationActivity
                UpdateImmunizationActivity immunAct = (UpdateImmunizationActivity) activity;
                immunAct.deliveryPlace = "bcgIv";
                DatePickerDialog d1 = new DatePickerDialog(
                        immunAct, DatePickerDialog.THEME_HOLO_LIGHT,
                        dateSetListener, year, month, day
                );
                // The dialog and its DatePicker are passed to ViewHelper.applyDatePickerStyle,
                // which is the last step for this mode.
                ViewHelper.applyDatePickerStyle(d1.getDatePicker(), d1);
                break;

            default:  // UpdateRegActivity
                UpdateRegActivity upAct = (UpdateRegActivity) activity;
                upAct.pickerId = "dobIv";
                DatePickerDialog d2 = new DatePickerDialog(
                        upAct, DatePickerDialog.THEME_HOLO_LIGHT,
                        dateSetListener, year, month, day
                );
                ViewHelper.applyDatePickerStyle(d2.getDatePicker(), d2);
                break;
        }
    }
}
