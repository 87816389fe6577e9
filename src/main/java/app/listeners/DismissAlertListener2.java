/*
 * Click listener that only dismisses the AlertDialog supplied at construction; that dialog must
 * not be null when the click arrives.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAlertListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissAlertListener2(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
