package app.listeners;

/**
 * Dismisses the progress dialog belonging to the target selected by {@code kind}.
 */
public final class DismissDialogRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DismissDialogRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Each kind value from 0 to 5 casts target to one specific callback type, and every other
        // value is treated as a ManualDownloadClickListener. A kind that does not match the target's
        // real type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((VerifyApproveClickListener) this.target).activity.progressDialog.dismiss();
                break;
            case 1:
                ((VerifyResponseListener) this.target).activity.progressDialog.dismiss();
                break;
            case 2:
                ((VerifyClosureImageClickListener) this.target).activity.progressDialog.dismiss();
                break;
            case 3:
                ((VerifyClosureCallback) this.target).activity.progressDialog.dismiss();
                break;
            case 4:
                ((VerifyImmunCallback) this.target).activity.progressDialog.dismiss();
                break;
            // This callback holds the activity directly instead of through an enclosing instance.
            case 5:
                ((app.migration.MigrationInVillageCallback) this.target).fragment.progressDialog.dismiss();
                break;
            default:
                ((app.ui.registration.ManualDownloadClickListener) this.target).fragment.progressDialog.dismiss();
                break;
        }
    }
}
