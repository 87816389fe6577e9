/*
 * Shows a screen with a back icon and two cards and attaches click listeners to them, after
 * loading the logged-in user's details from shared preferences. onCreate inflates the layout,
 * checks that each required child view exists, builds the CardPairBinding, prepares a
 * non-cancelable progress dialog and runs AesCipher.decrypt on the stored user id and token,
 * keeping the results in fields. The listeners receive this activity, so they can reach these
 * fields. showMessageDialog and saveBase64ToDownloads are static helpers that take the activity or
 * raw data as arguments.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import base.ActivityHolder;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;
import app.binding.CardPairBinding;
import androidx.core.content.ContextCompat;
import app.dialog.UiHelper;
import app.listeners.CloseDialogListener2;
import app.listeners.CloseDialogListenerThree;
import app.listeners.DownloadManualClickListener;
import app.listeners.FaceAuthManualDownloadListener;
import app.listeners.NavigationClickListener;
import views.ViewFinder;

public class DownloadActivity extends ActivityHolder {

    public static final int defaultMode = 0;
    public PmmvyApiClient apiService = new PmmvyApiClient();
    /**
     * Filled from shared preferences in onCreate; because each field is its own default and starts
     * as null, an absent key leaves it null.
     */
    public String userId, stateId, districtId, userType, blockId;
    /**
     * encryptedAuthToken holds AesCipher.decrypt(authToken), or stays null when that call throws.
     */
    public String authToken, mobileNo, encryptedAuthToken;
    public String encryptedUserId;
    /**
     * Built in onCreate with setCancelable(false), so back presses cannot dismiss it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Reads as 0 when the preference is missing, which passes the version check in onCreate.
     */
    public int versionCode;
    public String extraText;
    public CardPairBinding binding;

    /**
     * Static so code outside the activity can call it with this screen's instance; the close icon
     * and the OK button both get listeners holding the same dialog.
     */
    public static void showMessageDialog(DownloadActivity activity, String messages) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog2, null);
        TextView dialogMessage = dialogView.findViewById(R.id.text_dialog);
        ImageButton closeButton = dialogView.findViewById(R.id.btn_dialog_iv);
        Button btnDialogOk = dialogView.findViewById(R.id.btn_dialog);
        // Use the UiHelper class to create the dialog
        AlertDialog dialog = UiHelper.showDialog(builder, dialogView, false, dialogMessage, messages);
        // Requested before the first show, while the window has no content yet; requestFeature
        // throws once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        closeButton.setOnClickListener(new CloseDialogListener2(dialog));

        btnDialogOk.setOnClickListener(new CloseDialogListenerThree(dialog));

        dialog.show();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the layout root must be a ConstraintLayout for the cast when
        // the binding is built.
        View rootView = getLayoutInflater().inflate(R.layout.activity_download, null, false);
        // Set to each id just before it is looked up, so after a break it names the view that was
        // not found.
        int missingId;
        // Bind the layout's views; a missing one ends in the exception below
        missingView:
        {
            missingId = R.id.back_iv;
            ImageView backIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.back_iv);
            if (backIv == null) {
                break missingView;
            }
            missingId = R.id.face_manual_cv;
            CardView faceManualCv = (CardView) ViewFinder.findChildViewById(rootView, R.id.face_manual_cv);
            if (faceManualCv == null) {
                break missingView;
            }
            missingId = R.id.face_manual_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.face_manual_tv) == null) {
                break missingView;
            }
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.form_header) == null) {
                break missingView;
            }
            missingId = R.id.head_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.head_layout) == null) {
                break missingView;
            }
            missingId = R.id.home_manual_cv;
            CardView homeManualCv = (CardView) ViewFinder.findChildViewById(rootView, R.id.home_manual_cv);
            if (homeManualCv == null) {
                break missingView;
            }
            missingId = R.id.home_manual_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.home_manual_tv) == null) {
                break missingView;
            }

            // Only the back icon and the two cards are kept; the other ids are checked for
            // presence only.
            binding = new CardPairBinding((ConstraintLayout) rootView, backIv, faceManualCv, homeManualCv);
            binding.imageView.setColorFilter(ContextCompat.getColor(this, R.color.white));

            // Mode 0 is MODE_PRIVATE.
            SharedPreferences pref = getSharedPreferences("MY_PREFS_NAME", 0);
            userId = pref.getString("userId", userId);
            stateId = pref.getString("stateId", stateId);
            districtId = pref.getString("districtId", districtId);

            userType = pref.getString("userType", userType);
            authToken = pref.getString("authToken", authToken);
            mobileNo = pref.getString("mobileNo", mobileNo);
            blockId = pref.getString("blockId", blockId);
            versionCode = pref.getInt("versionCode", versionCode);

            LayoutInflater inflater = LayoutInflater.from(DownloadActivity.this);
            View progressView=inflater.inflate(R.layout.api_progress_bar, null);

            androidx.appcompat.app.AlertDialog.Builder builder =
                    new androidx.appcompat.app.AlertDialog.Builder(DownloadActivity.this);
            progressDialog = builder.create();
            android.support.v4.media.StringOutlines.setWindowBackground(defaultMode, progressDialog.getWindow());
            progressDialog.setCancelable(false);
            progressDialog.setView(progressView);

            // A failed decrypt is only printed, so the fields stay null and setup carries on.
            try {
                encryptedUserId = AesCipher.decrypt(userId);
                encryptedAuthToken = AesCipher.decrypt(authToken);
                System.out.println("Encrypted id = " + encryptedUserId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A stored versionCode above 88, e.g. 89, starts LoginActivity in a cleared task. This
            // screen then finishes and the rest of this setup is skipped.
            if (88 < versionCode) {
                Toast.makeText(this,
                        "Application is not updated",
                        Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            }

            // These listeners are attached only when the version check passes.
            binding.imageView.setOnClickListener(new NavigationClickListener(this, 1));
            binding.firstCard.setOnClickListener(new FaceAuthManualDownloadListener(this));
            binding.secondCard.setOnClickListener(new DownloadManualClickListener(this));

            // The layout becomes visible only on this path, after every view was found and the
            // version check passed.
            setContentView(binding.rootLayout);
            // Returning here skips the throw that follows the labeled block.
            return;
        }
        // If face_manual_tv is absent, for example, missingId still holds its id and the message
        // ends with the full name getResourceName gives, in package:id/face_manual_tv form.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static and takes only data, so it needs no activity; the file lands in the shared public
     * Downloads directory under fileName.
     */
    public static void saveBase64ToDownloads(String base64Data, String fileName) {
        try {
            // Decode the Base64 data to byte array
            byte[] fileBytes = Base64.decode(base64Data, Base64.DEFAULT);

            // Create a file in the Downloads directory
            File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // An existing file with this name is replaced, because FileOutputStream truncates it
            // on open.
            File file = new File(downloadsDirectory, fileName);

            // Write the bytes to the file
            FileOutputStream fos = new FileOutputStream(file);
            // The whole decoded array is written in one call.
            fos.write(fileBytes);
            fos.close();
        } catch (IOException e) {
            // Only IOException is caught here; Base64.decode throws IllegalArgumentException on
            // malformed input, and that exception reaches the caller.
            e.printStackTrace();
        }
    }

}
