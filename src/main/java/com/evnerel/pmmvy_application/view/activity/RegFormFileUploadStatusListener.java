/*
 * Handles a document upload outcome for the registration form. Success is recognised only by the
 * exact message "File Uploaded Successfully"; it toasts "File Uploaded" and, one second later,
 * runs a runnable built from code 16 and this listener. Any other message empties docNameTv and
 * docInfoTv, hides docLayout, toasts the status text and schedules a different runnable.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.ValueCallback;

import app.listeners.DeferredDialogDismissRunnable;

public final class RegFormFileUploadStatusListener implements ValueCallback {
    public final RegistrationFormHolder holder;

    public RegFormFileUploadStatusListener(RegistrationFormHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(String status, String message, String transactionId) {
        // message must not be null, since equals is called on it.
        if (message.equals("File Uploaded Successfully")) {
            Toast.makeText(holder.activity.getApplicationContext(), "File Uploaded", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new androidx.activity.e_2(16, this), 1000L);
        } else {
            RegistrationFormActivity.registrationFormBinding.docNameTv.setText("");
            RegistrationFormActivity.registrationFormBinding.docInfoTv.setText("");
            RegistrationFormActivity.registrationFormBinding.docLayout.setVisibility(View.GONE);
            Toast.makeText(holder.activity.getApplicationContext(), "Status " + status, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new DeferredDialogDismissRunnable(14, this), 1000L);
        }
    }
}
