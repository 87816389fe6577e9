/*
 * Handles a tap on a list row for one of two hosts, chosen by mode. Mode 0 casts host to
 * FaceAuthForFFActivity.FaceAuthAdapterCallbacks, and any other value casts it to
 * UpdateChildBirthActivity.ChildAdapterCallbacks, so a mismatched mode and host throws
 * ClassCastException. In mode 0 the row at position is copied into the outer activity and its
 * Aadhaar number is decrypted. Location is then requested and, if GPS is on, a reason-spinner
 * dialog opens whose confirm button hands the spinner and dialog to ReasonConfirmListener. In the
 * other mode the row's fields go into a bundle, and the activity started depends on userType.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import adapters.BeneficiaryListAdapter;
import app.beneficiary.AesCipher;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateChildBirthActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

/**
 * Click listener for FaceAuth list items in FaceAuthForFFActivity and UpdateChildBirthActivity.
 * Uses mode field to switch between different click handling behaviors.
 * 
 * Mode 0: FaceAuthForFFActivity - Complex handler with GPS check, dialog, spinner
 * Other modes: UpdateChildBirthActivity - opens UpdateImmunizationActivity or VerifyImmunActivity
 */
public final class FaceAuthItemClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int mode;
    public final BeneficiaryListAdapter.AdapterCallbacks host;
    /**
     * position indexes faceItemList or childList and must be within that list's size, or get
     * throws IndexOutOfBoundsException.
     */
    public final int position;

    public FaceAuthItemClickListener(BeneficiaryListAdapter.AdapterCallbacks host, int position, int mode) {
        this.mode = mode;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // FaceAuthForFFActivity.FaceAuthAdapterCallbacks
                FaceAuthForFFActivity.FaceAuthAdapterCallbacks faceAuthAdapterCallbacks = (FaceAuthForFFActivity.FaceAuthAdapterCallbacks) host;
                int i2 = position;
                // These fields are copied before the GPS check, so they stay updated even when the
                // tap stops at the location warning.
                faceAuthAdapterCallbacks.outerActivity.workerName = faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).nameAsUserManagement;
                faceAuthAdapterCallbacks.outerActivity.nameAsInAadhaar = faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).nameAsInAadhaar;
                faceAuthAdapterCallbacks.outerActivity.awcCode = faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).awcCode;
                faceAuthAdapterCallbacks.outerActivity.aadhaarVerified = faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).aadhaarAuthenticated;
                faceAuthAdapterCallbacks.outerActivity.encryptedAadhaarNo = faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).encryptedAadhaarNo;
                faceAuthAdapterCallbacks.outerActivity.dateAppointFrom = faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).dateAppointFrom;
                
                
                // An address of exactly "ul" is stored as an empty string; any other value is
                // copied unchanged.
                if (faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).address.equals("ul")) {
                    faceAuthAdapterCallbacks.outerActivity.address = "";
                } else {
                    faceAuthAdapterCallbacks.outerActivity.address = faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).address;
                }
                try {
                    // If decryption throws, the stack trace is printed and pidOptions keeps
                    // whatever value it held before.
                    faceAuthAdapterCallbacks.outerActivity.pidOptions = AesCipher.decrypt(faceAuthAdapterCallbacks.outerActivity.faceItemList.get(i2).encryptedAadhaarNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Location is requested before GPS is checked, so the request is made even when
                // GPS turns out to be off.
                faceAuthAdapterCallbacks.outerActivity.getCurrentLocation();
                // The comparison ignores case, so "Asha Devi" and "ASHA DEVI" set nameMatched to
                // true.
                if (faceAuthAdapterCallbacks.outerActivity.workerName.equalsIgnoreCase(faceAuthAdapterCallbacks.outerActivity.nameAsInAadhaar)) {
                    faceAuthAdapterCallbacks.outerActivity.nameMatched = true;
                    BaseBundle bundle = new Bundle();
                    bundle.putString("name", faceAuthAdapterCallbacks.outerActivity.workerName);
                    bundle.putString("benId", faceAuthAdapterCallbacks.outerActivity.awcCode);
                } else {
                    faceAuthAdapterCallbacks.outerActivity.nameMatched = false;
                }
                // With GPS off, only the warning dialog appears and the method returns before the
                // reason dialog is built.
                if (!faceAuthAdapterCallbacks.outerActivity.isGPSEnabled()) {
                    FaceAuthForFFActivity.showAlertDialog(faceAuthAdapterCallbacks.outerActivity, "Please turn on device location");
                    return;
                }
                FaceAuthForFFActivity faceAuthForFFActivity = faceAuthAdapterCallbacks.outerActivity;
                faceAuthForFFActivity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(faceAuthForFFActivity, android.R.style.Theme_Material_Dialog_Alert);
                View inflate = faceAuthForFFActivity.getLayoutInflater().inflate(R.layout.spinner_alert_dialog, (ViewGroup) null);
                Spinner spinner = inflate.findViewById(R.id.child_spinner);
                ImageButton imgButton = inflate.findViewById(R.id.btn_dialog_iv);
                Button btnButton = inflate.findViewById(R.id.btn_dialog);
                builder.setView(inflate);
                // Non-cancelable means back presses and outside taps do not close it. The close
                // icon and confirm button, wired below, are the ways out.
                builder.setCancelable(false);
                // A new adapter over reasonOptions is built and stored on the activity on each
                // tap.
                faceAuthForFFActivity.reasonAdapter = new ArrayAdapter<>(faceAuthForFFActivity, android.R.layout.simple_spinner_item, faceAuthForFFActivity.reasonOptions);
                faceAuthForFFActivity.reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(faceAuthForFFActivity.reasonAdapter);
                // The first reason is preselected, and later selection changes go to
                // FaceAuthSpinnerSelectListener.
                spinner.setSelection(0);
                spinner.setOnItemSelectedListener(new FaceAuthSpinnerSelectListener(faceAuthForFFActivity));
                AlertDialog alert = builder.create();
                alert.getWindow().requestFeature(1);
                alert.show();
                imgButton.setOnClickListener(new DismissDialogClickListener(alert));
                // ReasonConfirmListener receives the spinner and the dialog so it can read the
                // chosen reason and close the dialog.
                btnButton.setOnClickListener(new ReasonConfirmListener(faceAuthForFFActivity, spinner, alert));
                alert.show();
                break;

            default:
                // UpdateChildBirthActivity.ChildAdapterCallbacks
                UpdateChildBirthActivity.ChildAdapterCallbacks childAdapterCallbacks = (UpdateChildBirthActivity.ChildAdapterCallbacks) host;
                int i3 = position;
                // The row's name, benId and regNo are stored in userIdPref, stateIdPref and
                // districtIdPref, and then copied into the bundle under "name", "benId" and
                // "regNo".
                childAdapterCallbacks.outerActivity.userIdPref = childAdapterCallbacks.outerActivity.childList.get(i3).name;
                childAdapterCallbacks.outerActivity.stateIdPref = childAdapterCallbacks.outerActivity.childList.get(i3).benId;
                childAdapterCallbacks.outerActivity.districtIdPref = childAdapterCallbacks.outerActivity.childList.get(i3).regNo;
                Intent intent = null;
                Bundle bundle2 = new Bundle();
                bundle2.putString("name", childAdapterCallbacks.outerActivity.userIdPref);
                bundle2.putString("benId", childAdapterCallbacks.outerActivity.stateIdPref);
                bundle2.putString("regNo", childAdapterCallbacks.outerActivity.districtIdPref);
                // Only the exact, case-sensitive "FFDEO Level" opens UpdateImmunizationActivity.
                // Any other user type, including one that differs only in case, opens
                // VerifyImmunActivity.
                if (childAdapterCallbacks.outerActivity.userType.equals("FFDEO Level")) {
                    intent = new Intent(childAdapterCallbacks.outerActivity, UpdateImmunizationActivity.class);
                } else {
                    intent = new Intent(childAdapterCallbacks.outerActivity, VerifyImmunActivity.class);
                }
                intent.putExtras(bundle2);
                childAdapterCallbacks.outerActivity.startActivity(intent);
                break;
        }
    }
}
