/*
 * Records the selected gender in pregnancyId as "F" or "M" and unchecks the opposite button.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class GenderRadioListener2 implements RadioGroup.OnCheckedChangeListener {
    public final UpdateImmunizationActivity activity;

    public GenderRadioListener2(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is read from the group rather than from checkedId. Unchecking the other
        // button keeps only one selected, and any other id, including none, leaves pregnancyId
        // unchanged.
        switch (activity.binding.genderGroup.getCheckedRadioButtonId()) {
            case R.id.c11_female:
                activity.pregnancyId = "F";
                activity.binding.c11Male.setChecked(false);
                return;
            case R.id.c11_male:
                activity.pregnancyId = "M";
                activity.binding.c11Female.setChecked(false);
                return;
            default:
                return;
        }
    }
}
