/*
 * Keeps UpdateRegActivity.childGender3 in step with the third child's gender radio group, and
 * unchecks the opposite button when one is picked.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class GenderCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateRegActivity activity;

  public GenderCheckedChangeListener(UpdateRegActivity updateRegActivity) {
      this.activity = updateRegActivity;
  }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CompoundButton radioButton;
        // The checked id is read from the static binding's child3GenderGroup, not from the
        // radioGroup argument. No selection (-1) or any other id returns without changing
        // anything.
        switch (UpdateRegActivity.binding.child3GenderGroup.getCheckedRadioButtonId()) {
            case R.id.c33_female:
                this.activity.childGender3 = "F";
                radioButton = UpdateRegActivity.binding.child3MaleRadio;
                break;
            case R.id.c33_male:
                this.activity.childGender3 = "M";
                radioButton = UpdateRegActivity.binding.child3FemaleRadio;
                break;
            default:
                return;
        }
        // Picking female clears the male button and picking male clears the female button, so only
        // one stays checked.
        radioButton.setChecked(false);
    }
}
