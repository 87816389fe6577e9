/*
 * Dialog click handler for the registration form that empties one upload preview and closes the
 * dialog.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.DialogInterface;
import android.view.View;

public final class RegFormClearUploadDialogListener implements DialogInterface.OnClickListener {
    public final RegistrationFormHolder holder;

    public RegFormClearUploadDialogListener(RegistrationFormHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The match is case-sensitive, so "MCP" takes the document branch. Both branches blank the
        // name and info text before hiding the layout, so nothing stale shows if the layout is
        // made visible again.
        if (holder.activity.uploadDoc.equals("mcp")) {
            RegistrationFormActivity.registrationFormBinding.mcpNameTv.setText("");
            RegistrationFormActivity.registrationFormBinding.mcpInfoTv.setText("");
            RegistrationFormActivity.registrationFormBinding.mcpLayout.setVisibility(View.GONE);
        } else {
            RegistrationFormActivity.registrationFormBinding.docNameTv.setText("");
            RegistrationFormActivity.registrationFormBinding.docInfoTv.setText("");
            RegistrationFormActivity.registrationFormBinding.docLayout.setVisibility(View.GONE);
        }
        dialogInterface.dismiss();
    }
}
