/*
 * Stores yes or no in the activity's pvtgFlag whenever the pvtg radio group changes.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class PvtgRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateRegActivity activity;

    public PvtgRadioListener(UpdateRegActivity updateRegActivity) {
        activity=updateRegActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String flag;
        // Reads the group through the static binding rather than the radioGroup argument.
        int checkedRadioButtonId = UpdateRegActivity.binding.pvtgGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId != R.id.pvtg_no) {
            if (checkedRadioButtonId != R.id.pvtg_yes) {
                // With neither button checked, for example after clearCheck, pvtgFlag keeps its
                // earlier value.
                return;
            }
            flag = "yes";
        } else {
            flag = "no";
        }
        activity.pvtgFlag = flag;
    }
}
