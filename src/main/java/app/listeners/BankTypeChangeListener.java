/*
 * Switches the account form between bank and post-office entry whenever the account-type radio
 * group changes. Both branches relabel the shared name field with a red required mark. They clear
 * the name, the extra-detail input and both account-number inputs, untick the other mode's
 * checkbox, and show one detail layout while removing the other. Any other checked id leaves the
 * form unchanged.
 */
package app.listeners;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;

public final class BankTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateAcActivity activity;

    public BankTypeChangeListener(UpdateAcActivity updateAcActivity) {
        activity=updateAcActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Reads the selection from the group held by the activity binding, not from the checkedId
        // argument.
        int checkedRadioButtonId = activity.binding.accountTypeGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.bank) {
            // Setting the label text first replaces any earlier asterisk, so switching back and
            // forth never stacks marks.
            activity.binding.nameLabel.setText("Bank Name ");
            SpannableString spannableString = new SpannableString("*");
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so only the single asterisk is red.
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 33);
            activity.binding.nameLabel.append(spannableString);
            activity.binding.nameInput.setHint("Bank Name");
            activity.binding.nameInput.setText("");
            activity.binding.bankExtraInput.setText("");
            activity.binding.accountNumberInput.setText("");
            activity.binding.confirmAccountNumberInput.setText("");
            activity.binding.postOfficeCheckBox.setChecked(false);
            activity.binding.bankLayout.setVisibility(View.VISIBLE);
            // Visibility 8 is View.GONE, so the post-office fields take up no space.
            activity.binding.postOfficeLayout.setVisibility(8);
        } else if (checkedRadioButtonId == R.id.post_office) {
            activity.binding.bankCheckBox.setChecked(false);
            activity.binding.nameLabel.setText("Post Office Name ");
            SpannableString requiredMark = new SpannableString("*");
            requiredMark.setSpan(new ForegroundColorSpan(Color.RED), 0, requiredMark.length(), 33);
            activity.binding.nameLabel.append(requiredMark);
            activity.binding.nameInput.setHint("Post Office Name");
            activity.binding.nameInput.setText("");
            activity.binding.postOfficeExtraInput.setText("");
            activity.binding.accountNumberInput.setText("");
            activity.binding.confirmAccountNumberInput.setText("");
            activity.binding.postOfficeLayout.setVisibility(View.VISIBLE);
            activity.binding.bankLayout.setVisibility(8);
        }
    }
}
