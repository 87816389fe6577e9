/*
 * Callback for the due-list screen that receives two parallel lists and stores both on the
 * activity. It drops the entry whose value is "2" from both, builds a spinner adapter over the
 * remaining ids and schedules a follow-up task one second later.
 */
package app.listeners;

import android.os.Handler;
import android.widget.ArrayAdapter;

import app.beneficiary.ClosureReasonsCallback;
import com.evnerel.pmmvy_application.view.activity.DueListActivity;

import java.util.ArrayList;

public final class DueListDataListener implements ClosureReasonsCallback {
    public final DueListActivity activity;

    public DueListDataListener(DueListActivity dueListActivity) {
        this.activity = dueListActivity;
    }

    @Override
    public final void onResult(ArrayList<String> selectedIds, ArrayList<String> selectedValues) {
        this.activity.selectedIds = selectedIds;
        this.activity.selectedValues = selectedValues;
        // indexOf runs before either removal, so remove(int) takes the id at the same position.
        // For example, values [1,2,3] give index 1, and the ids lose their second item. The
        // activity's list shrinks as well, because it is this same object.
        selectedIds.remove(selectedValues.indexOf("2"));
        this.activity.selectedValues.remove("2");
        this.activity.listAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_spinner_item, this.activity.selectedIds);
        this.activity.listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter is built but not attached here; the follow-up is posted on a new Handler
        // after 1000 ms.
        new Handler().postDelayed(new androidx.activity.p_2(6, this), 1000L);
    }
}
