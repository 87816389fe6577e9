/*
 * Listens for selections on the rejection-reason spinner. It reads the selected item's text
 * without keeping it and does nothing when the selection is cleared.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evnerel.pmmvy_application.view.activity.RejectionBeneListActivity;

public final class RejectionBeneSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final RejectionBeneListActivity activity;

    public RejectionBeneSpinnerListener(RejectionBeneListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The text is computed and then discarded, so no activity state changes here.
        parent.getItemAtPosition(position).toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
