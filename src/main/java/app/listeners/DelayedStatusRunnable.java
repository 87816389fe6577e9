package app.listeners;

/** Posted a second after a status message from the AWW/ASHA update: closes the AWW/ASHA screen's progress dialog. */
public final class DelayedStatusRunnable implements Runnable {
    public final int kind;
    public final AadhaarUpdateCallback target;

    public DelayedStatusRunnable(int kind, AadhaarUpdateCallback target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        target.activity.progressDialog.dismiss();
    }
}
