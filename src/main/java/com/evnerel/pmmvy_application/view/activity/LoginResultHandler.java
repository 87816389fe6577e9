/*
 * Receives a reply made of a message and a status, stores both on the activity, then branches on
 * the status code held by authRepository. A code other than 200 or 202 shows an "Invalid OTP !!!"
 * dialog and logs userId out. A success code with status "true" and an 18-character message saves
 * that message, encrypted, as authToken and opens MainActivity2. Any other successful reply
 * changes only otpMessage and otpStatus.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;

import app.beneficiary.AesCipher;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.ValueCallback;

import app.dialog.UiHelper;
import app.listeners.LoginNavigateClickListener;
import app.listeners.VerifyLoginOkClickListener;

public final class LoginResultHandler implements ValueCallback {
    public final VerifyLoginActivity activity;

    public LoginResultHandler(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(String s, String s1, String s2) {
        activity.otpMessage = s;
        activity.otpStatus = s1;
        // This path is taken only when the code is neither 200 nor 202. The dialog is built like
        // customDialog, but its buttons get listeners that receive the activity as well as the
        // dialog.
        if (!activity.authRepository.lastStatusCode.equals("200") && !activity.authRepository.lastStatusCode.equals("202")) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            TextView textView = view.findViewById(R.id.text_dialog);
            ImageButton dialog_iv = view.findViewById(R.id.btn_dialog_iv);
            Button dialog_btn = view.findViewById(R.id.btn_dialog);
            AlertDialog alertDialog = UiHelper.showDialog(dialog, view, false, textView, "Invalid OTP !!!");
            // Window features must be requested before the dialog's content is installed, which
            // happens on its first show().
            alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            alertDialog.show();
            dialog_iv.setOnClickListener(new LoginNavigateClickListener(activity, alertDialog));
            dialog_btn.setOnClickListener(new VerifyLoginOkClickListener(activity, alertDialog));
            alertDialog.show();
            // The logout result only reaches the debug log, and only when the code is 200 and the
            // reply is "Success"; the dialog stays up either way.
            activity.authRepository.logOut(activity.userId, new FaceAuthErrorListener() {
                @Override
                public void onError(String s) {
                    if (activity.authRepository.lastStatusCode.equals("200")) {
                        if (s.equals("Success")) {
                            Log.d("User LogOut : ", "User Log out successfully");
                        }
                    }
                }
            });
        } else if (activity.otpStatus.equals("true") && activity.otpMessage.length() == 18) {
            // Reached only on a 200 or 202 code with otpStatus "true" and a message of exactly 18
            // characters, so a 17- or 19-character message falls through and nothing happens.
            System.out.println("Received OTP" + activity.otpStatus);
            SharedPreferences.Editor editor = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
            try {
                // If encryption throws, authToken is not written, yet apply() still runs and
                // MainActivity2 still opens.
                editor.putString("authToken", AesCipher.encrypt(activity.otpMessage));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply();
            Intent intent = new Intent(activity, MainActivity2.class);
            activity.startActivity(intent);
        }
    }
}
