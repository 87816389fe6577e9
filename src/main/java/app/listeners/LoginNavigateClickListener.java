/*
 * On click, starts LoginActivity from VerifyLoginActivity with a fixed set of intent flags, then
 * dismisses the dialog it was built with.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

public final class LoginNavigateClickListener implements View.OnClickListener {


    public final VerifyLoginActivity activity;


    public final AlertDialog dialog;


    public LoginNavigateClickListener(VerifyLoginActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


     @Override
     public void onClick(View v) {
         Intent doc = new Intent(this.activity, LoginActivity.class);
         doc.addFlags(335544320);
         this.activity.startActivity(doc);
         // VerifyLoginActivity is not finished here; only the dialog is closed after the new
         // activity is started.
         dialog.dismiss();
     }
}
