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
        this.activity.closureOptions = arrayList;
        this.activity.closureValues = arrayList2;
        // drop the options whose codes are 1, 2, 3 and 5
        this.activity.closureOptions.remove(this.activity.closureValues.indexOf("1"));
        this.activity.closureOptions.remove(this.activity.closureValues.indexOf("2"));
        this.activity.closureOptions.remove(this.activity.closureValues.indexOf("3"));
        this.activity.closureOptions.remove(this.activity.closureValues.indexOf("5"));
        // These calls pass a String, so remove works by value rather than by position.
        this.activity.closureValues.remove("1");
        this.activity.closureValues.remove("2");
        this.activity.closureValues.remove("3");
        this.activity.closureValues.remove("5");
        this.activity.spinnerAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.activity.closureOptions);
        this.activity.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.activity.binding.closureSpinner.setAdapter(this.activity.spinnerAdapter);
        // Selects the first entry, then runs a follow-up 1000 ms later.
        ViewHelper.selectItem(this.activity.binding.closureSpinner, 0).postDelayed(new androidx.activity.e_2(22, this), 1000);
    }
}
