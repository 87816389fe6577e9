/*
 * Shows the closure section of the verify-closure screen when the attached view is clicked.
 * Nothing here hides it again, so repeated clicks change nothing.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

public final class ClosureShowClickListener implements View.OnClickListener {
    public final VerifyClosureActivity activity;

    public ClosureShowClickListener(VerifyClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.binding.closureLayout.setVisibility(View.VISIBLE);
    }
}
