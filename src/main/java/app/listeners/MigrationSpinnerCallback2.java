/*
 * Receives village lists for UpdateMigrationInActivity, keeps the first two as labels and names,
 * and binds one adapter of labels to both the village and migrated village spinners. For FFDEO
 * Level users, both spinners are fixed on the entry matching solvavikId and disabled. Other users
 * get both spinners enabled at position 0. A follow-up task is posted one second later.
 */
package app.listeners;

import android.os.Handler;
import android.widget.ArrayAdapter;

import app.beneficiary.FourListCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

public final class MigrationSpinnerCallback2 implements FourListCallback {
    public final UpdateMigrationInActivity activity;

  public MigrationSpinnerCallback2(UpdateMigrationInActivity updateMigrationInActivity) {
      this.activity = updateMigrationInActivity;
  }

    @Override
    public final void onResult(ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, ArrayList<String> arrayList4) {
        this.activity.villageLabels = arrayList;
        this.activity.villageNames = arrayList2;
        this.activity.getClass();
        this.activity.getClass();
        // solvavikId must be in villageNames, or get(-1) throws. labelIndex is the first position
        // holding the same label, so it equals index unless labels repeat.
        int index = this.activity.villageNames.indexOf(this.activity.solvavikId);
        int labelIndex = this.activity.villageLabels.indexOf(this.activity.villageLabels.get(index));
        System.out.println("value of a" + labelIndex);
        // One adapter backs both spinners, so both always show the same labels.
        this.activity.villageAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_dropdown_item, this.activity.villageLabels);
        this.activity.villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.activity.binding.villageSpinner.setAdapter(this.activity.villageAdapter);
        this.activity.binding.migratedVillageSpinner.setAdapter(this.activity.villageAdapter);
        // userType must not be null, because equals is called on it.
        if (this.activity.userType.equals("FFDEO Level")) {
            // For example, with names [V1, V2, V3] and solvavikId V2, index and labelIndex are
            // both 1, so both spinners show the second label.
            this.activity.binding.villageSpinner.setSelection(labelIndex);
            this.activity.binding.villageSpinner.setEnabled(false);
            this.activity.binding.migratedVillageSpinner.setSelection(labelIndex);
            this.activity.binding.migratedVillageSpinner.setEnabled(false);
        } else {
            this.activity.binding.villageSpinner.setSelection(0);
            this.activity.binding.villageSpinner.setEnabled(true);
            this.activity.binding.migratedVillageSpinner.setSelection(0);
            this.activity.binding.migratedVillageSpinner.setEnabled(true);
        }
        // new Handler() binds to the current thread's Looper, and the task runs after 1000 ms.
        new Handler().postDelayed(new androidx.activity.r_2(22, this), 1000);
    }
}
