/*
 * Keeps the immunization activity in step with its W radio group: choosing yes records "yes" in
 * mothersName and shows V, and choosing no records "no" and hides V.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

// Immunization activity radio-group checked change
public final class ImmunizationRadioListener
        implements RadioGroup.OnCheckedChangeListener {
    public final UpdateImmunizationActivity activity;

    public ImmunizationRadioListener(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads W's checked id instead of the passed i. Any id other than j_yes or j_no, including
        // -1 after the group is cleared, changes nothing.
        switch (activity.binding.W.getCheckedRadioButtonId()) {
            case R.id.j_yes:
                // Each branch unchecks the opposite partner button, S for yes and T for no.
                activity.binding.S.setChecked(false);
                activity.mothersName = "yes";
                activity.binding.V.setVisibility(View.VISIBLE);
                break;
            case R.id.j_no:
                activity.binding.T.setChecked(false);
                activity.mothersName = "no";
                activity.binding.V.setVisibility(View.GONE);
                break;
        }
    }
}
