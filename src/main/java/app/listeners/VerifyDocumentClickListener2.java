/*
 * On click, shows progress and asks the repository to download the document named by the first
 * beneficiary's photoBase64, then displays the result. The callback stores the Base64 content in
 * activity.userRole and its second value in activity.userName. With status "200" a PDF is saved
 * through saveBase64ToDownloads, and anything else is decoded into a bitmap and shown in a
 * zoomable PhotoView dialog. Other statuses show a toast. Either way a runnable is posted one
 * second later.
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
import app.listeners.DelayedRunnable;

public final class VerifyDocumentClickListener2 implements View.OnClickListener {
    public final VerifyActivity activity;

    public VerifyDocumentClickListener2(VerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.progressDialog.show();
        VerifyActivity activity = this.activity;
        activity.repository.downloadMcpDocument(
                activity.decryptedAuthToken,
                activity.userId,
                activity.beneficiaries.get(0).photoBase64,
                new ValueCallback() {
            @Override
            public final void accept(String s, String s1, String s2) {
                VerifyActivity activity = VerifyDocumentClickListener2.this.activity;
                // The downloaded Base64 text is kept in userRole, which both display paths below
                // read.
                activity.userRole = s;
                activity.userName = s1;

                Dialog dialog;
                if (activity.repository.lastStatusCode.equals("200")) {
                    // PDF or image is decided only by whether photoBase64 ends in ".pdf", not by
                    // the downloaded bytes.
                    if (activity.beneficiaries.get(0).photoBase64.endsWith(".pdf")) {
                        VerifyActivity activity1 = activity;
                        // The Base64 content is passed together with the photoBase64 value that
                        // ended in ".pdf".
                        VerifyActivity.saveBase64ToDownloads(activity1.userRole, activity1.beneficiaries.get(0).photoBase64);
                    } else {
                        byte[] decode_string = Base64.decode(activity.userRole, Base64.DEFAULT);
                        // decodeByteArray returns null for bytes that are not a supported image,
                        // in which case the dialog opens with no picture.
                        Bitmap decoded_bitmap = BitmapFactory.decodeByteArray(decode_string, 0, decode_string.length);
                        dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.image_dialog);
                        ((PhotoView) dialog.findViewById(R.id.img_view)).setImageBitmap(decoded_bitmap);
                        dialog.show();
                    }
                    (new Handler()).postDelayed(new DelayedRunnable(24, VerifyDocumentClickListener2.this), 1000L);
                } else {
                    // Any status other than "200" shows this toast, and no document is displayed.
                    Toast.makeText(activity.getApplicationContext(), "MCP File not found", Toast.LENGTH_LONG).show();
                    (new Handler()).postDelayed(new DialogDismissRunnable(25, VerifyDocumentClickListener2.this), 1000L);
                }
            }
        });
    }
}
