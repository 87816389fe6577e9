/*
 * Dismiss handler for the manual dialog that returns the spinner to position 0, hides the manual
 * layout, then dismisses the dialog.
 */
package app.ui.registration;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

public final class ResetSpinnerDismissAltListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;
    public final AlertDialog dialog;

    public ResetSpinnerDismissAltListener(RegisterBeneficiaryFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The selection is reset first so the hidden layout does not keep the previous choice.
        fragment.binding.manualSpinner.setSelection(0);
        fragment.binding.manualLayout.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
