/*
 * Dismisses one progress dialog when run, choosing whose dialog by the integer code. Codes 0 to 3
 * cast the target to a specific holder type, and every other code treats it as an
 * UpdateRegistrationCallback. The code and target must agree, or the cast throws
 * ClassCastException.
 */
package app.listeners;

import app.dialog.ChildBirthLoadCallback;
import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;
import callback.UpdateRegistrationCallback;

public final class DismissRunnable3 implements Runnable {
    public final int code;
    public final Object target;

    public DismissRunnable3(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes outside 0 to 3, for example 4 or -1, all go to the default branch.
        switch (code) {
            case 0:
                ((ViewImageClickListener) target).activity.progressDialog.dismiss();
                return;
            case 1:
                ((VerifyImmunCallback) target).activity.progressDialog.dismiss();
                return;
            case 2:
                ((ChildBirthLoadCallback) target).fragment.progressDialog.dismiss();
                return;
            case 3:
                ((MigrationInFragment) target).progressDialog.dismiss();
                return;
            default:
                ((UpdateRegistrationCallback) target).fragment.progressDialog.dismiss();
        }
    }
}
