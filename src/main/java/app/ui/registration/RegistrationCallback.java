/*
 * Keeps the home fragment. Its static nested ResponseListener keeps one of these, so code holding
 * a listener reaches the fragment as callback.fragment.
 */
package app.ui.registration;

import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

/** Reaches the home fragment's progress dialog for DismissRunnable2. */
public final class RegistrationCallback {
    public final RegisterBeneficiaryFragment fragment;

    public RegistrationCallback(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    public static final class ResponseListener {
        public final RegistrationCallback callback;

        public ResponseListener(RegistrationCallback callback) {
            this.callback = callback;
        }
    }
}
