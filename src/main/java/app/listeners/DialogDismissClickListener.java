/*
 * Dismisses the AlertDialog it was constructed with whenever the view it listens to is clicked;
 * nothing else is stored.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {


    public final AlertDialog dialog;


    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }


     @Override
     public void onClick(View v) {
         dialog.dismiss();
     }
}
