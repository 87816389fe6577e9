package app.handlers;

import com.evnerel.pmmvy_application.view.activity.UpdateRegFileUploadStatusListener;

/** A delayed step queued by an upload reply; code 21 closes UpdateRegActivity's progress dialog. */
public final class QueuedRunnable implements Runnable {
    public final int code;
    public final Object target;

    public QueuedRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void run() {
        ((UpdateRegFileUploadStatusListener) target).value.activity.progressDialog.dismiss();
    }
}
