/*
 * Clears one uploaded-file preview on the registration form when a dialog button is pressed, then
 * closes the dialog. holder.activity.uploadDoc decides which preview is cleared: exactly "mcp"
 * clears the MCP name, info and layout, and any other value clears the document ones.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.DialogInterface;
import android.view.View;

public final class RegFormClearDialogListener implements DialogInterface.OnClickListener {
    public final RegistrationFormHolder holder;

    public RegFormClearDialogListener(RegistrationFormHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // uploadDoc must be non-null; a null value throws NullPointerException before the dialog
        // is dismissed.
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
