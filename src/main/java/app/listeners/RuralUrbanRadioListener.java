/*
 * Sets the registration screen's areaType to "urban" or "rural" from the checked button of
 * areaTypeGroup.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UserRegistrationActivity;

public final class RuralUrbanRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UserRegistrationActivity activity;

    public RuralUrbanRadioListener(UserRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The checked id is read again from the group in the binding rather than taken from
        // checkedId. Any other id, including none checked, leaves areaType as it was.
        switch (activity.binding.areaTypeGroup.getCheckedRadioButtonId()) {
            case R.id.urban:
                activity.areaType = "urban";
                break;

            case R.id.rural:
                activity.areaType = "rural";
                break;

            default:
                break;
        }
    }
}
