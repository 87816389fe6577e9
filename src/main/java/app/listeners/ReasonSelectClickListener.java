/*
 * Validates the reason chosen in a spinner on the list screen, then asks for confirmation in a
 * custom alert dialog whose close and OK buttons get their own listeners. The dialog that hosted
 * the spinner is dismissed in both outcomes.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.dialog.UiHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

public final class ReasonSelectClickListener implements View.OnClickListener {
    public final FRSListActivity activity;
    public final Spinner spinner;
    public final android.app.AlertDialog dialog;

    public ReasonSelectClickListener(FRSListActivity activity, Spinner spinner, android.app.AlertDialog dialog) {
        this.activity = activity;
        this.spinner = spinner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // If the placeholder entry is still selected, no reason was picked, so only a prompt is
        // shown.
        if (ui.ViewHelper.isSelected(spinner, "Select Reason")) {
            FRSListActivity.showResultDialog(activity, "Please Select Reason");
        } else {
            // The selected item's toString() is appended directly after the dash, with no space.
            String message = android.support.v4.media.StringOutlines.builderOf("Do you want to proceed with reason -")
                    .append(spinner.getSelectedItem().toString()).toString();
            // Confirmation dialog built from the custom alert layout
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            View dialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            TextView textView = (TextView) dialogView.findViewById(R.id.text_dialog);
            View closeButton = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
            View okButton = (Button) dialogView.findViewById(R.id.btn_dialog);
            AlertDialog confirmDialog = UiHelper.buildDialog(builder, dialogView, false, textView, message);
            confirmDialog.getWindow().requestFeature(1);
            confirmDialog.show();
            // Both buttons receive the confirmation dialog so each can close it; close leads to
            // FrsUpdateClickListener and OK to FrsSubmitClickListener.
            closeButton.setOnClickListener(new FrsUpdateClickListener(activity, confirmDialog));
            okButton.setOnClickListener(new FrsSubmitClickListener(activity, confirmDialog));
            confirmDialog.show();
        }
        // Runs in both branches, so an unselected reason closes the picker dialog as well as
        // showing the prompt.
        dialog.dismiss();
    }
}
