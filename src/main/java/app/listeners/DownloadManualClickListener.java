/*
 * Downloads the home-visit user manual on click. It shows the progress dialog and requests
 * "Home_Visit.pdf" through the activity's apiService. The callback then either saves the returned
 * Base64 content to Downloads as "Home_Visit_Manual.pdf" and reports success, or shows a toast.
 * Both outcomes post a follow-up runnable one second later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.evnerel.pmmvy_application.view.activity.DownloadActivity;

import app.beneficiary.ValueCallback;
import app.listeners.DelayedRunnable;

public final class DownloadManualClickListener implements View.OnClickListener {

    public final DownloadActivity activity;

    public DownloadManualClickListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.progressDialog.show();
        DownloadActivity activity2 = activity;
        // encryptedUserId is parsed with Integer.parseInt, so it must hold a decimal integer
        // string when the button is clicked.
        activity2.apiService.downloadManual(activity2.encryptedAuthToken,
                Integer.parseInt(activity2.encryptedUserId),
                "Home_Visit.pdf",
                new ValueCallback() {
                    @Override
                    public final void accept(String base64Pdf, String ignore1, String ignore2) {
                        activity.extraText = base64Pdf;
                        // The status is read from apiService.lastStatusCode and compared as the
                        // string "200". extraText is assigned before this check, so it holds the
                        // response content on either outcome.
                        if (!activity.apiService.lastStatusCode.equals("200")) {
                            Toast.makeText(activity.getApplicationContext(), "File not found", Toast.LENGTH_LONG).show();
                            new Handler().postDelayed(new androidx.activity.n_2(10, DownloadManualClickListener.this), 1000);
                            return;
                        }
                        DownloadActivity.saveBase64ToDownloads(activity.extraText, "Home_Visit_Manual.pdf");
                        DownloadActivity.showMessageDialog(activity, "User Manual for Home Visit has been downloaded successfully");
                        new Handler().postDelayed(new DelayedRunnable(5, DownloadManualClickListener.this), 1000);
                    }
                }
        );
    }
}
