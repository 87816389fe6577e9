package app.listeners;

import app.migration.MigrationInBlockCallback;
import app.ui.registration.ManualDownloadClickListener;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

/**
 * Dismisses the progress dialog held by the target; kind selects the target type.
 */
public final class DelayedDismissRunnable implements Runnable {

    /**
     * kind must match the concrete type of target, or the cast in run throws ClassCastException.
     */
    private final int kind;
    private final Object target;

    public DelayedDismissRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: ((VerifyApproveClickListener)target).activity.progressDialog.dismiss(); break;
            case 1: ((VerifyResponseListener)target).activity.progressDialog.dismiss(); break;
            case 2: ((VerifyClosureClickListener2)target).activity.progressDialog.dismiss(); break;
            case 3: ((VerifyClosureLoadListener)target).activity.progressDialog.dismiss(); break;
            case 5: ((VerifyLoginActivity) target).progressDialog.dismiss(); break;
            case 6: ((MigrationInBlockCallback)target).fragment.progressDialog.dismiss(); break;
            // Any kind other than 0 to 3, 5 and 6 falls here and is cast to
            // ManualDownloadClickListener.
            default: ((ManualDownloadClickListener)target).fragment.progressDialog.dismiss(); break;
        }
    }
}
