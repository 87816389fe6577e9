/*
 * Handles the result of a password-change request for ResetPasswordActivity. It reads the
 * activity's shared apiClient.lastStatusCode. On a 200 status with message1 equal to Success, it
 * shows a confirmation dialog, schedules the activity to finish and logs the user out. Any other
 * status shows message2 through the activity's customDialog and also finishes the activity after
 * one second. The error argument is not read.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;

import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.ValueCallback;
import app.dialog.UiHelper;
import app.listeners.ResetPasswordDialogListener;
import app.listeners.ResetPasswordLoginClickListener;

import java.util.Objects;

public final class PasswordChangeListener implements ValueCallback
{
    public final ResetPasswordActivity activity;

    public PasswordChangeListener(ResetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(String message1, String message2, String error)
    {
        // The status code comes from the client shared with the activity, not from the arguments,
        // so it reflects whichever request that client completed last.
        if(activity.apiClient.lastStatusCode.equals("200")){


            if(message1.equals("Success")){

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                View alertLayout = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);

                TextView textView = alertLayout.findViewById(R.id.text_dialog);
                ImageButton imageView = alertLayout.findViewById(R.id.btn_dialog_iv);
                Button button = alertLayout.findViewById(R.id.btn_dialog);

                AlertDialog alert11 = UiHelper.showDialog(builder, alertLayout, false, textView, "Password has been changed Successfully. Please login.");

                // getWindow() must be non-null here; a null window throws NullPointerException
                // before the dialog is shown.
                Objects.requireNonNull(alert11.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
                alert11.show();

                imageView.setOnClickListener(new ResetPasswordLoginClickListener(activity,alert11));
                button.setOnClickListener(new ResetPasswordDialogListener(activity,alert11));
                alert11.show();
                // new Handler() binds to the calling thread's Looper, so accept must run on a
                // thread that has one; the activity finishes 1000 ms later whether or not a button
                // was pressed.
                new Handler().postDelayed(activity::finish, 1000);

                // Logout starts right after the finish is scheduled; its callback only logs, and
                // only when the status is 200 and the result is exactly Success.
                activity.apiClient.logOut(null, new FaceAuthErrorListener(){

                    @Override
                    public void onError(String _result)
                    {
                        if(activity.apiClient.lastStatusCode.equals("200"))
                        {
                            if(_result.equals("Success")) {
                                Log.d("User LogOut : ","User Log out successfully");
                            }
                        }
                    }
                });
            }else{
                System.out.println("Hello code is here ...");
                System.out.println("Hello code is here 123...");
            }
        }else {

            // This exact server text is reworded to say cannot; any other message2 is shown
            // unchanged, and both paths finish the activity 1000 ms later.
            if(message2.equals("New Password can not be same as Old Password")){
                String message = "New Password cannot" +
                        " be same as Old Password";
                activity.customDialog(message);
                new Handler().postDelayed(activity::finish,1000);
            }
            else{
                activity.customDialog(message2);
                new Handler().postDelayed(activity::finish,1000);
            }
        }
    }
}
