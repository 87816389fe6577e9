package app.listeners;

import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

import app.migration.MigrationInPanchayatCallback;
import app.ui.registration.ManualDownloadClickListener;

/**
 * Dismisses a progress dialog for one of several screens. The target must be the class that
 * matches the type code, or the cast throws ClassCastException.
 */
public final class DismissRunnable2 implements Runnable
{
    public final int type;
    public final Object target;
    
    public DismissRunnable2(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }
    
    // The type selects whose progress dialog the target holds
    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                ((VerifyImmunCallback) this.target).activity.progressDialog.dismiss();
                return;
            case 2:
                ((VerifyLoginActivity) this.target).progressDialog.dismiss();
                return;
            case 3:
                ((MigrationInPanchayatCallback) this.target).fragment.progressDialog.dismiss();
                return;
            // Every code other than 1 to 3 lands here, so an unknown code is treated as a
            // ManualDownloadClickListener.
            default:
                ((ManualDownloadClickListener) this.target).fragment.progressDialog.dismiss();
                return;
        }
    }
}
