/*
 * Closes the AlertDialog passed to the constructor whenever its attached view is clicked; the
 * dialog is its only state.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CancelDialogDismissListener implements View.OnClickListener {


    public final AlertDialog dialog;


    public CancelDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }


     @Override
     public void onClick(View v) {
         this.dialog.dismiss();
      }
}
