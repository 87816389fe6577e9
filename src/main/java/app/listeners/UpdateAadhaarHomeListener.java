/*
 * Click handler that leaves the Aadhaar detail update screen for MainActivity2 and then dismisses
 * the given dialog, without finishing the current activity.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

public final class UpdateAadhaarHomeListener implements View.OnClickListener {

    public final UpdateAadhaarDetailActivity activity;
    public final AlertDialog dialog ;



    public UpdateAadhaarHomeListener(UpdateAadhaarDetailActivity activity, AlertDialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {



                                                Intent intent = new Intent(activity, MainActivity2.class);
                                                // With CLEAR_TOP, the activities above an existing
                                                // MainActivity2 in the task are closed. NEW_TASK
                                                // lets the start run from a task-less context, and
                                                // here the activity itself is the context.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                activity. startActivity(intent);
                                                dialog.dismiss();
    }
}
