/*
 * Click handler that opens a date chooser for the registration form. The activity, the date-set
 * callback and the starting year, month and day are all fixed at construction. A type of 0 routes
 * the click to showDatePicker, and any other type routes it to showDateDialog.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;

public final class DatePickerClickListener6 implements View.OnClickListener {
    public final int type;
    public final RegistrationFormActivity activity;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int year;
    public final int month;
    public final int day;

    public DatePickerClickListener6(RegistrationFormActivity activity, RegistrationFormActivity.DateSetListener listener, int year, int month, int day, int type) {
        this.type = type;
        this.activity = activity;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Both branches pass the constant 3 and the clicked view, along with the stored
                // callback and date parts.
                RegistrationFormActivity.showDatePicker(activity, 3, listener, year, month, day, view);
                break;
            default:
                RegistrationFormActivity.showDateDialog(activity, 3, listener, year, month, day, view);
        }
    }
}
