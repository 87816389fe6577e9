/*
 * On click, checks the IFSC entry of UpdateAcActivity and shows an error dialog if it is empty or
 * badly formed; a valid code causes no action here.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;

import console.ConsoleLogger;

public final class IfscCodeClickListener implements View.OnClickListener {


    public final UpdateAcActivity activity;
    public IfscCodeClickListener(UpdateAcActivity activity) {
        this.activity = activity;
    }



     @Override
     public void onClick(View v) {

         UpdateAcActivity activity = this.activity;
         // The pattern needs four capital letters, a literal 0, then six capitals or digits. For
         // example, "ABCD0123XYZ" passes, while lowercase letters or an 'O' in the fifth place
         // fail.
         if (ConsoleLogger.isEmpty(activity.binding.ifscInput) || !activity.binding.ifscInput.getText().toString().matches("^[A-Z]{4}0[A-Z0-9]{6}$")) {
            this.activity.customDialog("Please Enter correct IFSC code.");
         }

      }
}
