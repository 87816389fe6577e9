/*
 * Checks the complete-immunization form of EditImmunActivity on save and, when every check passes,
 * sends the birth date and four vaccination dates through the activity's PmmvyApiClient. A first
 * pass parses the child's birth date and computes the child's age in whole days against
 * currentDate. It uses dateFormatDmy when yesNoFlag is "yes" and isoDateFormat otherwise. A second
 * pass checks the birth date, the four checkboxes, the four dates and their order, then posts
 * updateSupImmun with an ImmunUpdateListener stored as the repository's pendingCallback. Each
 * failing check ends in one customDialog message.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;

import app.beneficiary.PmmvyApiClient;
import app.beneficiary.UpdateImmunizationCallback;

import java.text.ParseException;
import java.util.Date;

public final class ImmunizationSaveClickListener implements View.OnClickListener {
    public final EditImmunActivity activity;

    public ImmunizationSaveClickListener(EditImmunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // diffDays stays 0 when no birth date is entered or parsing fails, which keeps it below
        // the 98-day threshold.
        Date parsedDate = null;
        Date dateObj = null;
        long diffDays = 0;

        try {
            if (activity.yesNoFlag.equals("yes")) {
                String birthDateText = activity.binding.childBirthDateEt.getText().toString();

                if (!birthDateText.isEmpty()) {
                    dateObj = activity.dateFormatDmy.parse(birthDateText);
                }
            } else {
                // In this branch the text is parsed with isoDateFormat, formatted into spareLabel
                // with dateFormatDmy, and parsed back. As a result, both dateObj and the
                // dateofchildbirth value sent later come from spareLabel.
                String birthDateText = activity.binding.childBirthDateEt.getText().toString();
                // Text that isoDateFormat cannot parse throws ParseException and jumps to the
                // catch, leaving diffDays at 0 and the field unchanged.
                parsedDate = activity.isoDateFormat.parse(birthDateText);

                activity.spareLabel = activity.dateFormatDmy.format(parsedDate);

                System.out.println("asdahgfdghafsdjfgsd ..." + parsedDate);

                if (!birthDateText.isEmpty()) {
                    dateObj = activity.dateFormatDmy.parse(activity.spareLabel);
                }
            }

            if (!activity.binding.childBirthDateEt.getText().toString().isEmpty()) {
                // This is the whole number of days between currentDate and the birth date,
                // truncated. 98 days is 14 weeks. A gap of 100 days and 5 hours gives 100 and
                // passes, while 97 days and 23 hours gives 97 and fails.
                diffDays = (activity.currentDate.getTime() - dateObj.getTime()) / (24 * 60 * 60 * 1000);

                System.out.println("difference is ..." + diffDays);
            }

            if (diffDays >= 98) {
                // The entered birth date stays; the calendar holds the last picked date, not it.
            } else {
                // A birth date less than 98 days old is cleared, so the second pass below stops at
                // its empty-birth-date message.
                activity.binding.childBirthDateEt.setText("");
                activity.customDialog("Complete immunization of child can not be done before 14 week from child birth");
            }
        } catch (ParseException e) {
            // A parse failure in the first pass is only printed. Validation still goes on with
            // diffDays as it stood.
            e.printStackTrace();
        }

        try {
            String message;

            if (activity.binding.childBirthDateEt.getText().toString().isEmpty()) {
                message = "Please Enter child birth date";
            } else {
                if (activity.binding.bcgCb.isChecked()
                        && activity.binding.opvCb.isChecked()
                        && activity.binding.dptCb.isChecked()
                        && activity.binding.hepatitisBCb.isChecked()) {

                    // Once all four dates are present, each must not fall before the one it
                    // follows. BCG must not be before lmpDate, OPV not before BCG, DPT not before
                    // OPV, and hepatitis B not before DPT. Equal dates pass because before is
                    // strict. An unparseable date throws ParseException and leaves without any
                    // dialog.
                    if (activity.binding.bcgDateEt.getText().toString().isEmpty()
                            || activity.binding.opvDateEt.getText().toString().isEmpty()
                            || activity.binding.dptDateEt.getText().toString().isEmpty()
                            || activity.binding.hepatitisBDateEt.getText().toString().isEmpty()) {
                        message = "Please enter all vaccination date";
                    } else if (activity.dateFormatDmy.parse(activity.binding.bcgDateEt.getText().toString())
                            .before(activity.dateFormatDmy.parse(activity.lmpDate))) {
                        message = "Please enter correct vaccination date at birth";
                    } else if (activity.dateFormatDmy.parse(activity.binding.opvDateEt.getText().toString())
                            .before(activity.dateFormatDmy.parse(activity.binding.bcgDateEt.getText().toString()))) {
                        message = "Please enter correct vaccination date at 6th week";
                    } else if (activity.dateFormatDmy.parse(activity.binding.dptDateEt.getText().toString())
                            .before(activity.dateFormatDmy.parse(activity.binding.opvDateEt.getText().toString()))) {
                        message = "Please enter correct vaccination date at 10th week";
                    } else if (activity.dateFormatDmy.parse(activity.binding.hepatitisBDateEt.getText().toString())
                            .before(activity.dateFormatDmy.parse(activity.binding.dptDateEt.getText().toString()))) {
                        message = "Please enter correct vaccination date at 14th week";
                    } else {
                        // diffDays is checked again here because a first pass that failed to parse
                        // leaves the birth date text in place with diffDays at 0.
                        if (diffDays >= 98) {
                            activity.progressDialog.show();
                            activity.params.put("is_bcg", "true");
                            activity.params.put("is_dpt", "true");
                            activity.params.put("is_opv", "true");
                            activity.params.put("is_hepatitis_b", "true");

                            // The birth date sent comes from the field itself when yesNoFlag is
                            // "yes" and from spareLabel otherwise. Both are converted from
                            // dateFormatDmy to dateTimeFormat.
                            if (activity.yesNoFlag.equals("yes")) {
                                activity.params.put(
                                        "dateofchildbirth",
                                        activity.dateTimeFormat.format(activity.dateFormatDmy.parse(activity.binding.childBirthDateEt.getText().toString()))
                                );
                            } else {
                                activity.params.put(
                                        "dateofchildbirth",
                                        activity.dateTimeFormat.format(activity.dateFormatDmy.parse(activity.spareLabel))
                                );
                            }

                            activity.params.put(
                                    "bcg_date",
                                    activity.dateTimeFormat.format(activity.dateFormatDmy.parse(activity.binding.bcgDateEt.getText().toString()))
                            );

                            activity.params.put(
                                    "opv_date",
                                    activity.dateTimeFormat.format(activity.dateFormatDmy.parse(activity.binding.opvDateEt.getText().toString()))
                            );

                            activity.params.put(
                                    "dpt_date",
                                    activity.dateTimeFormat.format(activity.dateFormatDmy.parse(activity.binding.dptDateEt.getText().toString()))
                            );

                            activity.params.put(
                                    "hepatitis_b_date",
                                    activity.dateTimeFormat.format(activity.dateFormatDmy.parse(activity.binding.hepatitisBDateEt.getText().toString()))
                            );

                            PmmvyApiClient repository = activity.repository;
                            ImmunUpdateListener listener = new ImmunUpdateListener(activity);
                            System.out.println("Update Immunization Detail at SUP ..............................");
                            // The same listener is stored as pendingCallback and also wrapped in
                            // the UpdateImmunizationCallback, so the repository and the enqueued
                            // call hold one shared listener.
                            repository.pendingCallback = listener;
                            // The device argument joins manufacturer, model and IP with hyphens,
                            // in the same form the other listeners here use.
                            repository.apiService.updateSupImmun(
                                    activity.decryptedAuthToken,
                                    activity.userId,
                                    activity.decryptedBenId,
                                    activity.manufacturer + "-" + activity.deviceModel + "-" + activity.ipAddress,
                                    activity.userType,
                                    activity.params
                            ).enqueue(new UpdateImmunizationCallback(repository, listener));
                            // Returning skips the customDialog at the end, so the progress dialog
                            // shown above stays visible.
                            return;
                        }

                        message = "Complete immunization of child can not be done before 14 week from child birth";
                    }
                } else {
                    message = "All Vaccinations are required";
                }
            }

            activity.customDialog(message);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
