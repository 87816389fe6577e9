/*
 * Checks each date picked on the immunisation edit form against the child's birth date and the
 * earlier vaccinations. onDateSet first writes the picked year, month and day into the activity's
 * shared calendar. activity.spareText, which names the icon that opened the picker, then chooses
 * which field is filled. The date is written into that field through DateFormatHelper, read back
 * as text and parsed with dateFormatDmy, and a failed check shows activity.customDialog and clears
 * the field. Day gaps are millisecond differences divided into whole days, truncated by integer
 * division.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import formatting.DateFormatHelper;

public final class EditImmunDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final EditImmunActivity activity;

    public EditImmunDateSetListener(EditImmunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // A spareText matching none of the five names only updates the calendar.
        if (activity.spareText.equals("delDateIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.usDateFormat, activity.binding.birthDate);
            Log.d("Child birth date selected as : ", activity.binding.birthDate.getText().toString());
            String text1 = activity.binding.birthDate.getText().toString();
            String text2 = activity.binding.hbDate.getText().toString();
            String text3 = activity.binding.bcgDate.getText().toString();
            String text4 = activity.binding.opvDate.getText().toString();
            String text5 = activity.binding.dptDate.getText().toString();

            try {
                Date date1 = activity.dateFormatDmy.parse(text1);
                // Stays 0 when lmpDate is null; 0 lies outside the 140 to 300 day window checked
                // below, so that case ends in the correct-birth-date message.
                long datediffLMP = 0;
                if (activity.lmpDate != null) {
                    Date date3 = activity.dateFormatDmy.parse(activity.lmpDate);
                    datediffLMP = (date1.getTime() - date3.getTime()) / (1000 * 60 * 60 * 24);
                }
                // 98 days is 14 weeks: with a current date of 10-04 in a non-leap year, a birth on
                // 01-01 is 99 days back and passes, while one on 03-01 is 97 days back and is
                // cleared.
                long diffdate2 = (activity.currentDate.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24);
                if (diffdate2 >= 98) {

                    activity.binding.birthDate.setText(activity.usDateFormat.format(activity.calendar.getTime()));

                    // Birth must fall 140 to 300 days after LMP, both ends included; for example
                    // 280 days passes, while 139 or 301 clears the field.
                    if (datediffLMP >= 140 && datediffLMP < 301) {
                        activity.binding.birthDate.setText(activity.usDateFormat.format(activity.calendar.getTime()));

                    } else {
                        activity.binding.birthDate.setText("");
                        activity.customDialog("Please select correct child birth date");
                    }
                } else {
                    activity.binding.birthDate.setText("");
                    activity.customDialog("Complete immunization of child can not be done before 14 week from child birth");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        else if (activity.spareText.equals("bcgIv"))
        {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.usDateFormat, activity.binding.bcgDate);

            String birthDateText = activity.binding.birthDate.getText().toString();
            String bcgDateText = activity.binding.bcgDate.getText().toString();

            // An empty birth date rejects any BCG date outright.
            if (!birthDateText.isEmpty()) {
                try {
                    Date birthDate = activity.dateFormatDmy.parse(birthDateText);
                    Date bcgDate = activity.dateFormatDmy.parse(bcgDateText);
                    // before() is strict, so a BCG date on the birth day itself is accepted.
                    if (bcgDate.before(birthDate)) {
                        activity.customDialog("Please enter correct vaccination date at birth");
                        activity.binding.bcgDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                activity.customDialog("Please enter child birth date first.");
                activity.binding.bcgDate.setText("");
            }
        }

        else if (activity.spareText.equals("opvIv"))
        {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.usDateFormat, activity.binding.opvDate);

            String birthDateText = activity.binding.birthDate.getText().toString();
            String opvDateText = activity.binding.opvDate.getText().toString();
            String bcgDateText = activity.binding.bcgDate.getText().toString();


            if (!birthDateText.isEmpty()) {
                try {
                    Date birthDate = activity.dateFormatDmy.parse(birthDateText);
                    Date opvDate = activity.dateFormatDmy.parse(opvDateText);
                    long diffInDays = (opvDate.getTime() - birthDate.getTime()) / (1000 * 60 * 60 * 24);
                    // OPV must be more than 35 days after birth: with birth on 01-01, 05-02 is 35
                    // days and is cleared, while 06-02 is 36 days and stays.
                    if (opvDate.before(birthDate) || opvDate.equals(birthDate) || diffInDays <= 35) {
                        activity.customDialog("Please enter correct vaccination date at 6th week");
                        activity.binding.opvDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                activity.customDialog("Please enter child birth date first.");
                activity.binding.opvDate.setText("");
            }

            // Skipped when the check above has already cleared the field.
            // Also requires more than 35 days after BCG.
            if (!bcgDateText.isEmpty() && !activity.binding.opvDate.getText().toString().isEmpty()) {
                try {
                    Date bcgDate = activity.dateFormatDmy.parse(bcgDateText);
                    Date opvDate = activity.dateFormatDmy.parse(opvDateText);
                    long diffInDays = (opvDate.getTime() - bcgDate.getTime()) / (1000 * 60 * 60 * 24);
                    if (opvDate.before(bcgDate) || opvDate.equals(bcgDate) || diffInDays <= 35) {
                        activity.customDialog("Please enter correct vaccination date at 6th week");
                        activity.binding.opvDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        else if (activity.spareText.equals("dptIv"))
        {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.usDateFormat, activity.binding.dptDate);

            String birthDateText = activity.binding.birthDate.getText().toString();
            String dptDateText = activity.binding.dptDate.getText().toString();
            String bcgDateText = activity.binding.bcgDate.getText().toString();
            String opvDateText = activity.binding.opvDate.getText().toString();


            if (!birthDateText.isEmpty()) {
                try {
                    Date birthDate = activity.dateFormatDmy.parse(birthDateText);
                    Date dptDate = activity.dateFormatDmy.parse(dptDateText);
                    long diffInDays = (dptDate.getTime() - birthDate.getTime()) / (1000 * 60 * 60 * 24);
                    // DPT must be more than 65 days after birth: with birth on 01-01 in a non-leap
                    // year, 07-03 is 65 days and is cleared, while 08-03 is 66 days and stays.
                    if (birthDate.after(dptDate) || dptDate.equals(birthDate) || diffInDays <=65 ) {
                        activity.customDialog("Please enter correct vaccination date at 10th week");
                        activity.binding.dptDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                activity.customDialog("Please enter child birth date first.");
                activity.binding.dptDate.setText("");
            }

            // DPT only has to fall strictly after OPV, with no minimum gap. Skipped when the check
            // above has already cleared the field.
            if (!opvDateText.isEmpty() && !activity.binding.dptDate.getText().toString().isEmpty()) {
                try {
                    Date opvDate = activity.dateFormatDmy.parse(opvDateText);
                    Date dptDate = activity.dateFormatDmy.parse(dptDateText);
                    if (opvDate.after(dptDate) || opvDate.equals(dptDate)) {
                        activity.customDialog("Please enter correct vaccination date at 10th week");
                        activity.binding.dptDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        else if (activity.spareText.equals("hbIv"))
        {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.usDateFormat, activity.binding.hbDate);

            String birthDateText = activity.binding.birthDate.getText().toString();
            String hbDateText = activity.binding.hbDate.getText().toString();
            String bcgDateText = activity.binding.bcgDate.getText().toString();
            String opvDateText = activity.binding.opvDate.getText().toString();
            String dptDateText = activity.binding.dptDate.getText().toString();


            if (!birthDateText.isEmpty()) {
                try {
                    Date birthDate = activity.dateFormatDmy.parse(birthDateText);
                    Date hbDate = activity.dateFormatDmy.parse(hbDateText);
                    long diffInDays = (hbDate.getTime() - birthDate.getTime()) / (1000 * 60 * 60 * 24);
                    // HB must be more than 95 days after birth: with birth on 01-01 in a non-leap
                    // year, 06-04 is 95 days and is cleared, while 07-04 is 96 days and stays.
                    if (birthDate.after(hbDate) || hbDate.equals(birthDate) || diffInDays <= 95) {
                        activity.customDialog("Please enter correct vaccination date at 14th week");
                        activity.binding.hbDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                activity.customDialog("Please enter child birth date first.");
                activity.binding.hbDate.setText("");
            }

            // HB only has to fall strictly after DPT. BCG and OPV are not compared here. Skipped
            // when the check above has already cleared the field.
            if (!dptDateText.isEmpty() && !activity.binding.hbDate.getText().toString().isEmpty()) {
                try {
                    Date dptDate = activity.dateFormatDmy.parse(dptDateText);
                    Date hbDate = activity.dateFormatDmy.parse(hbDateText);
                    if (dptDate.after(hbDate) || dptDate.equals(hbDate)) {
                        activity.customDialog("Please enter correct vaccination date at 14th week");
                        activity.binding.hbDate.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
