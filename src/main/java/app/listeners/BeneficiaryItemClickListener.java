/*
 * Opens a detail screen when a row in one of two beneficiary lists is tapped. The type code picks
 * the list: 0 reads the tapped PreRegBenListActivity row and opens AddAadhaarForPreRegBenActivity,
 * and any other code reads an UpdateImmunListActivity row and opens EditImmunActivity. In both
 * cases the row's values are first copied into fields of the owning activity and then from those
 * fields into the Intent extras, so the activity still holds the last tapped row after the new
 * screen starts.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.PreRegBenListActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunListActivity;

import adapters.BeneficiaryListAdapter;

public final class BeneficiaryItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The constructor does not check it, so the adapter passed in
     * must be the class that branch casts to, or the cast throws ClassCastException.
     */
    public final int type;

    public final BeneficiaryListAdapter.AdapterCallbacks adapter;

    /**
     * Index into the activity's list, read at click time rather than bind time; if the list
     * changed in between, another row is used or get throws IndexOutOfBoundsException.
     */
    public final int position;

    public BeneficiaryItemClickListener(final BeneficiaryListAdapter.AdapterCallbacks adapter, final int position, final int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final PreRegBenListActivity.BeneficiaryAdapter preRegAdapter = (PreRegBenListActivity.BeneficiaryAdapter) this.adapter;
                final int position = this.position;
                preRegAdapter.activity.pendingStatus = preRegAdapter.activity.beneficiaries.get(position).nameAsInAadhar;
                preRegAdapter.activity.pendingNote = preRegAdapter.activity.beneficiaries.get(position).beneficiaryId;
                preRegAdapter.activity.pendingLabel = preRegAdapter.activity.beneficiaries.get(position).addressLine1;
                final Bundle bundle = new Bundle();
                bundle.putString("name", preRegAdapter.activity.pendingStatus);
                bundle.putString("benId", preRegAdapter.activity.pendingNote);
                bundle.putString("address", preRegAdapter.activity.pendingLabel);
                final Intent intent = new Intent(preRegAdapter.activity, AddAadhaarForPreRegBenActivity.class);
                intent.putExtras(bundle);
                preRegAdapter.activity.startActivity(intent);
                return;
            }
            default: {
                final UpdateImmunListActivity.ImmunAdapter immunAdapter = (UpdateImmunListActivity.ImmunAdapter) this.adapter;
                final int position2 = this.position;
                // The item's name goes into beneficiaryId, benId into childName, regDate into
                // childId, lmpDate into immunStatus and ancDate into visitDate; the bundle keys
                // below follow the item fields, not these activity field names.
                immunAdapter.activity.beneficiaryId = immunAdapter.activity.items.get(position2).name;
                immunAdapter.activity.childName = immunAdapter.activity.items.get(position2).benId;
                immunAdapter.activity.childId = immunAdapter.activity.items.get(position2).regDate;
                immunAdapter.activity.immunStatus = immunAdapter.activity.items.get(position2).lmpDate;
                immunAdapter.activity.visitDate = immunAdapter.activity.items.get(position2).ancDate;
                final Bundle bundle2 = new Bundle();
                bundle2.putString("name", immunAdapter.activity.beneficiaryId);
                bundle2.putString("benId", immunAdapter.activity.childName);
                bundle2.putString("regDate", immunAdapter.activity.childId);
                bundle2.putString("lmpDate", immunAdapter.activity.immunStatus);
                bundle2.putString("ancDate", immunAdapter.activity.visitDate);
                final Intent intent2 = new Intent(immunAdapter.activity, EditImmunActivity.class);
                intent2.putExtras(bundle2);
                immunAdapter.activity.startActivity(intent2);
                return;
            }
        }
    }
}
