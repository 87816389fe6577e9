/*
 * Receives the loaded beneficiary list for SearchBeneficiary, stores it on the activity and logs
 * it; a null list stops the handling there. With a non-null list it picks a dialog from the last
 * HTTP status code and the list size, then refreshes the list display and posts a delayed task.
 */
package app.listeners;

import android.os.Handler;

import solvavik.beneficiary.BeneficiaryDetails;
import app.beneficiary.DueListCallback;
import console.ConsoleLogger;
import com.evnerel.pmmvy_application.view.activity.SearchBeneficiary;

import java.util.ArrayList;

public final class BeneficiaryListCallback implements DueListCallback
{
    public final SearchBeneficiary activity;
    
    public BeneficiaryListCallback(final SearchBeneficiary activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onLoaded(final ArrayList<BeneficiaryDetails> beneficiaries) {
        this.activity.beneficiaries = beneficiaries;
        System.out.println(android.support.v4.media.StringOutlines.builderOf("beneficiary detail...").append(this.activity.beneficiaries).toString());
        if (this.activity.beneficiaries != null) {
            // Only status "200" counts as success; any other code shows the first entry's
            // nameAsInAadhar as the dialog text, so the list must then hold at least one entry.
            if (this.activity.requestHelper.lastStatusCode.equals("200")) {
                ConsoleLogger.printAppended(android.support.v4.media.StringOutlines.builderOf("beneficiary detail..."), this.activity.beneficiaries, System.out);
                if (this.activity.beneficiaries.size() > 0) {
                    for (int i = 0; i < this.activity.beneficiaries.size(); ++i) {
                        System.out.println(android.support.v4.media.StringOutlines.builderOf("beneficiary detail...").append(this.activity.beneficiaries.get(i)).toString());
                    }
                }
                else {
                    this.activity.customDialog("No data Found !!!");
                }
            }
            else {
                this.activity.customDialog(this.activity.beneficiaries.get(0).nameAsInAadhar);
            }
            // Runs after both status branches, after any dialog has been shown.
            this.activity.adapter.d();
            this.activity.initRecyclerViewAdapter();
            new Handler().postDelayed(new androidx.activity.j_2(21, this), 1000L);
        }
    }
}
