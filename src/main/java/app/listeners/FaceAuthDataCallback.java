/*
 * Fills the face-authentication correction screen from a list of maternity records returned by the
 * API. On status 200 with data, the first record's fields are copied into the activity's state and
 * form fields, and the Aadhaar number is decrypted into pidKey. With no data, or on another
 * status, an alert may be shown instead. Every non-null path then calls one of the activity's
 * refresh methods one second later on the current thread's looper.
 */
package app.listeners;

import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.AesCipher;
import app.beneficiary.DetailListCallback;

import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;

import java.util.ArrayList;

public final class FaceAuthDataCallback implements DetailListCallback {

    private final FFFaceAuthWithCorrectionActivity activity;

    public FaceAuthDataCallback(FFFaceAuthWithCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(final ArrayList<MaternityRecord> beneDetailList) {
        // The list is stored before the null check, so a null result clears any earlier records
        // and returns without touching the UI.
        activity.records = beneDetailList;
        if (beneDetailList == null) return;

        if (activity.apiClient.lastStatusCode.equals("200")) {
            System.out.println("Code is here at 3");
            if (activity.records.size() > 0) {
                // Only the first record is used; any further records are ignored.
                activity.encryptedAadhaarNo = activity.records.get(0).aadharNo;
                activity.awcCode = activity.records.get(0).solvavikId;
                activity.mobile = activity.records.get(0).phone;
                activity.aadhaarAuthenticated = activity.records.get(0).isAadhaarAuthenticated;
                activity.nameAsInAadhaar = activity.records.get(0).nameAsInAadhar;
                activity.awwWorkerName = activity.records.get(0).instituteOfChildbirth;
                activity.dateAppointFrom = activity.records.get(0).registrationDate;

                try {
                    // If decryption throws, pidKey keeps its previous value and the form is still
                    // filled.
                    activity.pidKey = AesCipher.decrypt(activity.records.get(0).aadharNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.binding.solvavikIdField.setText(activity.records.get(0).solvavikId);
                activity.binding.instituteField.setText(activity.records.get(0).instituteOfChildbirth);
                activity.binding.nameField.setText(activity.records.get(0).nameAsInAadhar);
                activity.binding.additionalInfoField.setText(activity.records.get(0).additionalInfo);
                activity.binding.aadhaarNameField.setText(activity.records.get(0).nameAsInAadhar);
                activity.binding.authField.setText(activity.records.get(0).isAadhaarAuthenticated);
                activity.binding.fromDateField.setText(activity.records.get(0).registrationDate);

                // The data path calls disableFldsRefresh and the other two paths call
                // disableFldRefresh, each after one second.
                new android.os.Handler().postDelayed(
                        () -> activity.disableFldsRefresh(), 1000);
            } else {
                FFFaceAuthWithCorrectionActivity.showAlertDialog(activity, "No data Found !!!");
                new android.os.Handler().postDelayed(
                        () -> activity.disableFldRefresh(), 1000);
            }
        } else {
            // On a non-200 status, the alert text is the first record's nameAsInAadhar, shown only
            // when at least one record was returned.
            if (activity.records.size() > 0) {
                FFFaceAuthWithCorrectionActivity.showAlertDialog(activity, activity.records.get(0).nameAsInAadhar);
            }
            System.out.println("Code is here at 4");
            new android.os.Handler().postDelayed(
                    () -> activity.disableFldRefresh(), 1000);
        }
    }
}
