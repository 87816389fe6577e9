package app.listeners;

import app.migration.DistrictsLoadedListener;

/**
 * Delayed follow-up posted about a second after a value is shown: it closes the progress dialog of
 * the screen its target belongs to. The case number picks the target's type.
 */
public final class DelayedSetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedSetRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((ViewImageClickListener) target).activity.progressDialog.dismiss();
                return;
            case 3:
                ((VerifyImmunListCallback2) target).activity.progressDialog.dismiss();
                return;
            case 5:
                ((DistrictsLoadedListener) target).fragment.progressDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
