/*
 * Receives the due-list records, copies each into a DueListItem added to activity.beneficiaries,
 * and refreshes the recycler adapter. The list is stored in activity.pendingItems, and a null list
 * ends the call with nothing shown. With status "200" and no records, a "No Record" dialog
 * appears. With any other status the dialog text is the first record's beneficiaryId, so that case
 * needs at least one record. In every non-null case the adapter is notified and re-initialised,
 * and a delayed runnable is posted.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.DueListItem;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.activity.DueListActivity;

import java.util.ArrayList;

public final class DueListLoadListener implements DetailListCallback {
    public final DueListActivity activity;

    public DueListLoadListener(DueListActivity dueListActivity) {
        this.activity = dueListActivity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> arraylist) {
        DueListActivity dueListActivity = activity;
        dueListActivity.pendingItems = arraylist;
        if (dueListActivity.pendingItems != null) {
            // The status comes from the API service's last response, not from the list itself.
            if (dueListActivity.apiService.lastStatusCode.equals("200")) {
                if (activity.pendingItems.size() > 0) {
                    // Fields are copied one-to-one in constructor order, and the adapter is
                    // notified after each append. Three records give three calls in the loop plus
                    // one more after it.
                    for (int i = 0; i < activity.pendingItems.size(); i++) {
                        ArrayList<DueListItem> beneficiaries = activity.beneficiaries;
                        DueListItem item = new DueListItem((activity.pendingItems.get(i)).beneficiaryId,
                                activity.pendingItems.get(i).registerNo,
                                activity.pendingItems.get(i).nameAsInAadhar,
                                activity.pendingItems.get(i).aadharNo,
                                activity.pendingItems.get(i).phone,
                                activity.pendingItems.get(i).lmpDate,
                                activity.pendingItems.get(i).stateId,
                                activity.pendingItems.get(i).districtId,
                                activity.pendingItems.get(i).solvavikId,
                                activity.pendingItems.get(i).dob,
                                activity.pendingItems.get(i).state,
                                activity.pendingItems.get(i).district, activity.pendingItems.get(i).solvavikName, activity.pendingItems.get(i).userType);
                        beneficiaries.add(item);
                        activity.recyclerAdapter.d();
                    }
                }
                else DueListActivity.showMessageDialog(activity,"No Record Available in Due list !!!");
            }
            else DueListActivity.showMessageDialog(activity,(activity.pendingItems.get(0)).beneficiaryId);
            // This runs in the empty-list and non-200 cases too, so the adapter is always
            // refreshed and re-initialised.
            activity.recyclerAdapter.d();
            activity.initRecyclerViewAdapter();
            (new Handler()).postDelayed(new DeferredDialogDismissRunnable(3, this), 1000L);
        }
    }
}
