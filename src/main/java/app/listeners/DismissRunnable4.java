package app.listeners;

import app.migration.StatesLoadedListener;
import callback.UpdateRegistrationLevelCallback;

// Dismisses the dialog reachable from the target; type selects the target's class
public final class DismissRunnable4 implements Runnable {
    public final int type;
    public final Object target;

    public DismissRunnable4(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        // Type must match the target's class: 0 is VerifyResponseListener, 1 to 3 are the closure,
        // immunisation-approve and immunisation callbacks, 4 is StatesLoadedListener, and anything else is
        // UpdateRegistrationLevelCallback. A mismatch throws ClassCastException when the runnable
        // runs, not when it is built.
        switch (type) {
            case 0:
                ((VerifyResponseListener) target).activity.progressDialog.dismiss();
                break;
            case 1:
                ((VerifyClosureCallback) target).activity.progressDialog.dismiss();
                break;
            case 2:
                ((VerifyImmunApproveClickListener) target).activity.progressDialog.dismiss();
                break;
            case 3:
                ((VerifyImmunCallback) target).activity.progressDialog.dismiss();
                break;
            case 4:
                ((StatesLoadedListener) target).fragment.progressDialog.dismiss();
                break;
            default:
                ((UpdateRegistrationLevelCallback) target).activity.alertDialog.dismiss();
                break;
        }
    }
}
