package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/** The close icon of a message dialog: dismisses it. */
public final class DialogIconClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogIconClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
