package app.listeners;

/** Posted a second after a seeded NPCI check after face authentication: closes the screen's progress dialog. */
public final class NpciResultRunnable implements Runnable {
    public final int kind;
    public final FaceAuthCallback2 target;

    public NpciResultRunnable(int kind, FaceAuthCallback2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        target.activity.progressDialog.dismiss();
    }
}
