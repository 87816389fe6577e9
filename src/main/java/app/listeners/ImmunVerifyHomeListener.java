/*
 * Click handler that sends the user from the immunization verify screen back to MainActivity2. It
 * then finishes this activity and dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

public final class ImmunVerifyHomeListener implements View.OnClickListener {
    public final AlertDialog dialog;
     public final VerifyImmunActivity activity;

    public ImmunVerifyHomeListener(VerifyImmunActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(activity, MainActivity2.class);
        // With CLEAR_TOP, any activities above an existing MainActivity2 in the task are closed,
        // and the user lands on that instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity. startActivity(intent);
        // Unlike the other home handlers in this package, this one also finishes the current
        // activity before dismissing the dialog.
        activity.finish();
        dialog.dismiss();
    }
}
