package app.listeners;

/**
 * Delayed follow-up posted about a second after a request or its reply: it closes the progress
 * dialog of the screen its target belongs to. The case number and the target's type pick the
 * screen.
 */
public final class DelayedVisibilityTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedVisibilityTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21:
                if (target instanceof ImmunizationUpdateCallback) {
                    ((ImmunizationUpdateCallback) target).activity.progressDialog.dismiss();
                }
                return;
            default:
                return;
        }
    }
}
