/*
 * Starts face capture for a beneficiary after checking the form. Empty fields or a name that
 * differs from the first record's Aadhaar name stop with a message dialog. On a match it sets
 * nameMatched, makes sure a storage folder exists and sends a capture intent carrying a PidOptions
 * XML request. The result comes back to the activity under request code 999.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import console.ConsoleLogger;

import java.io.File;
import java.security.SecureRandom;

public final class FaceAuthClickListener implements View.OnClickListener {
    public final FFFaceAuthWithCorrectionActivity activity;
    public FaceAuthClickListener(FFFaceAuthWithCorrectionActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Check Empty Field
        if (ConsoleLogger.isEmpty(activity.binding.nameEditText) || ConsoleLogger.isEmpty(activity.binding.aadhaarEditText) || ConsoleLogger.isEmpty(activity.binding.aadhaarEditText)) {
            FFFaceAuthWithCorrectionActivity.showMessageDialog(activity, "Please Enter complete details");
        } else {
            // Checking changed name by supervisor
            if (activity.records.get(0).nameAsInAadhar.equalsIgnoreCase(activity.binding.nameEditText.getText().toString())) {
                activity.nameMatched = true;
                // Setup folder
                File folder = null;
                // From Android 10 the folder sits in the app-specific external files directory,
                // and older versions use the shared external storage root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    folder = new File(activity.getExternalFilesDir(null), "PMMVY");
                } else {
                    folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "PMMVY");
                }
                if (!folder.exists()) {
                    // mkdirs also creates any missing parent directories.
                    folder.mkdirs();
                }
                Intent intent = new Intent("in.gov.uidai.rdservice.face.CAPTURE");
                // Setup request
                int random = new SecureRandom().nextInt(9999);
                // Only the txnId value changes between calls; every other option in the request is
                // fixed text.
                String pid_options = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + "<PidOptions ver=\"1.0\" env=\"P\">\n" + "   <Opts format=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"sgydIC09zzy6f8Lb3xaAqzKquKe9lFcNR9uTvYxFp+A=\" />\n" + "   <CustOpts>\n" + "      <Param name=\"txnId\" value=\"" + random + "\"/>\n" + "      <Param name=\"language\" value=\"en\"/>\n" + "   </CustOpts>\n" + "   <BioData />\n" + "</PidOptions>";
                intent.putExtra("request", pid_options);
                // Start activity
                activity.startActivityForResult(intent, 999);
            } else {
                // Show acknowledgement message box
                FFFaceAuthWithCorrectionActivity.showMessageDialog(activity, "Name updated by supervisor not matched with Name as in Aadhaar");
            }
        }
    }
}
