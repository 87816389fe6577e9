/*
 * Sends a migration-in request when clicked. It fills the fragment's requestParams map with the
 * beneficiary, the rural or urban location keys and the address fields. It then enqueues
 * updateMigrationInDetail with the auth token and the numeric user id. One listener handles the
 * reply and shows either a success text or the raw status message.
 */
package app.migration;

import android.view.View;

import androidx.fragment.app.RequestOutlines;
import androidx.fragment.app.RequestOutlines;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.HashMap;

import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.MigrationInCallback;
import app.beneficiary.PmmvyApiClient;

public final class SaveMigrationListener implements View.OnClickListener {
    public final MigrationInFragment fragment;
    public SaveMigrationListener(MigrationInFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View v) {
        // params and fragment.requestParams are the same map, so every put here changes the
        // fragment's map in place.
        HashMap<String, Object> params = fragment.requestParams;
        RequestOutlines.put(fragment.selectedUlbId, params, "beneficiaryid");
        fragment.requestParams.put("nameasinaadhar", fragment.migrationInItems.get(0).name);
        // Rural requests take the village id from wardIds (filled with block ids by
        // BlocksLoadedListener) and a numeric block id; urban ones take the sub-district id from
        // ulbIds (filled by VillagesLoadedListener) and the ward id from wardIds, each at its own
        // selected index.
        if (fragment.binding.ruralOption.isChecked()) {
            fragment.requestParams.put("area", "R");
            fragment.requestParams.put("villageid", fragment.wardIds.get(fragment.villageIndex));
            // Integer.parseInt throws NumberFormatException if blockId is null or not a plain
            // integer, and the same holds for userId below.
            fragment.requestParams.put("districtblockid", Integer.parseInt(fragment.blockId));
        } else {
            fragment.requestParams.put("area", "U");
            fragment.requestParams.put("subdistrictid", fragment.ulbIds.get(fragment.ulbIndex));
            fragment.requestParams.put("wardid", fragment.wardIds.get(fragment.wardIndex));
        }
        RequestOutlines.put(fragment.stateId, fragment.requestParams, "stateid");
        RequestOutlines.put(fragment.districtId, fragment.requestParams, "districtid");
        RequestOutlines.putText(fragment.binding.addressLine1, fragment.requestParams, "addressline1");
        RequestOutlines.putText(fragment.binding.pincode, fragment.requestParams, "pincode");
        // The fragment never loads its anganwadi list; the id goes only once one is there.
        int row = fragment.solvavikIndex;
        if (fragment.solvavikIds != null) {
            fragment.requestParams.put("anganwadiid", fragment.solvavikIds.get(row));
        }
        PmmvyApiClient client = fragment.apiClient;
        // The status code is read when the listener runs, not at click time; success needs both
        // "200" and this exact message, otherwise the text is "Status  " followed by the message.
        FaceAuthErrorListener listener = message -> fragment.showMessage(client.lastStatusCode.equals("200")
                && message.equals("Recorded for Migration In")
                ? "Request for Migration In has been recorded successfully." : "Status  " + message);
        // The same listener is stored on the client and also handed to the MigrationInCallback
        // that handles the enqueued call.
        client.pendingCallback = listener;
        client.apiService.updateMigrationInDetail(fragment.authToken, Integer.parseInt(fragment.userId),
                fragment.requestParams).enqueue(new MigrationInCallback(client, listener));
    }
}
