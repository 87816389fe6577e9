/*
 * Handles the face authentication result list for FaceAuthForFFActivity. The first result's
 * address is decrypted and compared with pidOptions from index 8 on. Only when faceAuthStatus is
 * "True" and the two match does it fill the activity's requestParams and show a success dialog
 * whose two buttons get their own listeners; otherwise a failure alert is shown. Each branch posts
 * a different task one second later on a Handler for the calling thread.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.beneficiary.AesCipher;
import app.beneficiary.ItemListCallbackTwo;
import solvavik.beneficiary.FaceAuthResult;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class FaceAuthCallback implements ItemListCallbackTwo {

    public final FaceAuthForFFActivity activity;

    public FaceAuthCallback(final FaceAuthForFFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void deliver(final ArrayList<FaceAuthResult> arrayList) {
        this.activity.reasonItemList = arrayList;
        // Stays null if decryption throws. The exception is only printed, and the null then fails
        // the equals check below, which sends control to the failure branch.
        String decrypt = null;
        try {
            decrypt = AesCipher.decrypt(arrayList.get(0).address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both checks read element 0, so the list must be non-empty; the status comparison is
        // case-sensitive, so "true" fails.
        if (this.activity.reasonItemList.get(0).faceAuthStatus.equals("True") && this.activity.pidOptions.substring(8).equals(decrypt)) {
            final FaceAuthForFFActivity activity = this.activity;
            activity.getClass();
            View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
            TextView textVew = (TextView)view.findViewById(R.id.text_dialog);
            ImageButton iBtn = (ImageButton)view.findViewById(R.id.btn_dialog_iv);
            Button btn = (Button)view.findViewById(R.id.btn_dialog);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            alertDialogBuilder.setView(view);
            alertDialogBuilder.setCancelable(false);
            textVew.setText("Face is Successfully Authenticated.");
            // Long.valueOf parses these strings, so AwcCode and Mobile must be decimal numbers or
            // a NumberFormatException is thrown before the dialog appears.
            activity.requestParams.put("AwcCode", Long.valueOf(activity.unusedStringA));
            activity.requestParams.put("Mobile", Long.valueOf(activity.unusedStringF));
            activity.requestParams.put("FaceAuthenticated", true);
            final HashMap<String, Object> mParams = activity.requestParams;
            // Stored as a boolean that is true only for the exact string "true".
            mParams.put("AadhaarAuthenticated", activity.unusedStringY.equals("true"));
            activity.requestParams.put("EncryptedAadhaarNo", activity.unusedStringZ);
            activity.requestParams.put("NameAsinAadhaar", activity.unusedStringU);
            activity.requestParams.put("AwwWorkerName", activity.unusedStringB);
            activity.requestParams.put("tbuser_awwworkername", activity.unusedStringW);
            final HashMap<String, Object> mParams2 = activity.requestParams;
            androidx.fragment.app.RequestOutlines.put(activity.stateId, mParams2, "Stateid");
            final HashMap<String, Object> mParams3 = activity.requestParams;
            androidx.fragment.app.RequestOutlines.put(activity.districtId, mParams3, "Districtid");
            activity.requestParams.put("Address", activity.unusedStringO);
            activity.requestParams.put("NameMatched", activity.unusedFlag);
            activity.requestParams.put("DateappointFrom", activity.unusedStringD);
            // Joined with hyphens, so manufacturer A, model B and address C give A-B-C; the
            // coordinates below are joined with a comma instead.
            activity.requestParams.put("SupIpAddress", activity.deviceManufacturer + "-" + activity.deviceModel + "-" + activity.ipAddress);
            activity.requestParams.put("geocordinates", activity.latitude + "," + activity.longitude);
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.getWindow().requestFeature(1);
            alertDialog.show();
            // The buttons get their listeners only after the dialog is created, and both listeners
            // receive the same activity and dialog.
            iBtn.setOnClickListener(new FaceAuthClickListener2(activity, alertDialog));
            btn.setOnClickListener(new FaceAuthSubmitListener(activity, alertDialog));
            alertDialog.show();
            final Handler handler = new Handler();
            final Runnable r = new androidx.activity.p_2(8, this);
            handler.postDelayed(r, 1000L);
            return;
        }
        FaceAuthForFFActivity.showAlertDialog(this.activity, "Face is not Authenticated.");
        final Handler handler2 = new Handler();
        final Runnable r2 = new androidx.activity.r_2(9, this);
        handler2.postDelayed(r2, 1000L);
    }
}
