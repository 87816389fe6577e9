/*
 * Fetches and presents the uploaded document of the first beneficiary in the verify list. A click
 * shows the progress dialog and calls downloadDocument, whose callback stores the Base64 content
 * in employeeId and the file name in loginName. On status 200, a ".pdf" name is decoded and
 * written to the public Downloads folder, and any other name is shown as a bitmap in a PhotoView
 * dialog. Otherwise a toast appears, and in every case a runnable is posted for one second later.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.beneficiary.ValueCallback;

public final class ViewImageClickListener implements View.OnClickListener {
    public final VerifyImmunActivity activity;

    public ViewImageClickListener(VerifyImmunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.progressDialog.show();
        activity.beneficiaryPresenter.downloadDocument(activity.encodedToken, activity.userId,
                activity.beneficiaryList.get(0).uploadedDocument, new ValueCallback() {
            @Override
            public void accept(String doc, String fileName, String mime) {
                activity.employeeId = doc;
                activity.loginName = fileName;
                if (activity.beneficiaryPresenter.lastStatusCode.equals("200")) {
                    // The stored file name decides the branch: only a name ending in ".pdf" takes
                    // the file path.
                    if (activity.beneficiaryList.get(0).uploadedDocument.endsWith(".pdf")) {
                        String document = activity.employeeId;
                        String name = activity.beneficiaryList.get(0).uploadedDocument;
                        try {
                            byte[] pdfAsBytes = Base64.decode(document, 0);
                            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            File pdfFile = new File(downloadsDir, name);
                            // Canonical paths resolve "..", so a name such as "../x.pdf" lands
                            // outside Downloads and is refused; the IOException is only logged and
                            // nothing is written.
                            if (!pdfFile.getCanonicalPath().startsWith(downloadsDir.getCanonicalPath() + File.separator)) {
                                throw new IOException("Invalid file name: " + name);
                            }
                            // try-with-resources closes the stream even if write throws, and an
                            // existing file with the same name is overwritten.
                            try (FileOutputStream os = new FileOutputStream(pdfFile)) {
                                os.write(pdfAsBytes);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        byte[] decodedString = Base64.decode(activity.employeeId, 0);
                        // decodeByteArray returns null for bytes that are not an image, and the
                        // dialog then shows no picture.
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Dialog imgDialog = new Dialog(activity);
                        imgDialog.setContentView(R.layout.image_dialog);
                        PhotoView imgView = imgDialog.findViewById(R.id.img_view);
                        imgView.setImageBitmap(decodedByte);
                        imgDialog.show();
                    }
                    Handler handler = new Handler();
                    // Handler() binds to the current thread's looper, so the runnable runs on that
                    // thread one second after the write or the dialog.
                    handler.postDelayed(new DismissRunnable3(0, ViewImageClickListener.this), 1000);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "File not found", Toast.LENGTH_LONG).show();
                    Handler handler = new Handler();
                    handler.postDelayed(new DelayedSetRunnable(2, this), 1000);
                }
            }
        });
    }
}
