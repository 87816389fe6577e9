/*
 * On click, recreates the due-list activity so it rebuilds its content, then dismisses the given
 * alert dialog. recreate is scheduled rather than immediate, so the dismiss still runs.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.DueListActivity;

public final class RecreateDialogListener implements View.OnClickListener {
    public final DueListActivity activity;
    public final AlertDialog dialog;

    public RecreateDialogListener(DueListActivity dueListActivity, AlertDialog alertDialog) {
        activity=dueListActivity;
        dialog=alertDialog;
    }

    @Override
    public final void onClick(View view) {
        activity.recreate();
        dialog.dismiss();
    }
}
