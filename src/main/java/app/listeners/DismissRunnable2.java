package app.listeners;

import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

import app.migration.MigrationInPanchayatCallback;
import app.ui.registration.RegistrationCallback;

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
            case 0:
                ((ProgressCallback.ResponseListener) this.target).callback.activity.progressDialog.dismiss();
                return;
            case 1:
                ((ProgressListener.ResponseListener) this.target).listener.activity.progressDialog.dismiss();
                return;
            case 2:
                ((VerifyLoginActivity.LoginListener.ResultListener.DismissListener) this.target).resultListener.loginListener.owner.dialog.dismiss();
                return;
            case 3:
                ((MigrationInPanchayatCallback) this.target).fragment.progressDialog.dismiss();
                return;
            // Every code other than 0 to 3 lands here, so an unknown code is treated as a
            // RegistrationCallback.ResponseListener.
            default:
                ((RegistrationCallback.ResponseListener) this.target).callback.fragment.progressDialog.dismiss();
                return;
        }
    }
}
