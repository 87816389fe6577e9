/*
 * Opens the residency-period update screen for the list row at a fixed position. On click it
 * copies that row's nameAsInAadhaar and awcCode into the list activity's name and label fields. It
 * then sends those two values on as the "name" and "benId" extras.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.ResidancyPeriodListActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

public final class ResidencyPeriodItemClickListener implements View.OnClickListener {
    public final ResidancyPeriodListActivity.ListCallbacks listener;
    /**
     * The row index is fixed when the listener is created, so it must still be a valid index into
     * items when the click happens.
     */
    public final int position;

    public ResidencyPeriodItemClickListener(ResidancyPeriodListActivity.ListCallbacks listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ResidancyPeriodListActivity listActivity = listener.outer;
        listActivity.name = listActivity.items.get(position).nameAsInAadhaar;
        String nameAsUserManagement = listener.outer.items.get(position).nameAsUserManagement ;
        // awcCode goes into label, and the next screen receives label under the key "benId".
        listActivity.label = listActivity.items.get(position).awcCode;
        String awwWorkerName = listener.outer.items.get(position).awwWorkerName ;
        String mobile = listener.outer.items.get(position).mobile ;
        String encryptedAadhaarNo = listener.outer.items.get(position).encryptedAadhaarNo ;
        String aadhaarAuthenticated = listener.outer.items.get(position).aadhaarAuthenticated ;
        String dateAppointFrom = listener.outer.items.get(position).dateAppointFrom ;
        if (!"ul".equals(listActivity.items.get(position).address)) {
            String address = listActivity.items.get(position).address;
        }
        listActivity.getClass();
        // The bundle carries just these two strings, read back from the list activity's fields set
        // above.
        Bundle bundle = new Bundle();
        bundle.putString("name", listener.outer.name);
        bundle.putString("benId", listener.outer.label);
        Intent intent = new Intent(listener.outer, UpdateResidencyPeriodActivity.class);
        intent.putExtras(bundle);
        listener.outer.startActivity(intent);
    }
}
