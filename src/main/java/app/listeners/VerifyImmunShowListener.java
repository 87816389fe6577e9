/*
 * Click listener that makes the details layout visible (0 is View.VISIBLE) and never hides it, so
 * repeated clicks change nothing.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

public final class VerifyImmunShowListener implements View.OnClickListener {
    public final VerifyImmunActivity activity;

    public VerifyImmunShowListener(VerifyImmunActivity verifyImmunActivity) {
        this.activity = verifyImmunActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.detailsLayout.setVisibility(0);
    }
}
