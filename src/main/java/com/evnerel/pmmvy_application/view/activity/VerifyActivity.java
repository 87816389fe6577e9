/*
 * Shows one beneficiary's record to a supervisor and lets them pick a closure reason. onCreate
 * inflates the layout, checks that every required view exists and wraps them in a SettingsBinding.
 * It then reads the logged-in user's ids and token from shared preferences and starts two
 * asynchronous requests through PmmvyApiClient: the beneficiary fetch, answered into
 * VerifyResponseListener, and the spinner data fetch, answered into VerifySpinnerListener. Those
 * listeners and every button listener receive this activity, whose fields are public, so the
 * fields are the state they share. Choosing a closure reason records its position and id, then
 * asks for confirmation before VerifyRejectClickListener takes over.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import app.beneficiary.AesCipher;
import app.beneficiary.BeneficiaryListCallback3;
import app.beneficiary.PmmvyApiClient;
import base.ActivityHolder;
import ui.ViewHelper;
import androidx.core.content.ContextCompat;
import app.binding.SettingsBinding;
import app.dialog.UiHelper;
import app.listeners.ActivityFinishClickListener;
import app.listeners.DismissDialogListener4;
import app.listeners.VerifyApproveClickListener;
import app.listeners.VerifyDocumentClickListener;
import app.listeners.VerifyDocumentClickListener2;
import app.listeners.VerifyRejectClickListener;
import app.listeners.VerifyResponseListener;
import app.listeners.VerifyShowButtonClickListener;
import app.listeners.VerifySpinnerListener;
import logging.ListLogger;
import solvavik.beneficiary.MaternityRecord;
import views.ViewFinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * VerifyActivity is responsible for:
 * - Displaying beneficiary details for supervisor verification
 * - Handling the selection of a closure reason
 */
public class VerifyActivity extends ActivityHolder implements AdapterView.OnItemSelectedListener {

    /**
     * Created empty in the constructor, so it is never null once the activity exists; this class
     * itself never adds to it.
     */
    public ArrayList<MaternityRecord> beneficiaries;
    // --- UI Binding ---
    public SettingsBinding binding;

    // --- Core Data ---
    public String userId, decryptedAuthToken, stateId, districtId, blockId, villageId, solvavikId, sectorId;
    /**
     * Read in onCreate from the launching Intent's "benId" extra, or from the "benId" preference
     * when the Intent has no extras at all; it stays null when the chosen source lacks the key.
     */
    public String beneficiaryId;
    /**
     * authToken is the stored form read from preferences and is not sent as is;
     * decryptedAuthToken, made by AesCipher.decrypt, goes to both requests. decodedBeneficiaryId
     * holds AesCipher.encrypt of beneficiaryId, and that encrypted form is the id the beneficiary
     * fetch sends.
     */
    public String authToken, userType, activeUser, decodedBeneficiaryId;
    /**
     * Read with getInt, whose default is the field's own value, so it is 0 on a fresh activity
     * when the key is absent.
     */
    public int rowId;
    /**
     * Spinner position of the latest closure-reason selection, set in onItemSelected whether or
     * not that item is the placeholder.
     */
    public int selectedPosition;
    /** Id of the chosen rejection reason, sent with a rejection; reasonIds runs beside reasons. */
    public int roleId;
    /**
     * Entries go through Integer.parseInt in onItemSelected, so each must be a decimal integer
     * string; a non-numeric entry at the chosen position throws out of that method.
     */
    public ArrayList<String> reasonIds;
    /** The dialog the fill-in listener's last delayed step closes: the progress dialog. */
    public androidx.appcompat.app.AlertDialog resultDialog;

    // --- Utilities ---
    public ArrayList<String>
            names,
            districtNames,
            stateNames,
            blockNames,
            villageNames,
            wardNames,
            solvavikNames,
            sectorNames,
            documentNames,
            childNames,
            reasonNames,
            closureNames,
            reasons,
            pendingNames;

