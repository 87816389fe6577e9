package app.ui.common;

import app.ui.registration.ManualDownloadClickListener;

/** Posted 1 s after a manual download fails: closes the home fragment's progress dialog. */
public final class ProgressDismissRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ProgressDismissRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((ManualDownloadClickListener) target).fragment.progressDialog.dismiss();
    }
}
