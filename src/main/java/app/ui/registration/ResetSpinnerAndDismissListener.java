/*
 * Closes the manual picker dialog after putting the spinner back on its first item and hiding the
 * manual layout.
 */
package app.ui.registration;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

public final class ResetSpinnerAndDismissListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;
    public final AlertDialog dialog;

    public ResetSpinnerAndDismissListener(RegisterBeneficiaryFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Resetting to position 0 before hiding means the layout shows the first item the next
        // time it appears, not the last choice.
        fragment.binding.manualSpinner.setSelection(0);
        fragment.binding.manualLayout.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
