/*
 * Switches the migration-in form between rural and urban area entry when the area type radio
 * changes. The checked id is read from areaTypeGroup. Rural unchecks urban, shows the rural label
 * and layout, hides the urban ones and resets both spinners to position 0. Urban does the mirror
 * image, then shows the progress dialog and requests the ward list. The ward callback rebuilds
 * wardSpinner's adapter and posts DismissDialogRunnable with kind 0, which dismisses that dialog
 * 1000 ms after the spinner is bound.
 */
package app.migration;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;

import java.util.ArrayList;

import app.beneficiary.ClosureReasonsCallback;

import ui.ViewHelper;

public final class MigrationLocationRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final MigrationInFragment fragment;

    public MigrationLocationRadioListener(MigrationInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The radioGroup and i arguments are not used; an id that matches neither button, such as
        // -1 when nothing is checked, changes nothing.
        int checkedRadioButtonId = fragment.binding.areaTypeGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId != R.id.rural) {
            if (checkedRadioButtonId == R.id.urban) {
                this.fragment.binding.ruralRadio.setChecked(false);
                this.fragment.binding.urbanLabel.setVisibility(View.VISIBLE);
                this.fragment.binding.urbanLayout.setVisibility(View.VISIBLE);
                this.fragment.binding.ulbSpinner.setSelection(0);
                this.fragment.binding.ruralLabel.setVisibility(View.GONE);
                this.fragment.binding.ruralLayout.setVisibility(View.GONE);
                this.fragment.binding.villageSpinner.setSelection(0);
                // Each urban selection shows the dialog and starts a new request; the delayed
                // runnable posted in the callback is what dismisses it here.
                this.fragment.progressDialog.show();
                MigrationInFragment fragment = this.fragment;
                fragment.apiClient.fetchWards(fragment.authToken, Integer.parseInt(fragment.userId), Integer.parseInt(this.fragment.stateId), Integer.parseInt(this.fragment.districtId), new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(ArrayList<String> list, ArrayList<String> list2) {
                        MigrationInFragment migrationInFragment = MigrationLocationRadioListener.this.fragment;
                        migrationInFragment.wardNames = list;
                        migrationInFragment.ulbIds = list2;
                        // Names and ids are stored in step, as in MigrationInBlockCallback, so
                        // spinner position p pairs with ulbIds.get(p).
                        migrationInFragment.wardAdapter = new ArrayAdapter<>(MigrationLocationRadioListener.this.fragment.getContext(), android.R.layout.simple_spinner_item, MigrationLocationRadioListener.this.fragment.wardNames);
                        MigrationLocationRadioListener.this.fragment.wardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        MigrationInFragment migrationInFragment3 = MigrationLocationRadioListener.this.fragment;
                        migrationInFragment3.binding.wardSpinner.setAdapter(migrationInFragment3.wardAdapter);
                        // Kind 0 is the case in DismissDialogRunnable that casts its target to
                        // this listener, so the kind and the target must match.
                        ViewHelper.select(MigrationLocationRadioListener.this.fragment.binding.wardSpinner, 0).postDelayed(new DismissDialogRunnable(0, MigrationLocationRadioListener.this), 1000L);
                    }
                });
            }
        } else {
            // The rural branch makes no request, and villageSpinner keeps whatever adapter an
            // earlier load bound to it.
            this.fragment.binding.urbanRadio.setChecked(false);
            this.fragment.binding.ruralLabel.setVisibility(View.VISIBLE);
            this.fragment.binding.ruralLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.villageSpinner.setSelection(0);
            this.fragment.binding.urbanLabel.setVisibility(View.GONE);
            this.fragment.binding.urbanLayout.setVisibility(View.GONE);
            this.fragment.binding.ulbSpinner.setSelection(0);
        }
    }
}
