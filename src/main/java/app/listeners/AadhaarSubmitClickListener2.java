/*
 * Checks the Aadhaar update form when submit is clicked. If every check passes, it fills the
 * activity's requestParams map and asks the presenter to verify the Aadhaar number. The checks run
 * in a fixed order: worker name, the three Aadhaar fields, appointment date, address, then the
 * isAadhaarVerified flag. The first check that fails picks the message shown through customDialog.
 * On success the listener shows the progress dialog, calls verifyAadhaar with an
 * AadhaarUpdateCallback for the same activity, and returns without showing a message.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

import java.text.ParseException;

import console.ConsoleLogger;

public final class AadhaarSubmitClickListener2 implements View.OnClickListener {
    public final UpdateAadhaarDetailActivity activity;

    public AadhaarSubmitClickListener2(UpdateAadhaarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UpdateAadhaarDetailActivity activity1 = this.activity;

        String message;

        // A missing worker name blocks everything else. The message names the Solvavik centre
        // code.
        if (ConsoleLogger.isEmpty(activity1.binding.workerNameEt)) {
            message = "Please contact to your concerned sanctioning officer (CDPO/MO/THO) for " +
                    "updating missing details (Name or Mobile No.) of AWW/ASHA against" +
                    " Aangnwadi centre " + activity1.awcCode;
        } else if (
                !ConsoleLogger.isEmpty(activity1.binding.aadhaarFirstEt) &&
                        !ConsoleLogger.isEmpty(activity1.binding.aadhaarSecondEt) &&
                        !ConsoleLogger.isEmpty(activity1.binding.aadhaarThirdEt)) {

            // This point is reached only when all three Aadhaar fields are filled. Each later
            // check is tried in turn, and the first one that fails sets the message.
            if (ConsoleLogger.isEmpty(activity1.binding.appointmentDateEt)) {
                message = "Please Enter Date of Appointment";
            } else if (ConsoleLogger.isEmpty(activity1.binding.addressEt)) {
                message = "Please Enter Address";
            } else if (!activity1.isAadhaarVerified) {
                System.out.println("Code is Here 2");
                message = "Aadhaar is not authenticated. If aadhaar is correct, please enter correct name. For name correction, please contact to your concerned Sanctioning Officer(CDPO/MO/THO)";
            } else {
                // The same worker name text is sent under two keys, NameAsInAadhar and
                // aww_workername.
                activity1.requestParams.put("NameAsInAadhar",
                        activity1.binding.workerNameEt.getText().toString());

                activity1.requestParams.put("aww_workername",
                        activity1.binding.workerNameEt.getText().toString());

                activity1.requestParams.put("Address",
                        activity1.binding.addressEt.getText().toString());

                // isAadhaarVerified is always true at this point, because the branch above sets a
                // message whenever it is false.
                activity1.requestParams.put("isaadhaarauthenticated",
                        activity1.isAadhaarVerified);

                // The Aadhaar number sent is activity.extraInfo, not the text of the three Aadhaar
                // fields. The same extraInfo is passed to verifyAadhaar below.
                activity1.requestParams.put("AadharNo",
                        activity1.extraInfo);

                activity1.requestParams.put("Phone",
                        activity1.mobileNo);

                activity1.requestParams.put("anganwadiid",
                        Long.valueOf(activity1.solvavikId));

                activity1.requestParams.put("stateid",
                        Long.valueOf(activity1.stateId));

                activity1.requestParams.put("districtid",
                        Long.valueOf(activity1.districtId));

                activity1.requestParams.put("districtblockid",
                        Long.valueOf(activity1.blockId));

                activity1.requestParams.put("ipaddress",
                        activity1.deviceManufacturer + "-" +
                                activity1.deviceModel + "-" +
                                activity1.ipAddress);

                activity1.requestParams.put("isconsent",
                        activity1.isSubmitting);

                // The appointment text is parsed with displayDateFormat and reformatted with
                // timestampFormat. If parsing fails, only the stack trace is printed,
                // date_appoint_from is not put, and the request still goes out.
                try {
                    activity1.requestParams.put("date_appoint_from",
                            activity1.timestampFormat.format(
                                    activity1.displayDateFormat.parse(
                                            activity1.binding.appointmentDateEt.getText().toString()
                                    )
                            ));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                activity1.progressDialog.show();

                UpdateAadhaarDetailActivity activity2 = this.activity;

                activity2.presenter.verifyAadhaar(
                        activity2.decryptedAuthToken,
                        activity2.userId,
                        activity2.extraInfo,
                        activity2.binding.workerNameEt.getText().toString(),
                        new AadhaarUpdateCallback(activity2)
                );

                // Returning here skips the customDialog call below, so a successful submit shows
                // only the progress dialog.
                return;
            }
        } else {
            // Any empty Aadhaar field leads here, whatever the state of the date and address
            // fields.
            message = "Please Enter Aadhaar Number";
        }

        // Every failing branch ends here with the message it chose.
        this.activity.customDialog(message);
    }
}
