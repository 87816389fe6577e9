/*
 * One click listener serves three list adapters, and kind chooses which one: 0 for the due list, 1
 * for the rejection list and any other value for the registration-detail list. holder is cast to
 * the adapter type of that branch, so kind and holder must agree or the cast throws
 * ClassCastException. Each branch copies the clicked row at position from the outer activity's
 * list into fields on that activity. The first two branches open a non-cancelable spinner dialog
 * that the activity's own listeners handle, and the third starts UpdateRegActivity with the row's
 * details as extras.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;

import adapters.BeneficiaryListAdapter;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.DueListActivity;
import com.evnerel.pmmvy_application.view.activity.RejectionBeneListActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;
import app.beneficiary.AesCipher;

public final class BeneficiaryItemClickListener2 implements View.OnClickListener {
    public final BeneficiaryListAdapter.AdapterCallbacks holder;
    public final int position;
    /**
     * 0 and 1 pick the first two branches, and every other value goes to the default branch.
     */
    public final int kind;

    public BeneficiaryItemClickListener2(BeneficiaryListAdapter.AdapterCallbacks holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DueListActivity.DueListAdapter adapter = (DueListActivity.DueListAdapter) holder;
                int index = position;

                // The dialog's listeners receive only the activity, so the chosen row's id is left
                // on it in poshanUniqueId.
                adapter.outer.poshanUniqueId = adapter.outer.beneficiaries.get(index).beneficiaryId;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.outer, android.R.style.Theme_Material_Dialog_Alert);
                View dialogView = adapter.outer.getLayoutInflater().inflate(R.layout.spinner_alert_dialog, null);
                Spinner spinnerReason = dialogView.findViewById(R.id.child_spinner);

                ImageButton iv_close_dialog = dialogView.findViewById(R.id.btn_dialog_iv);
                Button btnSubmit = (Button) dialogView.findViewById(R.id.btn_dialog);
                alertDialog.setView(dialogView);
                alertDialog.setCancelable(false);
                // A new adapter is built from selectedIds on every click and stored on the
                // activity, replacing the previous one.
                adapter.outer.listAdapter = new ArrayAdapter<>(adapter.outer, android.R.layout.simple_spinner_item, adapter.outer.selectedIds);
                adapter.outer.listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerReason.setAdapter(adapter.outer.listAdapter);
                // Position 0 is preselected. If selectedIds is empty, the spinner shows no entry.
                spinnerReason.setSelection(0);
                spinnerReason.setOnItemSelectedListener(new DueListItemSelectListener(adapter.outer));

                AlertDialog dialog = alertDialog.create();
                // 1 is Window.FEATURE_NO_TITLE, and the request has to come before show.
                dialog.getWindow().requestFeature(1);
                dialog.show();

                // The close icon only dismisses the dialog. The submit button is given the spinner
                // and the dialog so it can read the choice and close the dialog.
                iv_close_dialog.setOnClickListener(new DismissDialogCancelListener(dialog));
                btnSubmit.setOnClickListener(new DueReasonSubmitListener(adapter.outer, spinnerReason, dialog));
                dialog.show();
                return;
            }
            case 1: {
                RejectionBeneListActivity.RejectionListAdapter adapter = (RejectionBeneListActivity.RejectionListAdapter) holder;
                int index = position;

                // The row's name, id and registration date are kept on the activity for the
                // dialog's listeners to use.
                adapter.outer.pendingText = adapter.outer.beneficiaries.get(index).nameAsInAadhar;
                adapter.outer.pendingNote = adapter.outer.beneficiaries.get(index).beneficiaryId;
                adapter.outer.pendingLabel = adapter.outer.beneficiaries.get(index).registrationDate;

                Bundle extras = new Bundle();
                extras.putString("name", adapter.outer.pendingText);
                extras.putString("benId", adapter.outer.pendingNote);
                extras.putString("regDate", adapter.outer.pendingLabel);
                try {
                    // If encryption throws, the trace is printed, the field keeps whatever it held
                    // before, and the dialog still opens.
                    adapter.outer.unusedValue = AesCipher.encrypt(adapter.outer.pendingNote);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.outer, android.R.style.Theme_Material_Dialog_Alert);
                View dialogView = adapter.outer.getLayoutInflater().inflate(R.layout.spinner_alert_dialog, null);
                Spinner spinnerReason = dialogView.findViewById(R.id.child_spinner);
                ImageButton iv_close_dialog = dialogView.findViewById(R.id.btn_dialog_iv);
                Button btnSubmit = dialogView.findViewById(R.id.btn_dialog);
                alertDialog.setView(dialogView);
                // Because the dialog is not cancelable, back presses and outside touches leave it
                // open, and only the close icon or the submit path can close it.
                alertDialog.setCancelable(false);
                adapter.outer.reasonAdapter = new ArrayAdapter<>(adapter.outer, android.R.layout.simple_spinner_item, adapter.outer.reasonOptions);
                adapter.outer.reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerReason.setAdapter(adapter.outer.reasonAdapter);
                spinnerReason.setSelection(0);
                spinnerReason.setOnItemSelectedListener(new RejectionBeneSpinnerListener(adapter.outer));

                AlertDialog dialog = alertDialog.create();
                dialog.getWindow().requestFeature(1);
                dialog.show();

                iv_close_dialog.setOnClickListener(new ConfirmDismissClickListener(dialog));
                btnSubmit.setOnClickListener(new RejectionReasonClickListener(adapter.outer, spinnerReason, dialog));
                dialog.show();
                return;
            }
            default: {
                // Handles every kind other than 0 and 1.
                UpdateRegDetailActivity.RegDetailAdapter adapter = (UpdateRegDetailActivity.RegDetailAdapter) holder;
                int index = position;

                // Five row fields are stored on the activity and then copied into the extras under
                // the keys name, benId, regNo, address and regDate.
                adapter.outer.selectedName = adapter.outer.items.get(index).nameAsInAadhar;
                adapter.outer.selectedBenId = adapter.outer.items.get(index).beneficiaryId;
                adapter.outer.selectedAddress = adapter.outer.items.get(index).addressLine1;
                adapter.outer.selectedRegNo = adapter.outer.items.get(index).registerNo;
                adapter.outer.selectedRegDate = adapter.outer.items.get(index).registrationDate;

                Bundle extras = new Bundle();
                extras.putString("name", adapter.outer.selectedName);
                extras.putString("benId", adapter.outer.selectedBenId);
                extras.putString("regNo", adapter.outer.selectedRegNo);
                extras.putString("address", adapter.outer.selectedAddress);
                extras.putString("regDate", adapter.outer.selectedRegDate);
                Intent intent = new Intent(adapter.outer, UpdateRegActivity.class);
                intent.putExtras(extras);
                adapter.outer.startActivity(intent);
                return;
            }
        }
    }
}
