/*
 * Shows the result of an immunization update as a custom dialog. The server message is saved in
 * activity.spareValue. The exact text "Immunization Details Updated Successfully" selects
 * custom_alert_dialog2 with a fixed message, and any other text selects custom_alert_dialog
 * showing "Status  " plus the message. Each dialog's close image and close button get listeners
 * holding both the activity and the dialog. After either branch, a runnable tied to this listener
 * is posted one second later.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.beneficiary.FaceAuthErrorListener;
import app.dialog.UiHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;

public final class ImmunUpdateListener implements FaceAuthErrorListener {
    public final EditImmunActivity activity;

    public ImmunUpdateListener(EditImmunActivity EditImmunActivity) {
        this.activity = EditImmunActivity;
    }


    @Override
    public final void onError(String s) {
        activity.spareValue = s;
        Handler handler;
        Runnable runnable;
        final EditImmunActivity editImmunActivity;
        // The prefix ends in two spaces, so a message "Failed" is shown as "Status  Failed".
        StringBuilder stringbuilder = new StringBuilder("Status  ");
        if (s.equals("Immunization Details Updated Successfully")) {
            editImmunActivity = activity;
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(editImmunActivity, android.R.style.Theme_Material_Dialog_Alert);
            LayoutInflater layoutinflater = editImmunActivity.getLayoutInflater();
            View mView = layoutinflater.inflate(R.layout.custom_alert_dialog2, null);
            TextView tv1 = (TextView) mView.findViewById(R.id.text_dialog);
            View closebtnimg = (ImageButton) mView.findViewById(R.id.btn_dialog_iv);
            View closebtn = (Button) mView.findViewById(R.id.btn_dialog);
            String msg = "Immunization detail has been updated successfully.";
            android.app.AlertDialog dialog = UiHelper.showDialog(builder, mView, false, tv1, msg);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            // On success, both close controls use listeners built from the activity and this
            // dialog.
            closebtnimg.setOnClickListener(new EditImmunHomeListener(editImmunActivity, dialog));
            closebtn.setOnClickListener(new GoHomeClickListener(editImmunActivity, dialog));
            dialog.show();
            handler = new Handler();
            runnable = new DialogDismissRunnable(3, this);
        } else {
            editImmunActivity = activity;
            String msg = stringbuilder.append(activity.spareValue).toString();
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(editImmunActivity, android.R.style.Theme_Material_Dialog_Alert);
            LayoutInflater layoutinflater = editImmunActivity.getLayoutInflater();
            View mView = layoutinflater.inflate(R.layout.custom_alert_dialog, null);
            TextView tv1 = (TextView) mView.findViewById(R.id.text_dialog);
            View closebtnimg = (ImageButton) mView.findViewById(R.id.btn_dialog_iv);
            View closebtn = (Button) mView.findViewById(R.id.btn_dialog);
            android.app.AlertDialog dialog = UiHelper.showDialog(builder, mView, false, tv1,msg);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            // On failure, the close controls use the Finish listener variants instead.
            closebtnimg.setOnClickListener(new FinishAndDismissListener(editImmunActivity, dialog));
            closebtn.setOnClickListener(new FinishAndCloseDialogListener(editImmunActivity, dialog));
            dialog.show();
            handler = new Handler();
            runnable = new androidx.activity.j_2(6, this);
        }
        // One shared call posts whichever runnable the chosen branch created.
        handler.postDelayed(runnable, 1000);
    }
}
