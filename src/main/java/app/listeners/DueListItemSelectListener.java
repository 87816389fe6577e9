/*
 * Selection listener for an AdapterView on the due-list screen; neither callback changes any
 * state.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evnerel.pmmvy_application.view.activity.DueListActivity;

public final class DueListItemSelectListener implements AdapterView.OnItemSelectedListener {

    private final DueListActivity activity;

    public DueListItemSelectListener(DueListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only converts the chosen item to text; the result isn't kept and the held activity isn't
        // touched.
        parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // No action needed
    }
}
