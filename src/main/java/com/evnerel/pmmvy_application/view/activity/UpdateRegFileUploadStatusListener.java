/*
 * Processes a document upload outcome for the update-registration screen. The message must equal
 * "File Uploaded Successfully" to count as success; success toasts "File Uploaded" and queues a
 * runnable built from code 21 and this listener one second later. Every other message clears and
 * hides the document preview, toasts "Status " followed by status, and queues one with code 22.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.ValueCallback;

import app.handlers.QueuedRunnable;

import app.listeners.DialogDismissRunnable;

public final class UpdateRegFileUploadStatusListener implements ValueCallback {
    public final UpdateRegHolder value;

    public UpdateRegFileUploadStatusListener(UpdateRegHolder holder) {
        this.value = holder;
    }

    @Override
    public final void accept(String status, String message, String transactionId) {
        // A null message throws here, before any toast is shown.
        if (message.equals("File Uploaded Successfully")) {
            Toast.makeText(this.value.activity.getApplicationContext(), "File Uploaded", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new QueuedRunnable(21, this), 1000L);
        } else {
            UpdateRegActivity.binding.docNameTv.setText("");
            UpdateRegActivity.binding.docInfoTv.setText("");
            UpdateRegActivity.binding.docLayout.setVisibility(View.GONE);
            Toast.makeText(value.activity.getApplicationContext(), "Status " + status, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new DialogDismissRunnable(22, this), 1000L);
        }
    }
}
