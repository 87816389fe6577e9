/*
 * Click handler that makes the fragment's manual layout visible; it changes nothing else.
 */
package app.ui.registration;

import android.view.View;

import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

public final class ShowProgressClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public ShowProgressClickListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The spinner keeps whatever item it last had; the dialog cancel handlers set it back to
        // 0.
        fragment.binding.manualLayout.setVisibility(View.VISIBLE);
    }
}
