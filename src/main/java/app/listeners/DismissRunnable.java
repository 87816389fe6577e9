package app.listeners;

import app.migration.MigrationDialogOwner;
import report.ReportThreeDataListener;

public final class DismissRunnable implements Runnable {
  public final Object target;
  public final int kind;

  public DismissRunnable(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        final VerifyRegDataCallback callback = (VerifyRegDataCallback) target;
        callback.activity.progressDialog.dismiss();
        break;
      case 1:
        final MigrationDialogOwner owner = (MigrationDialogOwner) target;
        owner.outer.activity.progressDialog.dismiss();
        break;
      default:
        ReportThreeDataListener listener = (ReportThreeDataListener) target;
        listener.fragment.progressDialog.dismiss();
    }
  }
}