    public ArrayAdapter<String> spinnerAdapter;

    // --- Metadata ---
    public String mobileNo, userRole, userName, deviceManufacturer, deviceModel, ipAddress;

    // --- Progress Dialog ---
    public androidx.appcompat.app.AlertDialog progressDialog;

    // --- Repository for API interaction ---
    public PmmvyApiClient repository;

    // --- Runtime data ---
    public Date currentDate = new Date();
    /**
     * The pattern gives a 19-character timestamp in the device's default time zone. A
     * SimpleDateFormat holds mutable state, so this one instance must not be used from several
     * threads at once.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Runs before onCreate, so beneficiaries, documentNames and repository already exist when any
     * listener built in onCreate first reaches them.
     */
    public VerifyActivity() {
        new SimpleDateFormat("dd-MM-yyyy");
        new HashMap<>();
        beneficiaries = new ArrayList<MaternityRecord>();
        // The fill-in listener clears this list before its document lookup.
        documentNames = new ArrayList<String>();
        // One client serves both requests started in onCreate.
        repository = new PmmvyApiClient();
    }

    /**
     * Saves a Base64 encoded string as a file in the Downloads directory.
     *
     * @param base64Data Base64 string of file content
     * @param fileName   Desired file name
     */
    public static void saveBase64ToDownloads(String base64Data, String fileName) {
        try {
            // Step 1: Decode Base64 string to byte array
            byte[] fileBytes = Base64.decode(base64Data, Base64.DEFAULT);

            // Step 2: Create file path in Downloads directory
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // fileName is resolved inside the public Downloads directory; FileOutputStream
            // truncates an existing file of that name, so a repeat call with the same name
            // overwrites it rather than adding to it.
            File file = new File(downloadsDir, fileName);

            // Step 3: Write decoded data to the file
            FileOutputStream fos = new FileOutputStream(file);
            // If opening the stream fails, for example without storage permission, the
            // FileNotFoundException it throws is an IOException and lands in the catch below, with
            // no file written.
            try {
                fos.write(fileBytes);
            } finally {
                // Runs even when write throws, so the file descriptor is released before the
                // exception reaches the catch.
                fos.close();
            }
        } catch (IOException e) {
            // The failure is only printed; the caller gets no return value and no exception, so it
            // cannot tell a written file from a failed one.
            e.printStackTrace();
        }
    }

