/*
 * Click handler for one row of a beneficiary list, shared by two list screens and told apart by
 * type. Type 0 treats the target as UpdateClouserListActivity's adapter. It copies the clicked
 * beneficiary's name, benId and regDate into that activity's fields and opens
 * UpdateClouserActivity with them as extras. Any other type treats the target as
 * VerifyRegListActivity's adapter. It also copies the address and regNo, then opens
 * VerifyActivity.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import adapters.BeneficiaryListAdapter;

import com.evnerel.pmmvy_application.view.activity.UpdateClouserActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserListActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyRegListActivity;

public final class ListItemClickListener implements View.OnClickListener {
    public final int type;
    public final BeneficiaryListAdapter.AdapterCallbacks target;
    /**
     * Index into the owning activity's beneficiaries list, fixed when the listener for this row is
     * created.
     */
    public final int position;

    public ListItemClickListener(BeneficiaryListAdapter.AdapterCallbacks target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The cast throws ClassCastException if the target is a different adapter type, so
                // type 0 must only be paired with this adapter.
                UpdateClouserListActivity.BeneficiaryAdapter updateClouserListCallback = (UpdateClouserListActivity.BeneficiaryAdapter) target;
                UpdateClouserListActivity activity = updateClouserListCallback.activity;
                activity.name = activity.beneficiaries.get(position).name;
                activity.benId = activity.beneficiaries.get(position).benId;
                activity.regDate = activity.beneficiaries.get(position).regDate;
                // Each value is kept on the activity and also passed as an extra under the keys
                // name, benId and regDate.
                Bundle bundle = new Bundle();
                bundle.putString("name", activity.name);
                bundle.putString("benId", activity.benId);
                bundle.putString("regDate", activity.regDate);
                Intent intent = new Intent(activity, UpdateClouserActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;
            }
            default: {
                // Every type other than 0 lands here, so this cast needs VerifyRegListActivity's
                // adapter as the target.
                VerifyRegListActivity.BeneficiaryAdapter verifyRegListCallback = (VerifyRegListActivity.BeneficiaryAdapter) target;
                VerifyRegListActivity activity = verifyRegListCallback.activity;
                activity.name = activity.beneficiaries.get(position).name;
                activity.benId = activity.beneficiaries.get(position).benId;
                activity.address = activity.beneficiaries.get(position).address;
                activity.selectedRegNo = activity.beneficiaries.get(position).regNo;
                activity.regDate = activity.beneficiaries.get(position).regDate;
                Bundle bundle = new Bundle();
                bundle.putString("name", activity.name);
                bundle.putString("benId", activity.benId);
                // The registration number is stored on the activity as selectedRegNo but is sent
                // under the key regNo.
                bundle.putString("regNo", activity.selectedRegNo);
                bundle.putString("address", activity.address);
                bundle.putString("regDate", activity.regDate);
                Intent intent = new Intent(activity, VerifyActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }
}
