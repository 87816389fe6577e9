/*
 * Turns the vaccine yes/no radio choice into the string "yes" or "no" on the activity's
 * vaccineGiven field.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class VaccineRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateRegActivity activity;
    public VaccineRadioListener(UpdateRegActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(RadioGroup p1, int p2) {
        // binding is a static field of UpdateRegActivity, read through the class and not through
        // the activity instance; any id other than the two cases leaves vaccineGiven unchanged.
        switch(UpdateRegActivity.binding.vaccineGroup.getCheckedRadioButtonId()) {
            case R.id.vaccine_yes:
                UpdateRegActivity.binding.vaccineNoButton.setChecked(false);
                activity.vaccineGiven = "yes";
                break;
            case R.id.vaccine_no:
                UpdateRegActivity.binding.vaccineYesButton.setChecked(false);
                // Storing values
                activity.vaccineGiven = "no";
                break;
        }
    }
}
