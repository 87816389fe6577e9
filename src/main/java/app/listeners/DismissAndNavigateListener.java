/*
 * Click handler for a dialog button in PreviewActivity that opens MainActivity2 and then dismisses
 * the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;

public final class DismissAndNavigateListener implements View.OnClickListener {

    public final PreviewActivity activity;
    public final AlertDialog dialog;

    public DismissAndNavigateListener(PreviewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity2.class);
        // CLEAR_TOP brings an existing MainActivity2 in the task to the front and removes the
        // activities above it, so back does not return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
