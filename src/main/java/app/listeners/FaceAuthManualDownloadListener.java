/*
 * Starts a download of the face-authentication user manual and handles the service callback.
 * Success is judged from apiService.lastStatusCode, not from the callback's own arguments, and
 * both outcomes post a follow-up runnable one second later.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.ValueCallback;
import com.evnerel.pmmvy_application.view.activity.DownloadActivity;

public final class FaceAuthManualDownloadListener implements View.OnClickListener {
   public final DownloadActivity activity;

   public FaceAuthManualDownloadListener(DownloadActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.progressDialog.show();
      DownloadActivity downloadActivity = this.activity;
      // Integer.parseInt throws NumberFormatException when encryptedUserId is not a decimal
      // integer; that happens after the progress dialog is shown and before any request is made.
      downloadActivity.apiService.downloadFile(downloadActivity.encryptedAuthToken, Integer.parseInt(downloadActivity.encryptedUserId), "Face_Auth.pdf", new ValueCallback() {
         @Override
         public final void accept(String data, String info, String detail) {
            DownloadActivity target = FaceAuthManualDownloadListener.this.activity;
            // Only the first callback argument is used, and it is stored on the activity so the
            // save below reads it from there.
            target.extraText = data;
            target.getClass();
            if (FaceAuthManualDownloadListener.this.activity.apiService.lastStatusCode.equals("200")) {
               // The payload is saved as Base64 text under a file name other than the one
               // requested.
               DownloadActivity.saveBase64ToDownloads(FaceAuthManualDownloadListener.this.activity.extraText, "Face_Auth_Manual.pdf");
               // The runnable posted next uses a new Handler, which binds to the Looper of the
               // thread running this callback.
               DownloadActivity.showMessageDialog(FaceAuthManualDownloadListener.this.activity, "User Manual for Face Auth has been downloaded successfully");
               (new Handler()).postDelayed(new androidx.activity.j_2(5, FaceAuthManualDownloadListener.this), 1000L);
            } else {
               Toast.makeText(FaceAuthManualDownloadListener.this.activity.getApplicationContext(), "File not found", 1).show();
               (new Handler()).postDelayed(new DialogDismisser(3, FaceAuthManualDownloadListener.this), 1000L);
            }
         }
      });
   }
}
