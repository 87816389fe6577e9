/*
 * Fills the migration-in state spinners once the lookup lists arrive. Only the first two lists are
 * used, as state names and state codes, and the same pair is also stored as the village labels and
 * names. The user's state is preselected and locked for "FFDEO Level" users; all others start on
 * the first entry with both spinners editable. A task is posted to run one second later.
 */
package app.listeners;

import android.os.Handler;
import android.widget.ArrayAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import app.beneficiary.FourListCallback;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

public final class MigrationInSpinnerCallback implements FourListCallback {

    public final UpdateMigrationInActivity activity;

    public MigrationInSpinnerCallback(UpdateMigrationInActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void onResult(
        ArrayList<String> popRelStatusText,
        ArrayList<String> stateStatus,
        ArrayList<String> districtList,
        ArrayList<String> blockList
    ) {
      ArrayList<String> finalStates = popRelStatusText;

      activity.stateNames = finalStates;
      activity.stateCodes = stateStatus;
      // The save reads the chosen centre's id from villageNames, as the Aadhaar path fills it.
      activity.villageLabels = finalStates;
      activity.villageNames = stateStatus;

      // Example: codes ["09","10"] with user code "10" give 1; a code that is not in the list
      // gives -1, and the get below then throws IndexOutOfBoundsException.
      int stateId = activity.stateCodes.indexOf(activity.userStateCode);
      ArrayList<String> stateNames = activity.stateNames;

      // This equals stateId unless the same name appears earlier in the list, in which case the
      // first occurrence wins.
      int indexOf = stateNames.indexOf(stateNames.get(stateId));
      System.out.println("value of a" + indexOf);

      // One adapter backs both spinners, so they always list the same states.
      activity.villageAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, activity.stateNames);
      activity.villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      activity.binding.fromStateSpinner.setAdapter(activity.villageAdapter);
      activity.binding.toStateSpinner.setAdapter(activity.villageAdapter);

      if (activity.userType.equals("FFDEO Level")) {

        activity.binding.fromStateSpinner.setSelection(indexOf);
        activity.binding.fromStateSpinner.setEnabled(false);

        activity.binding.toStateSpinner.setSelection(indexOf);
        activity.binding.toStateSpinner.setEnabled(false);
      } else {
        activity.binding.fromStateSpinner.setSelection(0);
        activity.binding.fromStateSpinner.setEnabled(true);

        activity.binding.toStateSpinner.setSelection(0);
        activity.binding.toStateSpinner.setEnabled(true);
      }

      new Handler().postDelayed(new DelayedRunnable(23, this), 1000); // Delay in milliseconds (1 second)
    }
  }
