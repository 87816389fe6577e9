/*
 * Fetches the first beneficiary's uploaded document when tapped, then shows it or saves it.
 * downloadDocument receives the decoded auth token, user id, document name and a callback. The
 * callback stores the content and message on the activity, then checks the repository's
 * lastStatusCode. On "200" a PDF is handed to saveBase64ToDownloads, and any other file is decoded
 * into a bitmap shown in a zoomable PhotoView dialog; otherwise a "File not found" toast appears.
 * Each path dismisses the progress dialog after 1000 ms.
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
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;

/**
 * Click listener for viewing uploaded documents in Verify Closure.
 */
public final class VerifyClosureImageClickListener implements View.OnClickListener {

    public final VerifyClosureActivity activity;

    public VerifyClosureImageClickListener(VerifyClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.progressDialog.show();
        // Only the first beneficiary's uploadedDocument name is requested.
        activity.beneficiaryRepository.downloadDocument(activity.decodedAuthToken, activity.userId,
                activity.beneficiaries.get(0).uploadedDocument, new ValueCallback() {
                    @Override
                    public final void accept(String s, String s2, String s3) {
                        activity.documentContent = s;
                        activity.responseMessage = s2;
                        // The status is read from the repository's lastStatusCode, not from the
                        // callback arguments.
                        if (!activity.beneficiaryRepository.lastStatusCode.equals("200")) {
                            Toast.makeText(activity.getApplicationContext(), "File not found", 1).show();
                            new Handler().postDelayed(activity.progressDialog::dismiss, 1000);
                            return;
                        }
                        // Only a name ending in ".pdf" takes the save path.
                        if (activity.beneficiaries.get(0).uploadedDocument.endsWith(".pdf")) {
                            // The content is passed still Base64-encoded, together with the
                            // document name.
                            VerifyClosureActivity.saveBase64ToDownloads(activity.documentContent,
                                    activity.beneficiaries.get(0).uploadedDocument);
                        } else {
                            // The content must be Base64 text of image bytes.
                            // BitmapFactory.decodeByteArray returns null if the bytes do not form
                            // a decodable image.
                            byte[] decode = Base64.decode(activity.documentContent, 0);
                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            Dialog dialog = new Dialog(activity);
                            dialog.setContentView(R.layout.image_dialog);
                            ((PhotoView) dialog.findViewById(R.id.img_view)).setImageBitmap(decodeByteArray);
                            dialog.show();
                        }
                        new Handler().postDelayed(activity.progressDialog::dismiss, 1000);
                    }
                });
    }
}
