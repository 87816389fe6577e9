/*
 * Reacts to the c4 gender radio group by writing "M" or "F" into the activity's edd field and
 * unchecking the matching c4 uncheck button.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class ImmunizationAltGenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final UpdateImmunizationActivity activity;

    public ImmunizationAltGenderCheckedListener(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int alternateId = activity.binding.c4GenderGroup.getCheckedRadioButtonId();
        // The id is read from c4GenderGroup rather than taken from checkedId. Any other id,
        // including -1 when nothing is checked, changes nothing.
        switch (alternateId) {
            case R.id.c4_male:
                activity.edd = "M";
                activity.binding.c4UncheckOnMale.setChecked(false);
                break;

            case R.id.c4_female:
                activity.edd = "F";
                activity.binding.c4UncheckOnFemale.setChecked(false);
                break;

            default:
                break;
        }
    }
}
