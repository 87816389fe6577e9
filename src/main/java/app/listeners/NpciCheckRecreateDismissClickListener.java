/*
 * Click listener that recreates NpciCheckActivity and then dismisses the given AlertDialog. It
 * makes the same two calls, in the same order, as NpciRecreateDismissClickListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.NpciCheckActivity;

public final class NpciCheckRecreateDismissClickListener implements View.OnClickListener {

    public final NpciCheckActivity activity;
    public final AlertDialog dialog;

    public NpciCheckRecreateDismissClickListener(NpciCheckActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        activity.recreate();
        dialog.dismiss();
    }
}
