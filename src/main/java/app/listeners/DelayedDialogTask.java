package app.listeners;

import app.migration.MigrationInVillageCallback;

/** Posted about a second after a migration-in lookup is shown: closes the fragment's progress dialog. */
public final class DelayedDialogTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedDialogTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            ((MigrationInVillageCallback) target).fragment.progressDialog.dismiss();
        }
    }
}
