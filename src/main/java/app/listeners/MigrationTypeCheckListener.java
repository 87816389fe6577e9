/*
 * Switches the migration-in form between rural and urban areas when the area type radio selection
 * changes. The rural branch only swaps the visible layouts and resets spinners. The urban branch
 * also shows the progress dialog and requests the urban block list, whose callback fills
 * urbanBlockSpinner and posts a delayed task. Both branches clear the checkbox of the other area
 * type.
 */
package app.listeners;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import app.beneficiary.ClosureReasonsCallback;
import ui.ViewHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import java.util.ArrayList;

public final class MigrationTypeCheckListener implements RadioGroup.OnCheckedChangeListener
{
    public final UpdateMigrationInActivity activity;
    
    public MigrationTypeCheckListener(final UpdateMigrationInActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // The checked id is read from the group in the binding rather than from the callback's
        // arguments; if neither rural nor urban is checked, for example -1 after a clear, nothing
        // changes.
        final int checkedId = this.activity.binding.areaTypeGroup.getCheckedRadioButtonId();
        if (checkedId != R.id.rural) {
            if (checkedId == R.id.urban) {
                this.activity.getClass();
                this.activity.binding.ruralCheckBox.setChecked(false);
                this.activity.binding.urbanLayout.setVisibility(View.VISIBLE);
                this.activity.binding.wardLayout.setVisibility(View.VISIBLE);
                // The selection is reset to 0 before any data arrives, so an earlier ward choice
                // does not carry over.
                this.activity.binding.wardSpinner.setSelection(0);
                this.activity.binding.ruralLayout.setVisibility(View.GONE);
                this.activity.binding.panchayatLayout.setVisibility(View.GONE);
                this.activity.binding.panchayatSpinner.setSelection(0);
                // Shown before the request; the callback below does not call dismiss itself.
                this.activity.progressDialog.show();
                final UpdateMigrationInActivity activity = this.activity;
                // stateId and districtId go through Integer.parseInt, so non-numeric text throws
                // NumberFormatException before the request is made; the area code passed is "U".
                activity.apiRepository.fetchBlocks(activity.authToken, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), "U", new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(final ArrayList<String> solvavikCodes, final ArrayList<String> ulbIds) {
                        MigrationTypeCheckListener.this.activity.solvavikCodes = solvavikCodes;
                        MigrationTypeCheckListener.this.activity.ulbIds = ulbIds;
                        // Despite the field names, solvavikCodes goes into wardAdapter, which is
                        // set on urbanBlockSpinner, not wardSpinner. ulbIds is stored but not
                        // shown.
                        MigrationTypeCheckListener.this.activity.wardAdapter = new ArrayAdapter<String>(MigrationTypeCheckListener.this.activity, 17367048, MigrationTypeCheckListener.this.activity.solvavikCodes);
                        MigrationTypeCheckListener.this.activity.wardAdapter.setDropDownViewResource(17367049);
                        MigrationTypeCheckListener.this.activity.binding.urbanBlockSpinner.setAdapter(MigrationTypeCheckListener.this.activity.wardAdapter);
                        // The object returned by selectWithHandler posts the delayed task one
                        // second later, with the anonymous callback as its target.
                        ViewHelper.selectWithHandler(MigrationTypeCheckListener.this.activity.binding.urbanBlockSpinner, 0).postDelayed(new DelayedDismissTask(22, this), 1000L);
                    }
                });
            }
        } else {
            this.activity.getClass();
            this.activity.binding.urbanCheckBox.setChecked(false);
            this.activity.binding.ruralLayout.setVisibility(View.VISIBLE);
            this.activity.binding.panchayatLayout.setVisibility(View.VISIBLE);
            // No fetch happens in this branch, so panchayatSpinner keeps whatever adapter it
            // already has.
            this.activity.binding.panchayatSpinner.setSelection(0);
            this.activity.binding.urbanLayout.setVisibility(View.GONE);
            this.activity.binding.wardLayout.setVisibility(View.GONE);
            this.activity.binding.wardSpinner.setSelection(0);
        }
    }
}
