/*
 * Handles the confirm button of the reason-picking dialog on the face-authentication screen. With
 * no reason chosen, it shows an alert. Otherwise it fills the activity's requestParams with the
 * worker, location, device and Aadhaar details plus the rejection reason. It then opens a second,
 * non-cancelable confirmation dialog whose button gets a listener built from the activity and that
 * dialog. The reason dialog passed in is dismissed in both cases.
 */
package app.listeners;

import android.app.AlertDialog;
import android.support.v4.media.StringOutlines;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

import ui.ViewHelper;

public final class ReasonConfirmListener implements View.OnClickListener {
    public final FaceAuthForFFActivity activity;
    public final Spinner spinner;
    public final AlertDialog dialog;

    public ReasonConfirmListener(FaceAuthForFFActivity faceAuthForFFActivity, Spinner spinner, AlertDialog alertDialog) {
        activity=faceAuthForFFActivity;
        this.spinner=spinner;
        dialog=alertDialog;
    }

    @Override
    public final void onClick(View view) {
        if (ViewHelper.isSelectionDefault(spinner, "Select Reason")) {
            FaceAuthForFFActivity.showAlertDialog(this.activity, "Please Select Reason");
        } else {
            FaceAuthForFFActivity faceAuthForFFActivity = activity;
            // The message is built from the prompt and the text of the chosen spinner item.
            StringBuilder builder = StringOutlines.builderOf("Do you want to proceed with reason -");
            builder.append(spinner.getSelectedItem().toString());
            String message = builder.toString();
            int defaultValue = FaceAuthForFFActivity.DEFAULT_ZERO;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(faceAuthForFFActivity, android.R.style.Theme_Material_Dialog_Alert);
            View dialogView = faceAuthForFFActivity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            TextView textView = (TextView) dialogView.findViewById(R.id.text_dialog);
            ImageButton imageButton = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
            Button button = (Button) dialogView.findViewById(R.id.btn_dialog);
            dialogBuilder.setView(dialogView);
            // Not cancelable, so back presses and outside taps do not close it.
            dialogBuilder.setCancelable(false);
            textView.setText(message);
            // The parameters are filled in before the dialog is shown, so they are set whatever
            // the user then taps.
            faceAuthForFFActivity.requestParams.put("AwcCode", Long.valueOf(faceAuthForFFActivity.awcCode));
            faceAuthForFFActivity.requestParams.put("Mobile", Long.valueOf(faceAuthForFFActivity.mobileNumber));
            // This path always sends FaceAuthenticated as false.
            faceAuthForFFActivity.requestParams.put("FaceAuthenticated", false);
            Boolean aadhaarAuthenticated;
            // Only the exact string true counts as verified; True or any other value sends false,
            // and a null aadhaarVerified would throw here.
            if (faceAuthForFFActivity.aadhaarVerified.equals("true")) {
                aadhaarAuthenticated = Boolean.TRUE;
            } else {
                aadhaarAuthenticated = Boolean.FALSE;
            }
            faceAuthForFFActivity.requestParams.put("AadhaarAuthenticated", aadhaarAuthenticated);
            faceAuthForFFActivity.requestParams.put("EncryptedAadhaarNo", faceAuthForFFActivity.encryptedAadhaarNo);
            androidx.fragment.app.RequestOutlines.put(faceAuthForFFActivity.stateId, faceAuthForFFActivity.requestParams, "Stateid");
            androidx.fragment.app.RequestOutlines.put(faceAuthForFFActivity.districtId, faceAuthForFFActivity.requestParams, "Districtid");
            faceAuthForFFActivity.requestParams.put("Address", faceAuthForFFActivity.address);
            faceAuthForFFActivity.requestParams.put("NameAsinAadhaar", faceAuthForFFActivity.nameAsInAadhaar);
            faceAuthForFFActivity.requestParams.put("AwwWorkerName", faceAuthForFFActivity.workerName);
            faceAuthForFFActivity.requestParams.put("NameMatched", faceAuthForFFActivity.nameMatched);
            faceAuthForFFActivity.requestParams.put("DateappointFrom", faceAuthForFFActivity.dateAppointFrom);
            // Device info joins manufacturer, model and IP with hyphens; geocordinates joins
            // latitude and longitude with a comma.
            faceAuthForFFActivity.requestParams.put("SupIpAddress", faceAuthForFFActivity.deviceManufacturer + "-" + faceAuthForFFActivity.deviceModel + "-" + faceAuthForFFActivity.ipAddress);
            faceAuthForFFActivity.requestParams.put("geocordinates", faceAuthForFFActivity.latitude + "," + faceAuthForFFActivity.longitude);
            faceAuthForFFActivity.requestParams.put("rejectedreason", faceAuthForFFActivity.rejectedReason);
            AlertDialog confirmDialog = dialogBuilder.create();
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before show adds the
            // window content.
            confirmDialog.getWindow().requestFeature(1);
            confirmDialog.show();
            // The close icon and the confirm button are bound to the new dialog, not to the reason
            // dialog dismissed below.
            imageButton.setOnClickListener(new DismissDialogClickListener3(confirmDialog));
            button.setOnClickListener(new FaceAuthStartClickListener(faceAuthForFFActivity, confirmDialog));
            confirmDialog.show();
        }
        dialog.dismiss();
    }
}
