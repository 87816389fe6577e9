/*
 * Reloads the location spinners of UpdateRegActivity when the rural or urban area type is chosen.
 * Each branch records areaId, swaps layouts, clears the other type's selections and starts two
 * requests one after the other: urban asks for urban blocks and wards, rural for panchayats and
 * rural blocks. Each callback stores its lists on the activity, builds an adapter, fills one
 * spinner and posts a delayed task. The binding is read as a static field of UpdateRegActivity, so
 * it is shared rather than held per instance.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import app.beneficiary.ClosureReasonsCallback;
import ui.ViewHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import java.util.ArrayList;

public final class RegistrationTypeCheckListener implements RadioGroup.OnCheckedChangeListener
{
    public final UpdateRegActivity activity;
    
    public RegistrationTypeCheckListener(final UpdateRegActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // The argument n is not used; the checked id is read from areaTypeGroup, and a value
        // matching neither rural nor urban leaves everything unchanged.
        final int checkedId = UpdateRegActivity.binding.areaTypeGroup.getCheckedRadioButtonId();
        if (checkedId != R.id.rural) {
            if (checkedId == R.id.urban) {
                // areaId is set before any request is made, so it reflects the choice even if a
                // request later fails.
                this.activity.areaId = "urban";
                UpdateRegActivity.binding.ruralCheckBox.setChecked(false);
                UpdateRegActivity.binding.urbanLayout.setVisibility(View.VISIBLE);
                UpdateRegActivity.binding.ruralBlockLayout.setVisibility(View.GONE);
                UpdateRegActivity.binding.ruralBlockSpinner.setSelection(0);
                UpdateRegActivity.binding.ruralLayout.setVisibility(View.GONE);
                UpdateRegActivity.binding.panchayatSpinner.setSelection(0);
                // show is called once per request, here and again before the ward request.
                this.activity.progressDialog.show();
                final UpdateRegActivity activity = this.activity;
                // Integer.parseInt runs on stateId and districtId here, and also on blockId for
                // the ward request, so each must be numeric text or a NumberFormatException stops
                // the branch.
                activity.dataService.fetchBlocks(activity.encryptedUserKey, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), "U", new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(final ArrayList<String> villageNames, final ArrayList<String> list) {
                        RegistrationTypeCheckListener.this.activity.villageNames = villageNames;
                        RegistrationTypeCheckListener.this.activity.getClass();
                        RegistrationTypeCheckListener.this.activity.docTypeAdapter = new ArrayAdapter<String>(RegistrationTypeCheckListener.this.activity, 17367048, RegistrationTypeCheckListener.this.activity.villageNames);
                        RegistrationTypeCheckListener.this.activity.docTypeAdapter.setDropDownViewResource(17367049);
                        UpdateRegActivity.binding.urbanBlockSpinner.setAdapter(RegistrationTypeCheckListener.this.activity.docTypeAdapter);
                        // The focus task waits 1.5 seconds, longer than the one-second tasks used
                        // elsewhere, and gets the anonymous callback as its target.
                        ViewHelper.selectWithHandler(UpdateRegActivity.binding.urbanBlockSpinner, 0).postDelayed(new DelayedFocusTask(19, this), 1500L);
                    }
                });
                this.activity.progressDialog.show();
                final UpdateRegActivity activity2 = this.activity;
                // Issued straight after the block request call returns, using the blockId already
                // stored on the activity rather than anything chosen in urbanBlockSpinner.
                activity2.dataService.fetchWards(activity2.encryptedUserKey, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), Integer.parseInt(this.activity.blockId), new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(final ArrayList<String> wardNames, final ArrayList<String> wardIds) {
                        RegistrationTypeCheckListener.this.activity.wardNames = wardNames;
                        RegistrationTypeCheckListener.this.activity.wardIds = wardIds;
                        RegistrationTypeCheckListener.this.activity.fieldFunAdapter = new ArrayAdapter<String>(RegistrationTypeCheckListener.this.activity, 17367048, RegistrationTypeCheckListener.this.activity.wardNames);
                        RegistrationTypeCheckListener.this.activity.fieldFunAdapter.setDropDownViewResource(17367049);
                        UpdateRegActivity.binding.wardSpinner.setAdapter(RegistrationTypeCheckListener.this.activity.fieldFunAdapter);
                        // This delayed task gets the outer listener as its target, not the
                        // anonymous callback.
                        ViewHelper.selectWithHandler(UpdateRegActivity.binding.wardSpinner, 0).postDelayed(new DelayedRunnable(20, RegistrationTypeCheckListener.this), 1000L);
                    }
                });
            }
        } else {
            // Mirrors the urban branch: urban selections are reset and hidden before the rural
            // lists load.
            this.activity.areaId = "rural";
            UpdateRegActivity.binding.urbanCheckBox.setChecked(false);
            UpdateRegActivity.binding.ruralLayout.setVisibility(View.VISIBLE);
            UpdateRegActivity.binding.urbanBlockLayout.setVisibility(View.GONE);
            UpdateRegActivity.binding.urbanBlockSpinner.setSelection(0);
            UpdateRegActivity.binding.urbanLayout.setVisibility(View.GONE);
            UpdateRegActivity.binding.wardSpinner.setSelection(0);
            this.activity.progressDialog.show();
            final UpdateRegActivity activity3 = this.activity;
            // Panchayats are requested for the stored blockId, before and independent of the rural
            // block list requested below.
            activity3.dataService.fetchPanchayats(activity3.encryptedUserKey, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), Integer.parseInt(this.activity.blockId), new ClosureReasonsCallback() {
                @Override
                public final void onResult(final ArrayList<String> subDistrictIds, final ArrayList<String> villageIds) {
                    RegistrationTypeCheckListener.this.activity.subDistrictIds = subDistrictIds;
                    RegistrationTypeCheckListener.this.activity.villageIds = villageIds;
                    // The panchayat names in subDistrictIds fill panchayatSpinner through
                    // wardAdapter, while villageIds is only stored.
                    RegistrationTypeCheckListener.this.activity.wardAdapter = new ArrayAdapter<String>(RegistrationTypeCheckListener.this.activity, 17367048, RegistrationTypeCheckListener.this.activity.subDistrictIds);
                    RegistrationTypeCheckListener.this.activity.wardAdapter.setDropDownViewResource(17367049);
                    UpdateRegActivity.binding.panchayatSpinner.setAdapter(RegistrationTypeCheckListener.this.activity.wardAdapter);
                    ViewHelper.selectWithHandler(UpdateRegActivity.binding.panchayatSpinner, 0).postDelayed(new androidx.activity.e_2(26, RegistrationTypeCheckListener.this), 1000L);
                }
            });
            this.activity.progressDialog.show();
            final UpdateRegActivity activity4 = this.activity;
            activity4.dataService.fetchBlocks(activity4.encryptedUserKey, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), "R", new ClosureReasonsCallback() {
                @Override
                public final void onResult(final ArrayList<String> blockNames, final ArrayList<String> blockIds) {
                    RegistrationTypeCheckListener.this.activity.blockNames = blockNames;
                    RegistrationTypeCheckListener.this.activity.blockIds = blockIds;
                    // If the saved blockId is missing from blockIds, index is -1 and the first
                    // entry is selected instead.
                    final int index = blockIds.indexOf(RegistrationTypeCheckListener.this.activity.blockId);
                    // When blockId is found, the name at that index is looked up again, which
                    // yields its first occurrence: with blockNames [A, B, A] and index 2, index2
                    // is 0. With distinct names index2 equals index, so blockIds [11, 12] and
                    // blockId 12 give 1. blockNames must be at least as long as blockIds here, or
                    // get throws.
                    final int index2 = index < 0 ? 0 : RegistrationTypeCheckListener.this.activity.blockNames.indexOf(RegistrationTypeCheckListener.this.activity.blockNames.get(index));
                    RegistrationTypeCheckListener.this.activity.relationAdapter = new ArrayAdapter<String>(RegistrationTypeCheckListener.this.activity, 17367048, RegistrationTypeCheckListener.this.activity.blockNames);
                    RegistrationTypeCheckListener.this.activity.relationAdapter.setDropDownViewResource(17367049);
                    UpdateRegActivity.binding.ruralBlockSpinner.setAdapter(RegistrationTypeCheckListener.this.activity.relationAdapter);
                    UpdateRegActivity.binding.ruralBlockSpinner.setSelection(index2);
                    // The rural block spinner is locked on the stored block, so only the
                    // preselected block can be used.
                    UpdateRegActivity.binding.ruralBlockSpinner.setEnabled(false);
                    new Handler().postDelayed(new DelayedDismissTask(23, this), 1000L);
                }
            });
        }
    }
}
