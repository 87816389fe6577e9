package app.listeners;

/**
 * Delayed follow-up posted about a second after a request or its reply: it closes the progress
 * dialog of the screen its target belongs to. The case number and the target's type pick the
 * screen.
 */
public final class DelayedFocusTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedFocusTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                if (target instanceof ImmunizationDataCallback) {
                    ((ImmunizationDataCallback) target).activity.progressDialog.dismiss();
                }
                return;
            default:
                return;
        }
    }
}
