/*
 * Handles an MCP card upload outcome on the registration form. Only the exact message "MCP Card
 * Uploaded Successfully" counts as success: the user sees "File Uploaded", and a runnable built
 * with code 15 and this listener runs one second later. Otherwise the MCP name, info and layout
 * are cleared and hidden, "Status " plus the status is toasted, and a second runnable, also with
 * code 15, is scheduled.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.ValueCallback;

import app.listeners.DialogDismisser;

import app.listeners.DelayedRunnable;

public final class RegFormMcpUploadResultListener implements ValueCallback {
    public final RegistrationFormHolder holder;

    public RegFormMcpUploadResultListener(RegistrationFormHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(String status, String message, String transactionId) {
        if (message.equals("MCP Card Uploaded Successfully")) {
            Toast.makeText(holder.activity.getApplicationContext(), "File Uploaded", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new DialogDismisser(15, this), 1000L);
        } else {
            RegistrationFormActivity.registrationFormBinding.mcpNameTv.setText("");
            RegistrationFormActivity.registrationFormBinding.mcpInfoTv.setText("");
            RegistrationFormActivity.registrationFormBinding.mcpLayout.setVisibility(View.GONE);
            Toast.makeText(holder.activity.getApplicationContext(), "Status " + status, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new DelayedRunnable(15, this), 1000L);
        }
    }
}
