/*
 * Sets childGender2 to "M" or "F" from the c22 radio buttons and unchecks the opposite button.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class UpdateRegGenderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateRegActivity activity;

    public UpdateRegGenderRadioListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked id is read from the static binding, not from checkedId. With no match, such
        // as when nothing is checked, childGender2 keeps its earlier value.
        switch (UpdateRegActivity.binding.c22GenderGroup.getCheckedRadioButtonId()) {
            case R.id.c22_male:
                activity.childGender2 = "M";
                // Unchecking the partner button keeps at most one of the pair checked.
                UpdateRegActivity.binding.c22Female.setChecked(false);
                break;

            case R.id.c22_female:
                activity.childGender2 = "F";
                UpdateRegActivity.binding.c22Male.setChecked(false);
                break;

            default:
                break;
        }
    }
}
