package app.listeners;

/** Posted a second after a failed pre-registration Aadhaar update: closes the screen's progress dialog. */
public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final PreRegAadhaarSaveListener target;

    public DeferredActionRunnable(int kind, PreRegAadhaarSaveListener target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        target.activity.progressDialog.dismiss();
    }
}
