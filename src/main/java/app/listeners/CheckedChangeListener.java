package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

/**
 * Rural/urban switch of the migration-out form: sets areaType, shows block and village for rural
 * or sub-district and ward for urban, and asks again for the level below the chosen district.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateMigrationActivity activity;

    public CheckedChangeListener(UpdateMigrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean rural = checkedId == R.id.rural;
        activity.areaType = rural ? "rural" : "urban";
        activity.binding.linearLayout1.setVisibility(rural ? View.VISIBLE : View.GONE);
        activity.binding.linearLayout3.setVisibility(rural ? View.VISIBLE : View.GONE);
        activity.binding.subDistrictLayout.setVisibility(rural ? View.GONE : View.VISIBLE);
        activity.binding.wardLayout.setVisibility(rural ? View.GONE : View.VISIBLE);
        if (activity.districtIds != null && activity.districtIndex < activity.districtIds.size()) {
            activity.onItemSelected(activity.binding.distSpinner, null, activity.districtIndex, 0L);
        }
    }
}
