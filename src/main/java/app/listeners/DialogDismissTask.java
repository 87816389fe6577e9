/*
 * Runnable that hides a progress dialog, with kind choosing the owner that holds the dialog: a
 * listener, a callback, an activity or a fragment. The target must be of the type its kind
 * expects, or the cast throws ClassCastException.
 */
package app.listeners;

import app.migration.MigrationInHabitationCallback;
import app.ui.registration.ManualDownloadClickListener;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

public final class DialogDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public DialogDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 accepts two listener types, told apart with instanceof; any target that isn't a
        // VerifyClosureImageClickListener is cast to VerifyClosureClickListener2. Every kind above
        // 4 goes to the default branch, which expects a ManualDownloadClickListener.
        switch (kind) {
            case 0:
                if (this.target instanceof VerifyClosureImageClickListener) {
                    ((VerifyClosureImageClickListener) this.target).activity.progressDialog.dismiss();
                } else {
                    ((VerifyClosureClickListener2) this.target).activity.progressDialog.dismiss();
                }
                return;
            case 1:
                ((VerifyClosureCallback) this.target).activity.progressDialog.dismiss();
                return;
            case 2:
                ((VerifyImmunCallback) this.target).activity.progressDialog.dismiss();
                return;
            case 3:
                ((VerifyLoginActivity) this.target).progressDialog.dismiss();
                return;
            case 4:
                ((MigrationInHabitationCallback) this.target).fragment.progressDialog.dismiss();
                return;
            default:
                ((ManualDownloadClickListener) this.target).fragment.progressDialog.dismiss();
                return;
        }
    }
}
