/*
 * Handles the submit click of a reject-reason dialog in DueListActivity by reading the spinner's
 * current value. The placeholder "Select Reason" brings up a prompt. Each of the three known
 * reasons stores its own rejectId ("1", "3" or "4") and opens the reject dialog through
 * DueListActivity.showRejectDialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import com.evnerel.pmmvy_application.view.activity.DueListActivity;

import ui.ViewHelper;

public final class DueReasonSubmitListener implements View.OnClickListener {
    public final DueListActivity activity;
    public final Spinner spinner;
    public final AlertDialog dialog;

    public DueReasonSubmitListener(DueListActivity activity, Spinner spinner, AlertDialog dialog) {
        this.activity = activity;
        this.spinner = spinner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (ViewHelper.isSpinnerValue(spinner, "Select Reason")) {
            DueListActivity.showMessageDialog(
                    activity,
                    "Please Select Reason"
            );
        } else {
            if (ViewHelper.isSpinnerValue(spinner, "Not Eligible")) {
                activity.rejectId = "1";
                DueListActivity.showRejectDialog(activity);
            } else if (ViewHelper.isSpinnerValue(spinner, "Beneficiary is already registered in PMMVY for First Child")) {
                activity.rejectId = "3";
                DueListActivity.showRejectDialog(activity);
            } else if (ViewHelper.isSpinnerValue(spinner, "Beneficiary is already registered in PMMVY for Second Girl Child")) {
                activity.rejectId = "4";
                DueListActivity.showRejectDialog(activity);
            }
        }
        // The dialog is dismissed on every path, including the placeholder prompt and a value that
        // matches none of the three reasons.
        dialog.dismiss();
    }
}
