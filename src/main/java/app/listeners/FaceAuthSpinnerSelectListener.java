/*
 * Records the spinner item the user picks as the activity's rejectedReason, using the item's
 * toString() text. Clearing the selection leaves rejectedReason unchanged.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

public final class FaceAuthSpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    public final FaceAuthForFFActivity activity;

    public FaceAuthSpinnerSelectListener(FaceAuthForFFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every position is accepted, since no entry is filtered out here.
        var selectedItem = parent.getItemAtPosition(position).toString();
        activity.rejectedReason = selectedItem;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
