package callbacks;

import java.util.ArrayList;

import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.fragments.update_registration.UpdateRegistrationDetailFragment2;
import solvavik.beneficiary.MaternityRecord;

/** A supervisor's beneficiaries (second girl child), for UpdateRegistrationDetailFragment2. An error arrives as one record without an id, carrying the message. */
public final class SupervisorBeneficiariesCallback implements DetailListCallback {
    public final UpdateRegistrationDetailFragment2 fragment;

    public SupervisorBeneficiariesCallback(UpdateRegistrationDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(ArrayList<MaternityRecord> records) {
        if (records.size() == 1 && records.get(0).beneficiaryId.isEmpty()) {
            fragment.progressDialog.dismiss();
            fragment.showDialog(records.get(0).userType);
            return;
        }
        fragment.beneficiaries = records;
        fragment.buildTable();
        fragment.progressDialog.dismiss();
    }
}
