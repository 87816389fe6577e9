package app.listeners;

/** Posted a second after the face-authenticated dialog: closes the screen's progress dialog. */
public final class FaceAuthRunnable implements Runnable {
    public final int kind;
    public final FaceAuthCallback2 target;

    public FaceAuthRunnable(int kind, FaceAuthCallback2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        target.activity.progressDialog.dismiss();
    }
}
