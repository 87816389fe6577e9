/*
 * Receives the closure reason labels and their codes and stores both lists on
 * UpdateClouserActivity. It then drops the entries with codes 1, 2, 3 and 5, binds the remaining
 * labels to the closure spinner, selects the first item and posts a follow-up task one second
 * later.
 */
package app.listeners;

import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import ui.ViewHelper;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserActivity;

import java.util.ArrayList;

public final class ClosureSpinnerCallback implements ClosureReasonsCallback {
    public final UpdateClouserActivity activity;

  public ClosureSpinnerCallback(UpdateClouserActivity updateClouserActivity) {
      this.activity = updateClouserActivity;
  }

    @Override
    public final void onResult(ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        // The lists are stored by reference, so the removals below change the very lists the
        // activity holds.
        this.activity.closureOptions = arrayList;
        this.activity.closureValues = arrayList2;
        // drop the options whose codes are 1, 2, 3 and 5
        // Label and code are removed together, so the two lists stay aligned; a code the reply
        // lacks is skipped.
        for (String code : new String[]{"1", "2", "3", "5"}) {
            int index = this.activity.closureValues.indexOf(code);
            if (index >= 0) {
                this.activity.closureOptions.remove(index);
                this.activity.closureValues.remove(index);
            }
        }
        // The adapter shows closureOptions, which must stay index-aligned with closureValues so
        // that a selected position maps to its code.
        this.activity.spinnerAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.activity.closureOptions);
        this.activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.activity.binding.closureSpinner.setAdapter(this.activity.spinnerAdapter);
        // Position 0 is selected first; the task is then posted with a delay of 1000 ms.
        ViewHelper.selectItem(this.activity.binding.closureSpinner, 0).postDelayed(new androidx.activity.e_2(22, this), 1000);
    }
}
