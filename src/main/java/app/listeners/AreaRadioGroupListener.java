/*
 * Reacts to a change in the activity's yes/no radio group. When the yes button is checked it
 * enables the yes-only view, and when no is checked it disables it. If neither is checked, the
 * view is left as it is.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class AreaRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
  public final UpdateImmunizationActivity activity;

  public AreaRadioGroupListener(UpdateImmunizationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    View button;
    boolean enable;
    // Reads the checked id from the activity's binding instead of using the group and checkedId
    // arguments passed in.
    switch (activity.binding.radioYesNo.getCheckedRadioButtonId()) {
      case R.id.cb_no:
        button = activity.binding.yesOnlyView;
        enable = false;
        break;
      case R.id.cb_yes:
        button = activity.binding.yesOnlyView;
        enable = true;
        break;
      default:
        return;
    }
    button.setEnabled(enable);
  }
}
