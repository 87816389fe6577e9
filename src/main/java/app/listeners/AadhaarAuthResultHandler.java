/*
 * Runs the first Aadhaar check for a pre-registered beneficiary and, if it passes, starts a second
 * check through the presenter's verifyNpciAadhaar. Both stages follow the same pattern. The first
 * argument goes into activity.sessionKey, the second is decrypted if possible, and the stage
 * passes only when the first argument equals "true" and LogHelper.check accepts the decrypted text
 * against a form field. On success it also shows a confirmation dialog. It fills
 * activity.requestParams and activity.formData from the form, the activity's fields and the first
 * loaded beneficiary. It then wires the dialog's close and confirm buttons to listeners that share
 * the same activity and dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.beneficiary.AesCipher;
import app.beneficiary.ValueCallback;
import app.dialog.UiHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;
import logging.LogHelper;

import java.util.HashMap;

/**
 * Callback handler for Aadhaar authentication in pre-registered beneficiaries.
 */
public final class AadhaarAuthResultHandler implements ValueCallback {

    /**
     * Every read and write in accept goes through this activity, so the handler keeps no state of
     * its own.
     */
    public final AddAadhaarForPreRegBenActivity activity;

    public AadhaarAuthResultHandler(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String s, String s2, String s3) {
        // sessionKey is overwritten with the raw status argument on each call, and the check below
        // compares it with "true".
        activity.sessionKey = s;
        try {
            // If decryption throws, the stack trace is printed and s2 keeps its undecrypted value,
            // so the name check below runs against that value.
            s2 = AesCipher.decrypt(s2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both conditions must hold to pass. For example, s = "true" with a name in editText3 that
        // LogHelper.check rejects still takes the failure branch.
        if (!activity.sessionKey.equals("true") ||
                !LogHelper.check(activity.binding.editText3, s2)) {
            // isOffline is the flag later written under "isaadhaarauthenticated". It is false on
            // this path.
            activity.isOffline = false;
            activity.customDialog(
                    "Aadhaar is not authenticated. If aadhaar is correct, please enter correct name.");
            // The runnable is posted 1000 ms later on the current thread's looper. The return
            // skips the second check, the dialog and all request-map filling.
            new Handler().postDelayed(new androidx.activity.r_2(2, this), 1000);
            return;
        }
        // true here becomes the "isaadhaarauthenticated" value written below.
        activity.isOffline = true;
        activity.progressDialog.show();
        activity.dateFormat.format(activity.currentDate);
        // The request id is "REQ" followed by randomId, so randomId 42 gives "REQ42". wardId is
        // also written below as "AadharNo".
        activity.presenter.verifyNpciAadhaar(activity.encryptedToken, activity.userId,
                activity.wardId, "REQ" + activity.randomId, new ValueCallback() {
                            @Override
                            public final void accept(String s, String s2, String s3) {
                                // Same pattern as the outer stage, and sessionKey is overwritten
                                // again with this reply's status.
                                activity.sessionKey = s;
                                try {
                                    s2 = AesCipher.decrypt(s2);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // This stage checks the decrypted text against editText4, not
                                // editText3.
                                if (!activity.sessionKey.equals("true") ||
                                        !LogHelper.check(activity.binding.editText4, s2)) {
                                    // isLocationReady is the flag written under "is_npci_mapped".
                                    // It is false on this path.
                                    activity.isLocationReady = false;
                                    new Handler().postDelayed(new DeferredDialogDismissRunnable(0, AadhaarAuthResultHandler.this), 1000);
                                    return;
                                }
                                System.out.println("Aadhaar is seeded");
                                // Each outcome posts a different runnable after 1000 ms.
                                activity.isLocationReady = true;
                                new Handler().postDelayed(new androidx.activity.e_2(2, AadhaarAuthResultHandler.this), 1000);
                            }
                        });
        activity.getClass();
        // The confirmation dialog is built right after verifyNpciAadhaar is called, without
        // waiting inside this method for the nested callback.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        View inflate = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, (ViewGroup) null);
        TextView textText = inflate.findViewById(R.id.text_dialog);
        ImageButton imgButton = inflate.findViewById(R.id.btn_dialog_iv);
        Button btnButton = inflate.findViewById(R.id.btn_dialog);
        // UiHelper.showDialog receives the builder, the inflated view, false, the text view and
        // the message, and returns the dialog that is shown and wired below.
        AlertDialog dialog = UiHelper.showDialog(builder, inflate, false, textText, "Aadhaar is authenticated");
        dialog.getWindow().requestFeature(1);
        dialog.show();
        activity.requestParams.put("BeneficiaryId", activity.benId);
        HashMap<String, Object> hashMap = activity.requestParams;
        // RequestOutlines.put takes the value first, the map second and the key last.
        androidx.fragment.app.RequestOutlines.put(activity.beneficiaries.get(0).registerNo, hashMap, "register_no");
        androidx.fragment.app.RequestOutlines.putText(activity.binding.editText57, activity.requestParams, "NameAsInAadhar");
        activity.requestParams.put("AadharNo", activity.wardId);
        // The three flags are captured as they stand when these lines run.
        activity.requestParams.put("isaadhaarauthenticated", activity.isOffline);
        activity.requestParams.put("is_npci_mapped", activity.isLocationReady);
        activity.requestParams.put("isconsent", activity.isFormLocked);
        activity.requestParams.put("ipaddress", activity.deviceManufacturer + "-" + activity.deviceModel + "-" + activity.ipAddress);
        // formData is a second map with lower-case keys. It repeats the beneficiary id and the
        // Aadhaar name from editText57 and adds details of the first loaded beneficiary.
        HashMap<String, Object> hashMap2 = activity.formData;
        androidx.fragment.app.RequestOutlines.put(activity.stateId, hashMap2, "stateId");
        androidx.fragment.app.RequestOutlines.put(activity.districtId, hashMap2, "districtId");
        hashMap2.put("beneficiaryid", activity.benId);
        androidx.fragment.app.RequestOutlines.putText(activity.binding.editText57, hashMap2, "nameasinaadhar");
        hashMap2.put("dateofbirth", activity.beneficiaries.get(0).dob);
        // The file name is built from benId, so benId "B7" gives "Photo_B7.jpg".
        hashMap2.put("photo_filename", "Photo_" + activity.benId + ".jpg");
        hashMap2.put("age", activity.beneficiaries.get(0).age);
        hashMap2.put("addressline1", activity.beneficiaries.get(0).addressLine1);
        hashMap2.put("pincode", activity.beneficiaries.get(0).pincode);
        // Coordinates are sent as "latitude,longitude" with no space.
        hashMap2.put("geocordinates", activity.latitude + "," + activity.longitude);
        // Both button listeners receive the same dialog instance, so each can act on it.
        imgButton.setOnClickListener(new PreRegAadhaarSaveListener(activity, dialog));
        btnButton.setOnClickListener(new AadhaarUpdateListener(activity, dialog));
        dialog.show();
        new Handler().postDelayed(new androidx.activity.p_2(2, this), 1000);
    }
}
