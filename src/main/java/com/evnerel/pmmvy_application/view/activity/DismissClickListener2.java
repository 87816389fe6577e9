/*
 * Closes the given AlertDialog when the clicked view is pressed; it keeps no other state.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener
{
    public final AlertDialog dialog;
    public DismissClickListener2(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
