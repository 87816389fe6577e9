/*
 * Click handler that only dismisses the alert dialog passed to its constructor, whichever view was
 * tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAlertClickListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissAlertClickListener2(AlertDialog alertDialog) {
        dialog=alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
