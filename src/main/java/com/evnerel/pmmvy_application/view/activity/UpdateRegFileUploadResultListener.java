/*
 * Handles a document upload outcome on the update-registration screen, writing through
 * UpdateRegActivity's static binding rather than through the holder. An exact "File Uploaded
 * Successfully" message gives a "File Uploaded" toast and, after one second, a runnable with code
 * 24.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.r_2;

import app.beneficiary.ValueCallback;

public final class UpdateRegFileUploadResultListener implements ValueCallback {
    public final UpdateRegHolder value;

    public UpdateRegFileUploadResultListener(UpdateRegHolder holder) {
        this.value = holder;
    }

    @Override
    public final void accept(String status, String message, String transactionId) {
        if (message.equals("File Uploaded Successfully")) {
            Toast.makeText(this.value.activity.getApplicationContext(), "File Uploaded", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new r_2(24, this), 1000L);
        } else {
            UpdateRegActivity.binding.docNameTv.setText("");
            UpdateRegActivity.binding.docInfoTv.setText("");
            UpdateRegActivity.binding.docLayout.setVisibility(View.GONE);
            Toast.makeText(value.activity.getApplicationContext(), "Status " + status, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new androidx.activity.e_2(27, this), 1000L);
        }
    }
}
