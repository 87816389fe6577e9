/*
 * Sets childGender1 to "M" or "F" from the c11 radio buttons and unchecks the opposite button.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class RegGenderRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateRegActivity activity;

    public RegGenderRadioListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked id is read from the static binding, not from checkedId. With no match, such
        // as when nothing is checked, childGender1 keeps its earlier value.
        switch (UpdateRegActivity.binding.c11GenderGroup.getCheckedRadioButtonId()) {
            case R.id.c11_male:
                activity.childGender1 = "M";
                // Unchecking the partner button keeps at most one of the pair checked.
                UpdateRegActivity.binding.c11Female.setChecked(false);
                break;

            case R.id.c11_female:
                activity.childGender1 = "F";
                UpdateRegActivity.binding.c11Male.setChecked(false);
                break;

            default:
                break;
        }
    }
}
