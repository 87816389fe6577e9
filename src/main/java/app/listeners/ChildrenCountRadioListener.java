/*
 * Reacts to a change in UpdateRegActivity's children-count radio group by rebuilding the choices
 * of the children-count spinner. The checked id is read from the activity's static binding, not
 * from the callback argument. The "one" and "more" ids each set childGroup, build a new option
 * list with a leading prompt, wrap it in a fresh ArrayAdapter stored in districtAdapter and
 * install it on the spinner. Each of these two branches then unchecks its own companion button.
 * Any other id, or no checked id, changes nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

public final class ChildrenCountRadioListener implements RadioGroup.OnCheckedChangeListener {


    public final UpdateRegActivity activity;

    public ChildrenCountRadioListener(UpdateRegActivity activity) {
        this.activity = activity;
    }


     @Override
     public void onCheckedChanged(RadioGroup group, int checked) {

         UpdateRegActivity activity = this.activity;
         int checkedChild = UpdateRegActivity.binding.childrenCountGroup.getCheckedRadioButtonId();
         CompoundButton button = null;
         if (checkedChild != R.id.more) {
            if (checkedChild == R.id.one) {
               activity = this.activity;
               activity.childGroup = "one";
               // Options for "one" are the prompt followed by "0" through "4", so spinner position
               // 0 is the prompt and position 1 is "0".
               activity.childCountsWithPrompt = new java.util.ArrayList<>(java.util.Arrays.asList("Select Number of Children", "0", "1", "2", "3", "4"));
               activity = this.activity;
               activity.districtAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.childCountsWithPrompt);
               this.activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
               UpdateRegActivity.binding.childrenCountSpinner.setAdapter(this.activity.districtAdapter);
               UpdateRegActivity.binding.oneChildSection.setVisibility(View.VISIBLE);
               UpdateRegActivity.binding.oneChildDetails.setVisibility(View.VISIBLE);
               UpdateRegActivity.binding.childrenCountLayout.setVisibility(View.VISIBLE);
               button = UpdateRegActivity.binding.clearedOnOne;
            }
         } else {
            activity = this.activity;
            activity.childGroup = "more";
            // Options for "more" start at "1", giving the prompt plus four counts; position 0
            // stays the prompt.
            activity.childCountsAlt = new java.util.ArrayList<>(java.util.Arrays.asList("Select Number of Children", "1", "2", "3", "4"));
            activity = this.activity;
            activity.districtAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.childCountsAlt);
            this.activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            UpdateRegActivity.binding.childrenCountSpinner.setAdapter(this.activity.districtAdapter);
            UpdateRegActivity.binding.childrenCountLayout.setVisibility(View.VISIBLE);
            UpdateRegActivity.binding.checkedOnMore.setChecked(true);
            // Resetting to position 0 puts the spinner back on the prompt, so a count picked under
            // the earlier list is not kept.
            UpdateRegActivity.binding.childrenCountSpinner.setSelection(0);
            button = UpdateRegActivity.binding.clearedOnMore;
         }

         // button stays null when neither id matched, and then nothing is unchecked.
         if (button != null) {
            button.setChecked(false);
         }

      }
}
