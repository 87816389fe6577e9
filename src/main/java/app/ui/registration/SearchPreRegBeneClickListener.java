/*
 * Click handler that starts SearchPreRegBeneActivity at any hour and then cancels the fragment's
 * syncTask.
 */
package app.ui.registration;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.SearchPreRegBeneActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

public final class SearchPreRegBeneClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;

    public SearchPreRegBeneClickListener(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // No time window is checked, so the launch never falls back to the retry dialog.
        Intent intent = new Intent(fragment.getContext(), SearchPreRegBeneActivity.class);
        fragment.startActivity(intent);
        // syncTask is cancelled after every click.
        fragment.syncTask.cancel();
    }
}
