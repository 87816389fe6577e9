/*
 * Dismisses the AlertDialog given at construction each time the view it is attached to is clicked;
 * it holds no other state.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissClickListener implements View.OnClickListener {


    public final AlertDialog dialog;


    public AlertDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }


     @Override
     public void onClick(View v) {
         dialog.dismiss();
     }
}
