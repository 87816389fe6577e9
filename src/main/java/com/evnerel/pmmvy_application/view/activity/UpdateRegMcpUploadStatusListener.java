/*
 * Handles an MCP card upload outcome on the update-registration screen. The exact message "MCP
 * Card Uploaded Successfully" toasts "File Uploaded" and schedules a runnable with code 24; any
 * other message clears and hides the MCP preview, toasts the status and schedules one with code
 * 20. Both runnables run 1000 ms later on the calling thread's Looper.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.ValueCallback;

import app.listeners.DeferredDialogDismissRunnable;
import app.listeners.DelayedActionTask;

public final class UpdateRegMcpUploadStatusListener implements ValueCallback {
    /**
     * value and holder are assigned the same instance; accept reads only value.
     */
    public final UpdateRegHolder value;
    public final UpdateRegHolder holder;

    public UpdateRegMcpUploadStatusListener(UpdateRegHolder holder) {
        this.value = holder;
        this.holder = holder;
    }

    @Override
    public final void accept(String status, String message, String transactionId) {
        if (message.equals("MCP Card Uploaded Successfully")) {
            Toast.makeText(this.value.activity.getApplicationContext(), "File Uploaded", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new DeferredDialogDismissRunnable(24, this), 1000L);
        } else {
            UpdateRegActivity.binding.mcpNameTv.setText("");
            UpdateRegActivity.binding.mcpInfoTv.setText("");
            UpdateRegActivity.binding.mcpLayout.setVisibility(View.GONE);
            Toast.makeText(this.value.activity.getApplicationContext(), "Status " + status, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new DelayedActionTask(20, this), 1000L);
        }
    }
}
