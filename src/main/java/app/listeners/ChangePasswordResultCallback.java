/*
 * Handles the result of a change-password request. On status 200 with a Success payload it shows a
 * blocking confirmation dialog and then logs the user out. On any other status it maps two known
 * server messages to user-facing alerts. The status is read from the API client's lastStatusCode,
 * so that field must already hold the change-password response when accept runs.
 */
package app.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.ValueCallback;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.ChangePasswordActivity;

public final class ChangePasswordResultCallback implements ValueCallback {

    private final ChangePasswordActivity activity;

    public ChangePasswordResultCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String payload1, String payload2, String payload3) {
        System.out.println("status code is = " + activity.apiClient.lastStatusCode);
        // payload1 carries the outcome on success and payload2 the error message otherwise; a 200
        // without Success does nothing.
        if (activity.apiClient.lastStatusCode.equals("200")) {
            if (payload1.equals("Success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
                TextView messageView = (TextView) dialogView.findViewById(R.id.text_dialog);
                ImageButton closeButton = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
                Button okButton = (Button) dialogView.findViewById(R.id.btn_dialog);
                builder.setView(dialogView);
                // Not cancelable, so back presses and taps outside the dialog don't close it.
                builder.setCancelable(false);
                messageView.setText("Password has been changed Successfully. Please login again.");
                AlertDialog dialog = builder.create();
                // requestFeature has to run before the window's content is installed, which
                // happens at the first show.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                closeButton.setOnClickListener(new ChangePasswordDialogListener(activity, dialog));
                okButton.setOnClickListener(new ChangePasswordExitClickListener(activity, dialog));
                dialog.show();
                // Logout starts right after the dialog appears, without waiting for a button
                // press, and its callback only writes a log line.
                activity.apiClient.logout(activity.authToken, new FaceAuthErrorListener() {
                    @Override
                    public void onError(String payload) {
                        if (activity.apiClient.lastStatusCode.equals("200")) {
                            if (payload.equals("Success")) {
                                Log.d("User LogOut : ", "User Log out successfully");
                            }
                        }
                    }
                });
            }
        } else {
            // Only these two exact messages produce an alert; any other error text shows nothing.
            if (payload2.equals("Old Password Not matched with database")) {
                activity.customDialog("Incorrect old Password");
            } else if (payload2.equals("New Password can not be same as Old Password")) {
                activity.customDialog("New Password cannot be same as Old Password");
            }
        }
    }
}
