package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/** The OK button of a message dialog: dismisses it. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogButtonClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
