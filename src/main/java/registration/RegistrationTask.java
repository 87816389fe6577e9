/*
 * Holds a registration fragment; the nested ResponseCallback holds its enclosing RegistrationTask
 * in this$0, so a callback reaches the fragment through this$0.owner.
 */
package registration;

import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

/** Reaches the home fragment's progress dialog for DismissDialogRunnable. */
public final class RegistrationTask {
    public final RegisterBeneficiaryFragment owner;

    public RegistrationTask(RegisterBeneficiaryFragment owner) {
        this.owner = owner;
    }

    public static final class ResponseCallback {
        public final RegistrationTask this$0;

        public ResponseCallback(RegistrationTask this$0) {
            this.this$0 = this$0;
        }
    }
}
