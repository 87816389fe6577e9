/*
 * Switches UpdateRegActivity between its yes and no sections when the yes/no radio group changes,
 * storing "yes" or "no" in aadhaarFlag. Choosing one answer shows its section, hides the other and
 * clears the hidden side's inputs, so text typed under the other answer does not remain.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class RegYesNoCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final UpdateRegActivity activity;

    public RegYesNoCheckedListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // binding is read through the class name, so it is a static field. The id comes from the
        // group rather than checkedId, and an id matching neither button leaves everything as it
        // is.
        int id = UpdateRegActivity.binding.yesNoGroup.getCheckedRadioButtonId();
        if (id == R.id.Yes) {
            activity.aadhaarFlag = "yes";
            UpdateRegActivity.binding.uncheckOnYes.setChecked(false);
            UpdateRegActivity.binding.yesSection.setVisibility(View.VISIBLE);
            UpdateRegActivity.binding.noSection.setVisibility(View.GONE);
            UpdateRegActivity.binding.noSectionInput.setText("");
        } else if (id == R.id.No) {
            activity.aadhaarFlag = "no";
            UpdateRegActivity.binding.uncheckOnNo.setChecked(false);
            UpdateRegActivity.binding.noSection.setVisibility(View.VISIBLE);
            UpdateRegActivity.binding.yesSection.setVisibility(View.GONE);
            UpdateRegActivity.binding.yesSectionFirstInput.setText("");
            UpdateRegActivity.binding.yesSectionSecondInput.setText("");
            UpdateRegActivity.binding.yesSectionThirdInput.setText("");
        }
    }
}
