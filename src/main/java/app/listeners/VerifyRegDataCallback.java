/*
 * Builds the verification list from maternity records returned by the repository. On status 200
 * each record becomes a summary row appended to the activity's registrations, with an alert when
 * the list is empty. On any other status an alert shows the first record's userType. The adapter
 * is then refreshed and the recycler view adapter initialized.
 */
package app.listeners;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.DetailListCallback;

import com.evnerel.pmmvy_application.view.activity.VerifyRegListActivity;

import java.util.ArrayList;

public final class VerifyRegDataCallback implements DetailListCallback {

    private final VerifyRegListActivity activity;

    public VerifyRegDataCallback(VerifyRegListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(final ArrayList<MaternityRecord> beneList) {
        activity.pendingItems = beneList;
        // pendingItems is replaced before the null check, so a null result leaves it null and the
        // UI untouched.
        if (activity.pendingItems == null) return;

        if (activity.repository.lastStatusCode.equals("200")) {
            if (activity.pendingItems.size() > 0) {
                for (int beneCounter = 0; beneCounter < activity.pendingItems.size(); beneCounter++) {
                    // Summary fields in order are name, register number, id, address, empty,
                    // registration date and solvavik name.
                    activity.registrations.add(new BeneficiarySummary(
                            activity.pendingItems.get(beneCounter).nameAsInAadhar,
                            activity.pendingItems.get(beneCounter).registerNo,
                            activity.pendingItems.get(beneCounter).beneficiaryId,
                            activity.pendingItems.get(beneCounter).addressLine1,
                            "",
                            activity.pendingItems.get(beneCounter).registrationDate,
                            activity.pendingItems.get(beneCounter).solvavikName));
                    // The adapter is refreshed after each appended row and again after the loop;
                    // registrations isn't cleared first, so a second load adds to the rows already
                    // present.
                    activity.adapter.refresh();
                }
            } else {
                VerifyRegListActivity.showAlertDialog(activity, "No Record Available for edit !!!");
            }
        } else {
            VerifyRegListActivity.showAlertDialog(activity, activity.pendingItems.get(0).userType);
        }
        activity.adapter.refresh();
        activity.initRecyclerViewAdapter();
        new android.os.Handler().postDelayed(
                () -> {
                }, 1000);
    }
}
