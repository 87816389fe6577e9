/*
 * Radio group listener that enables the conditional view when the yes button is checked and
 * disables it when no is checked.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;

public final class ImmunCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final EditImmunActivity activity;

    public ImmunCheckChangeListener(EditImmunActivity editImmunActivity) {
        this.activity = editImmunActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        View targetView;
        boolean enabled;
        // The id comes from the bound immunRadioGroup rather than the group and checkedId
        // arguments. Any other id, including -1 when nothing is checked, returns without touching
        // the view.
        switch (this.activity.binding.immunRadioGroup.getCheckedRadioButtonId()) {
            case R.id.cb_no:
                targetView = this.activity.binding.conditionalView;
                enabled = false;
                break;
            case R.id.cb_yes:
                targetView = this.activity.binding.conditionalView;
                enabled = true;
                break;
            default:
                return;
        }
        // The single setEnabled call covers both branches, so adding a case only needs a target
        // and a flag.
        targetView.setEnabled(enabled);
    }
}
