/*
 * Opens UpdateMigrationActivity for the beneficiary in the clicked row of UpdateMigOutActivity.
 * The position fixed at construction picks the entry in the activity's beneficiaries list. That
 * entry's name, id, address and registration date are saved on the activity and passed as the
 * extras name, benId, address and regDate.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateMigOutActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

public final class MigrationItemClickListener implements View.OnClickListener {

    public final int position;
    public final UpdateMigOutActivity.MigOutAdapter holder;

    public MigrationItemClickListener(
            UpdateMigOutActivity.MigOutAdapter holder,
            int position
    ) {
        this.holder   = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        UpdateMigOutActivity activity = holder.outer;

        // The position must still be valid in beneficiaries when the click happens. If the list
        // has shrunk, get throws IndexOutOfBoundsException.
        activity.selectedName = activity.beneficiaries
                .get(position).nameAsInAadhar;
        activity.selectedBenId = activity.beneficiaries
                .get(position).beneficiaryId;
        activity.selectedAddress = activity.beneficiaries
                .get(position).addressLine1;
        activity.selectedRegDate = activity.beneficiaries
                .get(position).registrationDate;

        Bundle bundle = new Bundle();
        bundle.putString("name",    activity.selectedName);
        bundle.putString("benId",   activity.selectedBenId);
        bundle.putString("address", activity.selectedAddress);
        bundle.putString("regDate", activity.selectedRegDate);

        Intent intent = new Intent(activity, UpdateMigrationActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
