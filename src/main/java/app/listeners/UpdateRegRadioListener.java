/*
 * Keeps the yes/no JSY radio pair in step with the activity. A choice stores "yes" or "no" in
 * jsyId and shows or hides the details layout.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class UpdateRegRadioListener implements RadioGroup.OnCheckedChangeListener {

    private final UpdateRegActivity activity;

    public UpdateRegRadioListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is re-read from the activity's static binding instead of using checkedId,
        // so the binding must be set before any change fires.
        int id = UpdateRegActivity.binding.radioGroup.getCheckedRadioButtonId();

        switch (id) {
            case R.id.j_yes:
                UpdateRegActivity.binding.noRadio.setChecked(false);
                activity.jsyId = "yes";
                UpdateRegActivity.binding.detailsLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.j_no:
                UpdateRegActivity.binding.yesRadio.setChecked(false);
                activity.jsyId = "no";
                UpdateRegActivity.binding.detailsLayout.setVisibility(View.GONE);
                break;
            // Any other id, including -1 when nothing is checked, leaves the state unchanged.
            default:
                // No action
                break;
        }
    }
}
