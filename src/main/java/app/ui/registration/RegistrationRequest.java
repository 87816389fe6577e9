/*
 * Keeps the home fragment. Its static nested ResponseHandler keeps one of these, so a handler
 * reaches the fragment through outer.fragment.
 */
package app.ui.registration;

import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

/** Reaches the home fragment's progress dialog for DialogDismissTask (default code). */
public final class RegistrationRequest {
    public final RegisterBeneficiaryFragment fragment;

    public RegistrationRequest(RegisterBeneficiaryFragment fragment) {
        this.fragment = fragment;
    }

    public static final class ResponseHandler {
        public final RegistrationRequest outer;

        public ResponseHandler(RegistrationRequest outer) {
            this.outer = outer;
        }
    }
}
