/*
 * Handles the download button of a manual picker dialog. The spinner's text picks a server file
 * name and a local name to save under; the fragment's progress dialog is shown, and the fragment's
 * helper is asked to fetch the file. The callback stores the returned payload on the fragment; on
 * status 200 it saves the payload as base64 to downloads and shows a success message, and
 * otherwise it shows a toast. Either way, a runnable is posted one second later.
 */
package app.ui.registration;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import app.beneficiary.ValueCallback;

import app.listeners.DelayedActionTask;
import app.listeners.DelayedDismissRunnable;
import app.listeners.DialogDismissTask;
import app.listeners.DismissDialogRunnable;
import app.listeners.DismissRunnable2;

import app.ui.common.ProgressDismissRunnable;

public final class ManualDownloadClickListener implements View.OnClickListener {
    public final RegisterBeneficiaryFragment fragment;
    public final AlertDialog dialog;

    public ManualDownloadClickListener(RegisterBeneficiaryFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ValueCallback callback;
        String manualTypeStr;

        // Selections are matched by exact text; any item other than the two named here falls to
        // the last branch.
        if (fragment.binding.manualSpinner.getSelectedItem().equals("Manual for Home Visit")) {
            manualTypeStr = "Home_Visit.pdf";
            fragment.progressDialog.show();

            // The callback reads helper.lastStatusCode rather than a value passed to accept, so
            // the helper must set that code before calling accept; the two trailing arguments are
            // ignored.
            callback = new ValueCallback() {
                @Override
                public final void accept(String extraId, String unused1, String unused2) {
                    fragment.extraId = extraId;
                    if (fragment.helper.lastStatusCode.equals("200")) {
                        RegisterBeneficiaryFragment.saveBase64ToDownloads(fragment.extraId, "Home_Visit_Manual.pdf");
                        RegisterBeneficiaryFragment.showSuccessMessage(fragment,"User Manual for Home Visit has been downloaded successfully");
                        // The runnable runs after 1000 ms on the looper of the thread that created
                        // this Handler, which is the thread running the callback.
                        new Handler().postDelayed(new DismissDialogRunnable(6, ManualDownloadClickListener.this), 1000);
                    } else {
                        Toast.makeText(fragment.getActivity(), "File not found", Toast.LENGTH_LONG).show();
                        new Handler().postDelayed(new DialogDismissTask(5, ManualDownloadClickListener.this), 1000);
                    }
                }
            };
        } else if (fragment.binding.manualSpinner.getSelectedItem().equals("Manual for Face Auth")) {
            // Face-auth selection maps to server file Face_Auth.pdf and local name
            // Face_Auth_Manual.pdf.
            manualTypeStr = "Face_Auth.pdf";
            fragment.progressDialog.show();

            callback = new ValueCallback() {
                @Override
                public final void accept(String extraId, String unused1, String unused2) {
                    fragment.extraId = extraId;
                    if (fragment.helper.lastStatusCode.equals("200")) {
                        RegisterBeneficiaryFragment.saveBase64ToDownloads(fragment.extraId, "Face_Auth_Manual.pdf");
                        RegisterBeneficiaryFragment.showSuccessMessage(fragment,"User Manual for Face Auth has been downloaded successfully");
                        new Handler().postDelayed(new DelayedDismissRunnable(7, ManualDownloadClickListener.this), 1000);
                    } else {
                        Toast.makeText(fragment.getActivity(), "File not found", Toast.LENGTH_LONG).show();
                        new Handler().postDelayed(new DismissRunnable2(4, ManualDownloadClickListener.this), 1000);
                    }
                }
            };
        } else {
            // Any other selection text requests FF_Face_Auth.pdf.
            manualTypeStr = "FF_Face_Auth.pdf";
            fragment.progressDialog.show();

            callback = new ValueCallback() {
                @Override
                public final void accept(String extraId, String unused1, String unused2) {
                    fragment.extraId = extraId;
                    if (fragment.helper.lastStatusCode.equals("200")) {
                        RegisterBeneficiaryFragment.saveBase64ToDownloads(fragment.extraId, "FF_Face_Auth_Manual.pdf");
                        RegisterBeneficiaryFragment.showSuccessMessage(fragment,"User Manual for FF Face Auth has been downloaded successfully");
                        new Handler().postDelayed(new DelayedActionTask(29, ManualDownloadClickListener.this), 1000);
                    } else {
                        Toast.makeText(fragment.getActivity(), "File not found", Toast.LENGTH_LONG).show();
                        new Handler().postDelayed(new ProgressDismissRunnable(1, ManualDownloadClickListener.this), 1000);
                    }
                }
            };
        }

        // Integer.parseInt throws NumberFormatException if decryptedUserId is not a plain integer;
        // then no request is made, and the picker dialog stays open while the progress dialog is
        // already showing.
        fragment.helper.downloadManual(
                fragment.decryptedAuthToken,
                Integer.parseInt(fragment.decryptedUserId),
                manualTypeStr,
                callback
        );

        // The picker dialog closes right after downloadManual returns; the progress dialog shown
        // earlier is not closed here.
        dialog.dismiss();
    }
}
