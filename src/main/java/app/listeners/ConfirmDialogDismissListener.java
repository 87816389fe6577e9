/*
 * Closes the AlertDialog handed to its constructor when the attached view is clicked, and keeps no
 * state besides that dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmDialogDismissListener implements View.OnClickListener {


    public final AlertDialog dialog;


    public ConfirmDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }


     @Override
     public void onClick(View v) {
         dialog.dismiss();
     }
}
