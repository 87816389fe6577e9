/*
 * Reacts to the c33 gender radio group by writing "M" or "F" into the activity's lmpDate field and
 * unchecking the matching c33 uncheck button.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class ImmunizationGenderCheckedListener implements RadioGroup.OnCheckedChangeListener {

    public final UpdateImmunizationActivity activity;

    public ImmunizationGenderCheckedListener(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int selectedId = activity.binding.c33GenderGroup.getCheckedRadioButtonId();
        // The id comes from c33GenderGroup, not from checkedId. An id other than c33_male or
        // c33_female, including -1 when nothing is checked, leaves lmpDate as it was.
        switch (selectedId) {
            case R.id.c33_male:
                activity.lmpDate = "M";
                activity.binding.c33UncheckOnMale.setChecked(false);
                break;

            case R.id.c33_female:
                activity.lmpDate = "F";
                activity.binding.c33UncheckOnFemale.setChecked(false);
                break;

            default:
                break;
        }
    }
}
