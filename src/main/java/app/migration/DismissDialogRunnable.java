package app.migration;

public final class DismissDialogRunnable implements Runnable {
    // Selects which holder type the target is
    public final int kind;
    public final Object target;

    public DismissDialogRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 expects a MigrationLocationRadioListener. Any other value does nothing,
        // and a mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((MigrationLocationRadioListener) this.target).fragment.progressDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
