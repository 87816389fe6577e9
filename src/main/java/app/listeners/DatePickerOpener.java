/*
 * Click listener that opens a date picker preset to the stored year, month and day, and hands the
 * chosen date to the stored listener. The mode chooses the activity type the holder is cast to.
 * Mode 0 expects an UpdateRegActivity and sets its pickerId first; any other value expects an
 * UpdateResidencyPeriodActivity. Both paths build the dialog the same way and pass it, with its
 * DatePicker, to ViewHelper.showDatePicker.
 */
package app.listeners;

public final class DatePickerOpener implements android.view.View.OnClickListener {
    // Selects which activity the picker is opened for
    public final int mode;
    public final base.ActivityHolder activity;
    public final android.app.DatePickerDialog.OnDateSetListener dateListener;
    /**
     * Initial date for the dialog. DatePickerDialog counts months from 0, so month must already be
     * in that form.
     */
    public final int year, month, day;

    public DatePickerOpener(base.ActivityHolder activityHolder,
                            android.app.DatePickerDialog.OnDateSetListener dateListener, int year, int month, int day, int mode) {
        this.mode = mode;
        this.activity = activityHolder;
        this.dateListener = dateListener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0:
                // The cast is unchecked here. If mode is 0 and the holder is some other activity
                // type, it throws ClassCastException.
                com.evnerel.pmmvy_application.view.activity.UpdateRegActivity updateRegActivity = (com.evnerel.pmmvy_application.view.activity.UpdateRegActivity) this.activity;
                android.app.DatePickerDialog.OnDateSetListener onDateSetListener = this.dateListener;
                int year = this.year;
                int month = this.month;
                int day = this.day;
                // pickerId is set before the dialog is built and shown, so it already holds this
                // value when the date listener fires.
                updateRegActivity.pickerId = "delDateIv";
                android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(updateRegActivity, 3, onDateSetListener, year, month, day);
                ui.ViewHelper.showDatePicker(datePickerDialog.getDatePicker(), datePickerDialog);
                return;
            // Every mode other than 0 lands here, so an unknown mode is handled as the
            // residency-period case.
            default:
                com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity updateResidencyPeriodActivity = (com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity) this.activity;
                android.app.DatePickerDialog.OnDateSetListener onDateSetListener2 = this.dateListener;
                int year2 = this.year;
                int month2 = this.month;
                int day2 = this.day;
                int defaultValue = com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity.DEFAULT_VALUE;
                android.app.DatePickerDialog datePickerDialog2 = new android.app.DatePickerDialog(updateResidencyPeriodActivity, 3, onDateSetListener2, year2, month2, day2);
                ui.ViewHelper.showDatePicker(datePickerDialog2.getDatePicker(), datePickerDialog2);
                return;
        }
    }
}
