/*
 * Handles the result of an Aadhaar check on the update-Aadhaar screen. When the reported status is
 * "true" and the decrypted value matches the number typed in editText4, it marks the Aadhaar as
 * verified, shows progress and posts the activity's stored request body to registerAwwAsha.
 * Otherwise it clears three fields and shows an authentication message. The server reply comes
 * back through an inner callback, which writes into the activity's previousValue and pendingValue
 * and picks one of three alerts by matching pendingValue against two fixed messages. Each path
 * posts a follow-up runnable 1000 ms later, and all state is shared through activity fields.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

import app.dialog.UiHelper;
import app.beneficiary.SelfRegistrationCallback;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.ValueCallback;

import java.io.PrintStream;
import java.util.HashMap;

public final class AadhaarUpdateCallback implements ValueCallback {
    public final UpdateAadhaarDetailActivity activity;

    public AadhaarUpdateCallback(UpdateAadhaarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String status, String encValue, String message) {
        UpdateAadhaarDetailActivity activity = this.activity;

        // The status is stored on the activity first, and the condition below reads it back from
        // previousValue rather than from the parameter.
        activity.previousValue = status;
        try {
            // If decryption throws, the trace is printed and encValue keeps the text it arrived
            // with, so the comparison below uses that undecrypted text.
            encValue = AesCipher.decrypt(encValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both parts must hold: previousValue must be exactly "true", and editText4 must equal the
        // decrypted value as judged by LogHelper.textEquals.
        if (activity.previousValue.equals("true") && logging.LogHelper.textEquals(activity.binding.editText4, encValue)) {
            activity.isAadhaarVerified = true;
            activity.progressDialog.show();
            PmmvyApiClient repository = activity.presenter;
            String authToken = activity.decryptedAuthToken;
            String userId = activity.userId;
            HashMap<String, Object> requestBody = activity.requestBody;
            // Runs when the registration call reports back. result overwrites previousValue,
            // responseMessage goes to pendingValue, and only pendingValue decides which alert is
            // shown.
            ValueCallback callback = new ValueCallback() {
                @Override
                public final void accept(String result, String responseMessage, String detail) {
                    UpdateAadhaarDetailActivity activity = AadhaarUpdateCallback.this.activity;

                    activity.previousValue = result;
                    activity.pendingValue = responseMessage;
                    PrintStream out = System.out;
                    console.ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("message on callback ......."), AadhaarUpdateCallback.this.activity.previousValue, out);

                    // The match is exact, so any other wording, including a change of case, falls
                    // through to the generic "Status" alert.
                    if (AadhaarUpdateCallback.this.activity.pendingValue.equals("Aaganvadi Worker Details Recorded Successfully")) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                        View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);

                        TextView dialog_tv = (TextView) dialogView.findViewById(R.id.text_dialog);
                        Button btnOk = (Button) dialogView.findViewById(R.id.btn_dialog);

                        AlertDialog dialog = UiHelper.showDialog(alertDialog, dialogView, false, dialog_tv, "Record has been updated successfully");

                        // requestFeature must be called before the dialog is shown, which is why
                        // it comes ahead of show.
                        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        dialog.show();
                        btnOk.setOnClickListener(new UpdateAadhaarHomeListener(activity, dialog));
                        dialog.show();

                        new Handler().postDelayed(new androidx.activity.e_2(21, AadhaarUpdateCallback.this), 1000);
                    } else if (AadhaarUpdateCallback.this.activity.pendingValue.equals("Aaganvadi Worker Details Already Exist")) {
                        // For a duplicate, the message embeds previousValue, which now holds the
                        // callback's result argument, between the fixed prefix and " is already
                        // added".
                        String txt_badge_message = android.support.v4.media.StringOutlines.builderOf("Aadhaar Details of AWW/ASHA against the AWC code ")
                                .append(AadhaarUpdateCallback.this.activity.previousValue).append(" is already added").toString();
                        UpdateAadhaarDetailActivity.showAlertDialog(AadhaarUpdateCallback.this.activity, txt_badge_message);
                        new Handler().postDelayed(new DelayedTaskRunnable(18, AadhaarUpdateCallback.this), 1000);
                    } else {
                        String txt_badge_message2 = android.support.v4.media.StringOutlines.builderOf("Status  ")
                                .append(AadhaarUpdateCallback.this.activity.previousValue).toString();
                        UpdateAadhaarDetailActivity.showAlertDialog(AadhaarUpdateCallback.this.activity, txt_badge_message2);
                        new Handler().postDelayed(new DelayedStatusRunnable(15, AadhaarUpdateCallback.this), 1000);
                    }
                }
            };
            System.out.println("In Aadhaar detail updation for AWW..............................");
            // The request is queued asynchronously, and SelfRegistrationCallback forwards the
            // outcome to the inner callback above.
            repository.api.registerAwwAsha(authToken, userId, requestBody)
                    .enqueue(new SelfRegistrationCallback(repository, callback));

            // This runnable is posted 1000 ms after the request is queued, whether or not the
            // reply has arrived by then.
            new Handler().postDelayed(new androidx.activity.p_2(21, this), 1000);
        } else {
            // On failure the verified flag is cleared and editText4, radioButton3 and radioButton2
            // are emptied, so the user has to enter the details again.
            activity.isAadhaarVerified = false;
            activity.binding.editText4.setText("");
            activity.binding.radioButton3.setText("");
            activity.binding.radioButton2.setText("");
            System.out.println("Code is Here 3");
            activity.customDialog("Aadhaar is not authenticated. If aadhaar is correct, please enter correct name. For name correction, please contact to your concerned Sanctioning Officer(CDPO/MO/THO)");
            new Handler().postDelayed(new androidx.activity.r_2(19, this), 1000);
        }
    }
}
