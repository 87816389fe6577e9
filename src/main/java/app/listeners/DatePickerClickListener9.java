/*
 * Opens a date picker for one of three activities chosen by kind: 0 for the face-auth correction
 * screen, 1 for the registration form and any other value for the update-registration screen. Each
 * picker starts at the stored year, month and day and reports to the given listener. The 0 and
 * default branches set the activity's pickerId before the picker is shown.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class DatePickerClickListener9 implements View.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity holder;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int year;
    public final int month;
    public final int day;
    public final int kind;

    /**
     * month is passed straight to DatePickerDialog, which counts from zero, so January is 0 and
     * December is 11.
     */
    public DatePickerClickListener9(androidx.appcompat.app.AppCompatActivity holder, DatePickerDialog.OnDateSetListener listener, int year, int month, int day, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                FFFaceAuthWithCorrectionActivity activity = (FFFaceAuthWithCorrectionActivity) holder;
                DatePickerDialog.OnDateSetListener dateListener = listener;
                int y = year;
                int m = month;
                int d = day;

                // pickerId is set before the picker opens, so it already holds "fromDate" when the
                // date-set listener runs.
                activity.pickerId = "fromDate";
                DatePickerDialog datePicker = new DatePickerDialog(activity, 3, dateListener, y, m, d);
                ui.ViewHelper.showPicker(datePicker.getDatePicker(), datePicker);
                return;
            }
            case 1:
                // The registration form uses its own static helper, which also receives the
                // clicked view.
                RegistrationFormActivity.openDatePicker((RegistrationFormActivity) holder, 3, listener, year, month, day, v);
                return;
            default: {
                UpdateRegActivity activity = (UpdateRegActivity) holder;
                DatePickerDialog.OnDateSetListener dateListener = listener;
                int y = year;
                int m = month;
                int d = day;

                // This branch marks its picker with "opvIv" in the same way as the "fromDate"
                // branch.
                activity.pickerId = "opvIv";
                DatePickerDialog datePicker = new DatePickerDialog(activity, 3, dateListener, y, m, d);
                ui.ViewHelper.showPicker(datePicker.getDatePicker(), datePicker);
                return;
            }
        }
    }
}
