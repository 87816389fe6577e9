/*
 * Click listener that dismisses the alert passed to its constructor; customDialog attaches it to
 * the dialog's plain button.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissButtonListener implements View.OnClickListener {
	public final AlertDialog dialog;
	
	public DialogDismissButtonListener(AlertDialog alertDialog) {
		this.dialog = alertDialog;
	}
	
	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
