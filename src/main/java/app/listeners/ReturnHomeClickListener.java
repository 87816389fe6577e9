/*
 * Returns to MainActivity2 from UpdateClouserActivity when the dialog's button is clicked,
 * starting the new screen with the given flags and then dismissing the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserActivity;

public final class ReturnHomeClickListener implements View.OnClickListener
{
    public final AlertDialog dialog;
    public final UpdateClouserActivity activity;
    
    public ReturnHomeClickListener(final UpdateClouserActivity activity, final AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.activity, MainActivity2.class);
        // addFlags combines this value with any flags the intent already has rather than replacing
        // them.
        intent.addFlags(335544320);
        this.activity.startActivity(intent);
        this.dialog.dismiss();
    }
}
