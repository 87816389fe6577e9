/*
 * Click listener for a dialog button. It first runs FRSListActivity.onDialogConfirm on the held
 * activity, then dismisses the dialog, so the confirm step starts while the dialog is still
 * showing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

public final class FrsListDialogListener implements View.OnClickListener {
    public final FRSListActivity activity;
    public final AlertDialog dialog;

    public FrsListDialogListener(FRSListActivity fRSListActivity, AlertDialog alertDialog) {
        this.activity = fRSListActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        FRSListActivity.onDialogConfirm(this.activity);
        this.dialog.dismiss();
    }
}
