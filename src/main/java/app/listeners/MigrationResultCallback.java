/*
 * Fills the migration activity's display fields from the first record of a loaded beneficiary
 * list. The list is stored on the activity first. The repository's last status code then decides
 * between filling the fields and showing the record's message in a dialog. In both cases a
 * runnable is posted to run one second later.
 */
package app.listeners;

import android.os.Handler;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

import java.util.ArrayList;

import app.beneficiary.UserListListener;
import solvavik.beneficiary.MigrationRecord;

public final class MigrationResultCallback implements UserListListener {
    public final UpdateMigrationActivity activity;

    public MigrationResultCallback(UpdateMigrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(ArrayList<MigrationRecord> beneficiaries) {
        activity.beneficiaries = beneficiaries;
        // A null list skips everything, including the delayed runnable.
        if (beneficiaries != null) {
            if (activity.repository.lastStatusCode.equals("200")) {
                System.out.println("Code is here at 3");
                // A locationCode shorter than six characters, such as "12345", is shown as Rural
                // with the village name. Six or more characters show Urban with the block name
                // plus fixed ward and sub-district labels.
                if (activity.locationCode.length() < 6) {
                    activity.binding.r.setText("Rural");
                    activity.binding.t.setText(activity.beneficiaries.get(0).name);
                    activity.binding.x.setText(activity.beneficiaries.get(0).villageName);
                } else {
                    activity.binding.r.setText("Urban");
                    activity.binding.t.setText(activity.beneficiaries.get(0).name);
                    activity.binding.x.setText(activity.beneficiaries.get(0).blockName);
                    activity.binding.w.setText(R.string.ward1);
                    activity.binding.s.setText(R.string.sub_dist1);
                }
                activity.binding.v.setText(activity.beneficiaries.get(0).districtName);
                activity.binding.u.setText(activity.beneficiaries.get(0).mobileNo);
                activity.binding.b.setText(activity.beneficiaries.get(0).beneficiaryId);
                activity.binding.A.setText(activity.beneficiaries.get(0).stateName);
            } else {
                // On a status other than 200, the text shown comes from the message field of the
                // first record.
                activity.customDialog(activity.beneficiaries.get(0).message);
                System.out.println("Code is here at 4");
            }
            Handler handler = new Handler();
            handler.postDelayed(new androidx.emoji2.text.m(18, this), 1000);
        }
    }
}
