/*
 * Validates and submits the migration-out address form. Each click first writes the beneficiary
 * id, Aadhaar name, area, location ids, address and pincode into the activity's extras map. It
 * then tints required fields red or black, depending on whether each is empty or still shows its
 * placeholder. Last, an ordered chain of checks shows the first failure in a dialog, and only when
 * every check passes is extras sent to updateMigrationOutAddress.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

import java.util.HashMap;

import app.beneficiary.MigrationOutCallback;
import app.beneficiary.PmmvyApiClient;
import console.ConsoleLogger;
import ui.ViewHelper;

public final class MigrationSubmitListener implements View.OnClickListener {
    public final UpdateMigrationActivity activity;

    public MigrationSubmitListener(UpdateMigrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The body is filled before validation, so these writes happen even when submission is
        // refused. The map belongs to the activity and persists across clicks, so each area branch
        // removes the keys written by the other.
        androidx.fragment.app.RequestOutlines.put(activity.benId, activity.extras, "beneficiaryid");
        activity.extras.put("nameasinaadhar", activity.beneficiaryName);
        // When B is checked the area is rural ("R"); otherwise it is written as urban ("U"), even
        // if no area button is checked.
        if (activity.binding.B.isChecked()) {
            activity.extras.put("area", "R");
            activity.extras.remove("subdistrictid");
            activity.extras.remove("wardid");
            androidx.fragment.app.RequestOutlines.put(activity.villageIds.get(activity.villageIndex), activity.extras, "villageid");
            // Block and ward ids go through Integer.parseInt, so a non-numeric entry throws
            // NumberFormatException before any validation runs.
            activity.extras.put("districtblockid", Integer.parseInt(activity.blockIds.get(activity.blockIndex)));
        } else {
            activity.extras.put("area", "U");
            activity.extras.remove("villageid");
            activity.extras.remove("districtblockid");
            androidx.fragment.app.RequestOutlines.put(activity.subDistrictIds.get(activity.subDistrictIndex), activity.extras, "subdistrictid");
            // The urban ward id is read from villageCodes at wardIndex and parsed the same way.
            activity.extras.put("wardid", Integer.parseInt(activity.villageCodes.get(activity.wardIndex)));
        }
        // State, district, address and pincode are written for both areas, after the area-specific
        // keys.
        androidx.fragment.app.RequestOutlines.put(activity.stateIds.get(activity.stateIndex), activity.extras, "stateid");
        androidx.fragment.app.RequestOutlines.put(activity.districtIds.get(activity.districtIndex), activity.extras, "districtid");
        androidx.fragment.app.RequestOutlines.putText(activity.binding.i, activity.extras, "addressline1");
        androidx.fragment.app.RequestOutlines.putText(activity.binding.z, activity.extras, "pincode");
        // Tinting marks every empty or placeholder field at once, while the dialog chain below
        // reports only the first problem.
        if (ConsoleLogger.isEmpty(activity.binding.i)) {
            activity.binding.i
                    .setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.i
                    .setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }
        if (ConsoleLogger.isEmpty(activity.binding.z)) {
            activity.binding.z
                    .setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.z
                    .setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }
        if (ViewHelper.hasDefaultText(activity.binding.C, "Select State")) {
            activity.binding.C
                    .setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.C
                    .setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }
        if (ViewHelper.hasDefaultText(activity.binding.y, "Select District")) {
            activity.binding.y
                    .setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
        } else {
            activity.binding.y
                    .setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
        }
        // Tinting follows areaType compared with "rural", while the validation chain follows the B
        // and G buttons. The two pick the same fields only when they agree.
        if (activity.areaType.equals("rural")) {
            if (ViewHelper.hasDefaultText(activity.binding.p, "Select Block")) {
                activity.binding.p
                        .setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
            } else {
                activity.binding.p
                        .setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
            }
            if (ViewHelper.hasDefaultText(activity.binding.H, "Select Village")) {
                activity.binding.H
                        .setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
            } else {
                activity.binding.H
                        .setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
            }
        } else {
            if (ViewHelper.hasDefaultText(activity.binding.E, "Select Sub-District")) {
                activity.binding.E
                        .setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
            } else {
                activity.binding.E
                        .setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
            }
            if (ViewHelper.hasDefaultText(activity.binding.K, "Select Ward")) {
                activity.binding.K
                        .setBackgroundTintList(activity.getResources().getColorStateList(R.color.red));
            } else {
                activity.binding.K
                        .setBackgroundTintList(activity.getResources().getColorStateList(R.color.black));
            }
        }
        // Checks run in a fixed order: area, address, state, district, then block and village or
        // sub-district and ward, then pincode. An id of -1 means no button in group m is checked.
        if (activity.binding.m.getCheckedRadioButtonId() == -1) {
            activity.customDialog("Please Select Area");
        } else if (ConsoleLogger.isEmpty(activity.binding.i)) {
            activity.customDialog("Please Provide Address");
        } else if (ViewHelper.hasDefaultText(activity.binding.C, "Select State")) {
            activity.customDialog("Please Select State");
        } else if (ViewHelper.hasDefaultText(activity.binding.y, "Select District")) {
            activity.customDialog("Please Select District");
        } else if (activity.binding.B.isChecked() && ViewHelper.hasDefaultText(activity.binding.p, "Select Block")) {
            activity.customDialog("Please Select Block");
        } else if (activity.binding.B.isChecked() && ViewHelper.hasDefaultText(activity.binding.H, "Select Village")) {
            activity.customDialog("Please Select Village");
        } else if (activity.binding.G.isChecked() && ViewHelper.hasDefaultText(activity.binding.E, "Select Sub-District")) {
            activity.customDialog("Please Select Sub-District");
        } else if (activity.binding.G.isChecked() && ViewHelper.hasDefaultText(activity.binding.K, "Select Ward")) {
            activity.customDialog("Please Select Ward");
        } else if (ConsoleLogger.isEmpty(activity.binding.z)) {
            activity.customDialog("Please Enter Pincode");
        } else {
            PmmvyApiClient client = activity.repository;
            String token = activity.authToken;
            // encryptedUserId is parsed as a decimal int here, so it must hold plain digits or the
            // click throws NumberFormatException.
            int userId = Integer.parseInt(activity.encryptedUserId);
            HashMap<String, Object> body = activity.extras;
            MigrationStatusCallback callback = new MigrationStatusCallback(activity);
            System.out.println("Update Migration out Detail ..............................");
            // The callback is stored on the client before the call is enqueued, and it is also
            // handed to MigrationOutCallback.
            client.pendingCallback = callback;
            // enqueue runs the request asynchronously, so onClick returns before any response
            // arrives.
            client.api.updateMigrationOutAddress(token, userId, body).enqueue(new MigrationOutCallback(client, callback));
        }
    }
}
