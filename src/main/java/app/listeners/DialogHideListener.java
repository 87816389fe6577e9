/*
 * Hides the AlertDialog held since construction by dismissing it when the bound view is clicked,
 * with one dialog per instance.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogHideListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogHideListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
