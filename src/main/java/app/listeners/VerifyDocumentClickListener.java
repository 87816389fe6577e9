/*
 * Click handler on the verify screen. It shows the progress dialog, asks the repository for the
 * first beneficiary's document and handles the reply in an anonymous ValueCallback. On status
 * "200" the returned text is handled as Base64 content: a name ending in ".pdf" is saved, and
 * anything else is decoded to a bitmap and shown in an image dialog. Any other status shows a
 * toast. In every case a follow-up task is posted one second later.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import app.beneficiary.ValueCallback;
import com.github.chrisbanes.photoview.PhotoView;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

public final class VerifyDocumentClickListener implements View.OnClickListener {
    public final VerifyActivity activity;

    public VerifyDocumentClickListener(VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is shown before the request starts, so it covers the wait for the callback.
        this.activity.progressDialog.show();
        VerifyActivity verifyActivity = this.activity;
        // Only the first beneficiary's document name is requested, and the same entry is checked
        // again inside the callback.
        verifyActivity.repository.fetchDocument(verifyActivity.decryptedAuthToken, verifyActivity.userId, verifyActivity.beneficiaries.get(0).documentName, new ValueCallback() {
            @Override
            public final void accept(String userRole, String userName, String status) {
                Handler handler;
                Runnable runnable;
                VerifyActivity verifyActivity = VerifyDocumentClickListener.this.activity;
                // The first value, stored as userRole, is the document content that both branches
                // below read back from the activity. The second is stored as userName.
                verifyActivity.userRole = userRole;
                verifyActivity.userName = userName;
                if (verifyActivity.repository.lastStatusCode.equals("200")) {
                    // Only a document name ending in ".pdf" takes the save path.
                    if (VerifyDocumentClickListener.this.activity.beneficiaries.get(0).documentName.endsWith(".pdf")) {
                        VerifyActivity pdfActivity = VerifyDocumentClickListener.this.activity;
                        VerifyActivity.saveBase64ToDownloads(pdfActivity.userRole, pdfActivity.beneficiaries.get(0).documentName);
                    } else {
                        // anything that is not a PDF is shown as an image
                        byte[] decode = Base64.decode(VerifyDocumentClickListener.this.activity.userRole, 0);
                        // Base64 flag 0 is the default decoding, and the whole byte array is
                        // decoded starting at offset 0.
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        Dialog dialog = new Dialog(VerifyDocumentClickListener.this.activity);
                        dialog.setContentView(R.layout.image_dialog);
                        ((PhotoView) dialog.findViewById(R.id.img_view)).setImageBitmap(decodeByteArray);
                        dialog.show();
                    }
                    handler = new Handler();
                    runnable = new DeferredDialogDismissRunnable(28, VerifyDocumentClickListener.this);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(VerifyDocumentClickListener.this.activity.getApplicationContext(), "File not found", 1).show();
                    handler = new Handler();
                    runnable = new DelayedActionTask(23, VerifyDocumentClickListener.this);
                }
                // A single post serves both branches, so whichever task was chosen runs after the
                // same one second delay.
                handler.postDelayed(runnable, 1000L);
            }
        });
    }
}
