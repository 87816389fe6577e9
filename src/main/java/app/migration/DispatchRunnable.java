/*
 * Dismisses a fragment's progress dialog when run: kind 0 treats the target as a
 * BeneficiariesLoadedListener and any other kind as a MigrationInPostalCallback, so a mismatched
 * target throws ClassCastException.
 */
package app.migration;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public DispatchRunnable(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ((BeneficiariesLoadedListener) target).fragment.progressDialog.dismiss();
            default -> ((MigrationInPostalCallback) target).fragment.progressDialog.dismiss();
        }
    }
}
