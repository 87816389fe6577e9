/*
 * Handles the record list for the face-authentication screen. On status "200" each record becomes
 * a WorkerProfile in faceItemList, or a "No data Found" alert appears when the list is empty. On
 * any other status the first record's beneficiaryId is shown as the alert text. After either
 * outcome the adapter is called, the recycler view is rebuilt and a DelayedRunnable of kind 7 is
 * posted one second later. A null list skips all of this.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.MaternityRecord;
import solvavik.beneficiary.WorkerProfile;
import app.beneficiary.DetailListCallback;
import app.listeners.DelayedRunnable;
import com.evnerel.pmmvy_application.view.activity.FaceAuthForFFActivity;

import java.util.ArrayList;

public final class FaceAuthForFFListCallback implements DetailListCallback {
    public final FaceAuthForFFActivity activity;

    public FaceAuthForFFListCallback(FaceAuthForFFActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> unusedItemList) {
        FaceAuthForFFActivity authActivity = activity;

        authActivity.unusedItemList = unusedItemList;
        if (authActivity.unusedItemList != null) {
            // The status is read from the presenter's lastStatusCode at the moment the list is
            // delivered.
            if (authActivity.ffAuthPresenter.lastStatusCode.equals("200")){
                System.out.println("Code is here at 3");
                if (activity.unusedItemList.size() > 0){
                    for (int i = 0; i < activity.unusedItemList.size(); i++) {
                        activity.faceItemList.add(new WorkerProfile(activity.unusedItemList.get(i).nameAsInAadhar, activity.unusedItemList.get(i).nameAsUserManagement, activity.unusedItemList.get(i).instituteOfChildbirth,activity.unusedItemList.get(i).aadharNo,activity.unusedItemList.get(i).solvavikId,activity.unusedItemList.get(i).isAadhaarAuthenticated,activity.unusedItemList.get(i).phone,activity.unusedItemList.get(i).registrationDate,activity.unusedItemList.get(i).addressLine1));
                        activity.faceListAdapter.d();
                    }
                }
                else{
                    FaceAuthForFFActivity.showAlertDialog(activity,"No data Found !!!");
                }
            }
            else{
                if (authActivity.unusedItemList.size() > 0) {
                    // On a failed status the first record's beneficiaryId field carries the
                    // message text. An empty list shows no alert.
                    FaceAuthForFFActivity.showAlertDialog(activity, authActivity.unusedItemList.get(0).beneficiaryId);
                }
                System.out.println("Code is here at 4");
            }

            // Runs after both the success and the failure branch, followed by the recycler view
            // rebuild.
            activity.faceListAdapter.d();

            activity.initRecyclerViewAdapter();
            new Handler().postDelayed(new DelayedRunnable(7, this), 1000);
        }
    }
}
