/*
 * Receives a date chosen in a picker, stores it in the activity's shared calendar and writes it as
 * dd-MM-yyyy into either the from-date or the end-date field. The field is chosen by the pickerId
 * the activity set before opening the dialog. Any other pickerId updates the calendar but no
 * field.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    private final FFFaceAuthWithCorrectionActivity activity;

    public DateSetListener(FFFaceAuthWithCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // DatePicker and Calendar both count months from zero, so monthOfYear passes straight
        // through; 0 with day 7 prints as 07-01 followed by the year.
        activity.calendar.set(Calendar.MONTH, monthOfYear);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        if (activity.pickerId.equals("fromDate")) {
            activity.binding.fromDateField.setText(format.format(activity.calendar.getTime()));
            Log.d("From date selected as : ", activity.binding.fromDateField.getText().toString());
            try {
                // The parsed value isn't stored; the call only checks the text and logs a failure.
                activity.dateParser.parse(activity.binding.fromDateField.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("CONTENT 1", e.getMessage());
            }
        } else if (activity.pickerId.equals("endDate")) {
            activity.binding.endDateField.setText(format.format(activity.calendar.getTime()));
            Log.d("End date selected as : ", activity.binding.endDateField.getText().toString());
            try {
                activity.dateParser.parse(activity.binding.endDateField.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("CONTENT 1", e.getMessage());
            }
        }
    }
}