    /**
     * Displays a message dialog whose buttons return to MainActivity2.
     *
     * @param msg Message to show in the dialog
     */
    public final void customDialog(String msg) {
        AlertDialog alertDialog;
        // Uses the platform android.app.AlertDialog with the Material alert theme, unlike the
        // androidx progress dialog built in onCreate.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater li = getLayoutInflater();
        View addView = li.inflate(R.layout.custom_alert_dialog, null);
        TextView msgCall = addView.findViewById(R.id.text_dialog);
        ImageButton house = addView.findViewById(R.id.btn_dialog_iv);
        Button ok = addView.findViewById(R.id.btn_dialog);
        // UiHelper.showDialog receives the builder, the inflated view and the message view
        // together with msg, and returns the dialog used below.
        alertDialog = UiHelper.showDialog(builder, addView, false, msgCall, msg);
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        final AlertDialog dialog = alertDialog;
        // The house image button and the ok button run the same three steps, so either one leaves
        // the screen the same way: open MainActivity2, end this activity, close the dialog.
        house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VerifyActivity.this, MainActivity2.class);
                // With CLEAR_TOP, a MainActivity2 already in the task is brought forward and
                // everything above it, this screen included, is removed, so Back from there does
                // not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // finish() only marks the activity to end; the method goes on, so dismiss() still
                // runs and closes the dialog attached to this activity's window.
                finish();
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the house button, so both exits leave the back stack in the same
                // state.
                Intent intent = new Intent(VerifyActivity.this, MainActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });

    }


    /**
     * Initializes the activity, fetches data from shared preferences,
     * decrypts authentication token, and fetches beneficiary information.
     *
     * @param savedInstanceState State bundle for Android lifecycle
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the tree becomes the screen only at
        // setContentView near the end of onCreate, after every lookup has passed.
        View view = getLayoutInflater().inflate(R.layout.activity_verify, null, false);

        // Every required view of the layout is looked up; a missing one ends in the exception below
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id that was not
        // found. The success path returns from inside the block, so the throw after it is reached
        // only through a break.
        missingId:
        {
            id = R.id.aadhaar_en_et;
            TextView aadhaarEnEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (aadhaarEnEt == null) break missingId;
            // Views tested without being stored, like this one, must exist in the layout but are
            // not passed to the binding.
            id = R.id.aadhaar_enr_id;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.aadhaar_enr_id_layout;
            LinearLayout aadhaarEnrIdLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (aadhaarEnrIdLayout == null) break missingId;
            id = R.id.aadhaar_et;
            TextView aadhaarEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (aadhaarEt == null) break missingId;
            id = R.id.aadhaar_no;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.aadhaar_no_et;
            TextView aadhaarNoEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (aadhaarNoEt == null) break missingId;
            id = R.id.aadhaar_no_layout;
            LinearLayout aadhaarNoLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (aadhaarNoLayout == null) break missingId;
            id = R.id.aadhaar_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.aadhaar_tv_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.add_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.address_et;
            TextView addressEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (addressEt == null) break missingId;
            id = R.id.address_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.anc_date_et;
            TextView ancDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (ancDateEt == null) break missingId;
            id = R.id.anc_date_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.anc_date_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.area_et;
            TextView areaEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (areaEt == null) break missingId;
            id = R.id.area_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.area_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.back_iv;
            ImageView backIv = (ImageView) ViewFinder.findChildViewById(view, id);
            if (backIv == null) break missingId;
            id = R.id.bcg_cb;
            CheckBox bcgCb = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (bcgCb == null) break missingId;
            id = R.id.bcg_date_et;
            TextView bcgDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (bcgDateEt == null) break missingId;
            id = R.id.birth_date;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.birth_date_et;
            TextView birthDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (birthDateEt == null) break missingId;
            id = R.id.birth_date_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.block_layout;
            LinearLayout blockLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (blockLayout == null) break missingId;
            id = R.id.block_spinner;
            TextView blockSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (blockSpinner == null) break missingId;
            id = R.id.block_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.bottom_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.c11_female;
            RadioButton c11Female = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (c11Female == null) break missingId;
            id = R.id.c11_male;
            RadioButton c11Male = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (c11Male == null) break missingId;
            id = R.id.c22_female;
            RadioButton c22Female = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (c22Female == null) break missingId;
            id = R.id.c22_male;
            RadioButton c22Male = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (c22Male == null) break missingId;
            id = R.id.c33_female;
            RadioButton c33Female = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (c33Female == null) break missingId;
            id = R.id.c33_male;
            RadioButton c33Male = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (c33Male == null) break missingId;
            id = R.id.c4_female;
            RadioButton c4Female = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (c4Female == null) break missingId;
            id = R.id.c4_male;
            RadioButton c4Male = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (c4Male == null) break missingId;
            id = R.id.cancel;
            Button cancel = (Button) ViewFinder.findChildViewById(view, id);
            if (cancel == null) break missingId;
            id = R.id.cat_et;
            TextView catEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (catEt == null) break missingId;
            id = R.id.cat_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.cat_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.cb_no;
            RadioButton cbNo = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (cbNo == null) break missingId;
            id = R.id.cb_yes;
            RadioButton cbYes = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (cbYes == null) break missingId;
            id = R.id.child11_gen_grp;
            if ((RadioGroup) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child11_gender_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child11_layout;
            LinearLayout child11Layout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (child11Layout == null) break missingId;
            id = R.id.child22_gen_grp;
            if ((RadioGroup) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child22_gender_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child22_layout;
            LinearLayout child22Layout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (child22Layout == null) break missingId;
            id = R.id.child33_gen_grp;
            if ((RadioGroup) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child33_gender_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child33_layout;
            LinearLayout child33Layout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (child33Layout == null) break missingId;
            id = R.id.child4_gen_grp;
            if ((RadioGroup) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child4_gender_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child4_layout;
            LinearLayout child4Layout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (child4Layout == null) break missingId;
            id = R.id.child_born_grp;
            if ((RadioGroup) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child_born_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child_born_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child_detail_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child_et;
            TextView childEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (childEt == null) break missingId;
            id = R.id.child_spinner;
            TextView childSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (childSpinner == null) break missingId;
            id = R.id.child_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.child_tv_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.children_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.children_spinner;
            TextView childrenSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (childrenSpinner == null) break missingId;
            id = R.id.children_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.closure_layout;
            LinearLayout closureLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (closureLayout == null) break missingId;
            // closure_spinner is the one lookup cast to Spinner; the other ids ending in spinner
            // are read as TextView, and only this one is given the item-selected listener later in
            // onCreate.
            id = R.id.closure_spinner;
            Spinner closureSpinner = (Spinner) ViewFinder.findChildViewById(view, id);
            if (closureSpinner == null) break missingId;
            id = R.id.del_date_et;
            TextView delDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (delDateEt == null) break missingId;
            id = R.id.del_date_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.del_date_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.delivery_layout;
            LinearLayout deliveryLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (deliveryLayout == null) break missingId;
            id = R.id.dist_spinner;
            TextView distSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (distSpinner == null) break missingId;
            id = R.id.district_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.district_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.doc_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.doc_spinner1;
            TextView docSpinner1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (docSpinner1 == null) break missingId;
            id = R.id.doc_type1;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.dpt_cb;
            CheckBox dptCb = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (dptCb == null) break missingId;
            id = R.id.dpt_date_et;
            TextView dptDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (dptDateEt == null) break missingId;
            id = R.id.eligibility_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.eligibility_proof;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.field_fun_spinner;
            TextView fieldFunSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (fieldFunSpinner == null) break missingId;
            id = R.id.field_fun_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.field_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.file_detail_layout;
            // file_detail_layout, like mcp_file_layout below, is cast to ConstraintLayout rather
            // than LinearLayout, so the cast must match that view's class in the layout.
            ConstraintLayout fileDetailLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (fileDetailLayout == null) break missingId;
            id = R.id.file_name_tv;
            TextView fileNameTv = (TextView) ViewFinder.findChildViewById(view, id);
            if (fileNameTv == null) break missingId;
            id = R.id.file_size_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.form_header;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.hb_cb;
            CheckBox hbCb = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (hbCb == null) break missingId;
            id = R.id.hb_date_et;
            TextView hbDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (hbDateEt == null) break missingId;
            id = R.id.head_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.id_no_et1;
            TextView idNoEt1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (idNoEt1 == null) break missingId;
            id = R.id.id_no_layout1;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.id_no_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.important_dates;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.inst_et;
            TextView instEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (instEt == null) break missingId;
            id = R.id.inst_name_et;
            TextView instNameEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (instNameEt == null) break missingId;
            id = R.id.inst_name_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.inst_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.j_no;
            RadioButton jNo = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (jNo == null) break missingId;
            id = R.id.j_yes;
            RadioButton jYes = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (jYes == null) break missingId;
            id = R.id.jsy_amount_et;
            TextView jsyAmountEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (jsyAmountEt == null) break missingId;
            id = R.id.jsy_amount_layout;
            LinearLayout jsyAmountLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (jsyAmountLayout == null) break missingId;
            id = R.id.jsy_amount_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.jsy_grp;
            if ((RadioGroup) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.jsy_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.layout1;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.lmp_date_et;
            TextView lmpDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (lmpDateEt == null) break missingId;
            id = R.id.lmp_date_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.lmp_date_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mcp_date_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mcp_file_layout;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mcp_file_size_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mcp_file_tv;
            TextView mcpFileTv = (TextView) ViewFinder.findChildViewById(view, id);
            if (mcpFileTv == null) break missingId;
            id = R.id.mcp_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mcp_reg_date_et;
            TextView mcpRegDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (mcpRegDateEt == null) break missingId;
            id = R.id.mcp_reg_date_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mcp_upload;
            TextView mcpUpload = (TextView) ViewFinder.findChildViewById(view, id);
            if (mcpUpload == null) break missingId;
            id = R.id.mcts_et;
            TextView mctsEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (mctsEt == null) break missingId;
            id = R.id.mcts_id_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mcts_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mobile_et;
            TextView mobileEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (mobileEt == null) break missingId;
            id = R.id.mobile_no_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.mobile_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.name_as_adhar;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.name_as_adhar_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.name_as_et;
            TextView nameAsEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (nameAsEt == null) break missingId;
            id = R.id.opv_cb;
            CheckBox opvCb = (CheckBox) ViewFinder.findChildViewById(view, id);
            if (opvCb == null) break missingId;
            id = R.id.opv_date_et;
            TextView opvDateEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (opvDateEt == null) break missingId;
            id = R.id.personal_profile;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.pin_et;
            TextView pinEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (pinEt == null) break missingId;
            id = R.id.pin_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.pin_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.present_add;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.print;
            Button print = (Button) ViewFinder.findChildViewById(view, id);
            if (print == null) break missingId;
            id = R.id.pvtg_et;
            TextView pvtgEt = (TextView) ViewFinder.findChildViewById(view, id);
            if (pvtgEt == null) break missingId;
            id = R.id.pvtg_layout;
            LinearLayout pvtgLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (pvtgLayout == null) break missingId;
            id = R.id.pvtg_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.state_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.state_spinner;
            TextView stateSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (stateSpinner == null) break missingId;
            id = R.id.state_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.sub_district_layout;
            LinearLayout subDistrictLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (subDistrictLayout == null) break missingId;
            id = R.id.sub_district_spinner;
            TextView subDistrictSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (subDistrictSpinner == null) break missingId;
            id = R.id.sub_district_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.upload;
            TextView upload = (TextView) ViewFinder.findChildViewById(view, id);
            if (upload == null) break missingId;
            id = R.id.vaccination_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.vaccine_grp;
            if ((RadioGroup) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.vaccine_no;
            RadioButton vaccineNo = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (vaccineNo == null) break missingId;
            id = R.id.vaccine_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.vaccine_yes;
            RadioButton vaccineYes = (RadioButton) ViewFinder.findChildViewById(view, id);
            if (vaccineYes == null) break missingId;
            id = R.id.vill_spinner;
            TextView villSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (villSpinner == null) break missingId;
            id = R.id.village_layout;
            LinearLayout villageLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (villageLayout == null) break missingId;
            id = R.id.village_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;
            id = R.id.ward_layout;
            LinearLayout wardLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (wardLayout == null) break missingId;
            id = R.id.ward_spinner;
            TextView wardSpinner = (TextView) ViewFinder.findChildViewById(view, id);
            if (wardSpinner == null) break missingId;
            id = R.id.ward_tv;
            if ((TextView) ViewFinder.findChildViewById(view, id) == null) break missingId;

            // The root is cast to ConstraintLayout, so the layout's top element must be one. Views
            // go in by position, so two arguments of the same class swapped by mistake would still
            // compile but bind the wrong view.
            binding = new SettingsBinding((ConstraintLayout) view, aadhaarEnEt, aadhaarEnrIdLayout, aadhaarEt,
                    aadhaarNoEt, aadhaarNoLayout, addressEt, ancDateEt, areaEt, backIv, bcgCb, bcgDateEt,
                    birthDateEt, blockLayout, blockSpinner, c11Female, c11Male, c22Female, c22Male, c33Female,
                    c33Male, c4Female, c4Male, cancel, catEt, cbNo, cbYes, child11Layout, child22Layout,
                    child33Layout, child4Layout, childEt, childSpinner, childrenSpinner, closureLayout,
                    closureSpinner, delDateEt, deliveryLayout, distSpinner, docSpinner1, dptCb, dptDateEt,
                    fieldFunSpinner, fileDetailLayout, fileNameTv, hbCb, hbDateEt, idNoEt1, instEt, instNameEt,
                    jNo, jYes, jsyAmountEt, jsyAmountLayout, lmpDateEt, mcpFileTv, mcpRegDateEt, mcpUpload,
                    mctsEt, mobileEt, nameAsEt, opvCb, opvDateEt, pinEt, print, pvtgEt, pvtgLayout,
                    stateSpinner, subDistrictLayout, subDistrictSpinner, upload, vaccineNo, vaccineYes,
                    villSpinner, villageLayout, wardLayout, wardSpinner);

            // The name lists are created after the binding and before either request starts, so a
            // response arriving later finds them non-null. blockNames, childNames, reasons and
            // reasonIds are not created in this class.
            villageNames = new ArrayList<String>();
            wardNames = ViewHelper.newStringList();
            names = new ArrayList<String>();
            closureNames = new ArrayList<String>();
            solvavikNames = ViewHelper.newStringList();
            stateNames = ViewHelper.newStringList();
            sectorNames = ViewHelper.newStringList();
            pendingNames = ViewHelper.newStringList();
            districtNames = ViewHelper.newStringList();
            reasonNames = new ArrayList<String>();

            // A single dialog holding the api_progress_bar layout; both requests below show this
            // same instance, and resultDialog points to it as well.
            LayoutInflater inflater = LayoutInflater.from(VerifyActivity.this);
            View dialogView = inflater.inflate(R.layout.api_progress_bar, null);
            progressDialog = new androidx.appcompat.app.AlertDialog.Builder(VerifyActivity.this).create();
            android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
            // Not cancelable, so Back and taps outside do not hide it; only an explicit dismiss
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.setView(dialogView);
            resultDialog = progressDialog;
            // Private preferences file. Each default passed below is the field's current value,
            // which on a fresh activity is null for the plain string fields and 0 for rowId.
            final SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
            userId = sharedPreferences.getString("userId", userId);
            mobileNo = sharedPreferences.getString("mobileNo", mobileNo);
            // String.valueOf on a null field yields the text "null", so a missing key leaves
            // stateId as the four-character string "null" rather than Java null. The same holds
            // for districtId, blockId, solvavikId and sectorId.
            stateId = sharedPreferences.getString("stateId", String.valueOf(stateId));
            districtId = sharedPreferences.getString("districtId", String.valueOf(districtId));
            blockId = sharedPreferences.getString("blockId", String.valueOf(blockId));
            solvavikId = sharedPreferences.getString("solvavikId", String.valueOf(solvavikId));
            userType = sharedPreferences.getString("userType", userType);
            activeUser = sharedPreferences.getString("activeUser", activeUser);
            rowId = sharedPreferences.getInt("rowId", rowId);
            sectorId = sharedPreferences.getString("sectorId", String.valueOf(sectorId));
            authToken = sharedPreferences.getString("authToken", authToken);
            ipAddress = sharedPreferences.getString("ipAddress", ipAddress);
            // The delivery section starts hidden; nothing in this class makes it visible again.
            binding.deliveryLayout.setVisibility(View.GONE);

            dateFormat.format(currentDate);

            // The launching Intent must carry extras. Without any, getExtras() returns null and
            // this line throws; without a "benId" key, beneficiaryId is null.
            // The registration-update tables leave the id in preferences instead of the extras.
            beneficiaryId = getIntent().getExtras() != null ? getIntent().getExtras().getString("benId") : sharedPreferences.getString("benId", null);
            // Both steps share one try: if decrypt throws, encrypt never runs and both fields keep
            // their earlier values, null on a fresh activity. The exception is only printed and
            // onCreate goes on, so the fetch below is sent with whatever values these fields hold.
            try {
                decryptedAuthToken = AesCipher.decrypt(authToken);
                decodedBeneficiaryId = AesCipher.encrypt(beneficiaryId);
                System.out.println("Bene id is ==" + decodedBeneficiaryId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The closure section starts hidden while the rest of the record is filled in.
            binding.closureLayout.setVisibility(View.GONE);
            // Every radio button and checkbox in the record is disabled, so checked states set on
            // them are displayed but cannot be changed on this screen.
            binding.cbYes.setEnabled(false);
            binding.cbNo.setEnabled(false);
            binding.c11Male.setEnabled(false);
            binding.c11Female.setEnabled(false);
            binding.c22Male.setEnabled(false);
            binding.c22Female.setEnabled(false);
            binding.c33Male.setEnabled(false);
            binding.c33Female.setEnabled(false);
            binding.c4Female.setEnabled(false);
            binding.c4Male.setEnabled(false);
            binding.vaccineYes.setEnabled(false);
            binding.vaccineNo.setEnabled(false);
            binding.jYes.setEnabled(false);
            binding.jNo.setEnabled(false);
            binding.bcgCb.setEnabled(false);
            binding.opvCb.setEnabled(false);
            binding.dptCb.setEnabled(false);
            binding.hbCb.setEnabled(false);

            // Tints the back arrow white; the same tint is applied again further down, where its
            // click listener is set.
            binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));


            // The activity itself is the spinner's listener. A Spinner reports an initial
            // selection once it has an adapter and is laid out, without any tap, so onItemSelected
            // can run before the user acts.
            binding.closureSpinner.setOnItemSelectedListener(VerifyActivity.this);

            getIntent().getExtras();

            // Shown before the call is enqueued so the wait is covered from the moment the request
            // starts.
            progressDialog.show();
            // Fetch the beneficiary for supervisor verification
            PmmvyApiClient repository = this.repository;
            // Values are copied into locals at call time, so later changes to the fields do not
            // alter this request.
            String decryptedToken = decryptedAuthToken;
            String uid = userId;
            // These parses keep no result but still throw NumberFormatException when stateId or
            // districtId is not a decimal integer, such as the text "null" left by a missing key;
            // onCreate then ends before any request is sent or the content view is set.
            Integer.parseInt(stateId);
            Integer.parseInt(districtId);
            String ptype = userType;
            String benid = decodedBeneficiaryId;
            // Given this activity, so the response handler has access to its public fields and
            // binding.
            VerifyResponseListener listener = new VerifyResponseListener(this);

            // ListLogger gets System.out and a marker line; the list it returns is handed to the
            // callback as logTag.
            ArrayList logTag = ListLogger.printAndNewList(System.out, "In Beneficiary fetch for supervisor verification..............................");

            // enqueue returns at once and delivers the response later through
            // BeneficiaryListCallback3, which gets the client, logTag and the listener; onCreate
            // carries on while the fetch is pending.
            repository.apiService.getRegisteredBeneficiary(decryptedToken, uid, ptype, benid)
                    .enqueue(new BeneficiaryListCallback3(repository, logTag, listener));

            getIntent().getExtras();

            binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
            binding.backIv.setOnClickListener(new ActivityFinishClickListener(this, 6));
            // Show progress dialog while the spinner data loads
            progressDialog.show();

            // Second request, started without waiting for the first, so the two responses can
            // arrive in either order. The progress dialog shown just before it is the same
            // instance as before, so a single dismiss hides it for both.
            this.repository.fetchSpinnerData(decryptedAuthToken, userId, new VerifySpinnerListener(this));

            // The print button takes VerifyApproveClickListener; like every listener here it is
            // handed this activity, whose tokens, ids and selected reason sit in public fields.
            binding.print.setOnClickListener(new VerifyApproveClickListener(this));



            // The cancel button neither finishes the activity nor closes anything here; its whole
            // behaviour lives in VerifyShowButtonClickListener.
            binding.cancel.setOnClickListener(new VerifyShowButtonClickListener(this));

            // upload and mcp_upload are handled by two separate listener classes, each given this
            // activity.
            binding.upload.setOnClickListener(new VerifyDocumentClickListener(this));
            binding.mcpUpload.setOnClickListener(new VerifyDocumentClickListener2(this));

            System.out.println("IP address is 1 " + ipAddress);
            // Device maker and model come from the android.os.Build constants and are stored
            // beside ipAddress in the metadata fields.
            deviceManufacturer = Build.MANUFACTURER;
            deviceModel = Build.MODEL;
            // The content view is set last, so if any step above throws, the activity never shows
            // this layout.
            setContentView(binding.rootView);
            return;
        }
        // Reached only through a break, with id naming the first missing view. getResourceName
        // gives package:type/entry, so a missing cancel button yields "Missing required view with
        // ID: com.evnerel.pmmvy_application:id/cancel".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * Handles spinner item selection event.
     * Asks for confirmation when a closure reason other than the placeholder is selected.
     *
     * @param parent   The AdapterView containing the spinner
     * @param view     The view inside the spinner
     * @param position The index of the selected item
     * @param id       The row ID of the selected item
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only events from closure_spinner are handled; a selection from any other AdapterView
        // using this listener changes nothing.
        if (parent.getId() == R.id.closure_spinner) {
            selectedPosition = position;
            // roleId falls back to 0 when reasonIds is null or shorter than the spinner list.
            // Example: reasonIds ["0","4","9"] with position 2 gives roleId 9; position 5 with the
            // same list gives 0. Both fields are set before the placeholder check, so choosing the
            // placeholder updates them too.
            roleId = reasonIds == null || position >= reasonIds.size() ? 0 : Integer.parseInt(reasonIds.get(position));
            // No dialog when the placeholder is selected, which also covers a selection the
            // spinner reports on its own.
            if (!ViewHelper.selectedItemEquals(binding.closureSpinner, "Select Reason")) {
                // The reason text is appended straight after the dash, with no space between them.
                String message = "Do you want to proceed with reason -" + binding.closureSpinner.getSelectedItem().toString();
                AlertDialog alertDialog;
                AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
                LayoutInflater li = getLayoutInflater();
                // custom_alert_dialog1 has two buttons, unlike the single-exit layout used by
                // customDialog.
                View addView = li.inflate(R.layout.custom_alert_dialog1, null);
                TextView msgCall = addView.findViewById(R.id.text_dialog);
                Button yes = addView.findViewById(R.id.btn_dialog);
                Button no = addView.findViewById(R.id.btn_dialog1);
                alertDialog = UiHelper.showDialog(builder, addView, false, msgCall, message);
                alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                alertDialog.show();
                final AlertDialog dialog = alertDialog;
                // Confirming hands this activity and the dialog to VerifyRejectClickListener,
                // which thereby has access to the roleId and selectedPosition set above.
                yes.setOnClickListener(new VerifyRejectClickListener(this, dialog));

                // Declining only receives the dialog. The spinner keeps the chosen reason, and a
                // Spinner does not report a new selection when the same item is picked again, so
                // reopening the prompt needs a different item first.
                no.setOnClickListener(new DismissDialogListener4(dialog));
                dialog.show();
            }
        }
    }

    /**
     * Left empty: a cleared selection changes neither selectedPosition nor roleId, which keep the
     * last reason chosen.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
