/*
 * Save handler for the migration-in form. It fills the activity's extras map with beneficiary,
 * area, location, address, pincode and migration fields, validates the form, and sends the map
 * through the activity's API client only if every check passes. The rural radio button decides
 * which location keys are added. Each failed check shows a message through customDialog and
 * returns without a request. The server reply goes to a MigrationInResponseCallback bound to the
 * activity.
 */
package app.listeners;

import android.view.View;

import app.beneficiary.MigrationInCallback;
import app.beneficiary.PmmvyApiClient;
import ui.ViewHelper;
import console.ConsoleLogger;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

public final class MigrationInSaveListener implements View.OnClickListener {
    public final UpdateMigrationInActivity activity;

    public MigrationInSaveListener(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        UpdateMigrationInActivity activity = this.activity;
        // The map is filled before any check, so these lookups run even when validation later
        // rejects the form.
        androidx.fragment.app.RequestOutlines.put(activity.selectedUlbId, activity.extras, "beneficiaryid");
        // Reads the name from the first migration record, so that list must hold at least one
        // entry when saving.
        this.activity.extras.put("nameasinaadhar", this.activity.migrationRecords.get(0).nameAsInAadhar);

        if (this.activity.binding.rbRural.isChecked()) {
            this.activity.extras.put("area", "R");
            // The village code is looked up by the selected village position.
            this.activity.extras.put("villageid", this.activity.villageCodes.get(this.activity.villagePosition));
            // blockId is parsed as an int, and a non-numeric value throws NumberFormatException
            // before any check runs.
            this.activity.extras.put("districtblockid", Integer.parseInt(this.activity.blockId));
        } else {
            // A form with no area chosen also reaches this branch and is tagged U, but the area
            // check below stops it before any request.
            this.activity.extras.put("area", "U");
            this.activity.extras.put("subdistrictid", this.activity.ulbIds.get(this.activity.ulbPosition));
            // The ward id is taken from ulbNames at the ward position.
            this.activity.extras.put("wardid", this.activity.ulbNames.get(this.activity.wardPosition));
        }
        androidx.fragment.app.RequestOutlines.put(this.activity.stateId, this.activity.extras, "stateid");
        androidx.fragment.app.RequestOutlines.put(this.activity.districtId, this.activity.extras, "districtid");
        androidx.fragment.app.RequestOutlines.putText(this.activity.binding.etAddress, this.activity.extras, "addressline1");
        androidx.fragment.app.RequestOutlines.putText(this.activity.binding.etPincode, this.activity.extras, "pincode");
        // The anganwadiid value is read from villageNames at the solvavik position.
        this.activity.extras.put("anganwadiid", this.activity.villageNames.get(this.activity.solvavikPosition));
        this.activity.extras.put("status_migration", this.activity.migrationInType);
        this.activity.extras.put("migrationtype", this.activity.migrationOutType);

        // RadioGroup reports -1 when no button is checked.
        if (this.activity.binding.rgArea.getCheckedRadioButtonId() == -1) {
            UpdateMigrationInActivity activity1 = this.activity;
            activity1.customDialog("Please Select Area");
            return;
        }
        // Checks run in a fixed order and only the first failure is reported. For example, an
        // empty address with no village selected shows only "Please Provide Address".
        if (ConsoleLogger.isEmpty(this.activity.binding.etAddress)) {
            UpdateMigrationInActivity activity2 = this.activity;
            activity2.customDialog("Please Provide Address");
            return;
        } else if (this.activity.binding.rbRural.isChecked() && ViewHelper.selectionEquals(this.activity.binding.spVillage, "Select Village")) {
            UpdateMigrationInActivity activity3 = this.activity;
            activity3.customDialog("Please Select Village");
            return;
        } else if (this.activity.binding.rbUrban.isChecked() && ViewHelper.selectionEquals(this.activity.binding.spWard, "Select Ward")) {
            UpdateMigrationInActivity activity4 = this.activity;
            activity4.customDialog("Please Select Ward");
            return;
        } else if (ConsoleLogger.isEmpty(this.activity.binding.etPincode)) {
            UpdateMigrationInActivity activity2 = this.activity;
            activity2.customDialog("Please Enter Pincode");
            return;
        } else if (ViewHelper.selectionEquals(this.activity.binding.spFieldFunctionary, "Select Anganvadi")) {
            UpdateMigrationInActivity activity3 = this.activity;
            activity3.customDialog("Please Select Field Functionary");
            return;
        } else if (ViewHelper.selectionEquals(this.activity.binding.spSolvavik, "Select Anganvadi")) {
            UpdateMigrationInActivity activity4 = this.activity;
            activity4.customDialog("Please Select Solvavik");
            return;
        }

        PmmvyApiClient apiRepository = activity.apiRepository;
        String authToken = activity.authToken;
        // userId is held as a string and parsed here, and a non-numeric value throws before the
        // request is made.
        int userId = Integer.parseInt(activity.userId);
        MigrationInResponseCallback callback = new MigrationInResponseCallback(activity);
        System.out.println("Update Migration In Detail ..............................");
        // The callback is recorded as the client's pending callback and is also wrapped in
        // MigrationInCallback. enqueue returns at once, and the reply arrives later through that
        // wrapper.
        apiRepository.pendingCallback = callback;
        apiRepository.apiService.updateMigrationInDetail(
                authToken,
                userId,
                activity.extras
        ).enqueue(new MigrationInCallback(apiRepository, callback));
    }
}
