/*
 * Handles the outcome of a document upload on the registration form by matching the message
 * exactly. "File Uploaded Successfully" gives a "File Uploaded" toast and a runnable posted with
 * code 20 one second later. Anything else, such as "file uploaded successfully" in lower case,
 * resets the document preview, toasts "Status " plus the status, and posts another runnable with
 * code 11.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.n_2;
import androidx.emoji2.text.m;

import app.beneficiary.ValueCallback;

public final class RegFormFileUploadResultListener implements ValueCallback {
    public final RegistrationFormHolder holder;

    public RegFormFileUploadResultListener(RegistrationFormHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(String status, String message, String transactionId) {
        if (message.equals("File Uploaded Successfully")) {
            Toast.makeText(holder.activity.getApplicationContext(), "File Uploaded", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new n_2(20, this), 1000L);
        } else {
            RegistrationFormActivity.registrationFormBinding.docNameTv.setText("");
            RegistrationFormActivity.registrationFormBinding.docInfoTv.setText("");
            RegistrationFormActivity.registrationFormBinding.docLayout.setVisibility(View.GONE);
            Toast.makeText(holder.activity.getApplicationContext(), "Status " + status, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new m(11, this), 1000L);
        }
    }
}
