/*
 * Dismisses the given AlertDialog when the view it is attached to is clicked, and does nothing
 * else.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CloseDialogClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public CloseDialogClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
