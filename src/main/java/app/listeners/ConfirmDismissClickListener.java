/*
 * On each click of its view, dismisses the AlertDialog supplied at construction; the dialog is the
 * only field it keeps.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmDismissClickListener implements View.OnClickListener {


    public final AlertDialog dialog;


    public ConfirmDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }


     @Override
     public void onClick(View v) {
         dialog.dismiss();
     }
}
