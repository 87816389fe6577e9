package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the given dialog on click. customDialog attaches it to the image button.
 */
public final class DismissClickListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public DismissClickListener(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
