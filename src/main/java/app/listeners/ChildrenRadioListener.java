/*
 * Keeps the child-born radio choice consistent with the living-children spinner on the update
 * screen. A "no" answer is accepted only while the spinner shows its prompt or "0", and a "yes"
 * answer only otherwise. Each accepted answer sets livingChildFlag; each rejected one unchecks a
 * box and explains the conflict in a dialog.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import ui.ViewHelper;

public final class ChildrenRadioListener implements RadioGroup.OnCheckedChangeListener {
  public final UpdateRegActivity activity;

  public ChildrenRadioListener(final UpdateRegActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(
      RadioGroup radioGroup,
      int i
  ) {
    // The checked id is read from the static binding rather than the passed group and id; any id
    // other than the two below does nothing.
    switch (UpdateRegActivity.binding.childBornRadioGroup.getCheckedRadioButtonId()) {

      case R.id.cb_no:

        // Example: with the spinner on "2" and "No" picked, noCheckBox is unchecked, the dialog
        // names 2, and livingChildFlag keeps its previous value.
        if (ViewHelper.selectedItemEquals(UpdateRegActivity.binding.livingChildrenSpinner, "Select Number of Children")
            || ViewHelper.selectedItemEquals(UpdateRegActivity.binding.livingChildrenSpinner, "0")) {
          activity.livingChildFlag = "No";

          UpdateRegActivity.binding.childDetailsSection.setEnabled(false);
        } else {
          UpdateRegActivity.binding.childDetailsSection.setEnabled(false);
          UpdateRegActivity.binding.noCheckBox.setChecked(false);
          activity.customDialog("Child has already born. You have selected no. of living children as " + UpdateRegActivity.binding.livingChildrenSpinner.getSelectedItem().toString());
          System.out.println("Code is here 222222");
        }
        break;

      case R.id.cb_yes:

        if (ViewHelper.selectedItemEquals(UpdateRegActivity.binding.livingChildrenSpinner, "Select Number of Children")
            || ViewHelper.selectedItemEquals(UpdateRegActivity.binding.livingChildrenSpinner, "0")) {
          UpdateRegActivity.binding.childDetailsSection.setEnabled(false);
          UpdateRegActivity.binding.yesCheckBox.setChecked(false);
          activity.customDialog("Child has not yet born. You have selected no. of living children as " + UpdateRegActivity.binding.livingChildrenSpinner.getSelectedItem().toString());
          System.out.println("Code is here 111111");
        } else {
          activity.livingChildFlag = "Yes";
          // Only this accepted "yes" path enables the child details section; every other path
          // disables it.
          UpdateRegActivity.binding.childDetailsSection.setEnabled(true);
        }
        break;
    }

  }
}
