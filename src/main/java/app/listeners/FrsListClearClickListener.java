/*
 * On click, asks FRSListActivity to fetch its FRS details again, then dismisses the dialog. The
 * fetch is started before the dismissal.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

public final class FrsListClearClickListener implements View.OnClickListener {
    public final FRSListActivity activity;
    public final AlertDialog dialog;

    public FrsListClearClickListener(FRSListActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FRSListActivity activity1 = activity;
        FRSListActivity.fetchFrsDetails(activity1);
        dialog.dismiss();
    }
}
