package app.listeners;

/** Posted a second after the "already added" message: closes the AWW/ASHA screen's progress dialog. */
public final class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final AadhaarUpdateCallback target;

    public DelayedTaskRunnable(int kind, AadhaarUpdateCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        target.activity.progressDialog.dismiss();
    }
}
