/*
 * Confirm button handler for an FRSListActivity dialog: it calls FRSListActivity.fetchFrsDetails
 * for the activity and then dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

public final class FrsListConfirmClickListener implements View.OnClickListener {
    private final FRSListActivity activity;
    private final AlertDialog dialog;

    public FrsListConfirmClickListener(FRSListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FRSListActivity.fetchFrsDetails(activity);
        dialog.dismiss();
    }
}
