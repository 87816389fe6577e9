/*
 * Receives parallel id and name lists for UpdateResidencyPeriodActivity and stores both on the
 * activity. It drops the entry whose name is "4" from both lists, then shows the ids in the
 * residency spinner through a new ArrayAdapter. Finally it selects position 0 via ViewHelper and
 * posts a DeferredDismissRunnable to run one second later.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;
import ui.ViewHelper;

public final class ResidencyListCallback implements ClosureReasonsCallback {


    public final UpdateResidencyPeriodActivity activity;


    public ResidencyListCallback(UpdateResidencyPeriodActivity activity) {
        this.activity = activity;
    }


     @Override
     public void onResult(ArrayList<String> ids, ArrayList<String> names) {
         // The lists are stored by reference, so the removals below also change the lists the
         // caller passed in.
         this.activity.ids = ids;
         this.activity.names = names;
         // The id is removed first, while "4" is still in names and its index still matches. If
         // "4" is absent, indexOf gives -1 and no id is removed.
         int index = names.indexOf("4");
         if (index >= 0) {
             this.activity.ids.remove(index);
         }
         // remove(Object) drops only the first "4", which matches the single id removed above.
         this.activity.names.remove("4");
         UpdateResidencyPeriodActivity activity = this.activity;
         // The spinner is filled with ids, not names.
         activity.adapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.ids);
         this.activity.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         this.activity.binding.residencySpinner.setAdapter(this.activity.adapter);
         ViewHelper.applySelection(this.activity.binding.residencySpinner, 0).postDelayed(new DeferredDismissRunnable(2, this), 1000L);
      }
}
