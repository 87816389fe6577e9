/*
 * Shows a preview screen for one due-list entry and starts loading its data. onCreate inflates the
 * layout and checks that every required view is present, then wraps twelve text and image views in
 * a binding. It builds a progress dialog and loads the session values from shared preferences into
 * the public fields. It decrypts the stored token and parses the numeric state, district and AWC
 * ids. If both steps succeed, it shows the dialog and asks the API client for the due list,
 * passing a DueListPreviewCallback that holds this activity. Any failure in those two steps shows
 * a toast and closes the screen before a request is sent.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import solvavik.beneficiary.DueListItem;
import solvavik.beneficiary.MaternityRecord;
import base.ActivityHolder;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;
import app.binding.DueListPreviewBinding;
import app.listeners.ActivityFinishListener;
import app.listeners.DueListPreviewCallback;
import androidx.core.content.ContextCompat;
import views.ViewFinder;

public class DueListPreviewActivity extends ActivityHolder {

    public static final int DEFAULT_MODE = 0;

    /**
     * These session fields are filled in onCreate from shared preferences, and each current value
     * is used as the default. On first creation a missing key therefore leaves a String null and
     * versionCode 0.
     */
    public String userId;
    public String districtId;
    public String stateId;
    public String userType;
    public String authToken;
    public String mobileNo;
    public String blockId;
    public String awcCode;
    public String sectorCode;
    public int versionCode;
    public String ipAddress;

    /**
     * Holds the decrypted token. It is null until decryption succeeds, and onCreate closes the
     * screen while it is still null.
     */
    public String plainAuthToken;
    public AlertDialog progressDialog;
    public DueListPreviewBinding binding;
    public PmmvyApiClient repository = new PmmvyApiClient();

    public ArrayList<MaternityRecord> dueItems = new ArrayList<>();
    private HashMap<String, String> filterMap = new HashMap<>();
    public ArrayList<DueListItem> previewItems = new ArrayList<>();
    /**
     * The parse pattern is a four-digit year, month and day followed by a 24-hour time. The
     * display pattern is day-month-year with no time. SimpleDateFormat keeps mutable state, so
     * these instances should only be used from one thread.
     */
    private SimpleDateFormat parseFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat viewFmt = new SimpleDateFormat("dd-MM-yyyy");


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent. Its root is cast to ConstraintLayout when the
        // binding is built, so a different root type would throw ClassCastException there.
        View root = getLayoutInflater().inflate(R.layout.activity_due_list_preview, null, false);

        // Every view of the layout must be present before the binding is built
        TextView aadhaarEt = (TextView) requireView(root, R.id.aadhaar_et);
        // Views whose result is discarded are still looked up, so a layout without any of them
        // makes onCreate throw an error naming the missing id.
        requireView(root, R.id.aadhaar_tv);
        requireView(root, R.id.aadhaar_tv_layout);
        TextView angEt = (TextView) requireView(root, R.id.ang_et);
        requireView(root, R.id.ang_layout);
        requireView(root, R.id.ang_tv);
        TextView awcEt = (TextView) requireView(root, R.id.awc_et);
        requireView(root, R.id.awc_layout);
        requireView(root, R.id.awc_tv);
        ImageView backIv = (ImageView) requireView(root, R.id.back_iv);
        requireView(root, R.id.bene_layout);
        TextView beneTypeEt = (TextView) requireView(root, R.id.bene_type_et);
        requireView(root, R.id.bene_type_tv);
        requireView(root, R.id.birth_date);
        TextView birthDateEt = (TextView) requireView(root, R.id.birth_date_et);
        requireView(root, R.id.birth_date_layout);
        TextView childEt = (TextView) requireView(root, R.id.child_et);
        requireView(root, R.id.child_tv);
        requireView(root, R.id.child_tv_layout);
        requireView(root, R.id.del_date_et);
        requireView(root, R.id.del_date_layout);
        requireView(root, R.id.del_date_tv);
        requireView(root, R.id.disc_layout);
        TextView distEt = (TextView) requireView(root, R.id.dist_et);
        requireView(root, R.id.district_layout);
        requireView(root, R.id.district_tv);
        requireView(root, R.id.form_header);
        requireView(root, R.id.head_layout);
        requireView(root, R.id.layout1);
        TextView lmpDateEt = (TextView) requireView(root, R.id.lmp_date_et);
        requireView(root, R.id.lmp_date_layout);
        requireView(root, R.id.lmp_date_tv);
        TextView mobileEt = (TextView) requireView(root, R.id.mobile_et);
        requireView(root, R.id.mobile_tv);
        requireView(root, R.id.name_as_adhar);
        requireView(root, R.id.name_as_adhar_layout);
        TextView nameAsEt = (TextView) requireView(root, R.id.name_as_et);
        requireView(root, R.id.personal_profile);
        requireView(root, R.id.rel_layout);
        TextView stateEt = (TextView) requireView(root, R.id.state_et);
        requireView(root, R.id.state_layout);
        requireView(root, R.id.state_tv);

        // The arguments are matched by position. Several of them are TextViews, so two swapped
        // arguments would still compile but bind the wrong fields.
        binding = new DueListPreviewBinding((ConstraintLayout) root, aadhaarEt, angEt, awcEt, backIv,
                beneTypeEt, birthDateEt, childEt, distEt, lmpDateEt, mobileEt, nameAsEt, stateEt);

        backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));

        // The progress layout is inflated with no parent because the dialog supplies its own
        // container, and the annotation silences the lint warning about that.
        @SuppressLint("InflateParams") View progressLayout = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        AlertDialog.Builder progressBuilder = new AlertDialog.Builder(this);
        progressDialog = progressBuilder.create();
        Window progressWindow = progressDialog.getWindow();
        // getWindow can return null before the dialog is shown. The transparent background lets
        // only the progress layout appear.
        if (progressWindow != null) {
            progressWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Making the dialog non-cancelable stops back presses and outside taps from closing it
        // while the request is pending.
        progressDialog.setCancelable(false);
        progressDialog.setView(progressLayout);

        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = prefs.getString("userId", userId);
        stateId = prefs.getString("stateId", stateId);
        districtId = prefs.getString("districtId", districtId);
        userType = prefs.getString("userType", userType);
        authToken = prefs.getString("authToken", authToken);
        mobileNo = prefs.getString("mobileNo", mobileNo);
        blockId = prefs.getString("blockId", blockId);
        awcCode = prefs.getString("awcCode", awcCode);
        sectorCode = prefs.getString("sectorCode", sectorCode);
        versionCode = prefs.getInt("versionCode", versionCode);
        ipAddress = prefs.getString("ipAddress", ipAddress);

        try {
            // If decryption throws, the error is logged and plainAuthToken stays null, and the
            // screen closes below without sending the request.
            plainAuthToken = AesCipher.decrypt(authToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check also catches a null result returned by decrypt itself. Returning here skips
        // the back-button listener, the dialog and the request.
        if (plainAuthToken == null) {
            Toast.makeText(this, "Session expired. Please log in again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The back button gets a listener that is given this activity and the value 0.
        binding.backButton.setOnClickListener(new ActivityFinishListener(this, 0));

        // The dialog is shown before the ids are parsed, so a parse failure below dismisses it
        // before the screen closes.
        progressDialog.show();
        // Parsing throws NumberFormatException when a stored id is missing (null) or not numeric.
        int stateCode;
        int districtCode;
        Long awc;
        try {
            stateCode = Integer.parseInt(stateId);
            districtCode = Integer.parseInt(districtId);
            // A decimal string such as "012" parses to 12, while null or "12a" jumps to the catch
            // block. The AWC code is boxed as a Long because fetchDueList takes that type.
            awc = Long.valueOf(awcCode);
        } catch (NumberFormatException e) {
            progressDialog.dismiss();
            Toast.makeText(this, "Session data is invalid. Please log in again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The arguments go in this order: state, district, AWC, callback, decrypted token, user id
        // and user type. userId and userType are passed even when null because their preference
        // keys were absent.
        repository.fetchDueList(
                stateCode,
                districtCode,
                awc,
                new DueListPreviewCallback(DueListPreviewActivity.this),
                plainAuthToken,
                userId,
                userType
        );
        // The content view is set after the request has been issued, so the layout appears behind
        // the dialog that is already showing.
        setContentView(binding.root);
    }// onCreate end

    // Looks a view up in the inflated layout and fails with its resource name when it is absent
    private static View requireView(View root, int id) {
        View found = ViewFinder.find(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

}
