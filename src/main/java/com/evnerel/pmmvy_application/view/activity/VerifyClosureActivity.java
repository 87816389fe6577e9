/*
 * Shows one closure request as a read-only form, loads its detail and the list of refusal reasons,
 * and lets a supervisor act on it. onCreate reads the session from shared preferences and the
 * beneficiary from the intent extras, then encrypts the beneficiary id. It starts two requests
 * that share one progress dialog and hands their replies to callback objects that receive this
 * activity. The public fields are the state that those listener and callback classes read and
 * write.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evnerel.pmmvy_application.R;

import app.beneficiary.AesCipher;
import app.beneficiary.BeneficiaryListCallback3;
import app.beneficiary.PmmvyApiClient;
import app.binding.ClosureVerifyBinding;
import app.dialog.UiHelper;
import app.listeners.ActivityFinishListener;
import app.listeners.CloseVerifyClickListener;
import app.listeners.ClosureShowClickListener;
import app.listeners.DismissDialogListener4;
import app.listeners.VerifyClosureCallback;
import app.listeners.VerifyClosureClickListener;
import app.listeners.VerifyClosureClickListener2;
import app.listeners.VerifyClosureDataCallback;
import app.listeners.VerifyClosureImageClickListener;
import base.ActivityHolder;
import solvavik.beneficiary.MaternityRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Supervisor verification of a closure request (opened from ClosureListActivity with the extras
 * name, benId and regNo). The record loads from Approval/SUPBeneClosureDetail; Close sends
 * "Closed", a reason from the spinner sends "NotClose" (Approval/SUPVerifyClosureStatus).
 */
public class VerifyClosureActivity extends ActivityHolder implements AdapterView.OnItemSelectedListener {

    /**
     * Inflated in onCreate but set as the content view only at the end of onCreate, so all view
     * setup before that runs on detached views.
     */
    public ClosureVerifyBinding binding;
    public ArrayList<MaternityRecord> beneficiaries = new ArrayList<>();
    /**
     * Keeps the encrypted beneficiary id in closureBenId and exposes the api whose call is
     * enqueued for the detail request.
     */
    public PmmvyApiClient beneficiaryRepository = new PmmvyApiClient();
    /**
     * One dialog covers both loading requests; showing it a second time still leaves a single
     * dialog on screen, so one dismiss ends it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Session values from shared preferences; decodedAuthToken is authToken after
     * AesCipher.decrypt and is the token both requests send.
     */
    public String userId, authToken, decodedAuthToken, stateId, districtId, blockId, sectorId, userType;
    public String ipAddress, deviceManufacturer, deviceModel;
    /**
     * name, benId and regNo come from the intent extras and stay null without them; encryptedBenId
     * is benId after AesCipher.encrypt.
     */
    public String name, benId, regNo, encryptedBenId;

    // Reason spinner: labels and codes, kept aligned by VerifyClosureDataCallback.
    public ArrayList<String> pendingItems, reasonCodes;
    public ArrayAdapter<String> spinnerAdapter;
    /**
     * Holds the numeric reason code parsed in onItemSelected, not the spinner index.
     */
    public int selectedReasonPosition;

    // Labels of the lookups that fill the read-only form.
    public ArrayList<String> reasonOptions, stateOptions, closureOptions, dropdownLabels, wardNames, villageNames,
            stateNames, districtNames, childNames, blockNames, beneficiaryNames, instituteNames;

    // Reply texts of the requests.
    public String fallbackValueN, fallbackValueO, fallbackValueY, documentContent, responseMessage;

    /** Ends the progress shown while the reason list loads. */
    public final ProgressReset adapter = new ProgressReset();

    /**
     * Reads progressDialog at call time, so reset works only after onCreate has built the dialog.
     */
    public final class ProgressReset {
        public void reset() {
            progressDialog.dismiss();
        }
    }

