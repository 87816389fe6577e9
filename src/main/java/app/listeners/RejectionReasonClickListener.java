/*
 * Handles the confirm click of a rejection-reason dialog on RejectionBeneListActivity. While
 * "Select Reason" is still chosen, it shows a prompt. Otherwise it builds a second, custom
 * confirmation dialog whose close button dismisses it and whose OK button is handled by
 * RejectBeneClickListener. The original dialog is dismissed in both cases.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.dialog.UiHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.RejectionBeneListActivity;
import ui.ViewHelper;

public final class RejectionReasonClickListener implements View.OnClickListener {

    public final RejectionBeneListActivity activity;
    public final Spinner spinner;
    public final AlertDialog dialog;

    public RejectionReasonClickListener(RejectionBeneListActivity activity, Spinner spinner, AlertDialog dialog) {
        this.activity = activity;
        this.spinner = spinner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (ViewHelper.selectedItemIs(spinner, "Select Reason")) {
            RejectionBeneListActivity.showDialog(activity, "Please Select Reason");
        } else {
            // The reason text follows the hyphen directly: a reason "Duplicate" gives "Do you want
            // to proceed with reason -Duplicate".
            String message = "Do you want to proceed with reason -" + (spinner.getSelectedItem()).toString();
            // Confirmation dialog for the chosen rejection reason
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            TextView messageText = dialogView.findViewById(R.id.text_dialog);
            ImageButton closeButton = dialogView.findViewById(R.id.btn_dialog_iv);
            Button okButton = dialogView.findViewById(R.id.btn_dialog);
            AlertDialog confirmDialog = UiHelper.buildDialog(builder, dialogView, false, messageText, message);
            // The no-title feature is requested before the dialog is first shown.
            confirmDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            confirmDialog.show();
            closeButton.setOnClickListener(new DismissAlertClickListener(confirmDialog));
            okButton.setOnClickListener(new RejectBeneClickListener(activity, confirmDialog));
            confirmDialog.show();
        }
        // Runs on both branches, so the reason dialog closes even when only the prompt is shown.
        dialog.dismiss();
    }
}
