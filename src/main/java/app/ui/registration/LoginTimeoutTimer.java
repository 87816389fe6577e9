/*
 * Countdown that runs for twenty minutes and, when it ends, starts LoginActivity from the
 * fragment; ticks do nothing.
 */
package app.ui.registration;

import android.content.Intent;
import android.os.CountDownTimer;

import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

public final class LoginTimeoutTimer extends CountDownTimer {
    public final RegisterBeneficiaryFragment fragment;

    public LoginTimeoutTimer(RegisterBeneficiaryFragment fragment) {
        // 20 * 60 * 1000 is 1,200,000 ms; the 1000 ms interval only drives the empty onTick.
        super(20 * 60 * 1000L, 1000L); // 20 minutes
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long l) {
    }

    @Override
    public final void onFinish() {
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        // CLEAR_TOP removes activities stacked above an existing LoginActivity in its task, and
        // NEW_TASK lets the launch start or reuse a task for it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        fragment.startActivity(intent);
    }
}
