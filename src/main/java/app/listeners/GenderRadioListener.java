/*
 * Records the gender chosen in UpdateImmunizationActivity's child-2 gender group as "F" or "M" in
 * the activity's ancDate field, then unchecks the matching companion button. Any other checked id
 * leaves both the field and the buttons untouched.
 */
package app.listeners;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class GenderRadioListener implements RadioGroup.OnCheckedChangeListener {


    public final UpdateImmunizationActivity activity;
    public GenderRadioListener(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedAnc) {

        CompoundButton genderBtn = null;

        // The checked id is read back from the group in the binding; the callback's own arguments
        // are not used.
        switch(this.activity.binding.child2GenderGroup.getCheckedRadioButtonId()) {
         case R.id.c22_female:
            this.activity.ancDate = "F";
            genderBtn = this.activity.binding.clearedOnFemale;
            break;
         case R.id.c22_male:
            this.activity.ancDate = "M";
            genderBtn = this.activity.binding.clearedOnMale;
      }

      if (genderBtn != null) {
         genderBtn.setChecked(false);
      }

   }
}
