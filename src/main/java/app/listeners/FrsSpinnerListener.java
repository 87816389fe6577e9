/*
 * Item-selection listener holding an FRSListActivity. A selection only reads the chosen item's
 * text, and clearing the selection does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

public final class FrsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final FRSListActivity activity;

    public FrsSpinnerListener(FRSListActivity fRSListActivity) {
        this.activity = fRSListActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The selected value is read but not used
        adapterView.getItemAtPosition(position).toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
