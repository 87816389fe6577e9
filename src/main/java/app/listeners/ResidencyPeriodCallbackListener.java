/*
 * Loads the first MaternityRecord delivered through DetailListCallback into
 * UpdateResidencyPeriodActivity. With status "200" and at least one record, the record's fields
 * fill the activity's text views and the solvavik ID input, and the activity becomes the residency
 * spinner's selection listener. An empty list or another status code shows a custom dialog
 * instead. Each non-null delivery ends by posting a delayed task, with a different runnable for
 * each outcome.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

public final class ResidencyPeriodCallbackListener implements DetailListCallback {

    public final UpdateResidencyPeriodActivity activity;

    public ResidencyPeriodCallbackListener(UpdateResidencyPeriodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(java.util.ArrayList<MaternityRecord> items) {
        // items is assigned before the null check, so a null delivery also replaces any earlier
        // list on the activity.
        activity.items = items;
        // A null list returns with nothing shown and nothing posted.
        if (activity.items != null) {
            if (activity.repository.lastStatusCode.equals("200")) {
                System.out.println("Code is here at 3");
                if (activity.items.size() > 0) {
                    // Only the first record is used. Its solvavikId becomes benId and fills both
                    // the text and the input.
                    activity.benId = activity.items.get(0).solvavikId;
                    activity.binding.residencySpinner.setOnItemSelectedListener(activity);
                    activity.binding.solvavikIdText.setText(activity.items.get(0).solvavikId);
                    activity.binding.residencyPeriodText.setText(activity.items.get(0).residencyPeriod);
                    activity.binding.nameText.setText(activity.items.get(0).nameAsInAadhar);
                    activity.binding.instituteText.setText(activity.items.get(0).instituteOfChildbirth);
                    activity.binding.solvavikIdInput.setText(activity.items.get(0).solvavikId);
                    activity.binding.aadhaarAuthText.setText(activity.items.get(0).isAadhaarAuthenticated);
                    activity.binding.aadharNoText.setText(activity.items.get(0).aadharNo);
                    activity.binding.dobText.setText(activity.items.get(0).addressLine1);
                    activity.binding.phoneText.setText(activity.items.get(0).phone);

                    // Each branch posts a different runnable 1000 ms later on the calling thread's
                    // looper.
                    new Handler().postDelayed(new androidx.emoji2.text.m(23, this), 1000);
                } else {
                    activity.customDialog("No data Found !!!");
                    new Handler().postDelayed(new androidx.activity.p_2(29, this), 1000);
                }
            } else {
                // On a non-"200" code the first record's nameAsInAadhar is shown as the message,
                // or the no-data message when the list is empty.
                activity.customDialog(activity.items.isEmpty() ? "No data Found !!!" : activity.items.get(0).nameAsInAadhar);
                System.out.println("Code is here at 4");
                new Handler().postDelayed(new androidx.activity.r_2(27, this), 1000);
            }
        }
    }
}
