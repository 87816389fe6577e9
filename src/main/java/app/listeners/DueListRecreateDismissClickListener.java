/*
 * Click listener that recreates DueListActivity, rebuilding it through its lifecycle, and then
 * dismisses the given AlertDialog. recreate() is called before dismiss().
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.DueListActivity;

public final class DueListRecreateDismissClickListener implements View.OnClickListener {

    public final DueListActivity activity;
    public final AlertDialog dialog;

    public DueListRecreateDismissClickListener(DueListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.recreate();
        dialog.dismiss();
    }
}
