/*
 * Dialog button listener that only dismisses the dialog it is attached to.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.DialogInterface;

public class BackPressCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
