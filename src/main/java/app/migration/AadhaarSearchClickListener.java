/*
 * Handles a click that looks up a beneficiary by aadhaar number for migration in. A non-empty
 * input is stored on the fragment and encrypted into userType. It is then sent through
 * getBeneByAadhar with the auth token and numeric user id while the progress dialog shows. The
 * anonymous UserListListener receives the records: on a 200 status with at least one record, it
 * reveals the detail, location and action layouts, fills them from the first record and starts
 * further lookups whose callbacks fill the remaining fields; otherwise it shows a message. Results
 * are kept in fields of the shared fragment, which the later callbacks read.
 */
package app.migration;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.AesCipher;
import app.beneficiary.MigrationAadhaarCallback;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.UserListListener;

import solvavik.beneficiary.MigrationRecord;

import app.listeners.DismissRunnable;

import console.ConsoleLogger;

import logging.ListLogger;

public final class AadhaarSearchClickListener implements View.OnClickListener {
    public final MigrationInFragment fragment;

    public AadhaarSearchClickListener(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // ConsoleLogger.isEmpty decides the path; an empty input skips everything and shows the
        // prompt at the end.
        if (!ConsoleLogger.isEmpty(this.fragment.binding.aadhaarInput)) {
            MigrationInFragment fragment = this.fragment;
            fragment.solvavikId = fragment.binding.aadhaarInput.getText().toString();
            try {
                MigrationInFragment fragment2 = this.fragment;
                // If encryption throws, the stack trace is printed and userType keeps its earlier
                // value, which is what the request then sends.
                fragment2.userType = AesCipher.encrypt(fragment2.solvavikId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog is dismissed inside the listener. A null record list dismisses it at
            // once.
            this.fragment.progressDialog.show();
            MigrationInFragment fragment3 = this.fragment;
            PmmvyApiClient pmmvyApiClient = fragment3.apiClient;
            String str = fragment3.authToken;
            // A non-numeric userId throws NumberFormatException here, after the dialog is already
            // showing and before any request is made.
            int parseInt = Integer.parseInt(fragment3.userId);
            String encryptedAadhaar = this.fragment.userType;
            UserListListener listener = new UserListListener() {
                @Override
                public final void onLoaded(ArrayList<MigrationRecord> arrayList) {
                    AadhaarSearchClickListener.this.fragment.migrationInItems = arrayList;
                    if (arrayList != null) {
                        // The status is whatever apiClient.lastStatusCode holds when the list
                        // arrives; a non-200 code and an empty list both lead to the not-found
                        // message.
                        if (AadhaarSearchClickListener.this.fragment.apiClient.lastStatusCode.equals("200") && AadhaarSearchClickListener.this.fragment.migrationInItems.size() > 0) {
                            // 0 is View.VISIBLE and 8 is View.GONE, so the search layout gives way
                            // to the result layouts.
                            AadhaarSearchClickListener.this.fragment.binding.detailsLayout.setVisibility(0);
                            AadhaarSearchClickListener.this.fragment.binding.locationLayout.setVisibility(0);
                            AadhaarSearchClickListener.this.fragment.binding.actionsLayout.setVisibility(0);
                            AadhaarSearchClickListener.this.fragment.binding.searchLayout.setVisibility(8);
                            MigrationInFragment fragment = AadhaarSearchClickListener.this.fragment;
                            // Only the first record is used, and its referenceId becomes
                            // selectedUlbId.
                            fragment.selectedUlbId = fragment.migrationInItems.get(0).referenceId;
                            MigrationInFragment fragment2 = AadhaarSearchClickListener.this.fragment;
                            TextView nameView = fragment2.binding.beneficiaryNameText;
                            // Shows the beneficiary as "name (referenceId)".
                            android.support.v4.media.JsonOutlines.appendAndShow(new StringBuilder().append(fragment2.migrationInItems.get(0).beneficiaryName).append(" ("),
                                    fragment2.migrationInItems.get(0).referenceId, ")", nameView);
                            // Area type "R" takes the rural branch, which hides the urban widgets
                            // and requests villages and sub-districts; any other value takes the
                            // urban branch and requests wards. A null areaType throws
                            // NullPointerException.
                            if (AadhaarSearchClickListener.this.fragment.migrationInItems.get(0).areaType.equals("R")) {
                                AadhaarSearchClickListener.this.fragment.binding.urbanLabel.setVisibility(8);
                                AadhaarSearchClickListener.this.fragment.binding.urbanLayout.setVisibility(8);
                                AadhaarSearchClickListener.this.fragment.binding.ruralRadio.setChecked(true);
                                AadhaarSearchClickListener.this.fragment.progressDialog.show();
                                MigrationInFragment fragment3 = AadhaarSearchClickListener.this.fragment;
                                // stateId, districtId and blockId must parse as integers; each
                                // callback later writes its lists into the fragment.
                                fragment3.apiClient.fetchVillages(fragment3.authToken, fragment3.encryptedUserId, Integer.parseInt(fragment3.stateId), Integer.parseInt(AadhaarSearchClickListener.this.fragment.districtId), "U", new MigrationInHabitationCallback(AadhaarSearchClickListener.this.fragment));
                                MigrationInFragment fragment4 = AadhaarSearchClickListener.this.fragment;
                                fragment4.apiClient.fetchSubDistricts(fragment4.authToken, fragment4.userId, Integer.parseInt(fragment4.stateId), Integer.parseInt(AadhaarSearchClickListener.this.fragment.districtId), Integer.parseInt(AadhaarSearchClickListener.this.fragment.blockId), new MigrationInDistrictCallback(AadhaarSearchClickListener.this.fragment));
                            } else {
                                AadhaarSearchClickListener.this.fragment.binding.ruralLabel.setVisibility(8);
                                AadhaarSearchClickListener.this.fragment.binding.ruralLayout.setVisibility(8);
                                AadhaarSearchClickListener.this.fragment.binding.urbanRadio.setChecked(true);
                                AadhaarSearchClickListener.this.fragment.progressDialog.show();
                                MigrationInFragment fragment5 = AadhaarSearchClickListener.this.fragment;
                                fragment5.apiClient.fetchWards(fragment5.authToken, Integer.parseInt(fragment5.userId), Integer.parseInt(AadhaarSearchClickListener.this.fragment.stateId), Integer.parseInt(AadhaarSearchClickListener.this.fragment.districtId), new MigrationInBlockCallback(AadhaarSearchClickListener.this.fragment));
                            }
                            AadhaarSearchClickListener.this.fragment.binding.infoText.setText(AadhaarSearchClickListener.this.fragment.migrationInItems.get(0).details);
                            MigrationInFragment fragment6 = AadhaarSearchClickListener.this.fragment;
                            // The state name is found by the position of stateId in areaIds, so
                            // areaIds and areaNames must already be loaded. A missing id gives
                            // index -1, and get then throws IndexOutOfBoundsException.
                            fragment6.binding.stateText.setText(fragment6.areaNames.get(fragment6.areaIds.indexOf(fragment6.stateId)));
                            AadhaarSearchClickListener.this.fragment.progressDialog.show();
                            MigrationInFragment fragment7 = AadhaarSearchClickListener.this.fragment;
                            // The panchayat request is made on both the rural and the urban
                            // branch.
                            fragment7.apiClient.fetchPanchayats(fragment7.authToken, fragment7.encryptedUserId, Integer.parseInt(fragment7.stateId), new MigrationInPanchayatCallback(AadhaarSearchClickListener.this.fragment));
                        } else {
                            AadhaarSearchClickListener.this.fragment.showMessage("Beneficiary for given aadhaar does not exist for migration In");
                        }
                        // Posted 1000 ms later on both the found and the not-found paths.
                        new Handler().postDelayed(new DismissRunnable(1, AadhaarSearchClickListener.this), 1000);
                    } else {
                        AadhaarSearchClickListener.this.fragment.progressDialog.dismiss();
                    }
                }
            };
            ArrayList list = ListLogger.logAndCreateList(System.out,
                    "In Beneficiary Migration In by Aadhaar fetch..............................");
            // The list from logAndCreateList, the client and the listener are all handed to
            // MigrationAadhaarCallback for the queued request.
            pmmvyApiClient.service.getBeneByAadhar(str, parseInt, encryptedAadhaar, 0).enqueue(new MigrationAadhaarCallback(pmmvyApiClient, list, listener));
            return;
        }
        // Reached only when the input is empty.
        this.fragment.showMessage("Please enter aadhaar number");
    }
}
