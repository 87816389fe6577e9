package app.listeners;

import app.migration.MigrationInPanchayatCallback;

/** Posted about a second after a migration-in lookup is shown: closes the fragment's progress dialog. */
public final class PostedDismissTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedDismissTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            ((MigrationInPanchayatCallback) target).fragment.progressDialog.dismiss();
        }
    }
}
