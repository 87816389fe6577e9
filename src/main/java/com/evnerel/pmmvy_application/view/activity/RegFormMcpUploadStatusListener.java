/*
 * Reports an MCP card upload outcome on the registration form. Success needs message to equal "MCP
 * Card Uploaded Successfully" exactly; then "File Uploaded" is toasted and a runnable made from
 * code 15 and this listener is posted for 1000 ms later.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.activity.p_2;
import androidx.activity.r_2;

import app.beneficiary.ValueCallback;

public final class RegFormMcpUploadStatusListener implements ValueCallback {
    public final RegistrationFormHolder holder;

    public RegFormMcpUploadStatusListener(RegistrationFormHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(String status, String message, String transactionId) {
        if (message.equals("MCP Card Uploaded Successfully")) {
            Toast.makeText(holder.activity.getApplicationContext(), "File Uploaded", Toast.LENGTH_LONG).show();
            // new Handler() attaches to the calling thread's Looper, so accept must be called on a
            // thread that has one.
            new Handler().postDelayed(new p_2(15, this), 1000L);
        } else {
            // On failure the MCP preview is removed before the status toast, so the form no longer
            // shows the card that failed.
            RegistrationFormActivity.registrationFormBinding.mcpNameTv.setText("");
            RegistrationFormActivity.registrationFormBinding.mcpInfoTv.setText("");
            RegistrationFormActivity.registrationFormBinding.mcpLayout.setVisibility(View.GONE);
            Toast.makeText(holder.activity.getApplicationContext(), "Status " + status, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new r_2(15, this), 1000L);
        }
    }
}
