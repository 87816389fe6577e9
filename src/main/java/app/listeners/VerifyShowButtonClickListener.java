/*
 * Click handler that makes the VerifyActivity's show button visible and changes nothing else.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

public final class VerifyShowButtonClickListener implements View.OnClickListener {
    private final VerifyActivity activity;

    public VerifyShowButtonClickListener(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.showButton.setVisibility(View.VISIBLE);
    }
}