    /** Writes Base64 content to a file of that name in the public Downloads folder. */
    public static void saveBase64ToDownloads(String base64Data, String fileName) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and the
            // IOException catch does not handle it, so that error reaches the caller.
            byte[] fileBytes = Base64.decode(base64Data, Base64.DEFAULT);
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // FileOutputStream replaces any existing file of that name, and try-with-resources
            // closes the stream even when write fails.
            try (FileOutputStream fos = new FileOutputStream(new File(downloadsDir, fileName))) {
                fos.write(fileBytes);
            }
        } catch (IOException e) {
            // Write failures are only printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClosureVerifyBinding.inflate(getLayoutInflater());

        pendingItems = new ArrayList<>();
        reasonCodes = new ArrayList<>();

        // The progress layout has no parent and sits in a non-cancelable dialog with a transparent
        // window, so back cannot hide it while a request runs.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setView(dialogView);

        // The fields are still unset here, so a missing userId, userType, authToken or ipAddress
        // reads as null, while a missing stateId, districtId, blockId or sectorId reads as the
        // text "null" from String.valueOf.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = prefs.getString("userId", userId);
        stateId = prefs.getString("stateId", String.valueOf(stateId));
        districtId = prefs.getString("districtId", String.valueOf(districtId));
        blockId = prefs.getString("blockId", String.valueOf(blockId));
        sectorId = prefs.getString("sectorId", String.valueOf(sectorId));
        userType = prefs.getString("userType", userType);
        authToken = prefs.getString("authToken", authToken);
        ipAddress = prefs.getString("ipAddress", ipAddress);
        deviceManufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            name = extras.getString("name");
            benId = extras.getString("benId");
            regNo = extras.getString("regNo");
        }
        // Decryption runs before encryption; if either throws, the trace is printed and onCreate
        // continues with the fields after the failing call left unset.
        try {
            decodedAuthToken = AesCipher.decrypt(authToken);
            encryptedBenId = AesCipher.encrypt(benId);
            beneficiaryRepository.closureBenId = encryptedBenId;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The form is read-only; the reason section opens from the second button.
        binding.closureLayout.setVisibility(View.GONE);
        binding.childBornYesRadio.setEnabled(false);
        binding.childBornNoRadio.setEnabled(false);
        binding.firstChildMaleRadio.setEnabled(false);
        binding.firstChildFemaleRadio.setEnabled(false);
        binding.secondChildMaleRadio.setEnabled(false);
        binding.secondChildFemaleRadio.setEnabled(false);
        binding.thirdChildMaleRadio.setEnabled(false);
        binding.thirdChildFemaleRadio.setEnabled(false);
        binding.fourthChildMaleRadio.setEnabled(false);
        binding.fourthChildFemaleRadio.setEnabled(false);
        binding.vaccinationYesRadio.setEnabled(false);
        binding.vaccinationNoRadio.setEnabled(false);
        binding.jsyYesRadio.setEnabled(false);
        binding.jsyNoRadio.setEnabled(false);
        binding.bcgCheckBox.setEnabled(false);
        binding.opvCheckBox.setEnabled(false);
        binding.dptCheckBox.setEnabled(false);
        binding.hepatitisBCheckBox.setEnabled(false);

        binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.backIv.setOnClickListener(new ActivityFinishListener(this, 6));

        // Both requests start before the layout is shown and reply asynchronously; the detail
        // reply reaches VerifyClosureCallback through BeneficiaryListCallback3 with a fresh empty
        // list.
        progressDialog.show();
        beneficiaryRepository.api.getBeneficiaryClosureDetail(decodedAuthToken, userId, userType, encryptedBenId)
                .enqueue(new BeneficiaryListCallback3(beneficiaryRepository, new ArrayList<MaternityRecord>(),
                        new VerifyClosureCallback(this)));

        progressDialog.show();
        // VerifyClosureDataCallback fills the reason labels and codes; the selection listener is
        // set after the request starts, and its guard ignores selections made before the codes
        // exist.
        beneficiaryRepository.fetchClosureOptions(decodedAuthToken, userId, new VerifyClosureDataCallback(this));
        binding.reasonSpinner.setOnItemSelectedListener(this);

        binding.closeButton.setOnClickListener(new VerifyClosureClickListener(this));
        binding.rejectButton.setOnClickListener(new ClosureShowClickListener(this));
        binding.uploadText.setOnClickListener(new VerifyClosureImageClickListener(this));
        binding.mcpUploadText.setOnClickListener(new VerifyClosureClickListener2(this));

        setContentView(binding.root);
    }

    /** A reason other than the placeholder asks for confirmation; Yes refuses the closure with it. */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside reasonCodes, such as those picked before the codes load, and the
        // placeholder label return without opening a dialog.
        if (position < 0 || position >= reasonCodes.size()
                || "Select Reason".equals(String.valueOf(parent.getItemAtPosition(position)))) {
            return;
        }
        // The request sends the reason's code, found at the same index as its label.
        selectedReasonPosition = Integer.parseInt(reasonCodes.get(position));
        String message = "Do you want to proceed with reason -" + parent.getItemAtPosition(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        View addView = getLayoutInflater().inflate(R.layout.custom_alert_dialog1, null);
        TextView msgCall = addView.findViewById(R.id.text_dialog);
        Button yes = addView.findViewById(R.id.btn_dialog);
        Button no = addView.findViewById(R.id.btn_dialog1);
        // UiHelper.showDialog gets the message and the layout; this method then drops the title
        // and shows the dialog before wiring its buttons.
        AlertDialog dialog = UiHelper.showDialog(builder, addView, false, msgCall, message);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Yes gives both this activity and the dialog to CloseVerifyClickListener; No gives only
        // the dialog to DismissDialogListener4.
        yes.setOnClickListener(new CloseVerifyClickListener(this, dialog));
        no.setOnClickListener(new DismissDialogListener4(dialog));
    }

    /**
     * Required by OnItemSelectedListener; a cleared selection needs no action.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
