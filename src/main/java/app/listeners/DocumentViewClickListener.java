/*
 * On click, shows the activity's progress dialog and asks the presenter to fetch the document
 * named by the first beneficiary, using the activity's encrypted token and user ID. The anonymous
 * ValueCallback stores the returned values on the activity and then checks the presenter's last
 * status code. With "200", the document is either saved as a PDF file or decoded from Base64 and
 * shown in a zoomable PhotoView dialog. Any other code shows a "File not found" toast. Both
 * outcomes post a delayed task one second later.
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

public final class DocumentViewClickListener implements View.OnClickListener {

    public final AddAadhaarForPreRegBenActivity activity;

    public DocumentViewClickListener(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.progressDialog.show();
        // beneficiaries must hold at least one entry, since get(0) is read both here and again
        // inside the callback.
        activity.presenter.fetchDocument(
                activity.encryptedToken,
                activity.userId,
                activity.beneficiaries.get(0).documentName,
                new ValueCallback() {

                    @Override
                    public final void accept(String data, String sessionSecret, String userid) {
                        // The first callback argument, the document content, is kept in
                        // sessionSecret and the second in sessionKey; the third argument is not
                        // used.
                        activity.sessionSecret = data;
                        activity.sessionKey = sessionSecret;
                        if (activity.presenter.lastStatusCode.equals("200")) {
                            // A name ending in ".pdf" is saved as a file. All other names are
                            // decoded as Base64 images.
                            if (activity.beneficiaries.get(0).documentName.endsWith(".pdf")) {
                                AddAadhaarForPreRegBenActivity.saveBase64File(activity.sessionSecret, activity.beneficiaries.get(0).documentName);
                            } else {
                                byte[] decodedString = Base64.decode(activity.sessionSecret, Base64.DEFAULT);
// Bitmap
                                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
// Image
                                Dialog dialog = new Dialog(activity);
                                dialog.setContentView(R.layout.image_dialog);
                                PhotoView photoView = dialog.findViewById(R.id.img_view);
                                photoView.setImageBitmap(decodedByte);
                                dialog.show();
                            }
                            // Handler() binds to the calling thread's looper; each branch posts
                            // its own task to run 1000 ms later.
                            new Handler().postDelayed(new androidx.emoji2.text.m(4, DocumentViewClickListener.this), 1000);
                        } else {
                            Toast.makeText(activity.getApplicationContext(), "File not found", Toast.LENGTH_LONG).show();
                            new Handler().postDelayed(new androidx.activity.p_2(5, DocumentViewClickListener.this), 1000);
                        }
                    }
                }
        );
    }
}
