/*
 * Turns a list of child-birth records from the service into summary rows for the activity's list
 * adapter, or shows an alert when there are none or the status isn't 200. It then refreshes the
 * adapter, initializes the recycler view adapter and dismisses the progress dialog one second
 * later.
 */
package app.listeners;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.ChildBirthRecord;
import app.beneficiary.ItemListCallbackThree;

import com.evnerel.pmmvy_application.view.activity.UpdateChildBirthActivity;

import java.util.ArrayList;

public final class UpdateChildBirthDataCallback implements ItemListCallbackThree {

    private final UpdateChildBirthActivity activity;

    public UpdateChildBirthDataCallback(UpdateChildBirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void deliver(final ArrayList<ChildBirthRecord> beneList) {
        activity.beneficiaries = beneList;
        if (activity.beneficiaries == null) return;

        if (activity.service.lastStatusCode.equals("200")) {
            if (activity.beneficiaries.size() > 0) {
                for (int beneCounter = 0; beneCounter < activity.beneficiaries.size(); beneCounter++) {
                    // Only name, register number and beneficiary id are copied; the other four
                    // summary fields are empty strings. Rows are appended without clearing
                    // childList, so a second delivery adds to the existing rows.
                    activity.childList.add(new BeneficiarySummary(
                            activity.beneficiaries.get(beneCounter).nameAsInAadhar,
                            activity.beneficiaries.get(beneCounter).pmmvyRegisterNo,
                            activity.beneficiaries.get(beneCounter).beneficiaryId,
                            "", "", "", ""));
                    activity.adapter.refresh();
                }
            } else {
                UpdateChildBirthActivity.showAlertDialog(activity, "No Record Available for Immunization update !!!");
            }
        } else {
            // On a non-200 status the alert text comes from the first record's
            // actualDateOfChildbirth.
            UpdateChildBirthActivity.showAlertDialog(activity, activity.beneficiaries.get(0).actualDateOfChildbirth);
        }
        activity.adapter.refresh();
        activity.initRecyclerViewAdapter();
        new android.os.Handler().postDelayed(
                () -> activity.progressDialog.dismiss(), 1000);
    }
}
