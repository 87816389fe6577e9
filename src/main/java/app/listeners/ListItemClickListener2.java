/*
 * Handles a tap on a beneficiary list row, with the adapter type chosen by kind. For kind 0 it
 * stores the row's beneficiaryId on the due-list activity and opens DueListPreviewActivity with it
 * as the "benId" extra. For any other kind it copies row ids into the FRS list activity, shows its
 * progress dialog and requests the row's FRS status, passing a ResultCallback built on the
 * adapter.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.DueListActivity;
import com.evnerel.pmmvy_application.view.activity.DueListPreviewActivity;
import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

import adapters.BeneficiaryListAdapter;
import app.beneficiary.AesCipher;

// beneficiary list item click (DueListActivity for kind 0, FRSListActivity otherwise)
public final class ListItemClickListener2 implements View.OnClickListener {
    public final int kind;
    public final BeneficiaryListAdapter.AdapterCallbacks holder;
    public final int position;

    public ListItemClickListener2(BeneficiaryListAdapter.AdapterCallbacks holder, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The holder must match kind: 0 casts it to DueListAdapter, and any other value casts it
        // to FrsListAdapter. The FrsListAdapter must also be a FRSListActivity.ListCallbacks for
        // the cast in the request.
        switch (kind) {
            case 0: {
                DueListActivity.DueListAdapter h = (DueListActivity.DueListAdapter) holder;
                int i = position;
                // The row is looked up by the position captured at bind time, so the list must
                // still hold that index when the tap arrives.
                h.outer.poshanUniqueId = h.outer.beneficiaries.get(i).beneficiaryId;
                Bundle args = new Bundle();
                args.putString("benId", h.outer.poshanUniqueId);
                Intent intent = new Intent(h.outer, DueListPreviewActivity.class);
                intent.putExtras(args);
                h.outer.startActivity(intent);
                break;
            }
            default: {
                FRSListActivity.FrsListAdapter h = (FRSListActivity.FrsListAdapter) holder;
                int i = position;
                // pendingData takes the row's beneficiaryId and the activity's beneficiaryId takes
                // the row's registerNo; both stay set on the activity after the click.
                h.outer.pendingData = h.outer.frsItems.get(i).beneficiaryId;
                h.outer.beneficiaryId = h.outer.frsItems.get(i).registerNo;
                String beneficiaryName = h.outer.frsItems.get(i).name;
                String mobileNumber = h.outer.frsItems.get(i).mobileNo;
                String houseName = h.outer.frsItems.get(i).address;
                String villageName = h.outer.frsItems.get(i).village;
                // A failed decryption is only logged, so the status request below still goes out.
                try {
                    String sEncrypted = h.outer.frsItems.get(i).encryptedId;
                    String sDecrypted = AesCipher.decrypt(sEncrypted);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                h.outer.progressDialog.show();
                // The request sends the row's encryptedId as stored, together with the activity's
                // decryptedToken and userId.
                h.outer.apiService.checkFrsStatus(h.outer.decryptedToken,
                        h.outer.frsItems.get(i).encryptedId,
                        h.outer.userId, new FRSListActivity.ListCallbacks.ResultCallback((FRSListActivity.ListCallbacks) h));
                Bundle args = new Bundle();
                args.putString("name", h.outer.pendingData);
                args.putString("benId", h.outer.beneficiaryId);
                break;
            }
        }
    }
}
