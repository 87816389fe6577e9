/*
 * Dismisses a fragment's progress dialog when run, choosing the holder by kind: 1 means an
 * AadhaarSearchClickListener, any other value a ReportThreeDataListener; a target of the wrong
 * type throws ClassCastException.
 */
package app.listeners;

import app.migration.AadhaarSearchClickListener;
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
      case 1:
        final AadhaarSearchClickListener owner = (AadhaarSearchClickListener) target;
        owner.fragment.progressDialog.dismiss();
        break;
      default:
        ReportThreeDataListener listener = (ReportThreeDataListener) target;
        listener.fragment.progressDialog.dismiss();
    }
  }
}
