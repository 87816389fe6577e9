/*
 * Handles an MCP card upload outcome on the update-registration screen. Success, meaning the exact
 * text "MCP Card Uploaded Successfully", shows "File Uploaded" and posts a runnable with code 20
 * and this listener. Failure empties mcpNameTv and mcpInfoTv, hides mcpLayout and shows the status
 * (for example, status "500" toasts "Status 500") before posting one with code 26.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.emoji2.text.m;

import app.beneficiary.ValueCallback;

import androidx.activity.p_2;

public final class UpdateRegMcpUploadResultListener implements ValueCallback {
    public final UpdateRegHolder holder;

    public UpdateRegMcpUploadResultListener(UpdateRegHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(String status, String message, String transactionId) {
        if (message.equals("MCP Card Uploaded Successfully")) {
            Toast.makeText(this.holder.activity.getApplicationContext(), "File Uploaded", Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new m(20, this), 1000L);
        } else {
            UpdateRegActivity.binding.mcpNameTv.setText("");
            UpdateRegActivity.binding.mcpInfoTv.setText("");
            UpdateRegActivity.binding.mcpLayout.setVisibility(View.GONE);
            Toast.makeText(this.holder.activity.getApplicationContext(), "Status " + status, Toast.LENGTH_LONG).show();
            new Handler().postDelayed(new p_2(26, this), 1000L);
        }
    }
}
