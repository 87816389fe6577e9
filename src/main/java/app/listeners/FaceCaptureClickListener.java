/*
 * Starts a face capture for one row of the face-auth list on FaceAuthForFFActivity. On click it
 * copies that row's details into activity fields. If useLocation is set, it requests the current
 * location, decrypts the row's Aadhaar value into pidOptions, checks GPS and coordinates, makes
 * sure a PMMVY folder exists and launches the capture intent with a PidOptions XML request. Any
 * failed check, or a false useLocation, ends in an alert dialog instead.
 */
package app.listeners;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import app.beneficiary.AesCipher;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

import java.io.File;
import java.security.SecureRandom;

public final class FaceCaptureClickListener implements View.OnClickListener {
    /**
     * Position in faceItemList; it must be a valid index, or get throws IndexOutOfBoundsException.
     */
    public final int index;
    public final FaceAuthForFFActivity.ListCallbacks member;
    /**
     * When false, the click only stores the row details and shows an alert of dots; the
     * constructor's fourth argument is not kept.
     */
    public final boolean useLocation;

  public FaceCaptureClickListener(FaceAuthForFFActivity.ListCallbacks listCallbacks, int i, boolean z, boolean z2) {
      this.member = listCallbacks;
      this.index = i;
      this.useLocation = z;
  }

    @Override
    public final void onClick(View view) {
        FaceAuthForFFActivity faceAuthForFFActivity;
        String str;
        BaseBundle bundle;
        File file;
        Intent intent;
        StringBuilder append;
        String str2;
        FaceAuthForFFActivity.ListCallbacks member = this.member;
        int index = this.index;
        boolean z = this.useLocation;

        member.activity.unusedStringU = member.activity.faceItemList.get(index).nameAsInAadhaar;
        member.activity.unusedStringW = member.activity.faceItemList.get(index).nameAsUserManagement;
        member.activity.unusedStringB = member.activity.faceItemList.get(index).awwWorkerName;
        member.activity.unusedStringZ = member.activity.faceItemList.get(index).encryptedAadhaarNo;
        member.activity.unusedStringA = member.activity.faceItemList.get(index).awcCode;
        member.activity.unusedStringY = member.activity.faceItemList.get(index).aadhaarAuthenticated;
        member.activity.unusedStringF = member.activity.faceItemList.get(index).mobile;
        member.activity.unusedStringD = member.activity.faceItemList.get(index).dateAppointFrom;
        // The literal address ul becomes an empty string; any other address is copied unchanged.
        if (member.activity.faceItemList.get(index).address.equals("ul")) {
            member.activity.unusedStringO = "";
        } else {
            member.activity.unusedStringO = member.activity.faceItemList.get(index).address;
        }
        if (z) {
            member.activity.unusedFlag = true;
            // getCurrentLocation is called before the checks below, which read whatever latitude
            // and longitude the activity holds at that moment.
            member.activity.getCurrentLocation();
            // If decryption throws, the trace is printed, pidOptions is cleared and the click stops
            // before capture.
            try {
                member.activity.pidOptions = AesCipher.decrypt(member.activity.faceItemList.get(index).encryptedAadhaarNo);
            } catch (Exception e) {
                e.printStackTrace();
                member.activity.pidOptions = null;
                FaceAuthForFFActivity.showAlertDialog(member.activity, "Unable to read beneficiary details, please try again.");
                return;
            }
            // The bundle holds name and benId, and benId is taken from the row's awcCode.
            bundle = new Bundle();
            bundle.putString("name", member.activity.unusedStringU);
            bundle.putString("benId", member.activity.unusedStringA);
            // GPS turned off, or a latitude or longitude of exactly 0.0, sets the alert text and
            // falls through to the dialog at the end instead of starting capture.
            if (!member.activity.isGPSEnabled()) {
                faceAuthForFFActivity = member.activity;
                str = "Please turn on device location";
            } else if (member.activity.longitude == 0.0d || member.activity.latitude == 0.0d) {
                faceAuthForFFActivity = member.activity;
                str = "GPS location is not captured, please try again.";
            } else {
                // The folder is created as "PMMVY" inside the base directory.
                if (Build.VERSION.SDK_INT >= 29) {
                    file = new File(member.activity.getExternalFilesDir(null), "PMMVY");
                } else {
                    file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "PMMVY");
                }
                if (!file.exists()) {
                    file.mkdirs();
                }
                intent = new Intent("in.gov.uidai.rdservice.face.CAPTURE");
                append = new StringBuilder().append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PidOptions ver=\"1.0\" env=\"P\">\n   <Opts format=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"sgydIC09zzy6f8Lb3xaAqzKquKe9lFcNR9uTvYxFp+A=\" />\n   <CustOpts>\n      <Param name=\"txnId\" value=\"");
                // The txnId is a random integer from 0 to 9998, because nextInt(9999) excludes the
                // bound; for example, 4217 produces value="4217".
                str2 = String.valueOf(new SecureRandom().nextInt(9999));
                intent.putExtra("request", append.append(str2).append("\"/>\n      <Param name=\"language\" value=\"en\"/>\n   </CustOpts>\n   <BioData />\n</PidOptions>").toString());
                // The result returns to the activity under request code 999; return skips the
                // alert at the end.
                member.activity.startActivityForResult(intent, 999);
                return;
            }
        } else {
            member.activity.unusedFlag = false;
            faceAuthForFFActivity = member.activity;
            str = "..............";
        }
        FaceAuthForFFActivity.showAlertDialog(faceAuthForFFActivity, str);
    }
}
