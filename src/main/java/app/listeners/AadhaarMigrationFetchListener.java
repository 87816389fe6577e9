/*
 * Handles a click on the Aadhaar search of the migration-in screen. It reads and encrypts the
 * typed Aadhaar, shows the progress dialog and queues a beneficiary lookup by the encrypted value.
 * The anonymous UserListListener takes the returned records. On a "200" status with at least one
 * record, it fills the screen from the first record, starts the block, district and centre
 * lookups, and starts a sector lookup on one branch. All state is shared through the activity's
 * fields, so authToken, userId, encryptedUserId, stateId, districtId, blockId, ancDate, userType,
 * optionCodes and optionLabels must be set before the click.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import app.beneficiary.AesCipher;
import app.beneficiary.MigrationAadhaarCallback;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.UserListListener;

import solvavik.beneficiary.MigrationRecord;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import console.ConsoleLogger;

import logging.ListLogger;

import java.util.ArrayList;

public final class AadhaarMigrationFetchListener implements View.OnClickListener {
    public final UpdateMigrationInActivity activity;

    public AadhaarMigrationFetchListener(UpdateMigrationInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An input that ConsoleLogger.isEmpty reports as empty skips all work and only shows the
        // prompt in the else branch.
        if (!ConsoleLogger.isEmpty(this.activity.binding.aadhaarInput)) {
            this.activity.pendingValue = this.activity.binding.aadhaarInput.getText().toString();
            try {
                // pendingValue holds the plain Aadhaar and pendingLabel the encrypted form sent to
                // the server; if encrypt throws, the exception is only printed, pendingLabel keeps
                // whatever it held before, and the lookup still goes ahead.
                this.activity.pendingLabel = AesCipher.encrypt(this.activity.pendingValue);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            this.activity.progressDialog.show();

            // These values are read once at click time and captured for the request; a non-numeric
            // userId makes parseInt throw here, after the progress dialog is already showing.
            UpdateMigrationInActivity updateMigrationInActivity = this.activity;
            PmmvyApiClient apiClient = updateMigrationInActivity.apiRepository;
            String authToken = updateMigrationInActivity.authToken;
            int userIdNumber = Integer.parseInt(updateMigrationInActivity.userId);
            String encryptedAadhaar = this.activity.pendingLabel;

            UserListListener listener = new UserListListener() {
                @Override
                public void onLoaded(ArrayList<MigrationRecord> records) {
                    // The records replace migrationRecords on the activity even when null, so a
                    // null result also clears earlier results; in that case nothing is shown and
                    // no delayed task is posted.
                    UpdateMigrationInActivity target = AadhaarMigrationFetchListener.this.activity;
                    target.migrationRecords = records;
                    if (target.migrationRecords != null) {
                        // The size check guards the get(0) calls below; a "200" status with an
                        // empty list falls to the "does not exist" dialog like any other status.
                        if (target.apiRepository.lastStatusCode.equals("200") && AadhaarMigrationFetchListener.this.activity.migrationRecords.size() > 0) {
                            AadhaarMigrationFetchListener.this.activity.binding.resultSection.setVisibility(0);
                            AadhaarMigrationFetchListener.this.activity.binding.areaSection.setVisibility(0);
                            AadhaarMigrationFetchListener.this.activity.binding.actionSection.setVisibility(0);
                            AadhaarMigrationFetchListener.this.activity.binding.searchSection.setVisibility(8);
                            AadhaarMigrationFetchListener.this.activity.pregnancyId = AadhaarMigrationFetchListener.this.activity.migrationRecords.get(0).pregnancyId;
                            // Both migration types are reset to empty strings for each loaded
                            // record, so choices from an earlier search are not carried over.
                            AadhaarMigrationFetchListener.this.activity.migrationInType = "";
                            AadhaarMigrationFetchListener.this.activity.migrationOutType = "";
                            // For example, a beneficiaryName of "A" with pregnancyId 42 is shown
                            // as "A (42)".
                            AadhaarMigrationFetchListener.this.activity.binding.beneficiaryNameText.setText(AadhaarMigrationFetchListener.this.activity.migrationRecords.get(0).beneficiaryName + " (" + AadhaarMigrationFetchListener.this.activity.migrationRecords.get(0).pregnancyId + ")");
                            // The branch is picked only by the length of blockId: "1234" (length
                            // 4) comes here, which checks and locks the rural radio, hides the
                            // urban controls and also asks for sectors; "123456" (length 6) takes
                            // the else branch.
                            if (AadhaarMigrationFetchListener.this.activity.blockId.length() < 6) {
                                AadhaarMigrationFetchListener.this.activity.binding.urbanLabel.setVisibility(8);
                                AadhaarMigrationFetchListener.this.activity.binding.urbanSpinner.setVisibility(8);
                                AadhaarMigrationFetchListener.this.activity.binding.ruralRadio.setChecked(true);
                                AadhaarMigrationFetchListener.this.activity.binding.urbanRadio.setEnabled(false);
                                AadhaarMigrationFetchListener.this.activity.progressDialog.show();
                                // Blocks are requested with encryptedUserId and the "R" flag,
                                // while the sector request below uses the plain userId; stateId,
                                // districtId and blockId must parse as integers or parseInt
                                // throws.
                                AadhaarMigrationFetchListener.this.activity.apiRepository.fetchBlocks(AadhaarMigrationFetchListener.this.activity.authToken, AadhaarMigrationFetchListener.this.activity.encryptedUserId, Integer.parseInt(AadhaarMigrationFetchListener.this.activity.stateId), Integer.parseInt(AadhaarMigrationFetchListener.this.activity.districtId), "R", new MigrationInDataCallback(AadhaarMigrationFetchListener.this.activity));
                                AadhaarMigrationFetchListener.this.activity.apiRepository.fetchSectors(AadhaarMigrationFetchListener.this.activity.authToken, AadhaarMigrationFetchListener.this.activity.userId, Integer.parseInt(AadhaarMigrationFetchListener.this.activity.stateId), Integer.parseInt(AadhaarMigrationFetchListener.this.activity.districtId), Integer.parseInt(AadhaarMigrationFetchListener.this.activity.blockId), new MigrationSpinnerCallback(AadhaarMigrationFetchListener.this.activity));
                            } else {
                                // Mirrors the branch above with the rural controls hidden and the
                                // urban radio locked; no sector lookup is started here, only
                                // blocks with the "U" flag.
                                AadhaarMigrationFetchListener.this.activity.binding.ruralLabel.setVisibility(8);
                                AadhaarMigrationFetchListener.this.activity.binding.ruralSpinner.setVisibility(8);
                                AadhaarMigrationFetchListener.this.activity.binding.urbanRadio.setChecked(true);
                                AadhaarMigrationFetchListener.this.activity.binding.ruralRadio.setEnabled(false);
                                AadhaarMigrationFetchListener.this.activity.progressDialog.show();
                                AadhaarMigrationFetchListener.this.activity.apiRepository.fetchBlocks(AadhaarMigrationFetchListener.this.activity.authToken, AadhaarMigrationFetchListener.this.activity.encryptedUserId, Integer.parseInt(AadhaarMigrationFetchListener.this.activity.stateId), Integer.parseInt(AadhaarMigrationFetchListener.this.activity.districtId), "U", new MigrationInSpinnerCallback2(AadhaarMigrationFetchListener.this.activity));
                            }
                            AadhaarMigrationFetchListener.this.activity.binding.recordInfoText.setText(AadhaarMigrationFetchListener.this.activity.migrationRecords.get(0).detailText);
                            // optionCodes and optionLabels are matched by position, so the label
                            // at the code's index is the state shown; a stateId missing from
                            // optionCodes gives index -1, which get rejects with an exception.
                            int pos = AadhaarMigrationFetchListener.this.activity.optionCodes.indexOf(AadhaarMigrationFetchListener.this.activity.stateId);
                            AadhaarMigrationFetchListener.this.activity.binding.stateText.setText(AadhaarMigrationFetchListener.this.activity.optionLabels.get(pos));
                            AadhaarMigrationFetchListener.this.activity.progressDialog.show();
                            AadhaarMigrationFetchListener.this.activity.apiRepository.fetchDistricts(AadhaarMigrationFetchListener.this.activity.authToken, AadhaarMigrationFetchListener.this.activity.encryptedUserId, Integer.parseInt(AadhaarMigrationFetchListener.this.activity.stateId), new MigrationInSpinnerSelectCallback(AadhaarMigrationFetchListener.this.activity));
                            AadhaarMigrationFetchListener.this.activity.progressDialog.show();
                            AadhaarMigrationFetchListener.this.activity.apiRepository.fetchCentres(AadhaarMigrationFetchListener.this.activity.authToken, AadhaarMigrationFetchListener.this.activity.userId, Integer.parseInt(AadhaarMigrationFetchListener.this.activity.stateId), Integer.parseInt(AadhaarMigrationFetchListener.this.activity.districtId), Integer.parseInt(AadhaarMigrationFetchListener.this.activity.blockId), Long.valueOf(AadhaarMigrationFetchListener.this.activity.ancDate), AadhaarMigrationFetchListener.this.activity.userType, new MigrationSpinnerCallback2(AadhaarMigrationFetchListener.this.activity));
                        } else {
                            // Reached for any status other than "200" or for an empty list; this
                            // method does not dismiss the progress dialog on this path.
                            AadhaarMigrationFetchListener.this.activity.customDialog("Beneficiary for given aadhaar does not exist for migration In");
                        }
                        // Runs after either outcome for a non-null list: a DelayedActionTask built
                        // with this listener runs one second later on the looper of the thread
                        // that created the Handler.
                        Handler handler = new Handler();
                        Runnable r = new DelayedActionTask(18, AadhaarMigrationFetchListener.this);
                        handler.postDelayed(r, 1000L);
                    }
                }
            };
            ArrayList resultList = ListLogger.printAndCreateList(System.out, "In Beneficiary Migration In by Aadhaar fetch..............................");
            // enqueue queues the call and returns at once, so onClick ends before any record
            // arrives.
            apiClient.api.getBeneByAadhar(authToken, userIdNumber, encryptedAadhaar, 0).enqueue(new MigrationAadhaarCallback(apiClient, resultList, listener));
        } else {
            this.activity.customDialog("Please enter aadhaar number");
        }
    }
}
