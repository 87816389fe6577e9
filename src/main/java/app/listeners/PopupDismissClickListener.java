/*
 * Dismisses the AlertDialog received at construction when its view is clicked; it stores nothing
 * else.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {


    public final AlertDialog dialog;

    public PopupDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }


     @Override
     public void onClick(View v) {
         dialog.dismiss();
     }
}
