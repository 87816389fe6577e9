package app.listeners;

/**
 * Delayed follow-up posted about a second after a request or its reply: it closes the progress
 * dialog of the screen its target belongs to. The case number and the target's type pick the
 * screen.
 */
public final class DelayedDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                if (target instanceof ImmunizationDataCallback) {
                    ((ImmunizationDataCallback) target).activity.progressDialog.dismiss();
                }
                return;
            case 27:
                if (target instanceof ResidencyPeriodSubmitListener) {
                    ((ResidencyPeriodSubmitListener) target).activity.progressDialog.dismiss();
                }
                return;
            case 5:
                if (target instanceof FrsUpdateClickListener) {
                    ((FrsUpdateClickListener) target).activity.progressDialog.dismiss();
                }
                return;
            default:
                return;
        }
    }
}
