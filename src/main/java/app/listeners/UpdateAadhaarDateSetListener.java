/*
 * Stores the picked date in the activity's shared calendar. When activity.lastEnteredName is
 * "dobIv", it also writes the date into the date-of-birth field and logs it.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import formatting.DateFormatHelper;

public final class UpdateAadhaarDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final UpdateAadhaarDetailActivity activity;

    public UpdateAadhaarDateSetListener(UpdateAadhaarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // Built on each call with Locale.US, so the text does not follow the device locale; for
        // example 5 March 2001 becomes 05-03-2001.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Any other lastEnteredName leaves only the calendar changed.
        if (activity.lastEnteredName.equals("dobIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, dateFormat, activity.binding.dobEdit);
            Log.d("DOB selected as : ", activity.binding.dobEdit.getText().toString());
        }
    }
}
