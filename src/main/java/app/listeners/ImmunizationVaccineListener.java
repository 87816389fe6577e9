/*
 * Stores the vaccine answer as "yes" or "no" in childrenSpinnerValue and unchecks the opposite
 * radio button.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class ImmunizationVaccineListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateImmunizationActivity activity;

    public ImmunizationVaccineListener(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int selectedId = activity.binding.vaccineGroup.getCheckedRadioButtonId();

        // vaccine_no stores "no" and vaccine_yes stores "yes". Any other id, including -1 when
        // nothing is checked, returns without changing childrenSpinnerValue.
        if (selectedId != R.id.vaccine_no) {
            if (selectedId != R.id.vaccine_yes) {
                return;
            }
            activity.binding.vaccineNo.setChecked(false);
            activity.childrenSpinnerValue = "yes";
        } else {
            activity.binding.vaccineYes.setChecked(false);
            activity.childrenSpinnerValue = "no";
        }
    }
}
