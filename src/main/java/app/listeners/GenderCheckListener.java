/*
 * Keeps the fourth child's gender in step with its radio group, storing "F" or "M" on the activity
 * and unchecking the opposite button.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final UpdateRegActivity activity;

    public GenderCheckListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is read from the static binding instead of from the checkedId argument;
        // an id that matches neither button leaves childGender4 unchanged.
        switch (UpdateRegActivity.binding.child4GenderGroup.getCheckedRadioButtonId()) {
            case R.id.c4_female:
                activity.childGender4 = "F";
                // Each branch unchecks the opposite button explicitly, so the two buttons never
                // both stay checked.
                UpdateRegActivity.binding.child4MaleButton.setChecked(false);
                break;
            case R.id.c4_male:
                activity.childGender4 = "M";
                UpdateRegActivity.binding.child4FemaleButton.setChecked(false);
                break;
        }
    }
}
