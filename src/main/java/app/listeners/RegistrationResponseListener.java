/*
 * Keeps the update screen. Its nested RegistrationDismissTask keeps one of these, so a task
 * reaches the screen as this$0.activity.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

/** Reaches UpdateRegActivity's progress dialog for DialogDismissRunnable (code 23). */
public final class RegistrationResponseListener {
    public final UpdateRegActivity activity;

    public RegistrationResponseListener(UpdateRegActivity activity) {
        this.activity = activity;
    }

    /**
     * Declared static, so its only link to a listener is the this$0 field passed in.
     */
    public static final class RegistrationDismissTask {
        public final RegistrationResponseListener this$0;

        public RegistrationDismissTask(RegistrationResponseListener this$0) {
            this.this$0 = this$0;
        }
    }
}
