/*
 * Fetches the first beneficiary's MCP document and either saves it or shows it as a zoomable image
 * in a dialog. The progress dialog shown on click is closed one second after a reply, on the
 * success and failure paths alike.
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

public final class VerifyClosureClickListener2 implements View.OnClickListener {
    public final VerifyClosureActivity activity;

    public VerifyClosureClickListener2(VerifyClosureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.progressDialog.show();
        // Only index 0 of beneficiaries is used, so the list must have at least one entry.
        activity.beneficiaryRepository.fetchDocument(activity.decodedAuthToken, activity.userId, activity.beneficiaries.get(0).mcpFileName, new ValueCallback() {
            @Override
            public final void accept(String str, String str2, String str3) {
                byte[] decode;
                // The first reply value is the Base64 content used below.
                activity.fallbackValueO = str;
                activity.fallbackValueN = str2;
                if (activity.beneficiaryRepository.lastStatusCode.equals("200")) {
                    // Only a name ending in ".pdf" is saved instead of shown.
                    if (activity.beneficiaries.get(0).mcpFileName.endsWith(".pdf")) {
                        VerifyClosureActivity.saveBase64ToDownloads(activity.fallbackValueO, activity.beneficiaries.get(0).mcpFileName);
                    } else {
                        // The Base64 text is decoded to bytes and then to a bitmap for the
                        // PhotoView.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode = Base64.decode(activity.fallbackValueO, 0), 0, decode.length);
                        Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.image_dialog);
                        PhotoView photoView = (PhotoView) dialog.findViewById(R.id.img_view);
                        photoView.setImageBitmap(bitmap);
                        dialog.show();
                    }
                    new Handler().postDelayed(activity.progressDialog::dismiss, 1000L);
                    return;
                }
                // Any status other than 200 shows this toast instead.
                Toast.makeText(activity.getApplicationContext(), "MCP File not found", 1).show();
                new Handler().postDelayed(activity.progressDialog::dismiss, 1000L);
            }
        });
    }
}
