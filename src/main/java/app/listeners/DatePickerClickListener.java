/*
 * Opens a date picker dialog for one of three host activities. The dialog is preset to the year,
 * month and day captured at construction, and the given listener receives the chosen date. The
 * type value supplied by the caller picks the branch, and the host must be an instance of the
 * activity that branch casts to, or the click throws ClassCastException.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class DatePickerClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.appcompat.app.AppCompatActivity host;
    public final DatePickerDialog.OnDateSetListener listener;
    public final int year;
    public final int month;
    public final int day;

    public DatePickerClickListener(androidx.appcompat.app.AppCompatActivity host, DatePickerDialog.OnDateSetListener listener, int year, int month, int day, int type) {
        this.type = type;
        this.host = host;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 is the immunization edit screen, 1 the registration form, and any other value the
        // update registration screen.
        switch (this.type) {
            case 0:
                EditImmunActivity activity = (EditImmunActivity) this.host;
                DatePickerDialog.OnDateSetListener listener = this.listener;
                int year = this.year;
                int month = this.month;
                int day = this.day;
                // Set before the dialog is shown, so the activity field already holds this tag by
                // the time the listener fires.
                activity.spareText = "bcgIv";
                DatePickerDialog dlg = new DatePickerDialog(activity, 3, listener, year, month, day);
                ui.ViewHelper.showPicker(dlg.getDatePicker(), dlg);
                return;
            case 1:
                // The registration form builds and shows its own picker, and it also receives the
                // clicked view.
                RegistrationFormActivity.openDatePicker((RegistrationFormActivity) this.host, 3, this.listener, this.year, this.month, this.day, v);
                return;
            default:
                UpdateRegActivity activity3 = (UpdateRegActivity) this.host;
                DatePickerDialog.OnDateSetListener listener3 = this.listener;
                int year3 = this.year;
                int month3 = this.month;
                int day3 = this.day;
                activity3.pickerId = "hbIv";
                DatePickerDialog dlg3 = new DatePickerDialog(activity3, 3, listener3, year3, month3, day3);
                ui.ViewHelper.showPicker(dlg3.getDatePicker(), dlg3);
                return;
        }
    }
}
