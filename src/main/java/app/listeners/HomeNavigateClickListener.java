/*
 * On click, starts MainActivity2 from VerifyClosureActivity with a fixed set of intent flags, then
 * finishes the current activity and dismisses the dialog it was built with.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

public final class HomeNavigateClickListener implements View.OnClickListener {


    public final VerifyClosureActivity activity;


    public final AlertDialog dialog;


    public HomeNavigateClickListener(VerifyClosureActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


     @Override
     public void onClick(View v) {
         Intent back = new Intent(this.activity, MainActivity2.class);
         back.addFlags(335544320);
         this.activity.startActivity(back);
         // Finishing removes VerifyClosureActivity from the back stack, so going back from
         // MainActivity2 does not return here.
         this.activity.finish();
         dialog.dismiss();
      }
}
