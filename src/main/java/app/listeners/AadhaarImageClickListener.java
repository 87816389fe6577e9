/*
 * Fetches a beneficiary's stored document on click and either saves it or shows it in a zoomable
 * dialog. The click shows the progress dialog and asks the presenter for the document named by the
 * first beneficiary's photoBase64. The callback copies its first two strings onto the activity,
 * then checks the presenter's status. Success saves or displays the payload, failure shows a
 * toast, and either way a runnable is posted one second later.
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
import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

public final class AadhaarImageClickListener implements View.OnClickListener {
    public final AddAadhaarForPreRegBenActivity activity;
    public AadhaarImageClickListener(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.progressDialog.show();
        // beneficiaries must hold at least one entry, because its first photoBase64 names the
        // request and later picks save or display; the third callback argument is never read.
        activity.presenter.downloadMcpDocument(activity.encryptedToken, activity.userId, activity.beneficiaries.get(0).photoBase64, new ValueCallback() {
            @Override
            public final void accept(String attachment, String ext, String session) {
                activity.sessionSecret = attachment;
                activity.sessionKey = ext;
                // The status comes from the presenter's shared lastStatusCode field, not from the
                // callback arguments.
                if (activity.presenter.lastStatusCode.equals("200")) {
                    // Store attachment
                    if (activity.beneficiaries.get(0).photoBase64.endsWith(".pdf")) {
                        // A name ending in ".pdf" is saved as a file instead of being displayed.
                        AddAadhaarForPreRegBenActivity.saveBase64File(activity.sessionSecret, activity.beneficiaries.get(0).photoBase64);
                    } else {
                        byte[] decodedString = Base64.decode(activity.sessionSecret, Base64.DEFAULT);
                        // decodeByteArray returns null for bytes it cannot read as an image, which
                        // leaves the PhotoView empty.
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // Set for dialog box
                        Dialog builder = new Dialog(activity);
                        builder.setContentView(R.layout.image_dialog);
                        // Setup view
                        PhotoView image = builder.findViewById(R.id.img_view);
                        image.setImageBitmap(decodedByte);
                        builder.show();
                    }
                    // Posted with a 1000 ms delay on a Handler bound to the calling thread's
                    // looper; the failure branch does the same with a different runnable.
                    new Handler().postDelayed(new androidx.activity.n_2(6, AadhaarImageClickListener.this), 1000);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "MCP File not found", Toast.LENGTH_LONG).show();
                    new Handler().postDelayed(new androidx.emoji2.text.m(1, AadhaarImageClickListener.this), 1000);
                }
            }
        });
    }
}
