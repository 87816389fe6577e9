/*
 * Dialog click handler for the update-registration screen that empties one upload preview and
 * closes the dialog.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.DialogInterface;
import android.view.View;

public final class UpdateRegClearUploadDialogListener implements DialogInterface.OnClickListener {
    public final UpdateRegHolder holder;

    public UpdateRegClearUploadDialogListener(UpdateRegHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Case-sensitive, so "MCP" takes the document branch. A null uploadMode throws
        // NullPointerException and leaves the dialog open.
        if (holder.activity.uploadMode.equals("mcp")) {
            UpdateRegActivity.binding.mcpNameTv.setText("");
            UpdateRegActivity.binding.mcpInfoTv.setText("");
            UpdateRegActivity.binding.mcpLayout.setVisibility(View.GONE);
        } else {
            UpdateRegActivity.binding.docNameTv.setText("");
            UpdateRegActivity.binding.docInfoTv.setText("");
            UpdateRegActivity.binding.docLayout.setVisibility(View.GONE);
        }
        dialogInterface.dismiss();
    }
}
