/*
 * Opens a date picker on one of four screens when a view is clicked, with the type code choosing
 * the screen. Codes 0, 1 and the default build a DatePickerDialog themselves after setting a
 * marker field on the activity, while code 2 hands the whole job to
 * RegistrationFormActivity.openDatePicker. The picker opens on the date captured in the
 * constructor, not the date at click time.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import base.ActivityHolder;
import ui.ViewHelper;

public final class DateDialogClickListener implements View.OnClickListener
{
    public final DatePickerDialog.OnDateSetListener listener;
    public final int day;
    public final ActivityHolder activity;
    /**
     * Passed straight to DatePickerDialog, which counts months from 0, so January is 0 and
     * December is 11.
     */
    public final int month;
    public final int year;
    /**
     * 0 selects EditImmunActivity, 1 FFFaceAuthWithCorrectionActivity, 2 RegistrationFormActivity,
     * and any other value UpdateRegActivity; the activity must be of that class or the cast in
     * onClick throws ClassCastException.
     */
    public final int type;
    
    public DateDialogClickListener(final ActivityHolder activityHolder, final DatePickerDialog.OnDateSetListener listener, final int year, final int month, final int day, final int type) {
        this.type = type;
        this.activity = activityHolder;
        this.listener = listener;
        this.year = year;
        this.month = month;
        this.day = day;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final EditImmunActivity editImmunActivity = (EditImmunActivity)this.activity;
                final DatePickerDialog.OnDateSetListener onDateSetListener = this.listener;
                final int year = this.year;
                final int month = this.month;
                final int day = this.day;
                // These fields are set before the dialog is built, so they already hold these
                // values when the shared OnDateSetListener runs.
                editImmunActivity.spareText = "delDateIv";
                editImmunActivity.yesNoFlag = "yes";
                final DatePickerDialog datePickerDialog = new DatePickerDialog(editImmunActivity, 3, onDateSetListener, year, month, day);
                ViewHelper.showPicker(datePickerDialog.getDatePicker(), datePickerDialog);
                return;
            }
            case 1: {
                final FFFaceAuthWithCorrectionActivity ffFaceAuthWithCorrectionActivity = (FFFaceAuthWithCorrectionActivity)this.activity;
                final DatePickerDialog.OnDateSetListener onDateSetListener2 = this.listener;
                final int year2 = this.year;
                final int month2 = this.month;
                final int day2 = this.day;
                // pickerId is written before the dialog opens, so the listener sees endDate when
                // the user sets a date.
                ffFaceAuthWithCorrectionActivity.pickerId = "endDate";
                final DatePickerDialog datePickerDialog2 = new DatePickerDialog(ffFaceAuthWithCorrectionActivity, 3, onDateSetListener2, year2, month2, day2);
                ViewHelper.showPicker(datePickerDialog2.getDatePicker(), datePickerDialog2);
                return;
            }
            case 2: {
                // Unlike the other codes, this one passes the clicked view on and sets no marker
                // field here.
                RegistrationFormActivity.openDatePicker((RegistrationFormActivity)this.activity, 3, this.listener, this.year, this.month, this.day, view);
                return;
            }
            default: {
                final UpdateRegActivity updateRegActivity = (UpdateRegActivity)this.activity;
                final DatePickerDialog.OnDateSetListener onDateSetListener3 = this.listener;
                final int year3 = this.year;
                final int month3 = this.month;
                final int day3 = this.day;
                // Same pattern as code 1, with pickerId set to dptIv.
                updateRegActivity.pickerId = "dptIv";
                final DatePickerDialog datePickerDialog3 = new DatePickerDialog(updateRegActivity, 3, onDateSetListener3, year3, month3, day3);
                ViewHelper.showPicker(datePickerDialog3.getDatePicker(), datePickerDialog3);
                return;
            }
        }
    }
}
