/*
 * Handles the end date picked for a residency period. It writes the date into the activity's
 * calendar and end-date field, and converts it into the activity's other date format. It then
 * rejects the date if it falls before the start date or a fixed cutoff date. The activity's
 * calendar, date formats, date and stateIdOther fields are read and overwritten here, so the
 * activity must have set them up before the picker fires.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import formatting.DateFormatHelper;

public final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final UpdateResidencyPeriodActivity activity;

    public EndDateSetListener(UpdateResidencyPeriodActivity updateResidencyPeriodActivity) {
        activity=updateResidencyPeriodActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the picker's month is
        // zero-based, as Calendar expects.
        activity.calendar.set(1, year);
        activity.calendar.set(2, month);
        activity.calendar.set(5, dayOfMonth);
        UpdateResidencyPeriodActivity updateResidencyPeriodActivity = activity;
        DateFormatHelper.formatDateInto(updateResidencyPeriodActivity.calendar, new SimpleDateFormat("dd-MM-yyyy", Locale.US), updateResidencyPeriodActivity.binding.endDateInput);
        Log.d("End date selected as : ", updateResidencyPeriodActivity.binding.endDateInput.getText().toString());
        String startDate = updateResidencyPeriodActivity.binding.startDateInput.getText().toString();
        try {
            Date cutoffDate = updateResidencyPeriodActivity.dayMonthYearFormat.parse("17-03-2023");
            // stateIdOther is used as scratch: it holds the field text, is parsed into date, then
            // is replaced by date written in yearMonthDayFormat.
            updateResidencyPeriodActivity.stateIdOther = updateResidencyPeriodActivity.binding.endDateInput.getText().toString();
            updateResidencyPeriodActivity.date = updateResidencyPeriodActivity.dayMonthYearFormat.parse(updateResidencyPeriodActivity.stateIdOther);
            updateResidencyPeriodActivity.stateIdOther = updateResidencyPeriodActivity.yearMonthDayFormat.format(updateResidencyPeriodActivity.date);
            System.out.println("date1 is ===" + updateResidencyPeriodActivity.stateIdOther);
            // The end date may not lie before the start date or the cutoff date.
            if (!startDate.isEmpty() && (updateResidencyPeriodActivity.yearMonthDayFormat.parse(startDate).after(updateResidencyPeriodActivity.date) || cutoffDate.after(updateResidencyPeriodActivity.date))) {
                updateResidencyPeriodActivity.customDialog("Please enter correct end date");
                // Clearing the field makes the user pick again; the calendar keeps the rejected
                // date.
                updateResidencyPeriodActivity.binding.endDateInput.setText("");
            }
        } catch (Exception e) {
            // Any parse failure lands here and is only logged, including a start date that is not
            // in yearMonthDayFormat; the end date then stays in the field unchecked.
            e.printStackTrace();
            Log.d("CONTENT 1", e.getMessage());
        }
    }
}
