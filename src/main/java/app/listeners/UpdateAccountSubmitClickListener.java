/*
 * Collects the account form on UpdateAcActivity into the activity's values map and then validates
 * it. Keys are written first: beneficiary ID, name, IsPostOffice as "B" or "P", the IFSC or post
 * office ID under BankIFSCCode, then bank name, branch and account number. Each of the five inputs
 * is tinted red when empty and black otherwise. A chain of checks then shows the first failing
 * message in a custom dialog. When every check passes, the method ends with only the map filled.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;
import console.ConsoleLogger;

public final class UpdateAccountSubmitClickListener implements View.OnClickListener {

    public final UpdateAcActivity activity;

    public UpdateAccountSubmitClickListener(UpdateAcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // values is filled before validation, so it holds the entered text even when a message is
        // then shown. Each click overwrites the same keys.
        androidx.fragment.app.RequestOutlines.put(activity.benId, activity.values, "BeneficiaryId");
        activity.values.put("NameAsInAadhar", activity.benName);
        if (activity.binding.bankRadio.isChecked()) {
            activity.values.put("IsPostOffice", "B");
            // Both branches write to the BankIFSCCode key, so a post office ID is stored under the
            // same key as an IFSC code.
            androidx.fragment.app.RequestOutlines.putText(activity.binding.ifscInput, activity.values, "BankIFSCCode");
        } else {
            activity.values.put("IsPostOffice", "P");
            androidx.fragment.app.RequestOutlines.putText(activity.binding.postOfficeIdInput, activity.values, "BankIFSCCode");
        }

        androidx.fragment.app.RequestOutlines.putText(activity.binding.bankNameInput, activity.values, "BankName");
        androidx.fragment.app.RequestOutlines.putText(activity.binding.branchInput, activity.values, "Branch");
        androidx.fragment.app.RequestOutlines.putText(activity.binding.accountNoInput, activity.values, "BankAccountNo");

        // Tinting checks all five inputs whichever type is chosen, so the field of the unchosen
        // type, e.g. the IFSC input in post office mode, also turns red when empty.
        if (ConsoleLogger.isEmpty(activity.binding.bankNameInput)) {
            activity.binding.bankNameInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.bankNameInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }
        if (ConsoleLogger.isEmpty(activity.binding.ifscInput)) {
            activity.binding.ifscInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.ifscInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }
        if (ConsoleLogger.isEmpty(activity.binding.postOfficeIdInput)) {
            activity.binding.postOfficeIdInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.postOfficeIdInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }
        if (ConsoleLogger.isEmpty(activity.binding.branchInput)) {
            activity.binding.branchInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.branchInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }
        if (ConsoleLogger.isEmpty(activity.binding.accountNoInput)) {
            activity.binding.accountNoInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.accountNoInput.setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }

        // -1 is the RadioGroup value when no button is checked. Only the first failing check in
        // this chain shows a message.
        if (activity.binding.accountTypeGroup.getCheckedRadioButtonId() == -1) {
            activity.customDialog("Please Select Bank/Post Office");
        } else if (activity.binding.bankRadio.isChecked() && ConsoleLogger.isEmpty(activity.binding.ifscInput)) {
            activity.customDialog("Please Enter IFSC code");
        } else if (activity.binding.bankRadio.isChecked() && !ConsoleLogger.isEmpty(activity.binding.ifscInput) && !activity.binding.ifscInput.getText().toString().matches("^[A-Z]{4}0[A-Z0-9]{6}$")) {
            activity.customDialog("Please Enter Correct IFSC code");
        } else if (activity.binding.bankRadio.isChecked() && ConsoleLogger.isEmpty(activity.binding.branchInput)) {
            activity.customDialog("Please Enter Branch Name");
        } else if (activity.binding.bankRadio.isChecked() && ConsoleLogger.isEmpty(activity.binding.bankNameInput)) {
            activity.customDialog("Please Enter Bank Name");
        } else if (activity.binding.postOfficeRadio.isChecked() && ConsoleLogger.isEmpty(activity.binding.postOfficeIdInput)) {
            activity.customDialog("Please Enter Post Office ID");
        } else if (activity.binding.postOfficeRadio.isChecked() && ConsoleLogger.isEmpty(activity.binding.bankNameInput)) {
            activity.customDialog("Please Enter Post Office Name");
        } else if (ConsoleLogger.isEmpty(activity.binding.accountNoInput)) {
            activity.customDialog("Please Enter Account Number");
        } else if (!ConsoleLogger.isEmpty(activity.binding.accountNoInput) && !activity.binding.accountNoInput.getText().toString().matches("[0-9]{8,18}")) {
            activity.customDialog("Please Enter Correct Account Number");
        }
    }
}
