/*
 * On a row tap, stores the beneficiary's name and id on the NPCI check activity, shows progress
 * and sends an NPCI mapping update. The update carries the token, user, user type, numeric id and
 * a device string. The reply goes to NpciResponseCallback, wrapped in NpciStatusCallback, which
 * holds the adapter callbacks.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.NpciCheckActivity;
import com.evnerel.pmmvy_application.view.activity.NpciAdapterCallbacks;
import com.evnerel.pmmvy_application.view.activity.NpciResponseCallback;

import app.beneficiary.PmmvyApiClient;
import app.beneficiary.NpciStatusCallback;

public final class NpciCheckItemClickListener implements View.OnClickListener {
    public final NpciAdapterCallbacks holder;
    public final int position;

    public NpciCheckItemClickListener(NpciAdapterCallbacks holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        NpciAdapterCallbacks callbacks = holder;
        final int index = position;

        callbacks.outer.selectedName = callbacks.outer.npciItems.get(index).beneficiaryName;
        callbacks.outer.selectedBenId = callbacks.outer.npciItems.get(index).beneficiaryId;
        callbacks.outer.progressDialog.show();
        NpciCheckActivity activity = callbacks.outer;
        PmmvyApiClient repository = activity.repository;
        // Long.valueOf throws NumberFormatException for an id that is not a decimal number, such
        // as "12AB", and this happens after the progress dialog is already showing.
        long benId = Long.valueOf(activity.selectedBenId);
        String deviceInfo = callbacks.outer.deviceManufacturer + "-" + callbacks.outer.deviceModel + "-" + callbacks.outer.ipAddress;
        NpciResponseCallback responseCallback = new NpciResponseCallback(callbacks);
        System.out.println("Update NPCI status Detail ..............................");
        repository.api.updateNpciMapping(activity.encryptedToken, activity.userId, activity.userType, benId, deviceInfo)
                .enqueue(new NpciStatusCallback(repository, responseCallback));

        Bundle extras = new Bundle();
        extras.putString("name", callbacks.outer.selectedName);
        extras.putString("benId", callbacks.outer.selectedBenId);
    }
}
