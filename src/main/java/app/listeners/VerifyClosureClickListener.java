/*
 * Submits a closure verification when clicked and reports the server's answer. It hides the action
 * layout, shows the progress dialog and sends a fixed "Closed" update tagged with a device
 * descriptor. The reply text is stored on the activity and leads to one of three outcomes. A 200
 * status with the exact success text opens a confirmation dialog. Any other 200 reply restores the
 * layout and shows a toast. A non-200 status opens an error dialog showing the reply. Each dialog
 * wires its close and OK buttons to separate listeners.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.beneficiary.FaceAuthErrorListener;
import app.dialog.UiHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

public final class VerifyClosureClickListener implements View.OnClickListener {
    public final VerifyClosureActivity activity;
    // Constructor
    public VerifyClosureClickListener(VerifyClosureActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        // Hiding the layout means it cannot be pressed again while the request runs; only the
        // 200-with-other-text branch makes it visible again.
        activity.binding.progressLayout.setVisibility(View.GONE);
        activity.progressDialog.show();
        // The descriptor joins manufacturer, model and IP with hyphens, so "M", "P" and "A" give
        // "M-P-A"; 0 and "Closed" are fixed arguments.
        activity.beneficiaryRepository.updateClosureVerificationDetail(activity.decodedAuthToken, activity.userId, 0, "Closed", activity.deviceManufacturer + "-" + activity.deviceModel + "-" + activity.ipAddress, new FaceAuthErrorListener() {
            @Override
            public final void onError(String val) {
                // The reply text arrives through onError on every outcome and is kept on the
                // activity for the checks below.
                activity.fallbackValueN = val;
                // The status is read from the repository's shared lastStatusCode field, not from
                // the callback.
                if (activity.beneficiaryRepository.lastStatusCode.equals("200")) {
                    // Success is recognised only by this exact reply text. A 200 response with any
                    // other text dismisses the progress dialog, shows the reply text briefly and
                    // shows the buttons again.
                    if (activity.fallbackValueN.equals("Application Closed Successfully")) {
                        // Show acknowledgement message box
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                        LayoutInflater inflater = activity.getLayoutInflater();
                        // Setup components and variables
                        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custom_alert_dialog2, null);
                        TextView textDialog = dialogView.findViewById(R.id.text_dialog);
                        ImageButton closeButton = dialogView.findViewById(R.id.btn_dialog_iv);
                        Button okButton = dialogView.findViewById(R.id.btn_dialog);
                        AlertDialog dialog = UiHelper.showDialog(builder, dialogView, false, textDialog, "Case closure'verified'successfully and send to Sanctioning Officer for approval");
                        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        dialog.show();
                        // The close and OK buttons get different listeners, and each receives the
                        // activity together with this dialog.
                        closeButton.setOnClickListener(new HomeNavigateClickListener(activity, dialog));
                        okButton.setOnClickListener(new VerifyClosureOkClickListener(activity, dialog));
                        // The progress dialog is dismissed through a method reference one second
                        // after the success dialog is shown.
                        new Handler().postDelayed(activity.progressDialog::dismiss, 1000);
                    } else {
                        activity.progressDialog.dismiss();
                        activity.binding.progressLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, activity.fallbackValueN, Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    // Show acknowledgement message box
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                    LayoutInflater inflater = activity.getLayoutInflater();
                    // Setup components and variables
                    @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
                    TextView textDialog = dialogView.findViewById(R.id.text_dialog);
                    ImageButton closeButton = dialogView.findViewById(R.id.btn_dialog_iv);
                    Button okButton = dialogView.findViewById(R.id.btn_dialog);
                    // Two spaces follow "Status", so a reply of "Failed" shows as "Status
                    // Failed".
                    String message = "Status  " + activity.fallbackValueN;
                    AlertDialog dialog = UiHelper.showDialog(builder, dialogView, false, textDialog, message);
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.show();
                    closeButton.setOnClickListener(new ClosureHomeClickListener(activity, dialog));
                    okButton.setOnClickListener(new VerifyClosureClickListener3(activity, dialog));
                    // This branch posts no dismiss of progressDialog; instead a runnable built
                    // from 26 and this listener runs after 1000 ms.
                    new Handler().postDelayed(new androidx.emoji2.text.m(26, VerifyClosureClickListener.this), 1000);
                }
            }
        });
    }
}
