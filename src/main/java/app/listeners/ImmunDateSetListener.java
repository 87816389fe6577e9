/*
 * Handles every date chosen in the immunization form's picker. The activity's deliveryPlace names
 * the field being edited, which is one of LMP, ANC, child birth, BCG, OPV, DPT or HB. The chosen
 * date is first written into that field through displayDateFormat, then read back and parsed with
 * dateFormat. It is checked against the related fields and today's date, and on a failed check the
 * code shows customDialog and clears a field. Day spans are the millisecond difference divided by
 * 86,400,000, truncated toward zero.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

import formatting.DateFormatHelper;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class ImmunDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final UpdateImmunizationActivity activity;

    public ImmunDateSetListener(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The shared calendar is updated first because setFormattedDate formats it into the target
        // field, and every check then reads that field back.
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, monthOfYear);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // A deliveryPlace matching no branch leaves the field untouched, even though the calendar
        // was already changed above.
        if (activity.deliveryPlace.equals("lmpIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.displayDateFormat, activity.binding.lmpDateEt);
            try {
                String LMPDate = activity.binding.lmpDateEt.getText().toString();
                String ANCDate = activity.binding.ancDateEt.getText().toString();
                String ChildDate = activity.binding.childBirthDateEt.getText().toString();
                // If dateFormat cannot read what displayDateFormat wrote, parse throws. The catch
                // below only logs, so the new LMP stays in the field unchecked.
                Date lmpDate = activity.dateFormat.parse(LMPDate);
                Long SPlmpDate;
                Long SPancDate;
                Long remainingDaysFromLMPtoANCNew;
                boolean b;
                // The ANC comparison runs only when an ANC date is already entered.
                if (!ANCDate.isEmpty()) {
                    Date ancDate = activity.dateFormat.parse(ANCDate);
                    SPlmpDate = lmpDate.getTime();
                    SPancDate = ancDate.getTime();
                    remainingDaysFromLMPtoANCNew = (SPancDate - SPlmpDate) / ((long) 1000 * 60 * 60 * 24);
                    if (!lmpDate.after(ancDate) && !lmpDate.equals(ancDate)) {
                        // An ANC 181 or more days after LMP clears ANC, so 180 days passes and 181
                        // fails. Because ANC is cleared rather than LMP, the checks below still
                        // run.
                        b = remainingDaysFromLMPtoANCNew >= (long) 181;
                        if (b) {
                            activity.customDialog("ANC Date cannot be later than 6 month of LMP Date");
                            activity.binding.ancDateEt.setText("");
                        }
                    } else {
                        // An LMP on or after ANC clears LMP and returns, so the 570-day and birth
                        // checks are skipped.
                        activity.customDialog("LMP Date cannot be exceed the ANC date");
                        activity.binding.lmpDateEt.setText("");
                        return;
                    }
                }
                // This check is skipped when the ANC check above cleared the LMP field. An LMP
                // after currentDate gives a negative span and passes.
                SPlmpDate = activity.currentDate.getTime();
                SPancDate = lmpDate.getTime();
                remainingDaysFromLMPtoANCNew = (SPlmpDate - SPancDate) / ((long) 1000 * 60 * 60 * 24);
                // The limit is inclusive: an LMP exactly 570 days before today passes, while 571
                // clears the field and stops further checks.
                b = remainingDaysFromLMPtoANCNew > (long) 570;
                if (b) {
                    activity.customDialog("LMP Date should be within 570 days from Current Date.");
                    activity.binding.lmpDateEt.setText("");
                    return;
                }
                if (!ChildDate.isEmpty()) {
                    Date ChildDOB = activity.dateFormat.parse(ChildDate);
                    SPlmpDate = lmpDate.getTime();
                    SPancDate = ChildDOB.getTime();
                    remainingDaysFromLMPtoANCNew = (SPancDate - SPlmpDate) / ((long) 1000 * 60 * 60 * 24);
                    // The birth date must fall strictly after LMP and 140 to 300 days after it.
                    // For example, 280 days passes, while 139 or 301 clears the birth date.
                    if (lmpDate.after(ChildDOB) || lmpDate.equals(ChildDOB) || remainingDaysFromLMPtoANCNew < 140 || remainingDaysFromLMPtoANCNew > 300) {
                        activity.customDialog("Please enter correct actual date of child birth");
                        activity.binding.childBirthDateEt.setText("");
                        // Clearing the birth date also hides the delivery details section.
                        activity.binding.deliveryDetailsLayout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("CONTENT 10", e.getMessage());
            }
            // The log runs after all checks, so it prints an empty value when a check cleared the
            // LMP field.
            Log.d("LMP date selected as : ", activity.binding.lmpDateEt.getText().toString());
        } else if (activity.deliveryPlace.equals("ancIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.displayDateFormat, activity.binding.ancDateEt);
            try {
                String ANCDate = activity.binding.ancDateEt.getText().toString();
                String LMPDate = activity.binding.lmpDateEt.getText().toString();
                Date ancDate = activity.dateFormat.parse(ANCDate);
                if (!LMPDate.isEmpty()) {
                    Date lmpDate = activity.dateFormat.parse(LMPDate);
                    Long SPancDate = ancDate.getTime();
                    Long SPlmpDate = lmpDate.getTime();
                    long remainingDaysFromLMPtoANCNew = (SPancDate - SPlmpDate) / ((long) 1000 * 60 * 60 * 24);
                    // This mirrors the LMP branch from the ANC side, but here the ANC field is
                    // cleared in both failure cases. The 570-day and birth checks are not
                    // repeated.
                    if (lmpDate.after(ancDate) || lmpDate.equals(ancDate)) {
                        activity.customDialog("LMP Date cannot be exceed the ANC date");
                        activity.binding.ancDateEt.setText("");
                    } else if (remainingDaysFromLMPtoANCNew >= (long) 181) {
                        activity.customDialog("ANC Date cannot be later than 6 month of LMP Date");
                        activity.binding.ancDateEt.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("CONTENT 8", e.getMessage());
            }
            Log.d("ANC date selected as : ", activity.binding.ancDateEt.getText().toString());
        } else if (activity.deliveryPlace.equals("delDateIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.displayDateFormat, activity.binding.childBirthDateEt);
            Log.d("Child birth date selected as : ", activity.binding.childBirthDateEt.getText().toString());
            Long datechild;
            Long dateLMP;
            try {
                String childBirthDate = activity.binding.childBirthDateEt.getText().toString();
                activity.binding.hbDateEt.getText().toString();
                activity.binding.bcgDateEt.getText().toString();
                activity.binding.opvDateEt.getText().toString();
                activity.binding.dptDateEt.getText().toString();
                Date ChildBirthdate = activity.dateFormat.parse(childBirthDate);
                datechild = ChildBirthdate.getTime();
                dateLMP = 0L;
                // The LMP text here comes from the activity's hospitalName field. When that field
                // is null, dateLMP stays 0, so the 140 to 300 day check below fails whenever the
                // 98-day check passes.
                String lmpDate = activity.hospitalName;
                if (lmpDate != null) {
                    Date milk = activity.dateFormat.parse(lmpDate);
                    Long FourteenWeek = milk.getTime();
                    dateLMP = (datechild - FourteenWeek) / ((long) 1000 * 60 * 60 * 24);
                }
                Long TodayDate = activity.currentDate.getTime();
                long weeksFromChildBirth = (TodayDate - datechild) / ((long) 1000 * 60 * 60 * 24);
                // 98 days is 14 weeks, so a birth 97 days before today clears the field with the
                // 14-week message.
                if (weeksFromChildBirth >= (long) 98) {
                    activity.binding.childBirthDateEt.setText(activity.displayDateFormat.format(activity.calendar.getTime()));
                    // The birth-to-LMP span must be 140 to 300 days inclusive, since the upper
                    // bound is written as less than 301.
                    if (dateLMP >= (long) 140 && dateLMP < (long) 301) {
                        activity.binding.childBirthDateEt.setText(activity.displayDateFormat.format(activity.calendar.getTime()));
                    } else {
                        activity.binding.childBirthDateEt.setText("");
                        activity.customDialog("Please select correct child birth date");
                    }
                } else {
                    activity.binding.childBirthDateEt.setText("");
                    activity.customDialog("Complete immunization of child can not be done before 14 week from child birth");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (activity.deliveryPlace.equals("bcgIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.displayDateFormat, activity.binding.bcgDateEt);
            String childBirthDate = activity.binding.childBirthDateEt.getText().toString();
            String bcgDate = activity.binding.bcgDateEt.getText().toString();
            // BCG needs a birth date. A BCG on the birth day itself is accepted because only a
            // strictly earlier date fails.
            if (childBirthDate.isEmpty()) {
                activity.customDialog("Please enter child birth date first.");
                activity.binding.bcgDateEt.setText("");
            } else {
                Date BcgDate;
                Date datechild;
                try {
                    datechild = activity.dateFormat.parse(childBirthDate);
                    BcgDate = activity.dateFormat.parse(bcgDate);
                    if (BcgDate.before(datechild)) {
                        activity.customDialog("Please enter correct vaccination date at birth");
                        activity.binding.bcgDateEt.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (activity.deliveryPlace.equals("opvIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.displayDateFormat, activity.binding.opvDateEt);
            String childBirthDate = activity.binding.childBirthDateEt.getText().toString();
            String opvDate = activity.binding.opvDateEt.getText().toString();
            Date datechild;
            Date today;
            Long dateLMP;
            if (!childBirthDate.isEmpty()) {
                try {
                    datechild = activity.dateFormat.parse(childBirthDate);
                    today = activity.dateFormat.parse(opvDate);
                    dateLMP = (today.getTime() - datechild.getTime()) / ((long) 1000 * 60 * 60 * 24);
                    // OPV must be more than 35 days after birth, so 36 days passes and 35 fails.
                    if (today.before(datechild) || today.equals(datechild) || dateLMP <= (long) 35) {
                        activity.customDialog("Please enter correct vaccination date at 6th week");
                        activity.binding.opvDateEt.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                activity.customDialog("Please enter child birth date first.");
                activity.binding.opvDateEt.setText("");
            }

            // This BCG comparison uses the opvDate text read before any clearing. It therefore
            // still runs after the birth check above cleared the field, and can show a second
            // dialog.
            String bcgDate = activity.binding.bcgDateEt.getText().toString();
            if (!bcgDate.isEmpty()) {
                try {
                    datechild = activity.dateFormat.parse(bcgDate);
                    today = activity.dateFormat.parse(opvDate);
                    dateLMP = (today.getTime() - datechild.getTime()) / ((long) 1000 * 60 * 60 * 24);
                    // OPV must also be more than 35 days after BCG, which is the same rule as for
                    // birth.
                    if (today.before(datechild) || today.equals(datechild) || dateLMP <= (long) 35) {
                        activity.customDialog("Please enter correct vaccination date at 6th week");
                        activity.binding.opvDateEt.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (activity.deliveryPlace.equals("dptIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.displayDateFormat, activity.binding.dptDateEt);
            String childBirthDate = activity.binding.childBirthDateEt.getText().toString();
            String dptDate = activity.binding.dptDateEt.getText().toString();
            activity.binding.bcgDateEt.getText().toString();
            Date datechild;
            Date fourweek;
            Long SIXWEEK;
            if (!childBirthDate.isEmpty()) {
                try {
                    datechild = activity.dateFormat.parse(childBirthDate);
                    fourweek = activity.dateFormat.parse(dptDate);
                    SIXWEEK = (fourweek.getTime() - datechild.getTime()) / ((long) 1000 * 60 * 60 * 24);
                    // DPT must be more than 65 days after birth, so 66 passes and 65 fails.
                    if (datechild.after(fourweek) || fourweek.equals(datechild) || SIXWEEK <= (long) 65) {
                        activity.customDialog("Please enter correct vaccination date at 10th week");
                        activity.binding.dptDateEt.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                activity.customDialog("Please enter child birth date first.");
                activity.binding.dptDateEt.setText("");
            }

            String opvDate = activity.binding.opvDateEt.getText().toString();
            // Against OPV, DPT only has to be strictly later, with no minimum gap. Like the OPV
            // branch, this runs even after the field was cleared above.
            if (!opvDate.isEmpty()) {
                try {
                    datechild = activity.dateFormat.parse(opvDate);
                    fourweek = activity.dateFormat.parse(dptDate);
                    if (datechild.after(fourweek) || fourweek.equals(datechild)) {
                        activity.customDialog("Please enter correct vaccination date at 10th week");
                        activity.binding.dptDateEt.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else if (activity.deliveryPlace.equals("hbIv")) {
            DateFormatHelper.setFormattedDate(activity.calendar, activity.displayDateFormat, activity.binding.hbDateEt);
            String childBirthDate = activity.binding.childBirthDateEt.getText().toString();
            String hbDate = activity.binding.hbDateEt.getText().toString();
            Date datechild;
            Date sixteenWeek;
            Long sixteenWeekspan;
            if (!childBirthDate.isEmpty()) {
                try {
                    datechild = activity.dateFormat.parse(childBirthDate);
                    sixteenWeek = activity.dateFormat.parse(hbDate);
                    sixteenWeekspan = (sixteenWeek.getTime() - datechild.getTime()) / ((long) 1000 * 60 * 60 * 24);
                    // HB must be more than 95 days after birth, so 96 passes and 95 fails.
                    if (datechild.after(sixteenWeek) || sixteenWeek.equals(datechild) || sixteenWeekspan <= (long) 95) {
                        activity.customDialog("Please enter correct vaccination date at 14th week");
                        activity.binding.hbDateEt.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                activity.customDialog("Please enter child birth date first.");
                activity.binding.hbDateEt.setText("");
            }

            activity.binding.bcgDateEt.getText().toString();
            activity.binding.opvDateEt.getText().toString();
            String dptDate = activity.binding.dptDateEt.getText().toString();

            // HB only has to be strictly later than DPT, checked using the HB text read before any
            // clearing.
            if (!dptDate.isEmpty()) {
                try {
                    datechild = activity.dateFormat.parse(dptDate);
                    sixteenWeek = activity.dateFormat.parse(hbDate);
                    if (datechild.after(sixteenWeek) || sixteenWeek.equals(datechild)) {
                        activity.customDialog("Please enter correct vaccination date at 14th week");
                        activity.binding.hbDateEt.setText("");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
