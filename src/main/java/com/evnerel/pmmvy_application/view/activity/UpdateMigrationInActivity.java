/*
 * Shows a screen for migration-in entries: it loads the state list and the user's migration-in
 * list, lets the user open an existing entry or search by Aadhaar via "Add More", and fills the
 * old and current address fields from the server. onCreate builds the view binding, reads the
 * session from shared preferences and returns to login when the stored version code is above 88.
 * It then starts the state and migration-in requests, whose listener objects receive this
 * activity. Picking an entry in the migration-in spinner loads its beneficiaries, and the first
 * record drives block, village or ward, district and anganwadi requests. The listener classes and
 * this activity share state through the public fields, such as the parallel code and label lists,
 * the spinner positions and the progress dialog.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.beneficiary.AesCipher;
import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.UserListListener;

import app.binding.ProfileFormBinding2;

import com.evnerel.pmmvy_application.R;

import base.ActivityHolder;
import ui.ViewHelper;

import app.listeners.AadhaarMigrationFetchListener;
import app.listeners.DialogDismissRunnable;
import app.listeners.MigrationInDataListener;
import app.listeners.MigrationInSaveListener;
import app.listeners.MigrationInSelectCallback;
import app.listeners.MigrationInSpinnerCallback;
import app.listeners.MigrationListCallback;
import app.listeners.MigrationListCallback2;
import app.listeners.MigrationListListener;
import app.listeners.MigrationListListener2;
import app.listeners.MigrationTypeCheckListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiActionClickListener4;
import app.listeners.SpinnerListCallbackListener;
import app.listeners.UpdateMigrationListCallback;

import solvavik.beneficiary.MigrationRecord;

import app.dialog.UiHelper;

import androidx.core.content.ContextCompat;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class UpdateMigrationInActivity extends ActivityHolder implements AdapterView.OnItemSelectedListener {
    public String mobileNo;

    public ProfileFormBinding2 binding;

    /**
     * optionCodes and optionLabels are read as parallel lists: a state id's index in optionCodes
     * picks its display name in optionLabels when an entry is loaded.
     */
    public ArrayList<String> optionLabels;
    public ArrayList<String> optionCodes;
    public ArrayList<String> wardCodes;
    public ArrayList<String> ulbNames;
    public ArrayList<String> villageNames;
    public ArrayList<String> blockCodes;
    public ArrayList<String> ulbCodes;
    public ArrayList<String> ulbDisplayNames;
    public ArrayList<String> villageCodes;
    public ArrayList<String> solvavikCodes;
    public ArrayList<String> wardNames;
    public ArrayList<String> villageDisplayNames;
    public ArrayList<String> ulbIds;
    public static final int DEFAULT_POSITION = 0;

    public ArrayAdapter<String> ulbAdapter;
    public ArrayAdapter<String> villageAdapter;
    public ArrayAdapter<String> blockAdapter;
    public ArrayAdapter<String> wardAdapter;
    /**
     * The position fields are written by onItemSelected for their spinners. Only
     * migrationInPosition and ulbPosition are read back in this class, to index migrationInOptions
     * and ulbIds.
     */
    public int migrationInPosition;
    public int solvavikPosition;
    public int ulbPosition;
    public int villagePosition;
    public int wardPosition;
    /**
     * Read from the "versionCode" preference; onCreate compares it with 88 before doing anything
     * else.
     */
    public int appVersionCode;
    /**
     * Labels of the migration-in spinner. Apart from the "Migration-in-List" and "Add More" items,
     * onItemSelected reads the label at the chosen position, so this list must match the spinner's
     * adapter item for item.
     */
    public ArrayList<String> migrationInOptions;
    public ArrayAdapter<String> migrationInAdapter;
    public String pendingCode;
    public String pendingValue;
    public String pendingLabel;
    /**
     * Set to "Migration_IN" and "Migration_OUT" only after a beneficiary load returns status
     * "200"; before that they are null.
     */
    public String migrationInType;
    public String migrationOutType;
    /**
     * Shared client for every request made here; its lastStatusCode is read after a beneficiary
     * load to choose between filling the form and showing an error dialog.
     */
    public PmmvyApiClient apiRepository = new PmmvyApiClient();

    /**
     * Filled from "MY_PREFS_NAME" in onCreate. userId, stateId, districtId and blockId must be
     * decimal ints and solvavikId a long, because they are parsed there and a bad value throws
     * NumberFormatException.
     */
    public String userId, stateId, districtId, encryptedUserId, blockId, authToken, sectorId,
            userType, solvavikId;

    /**
     * Text taken from the chosen migration-in label after its first "(", trimmed by
     * UiHelper.trimSuffix and then parsed as an int for the beneficiary request.
     */
    public String selectedUlbId;

    // Names the Aadhaar search and its list callbacks use: the found beneficiary's id, the centre
    // code sent with the centre lookup (the stored sector id), the user's own centre and the lists.
    public String pregnancyId, ancDate, userStateCode;
    public ArrayList<String> villageLabels, stateNames, stateCodes;

    /** Closes the progress dialog once the block label is shown. */
    public final void showRdClickResult() {
        progressDialog.dismiss();
    }

    /**
     * Replaced by each beneficiary load; only the record at index 0 is ever read, for both the
     * current and the old address.
     */
    public ArrayList<MigrationRecord> migrationRecords = new ArrayList<>();
    public HashMap<String, Object> extras = new HashMap<>();
    /**
     * One progress dialog for all requests, built in onCreate before any show() call; it is not
     * cancelable, so only the dismiss calls and the delayed dismiss runnable close it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Hide the keyboard on any touch while a view has focus
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.activity_update_migration_in, null, false);
        // Every required view must be present; the first missing one is reported below
        int missingId;
        // Each lookup sets missingId before it checks the view, so a break leaves missingId naming
        // the first absent view for the exception after the block. Views that are only checked for
        // presence are not passed to the binding.
        findViews:
        {
            missingId = R.id.aadhaar_et;
            EditText aadhaarEt = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (aadhaarEt == null) break findViews;
            missingId = R.id.aadhaar_layout;
            LinearLayout aadhaarLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (aadhaarLayout == null) break findViews;
            missingId = R.id.aadhaar_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.add;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.add_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.add_tv;
            TextView addTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (addTv == null) break findViews;
            missingId = R.id.address_et;
            EditText addressEt = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (addressEt == null) break findViews;
            missingId = R.id.address_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.anganvadi_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.anganvadi_spinner;
            Spinner anganvadiSpinner = (Spinner) ViewFinder.findChildViewById(rootView, missingId);
            if (anganvadiSpinner == null) break findViews;
            missingId = R.id.anganvadi_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.area;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.area_grp;
            RadioGroup areaGrp = (RadioGroup) ViewFinder.findChildViewById(rootView, missingId);
            if (areaGrp == null) break findViews;
            missingId = R.id.area_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.back_iv;
            ImageView backIv = (ImageView) ViewFinder.findChildViewById(rootView, missingId);
            if (backIv == null) break findViews;
            missingId = R.id.block;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.block_layout;
            LinearLayout blockLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (blockLayout == null) break findViews;
            missingId = R.id.block_tv;
            TextView blockTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (blockTv == null) break findViews;
            missingId = R.id.bottom_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.cancel;
            Button cancel = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (cancel == null) break findViews;
            missingId = R.id.current_add_layout;
            LinearLayout currentAddLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (currentAddLayout == null) break findViews;
            missingId = R.id.current_add_layout1;
            LinearLayout currentAddLayout1 = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (currentAddLayout1 == null) break findViews;
            missingId = R.id.current_add_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.district;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.district_old;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.district_tv;
            TextView districtTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (districtTv == null) break findViews;
            missingId = R.id.fetch_detail;
            Button fetchDetail = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (fetchDetail == null) break findViews;
            missingId = R.id.field_fun_spinner;
            Spinner fieldFunSpinner = (Spinner) ViewFinder.findChildViewById(rootView, missingId);
            if (fieldFunSpinner == null) break findViews;
            missingId = R.id.field_fun_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.field_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.head_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.migration_in_list_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.migration_in_spinner;
            Spinner migrationInSpinner = (Spinner) ViewFinder.findChildViewById(rootView, missingId);
            if (migrationInSpinner == null) break findViews;
            missingId = R.id.name;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.name_layout;
            LinearLayout nameLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (nameLayout == null) break findViews;
            missingId = R.id.name_tv;
            TextView nameTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (nameTv == null) break findViews;
            missingId = R.id.old_add_layout;
            LinearLayout oldAddLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (oldAddLayout == null) break findViews;
            missingId = R.id.old_add_layout1;
            LinearLayout oldAddLayout1 = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (oldAddLayout1 == null) break findViews;
            missingId = R.id.old_add_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.old_area_tv;
            TextView oldAreaTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (oldAreaTv == null) break findViews;
            missingId = R.id.old_district_tv;
            TextView oldDistrictTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (oldDistrictTv == null) break findViews;
            missingId = R.id.old_state;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.old_state_tv;
            TextView oldStateTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (oldStateTv == null) break findViews;
            missingId = R.id.pin_et;
            EditText pinEt = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (pinEt == null) break findViews;
            missingId = R.id.pin_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.pin_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.pincode;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.pincode_tv;
            TextView pincodeTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (pincodeTv == null) break findViews;
            missingId = R.id.rural;
            RadioButton rural = (RadioButton) ViewFinder.findChildViewById(rootView, missingId);
            if (rural == null) break findViews;
            missingId = R.id.state;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.state_tv;
            TextView stateTv = (TextView) ViewFinder.findChildViewById(rootView, missingId);
            if (stateTv == null) break findViews;
            missingId = R.id.sub_district;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.sub_district_layout;
            LinearLayout subDistrictLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (subDistrictLayout == null) break findViews;
            missingId = R.id.submit;
            Button submit = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (submit == null) break findViews;
            missingId = R.id.ulb_spinner;
            Spinner ulbSpinner = (Spinner) ViewFinder.findChildViewById(rootView, missingId);
            if (ulbSpinner == null) break findViews;
            missingId = R.id.urban;
            RadioButton urban = (RadioButton) ViewFinder.findChildViewById(rootView, missingId);
            if (urban == null) break findViews;
            missingId = R.id.vill_spinner;
            Spinner villSpinner = (Spinner) ViewFinder.findChildViewById(rootView, missingId);
            if (villSpinner == null) break findViews;
            missingId = R.id.village_layout;
            LinearLayout villageLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (villageLayout == null) break findViews;
            missingId = R.id.village_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.ward_layout;
            LinearLayout wardLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (wardLayout == null) break findViews;
            missingId = R.id.ward_spinner;
            Spinner wardSpinner = (Spinner) ViewFinder.findChildViewById(rootView, missingId);
            if (wardSpinner == null) break findViews;
            missingId = R.id.ward_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;

            // The binding constructor is positional, so the found views must be passed in the
            // order its parameters expect; swapping two views of the same type would still
            // compile.
            binding = new ProfileFormBinding2((ConstraintLayout) rootView, aadhaarEt, aadhaarLayout, addTv,
                    addressEt, anganvadiSpinner, areaGrp, backIv, blockLayout, blockTv, cancel,
                    currentAddLayout, currentAddLayout1, districtTv, fetchDetail, fieldFunSpinner,
                    migrationInSpinner, nameLayout, nameTv, oldAddLayout, oldAddLayout1, oldAreaTv,
                    oldDistrictTv, oldStateTv, pinEt, pincodeTv, rural, stateTv, subDistrictLayout, submit,
                    ulbSpinner, urban, villSpinner, villageLayout, wardLayout, wardSpinner);

            // Only some of the lists are created here; ulbNames, ulbDisplayNames and wardNames
            // stay null until a callback assigns them.
            optionLabels = new ArrayList<>();
            optionCodes = new ArrayList<>();
            wardCodes=new ArrayList<>();
            // These three lists are created but not kept
            new ArrayList<>();
            new ArrayList<>();
            new ArrayList<>();
            blockCodes = new ArrayList<>();
            ulbCodes = new ArrayList<>();
            villageCodes = new ArrayList<>();
            ulbIds = new ArrayList<>();

            binding.backIv.setColorFilter(ContextCompat.getColor(UpdateMigrationInActivity.this,com.evnerel.pmmvy_application.R.color.white));
            // Both address blocks stay hidden until an existing entry is picked in the
            // migration-in spinner.
            binding.oldAddLayout.setVisibility(View.GONE);
            binding.oldAddLayout1.setVisibility(View.GONE);
            binding.currentAddLayout.setVisibility(View.GONE);
            binding.currentAddLayout1.setVisibility(View.GONE);

            // Each getString falls back to the field's current value, which is still null at this
            // point, so a missing key leaves the field null. userType must be present, because
            // equals is called on it directly.
            SharedPreferences sp = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
            userId = sp.getString("userId", userId);
            stateId = sp.getString("stateId", stateId);
            districtId = sp.getString("districtId", districtId);
            userType = sp.getString("userType", userType);
            blockId = sp.getString("blockId", blockId);
            solvavikId = sp.getString("solvavikId", solvavikId);
            // For "DEO Level" the stored solvavik id is replaced by "0" before it reaches
            // fetchMigrationIn.
            if (userType.equals("DEO Level")) {
                solvavikId = "0";
            }
            // sectorId is still null here, so String.valueOf gives the text "null" as the fallback
            // when the key is missing.
            sectorId = sp.getString("sectorId", String.valueOf(sectorId));

            authToken = sp.getString("authToken", authToken);
            ancDate = sectorId;
            // The centre lookup of a picked entry selects the user's own centre by this id.
            userStateCode = solvavikId;
            mobileNo = sp.getString("mobileNo", mobileNo);

            appVersionCode = sp.getInt("versionCode", appVersionCode);
            // 88 is this build's version code
            if (88 < appVersionCode) {

                Toast.makeText(UpdateMigrationInActivity.this, "Application is not updated", Toast.LENGTH_LONG).show();

                Intent redirectIntent = new Intent(UpdateMigrationInActivity.this, LoginActivity.class);
                // CLEAR_TOP removes any activities above an existing LoginActivity in the task, so
                // back from login does not return here.
                redirectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(redirectIntent);
                finish();
                // Returning here skips the content view, every listener and every request.
                return;
            }

            LayoutInflater inflater = LayoutInflater.from(UpdateMigrationInActivity.this);
            @SuppressLint("InflateParams") View dialogView = inflater.inflate(com.evnerel.pmmvy_application.R.layout.api_progress_bar, null);

            // The dialog shows the inflated api_progress_bar view; it is shown before each request
            // and dismissed by the callbacks.
            progressDialog = new androidx.appcompat.app.AlertDialog.Builder(UpdateMigrationInActivity.this).create();
            android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
            progressDialog.setCancelable(false);
            progressDialog.setView(dialogView);

            try {
                // The stored id is the encrypted one; the requests below take it as a number.
                userId = AesCipher.decrypt(userId);
                encryptedUserId = AesCipher.encrypt(userId);
            } catch (Exception e) {
                // If decryption or encryption throws, userId keeps its stored form and
                // encryptedUserId stays null, and both still reach the requests and parsing below.
                e.printStackTrace();
            }

            binding.backIv.setOnClickListener(new MultiActionClickListener3(UpdateMigrationInActivity.this, 7));

            // All six spinners share this activity as their listener, and onItemSelected tells
            // them apart by view id. fieldFunSpinner has no case there, so its selections only
            // reach the switch and change nothing.
            binding.migrationInSpinner.setOnItemSelectedListener(UpdateMigrationInActivity.this);
            binding.villSpinner.setOnItemSelectedListener(UpdateMigrationInActivity.this);
            binding.anganvadiSpinner.setOnItemSelectedListener(UpdateMigrationInActivity.this);
            binding.fieldFunSpinner.setOnItemSelectedListener(UpdateMigrationInActivity.this);
            binding.wardSpinner.setOnItemSelectedListener(UpdateMigrationInActivity.this);
            binding.ulbSpinner.setOnItemSelectedListener(UpdateMigrationInActivity.this);

            progressDialog.show();
            // The state list is requested with the encrypted id, and its result goes to
            // MigrationListListener2 with this activity.
            apiRepository.fetchStates(authToken, encryptedUserId, new MigrationListListener2(UpdateMigrationInActivity.this));

            binding.fetchDetail.setOnClickListener(new AadhaarMigrationFetchListener(UpdateMigrationInActivity.this));
            binding.submit.setOnClickListener(new MigrationInSaveListener(UpdateMigrationInActivity.this));
            binding.cancel.setOnClickListener(new MultiActionClickListener4(UpdateMigrationInActivity.this,5));

            progressDialog.show();
            // userId, stateId, districtId and blockId are parsed as ints and solvavikId as a long,
            // so every one of them must hold a plain number when this line runs.
            apiRepository.fetchMigrationIn(authToken, Integer.parseInt(userId), Integer.parseInt(stateId), Integer.parseInt(districtId),
                    Integer.parseInt(blockId), Long.valueOf(solvavikId), userType, new MigrationListCallback2(UpdateMigrationInActivity.this));

            // Checking the rural or urban button, including the setChecked calls made after a
            // beneficiary load, reaches MigrationTypeCheckListener through this group listener.
            binding.areaGrp.setOnCheckedChangeListener(new MigrationTypeCheckListener(UpdateMigrationInActivity.this));
            // The layout becomes the content view only after all listeners are attached and both
            // requests have started.
            setContentView(binding.rootView);
            return;
        }
        // Reached only through a break; getResourceName gives the full resource name of the
        // missing id for the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case com.evnerel.pmmvy_application.R.id.migration_in_spinner:
                migrationInPosition = position;
                // The heading item hides both address blocks, the Aadhaar search and the name row,
                // leaving only the spinner.
                if (ViewHelper.isSelectedItem(binding.migrationInSpinner, "Migration-in-List")) {
                    binding.oldAddLayout.setVisibility(View.GONE);
                    binding.oldAddLayout1.setVisibility(View.GONE);
                    binding.currentAddLayout.setVisibility(View.GONE);
                    binding.currentAddLayout1.setVisibility(View.GONE);
                    binding.aadhaarLayout.setVisibility(View.GONE);
                    binding.nameLayout.setVisibility(View.GONE);

                } else if (ViewHelper.isSelectedItem(binding.migrationInSpinner, "Add More")) {
                    binding.oldAddLayout.setVisibility(View.GONE);
                    binding.oldAddLayout1.setVisibility(View.GONE);
                    binding.currentAddLayout.setVisibility(View.GONE);
                    binding.currentAddLayout1.setVisibility(View.GONE);
                    binding.nameLayout.setVisibility(View.GONE);
                    binding.aadhaarLayout.setVisibility(View.VISIBLE);

                } else {
                    // Example: the label "Asha (1045)" splits on the first "(" into "Asha " and
                    // "1045)", and element 1 then goes through UiHelper.trimSuffix before
                    // Integer.parseInt. A label with no "(" throws ArrayIndexOutOfBoundsException
                    // here.
                    String spinnerValue = migrationInOptions.get(migrationInPosition);
                    String ulbIdArray[] = spinnerValue.split("\\(");
                    selectedUlbId = ulbIdArray[1];
                    selectedUlbId = UiHelper.trimSuffix(selectedUlbId, 1, 0);

                    binding.nameLayout.setVisibility(View.GONE);
                    binding.aadhaarLayout.setVisibility(View.GONE);
                    binding.oldAddLayout.setVisibility(View.VISIBLE);
                    binding.oldAddLayout1.setVisibility(View.VISIBLE);
                    binding.currentAddLayout.setVisibility(View.VISIBLE);
                    binding.currentAddLayout1.setVisibility(View.VISIBLE);
                    progressDialog.show();
                    // The beneficiary request uses the user's state, district and block with the
                    // id from the label; authToken and userType are passed after the listener.
                    apiRepository.fetchMigrationInBeneficiaries(Integer.parseInt(userId),
                            Integer.parseInt(stateId), Integer.parseInt(districtId), Integer.parseInt(blockId),
                            Integer.parseInt(selectedUlbId), new UserListListener() {
                                @Override
                                public void onLoaded(ArrayList<MigrationRecord> beneficiaries) {
                                    // The loaded list replaces migrationRecords even when it is
                                    // null; the null check follows the assignment.
                                    migrationRecords = beneficiaries;

                                    // A null list skips every update; the progress dialog is
                                    // then dismissed at once.
                                    if (migrationRecords != null) {
                                        // lastStatusCode is read from the shared client, so it
                                        // reflects whichever of its requests set it last.
                                        if (apiRepository.lastStatusCode.equals("200")) {
                                            migrationInType="Migration_IN";
                                            migrationOutType="Migration_OUT";
                                            // Only the first record's areaType decides the layout:
                                            // "R" keeps the village path, and any other value
                                            // takes the urban path with wards.
                                            if (migrationRecords.get(0).areaType.equals("R")) {
                                                binding.subDistrictLayout.setVisibility(View.GONE);
                                                binding.wardLayout.setVisibility(View.GONE);
                                                binding.rural.setChecked(true);

                                                progressDialog.show();
                                                // Blocks are requested for the user's own state and
                                                // district with type "R", while villages use the
                                                // state, district and block stored in the record.
                                                apiRepository.fetchBlocks(authToken, encryptedUserId, Integer.parseInt(stateId),
                                                        Integer.parseInt(districtId), "R", new MigrationInSelectCallback(UpdateMigrationInActivity.this));
                                                apiRepository.fetchVillages(authToken, userId, Integer.parseInt(migrationRecords.get(0).stateId),
                                                        Integer.parseInt(migrationRecords.get(0).districtId), Integer.parseInt(migrationRecords.get(0).blockId),
                                                        new UpdateMigrationListCallback(UpdateMigrationInActivity.this));

                                            } else {
                                                binding.blockLayout.setVisibility(View.GONE);
                                                binding.villageLayout.setVisibility(View.GONE);
                                                binding.urban.setChecked(true);

                                                progressDialog.show();
                                                // Urban blocks use type "U" with the user's state
                                                // and district, while wards are fetched for the
                                                // record's state, district and ulbId.
                                                apiRepository.fetchBlocks(authToken, encryptedUserId, Integer.parseInt(stateId),
                                                        Integer.parseInt(districtId), "U", new MigrationInDataListener(UpdateMigrationInActivity.this));
                                                progressDialog.show();
                                                apiRepository.fetchWards(authToken, userId, Integer.parseInt(migrationRecords.get(0).stateId),
                                                        Integer.parseInt(migrationRecords.get(0).districtId), Integer.parseInt(migrationRecords.get(0).ulbId),
                                                        new SpinnerListCallbackListener(UpdateMigrationInActivity.this));
                                            }
                                            binding.addressEt.setText(migrationRecords.get(0).address);
                                            // indexOf returns -1 when the record's stateId is not
                                            // in optionCodes, and get(-1) then throws. The state
                                            // list from fetchStates must therefore be filled
                                            // before an entry is picked.
                                            int index = optionCodes.indexOf(migrationRecords.get(0).stateId);
                                            binding.stateTv.setText(optionLabels.get(index));

                                            progressDialog.show();
                                            apiRepository.fetchDistricts(authToken, encryptedUserId, Integer.parseInt(migrationRecords.get(0).stateId),
                                                    new MigrationListCallback(UpdateMigrationInActivity.this));
                                            binding.pinEt.setText(migrationRecords.get(0).pincode);
                                            progressDialog.show();
                                            // Anganwadis are requested with 0L in the place where
                                            // onCreate's migration-in request passes solvavikId.
                                            apiRepository.fetchAnganwadis(authToken, userId, Integer.parseInt(migrationRecords.get(0).stateId),
                                                    Integer.parseInt(migrationRecords.get(0).districtId), Integer.parseInt(migrationRecords.get(0).blockId),
                                                    0L, userType, new MigrationInSpinnerCallback(UpdateMigrationInActivity.this));


                                            // Any oldAreaType other than "R", including an empty
                                            // one, is shown as "Urban".
                                            if (migrationRecords.get(0).oldAreaType.equals("R")) {
                                                binding.oldAreaTv.setText("Rural");
                                            } else {
                                                binding.oldAreaTv.setText("Urban");
                                            }
                                            binding.addTv.setText(migrationRecords.get(0).oldAddress);
                                            // The old state uses the same parallel-list lookup as
                                            // the current state, so the old stateId must also be
                                            // present in optionCodes.
                                            int index1 = optionCodes.indexOf(migrationRecords.get(0).oldStateId);
                                            binding.oldStateTv.setText(optionLabels.get(index1));
                                            progressDialog.show();
                                            apiRepository.fetchDistricts(authToken, encryptedUserId, Integer.parseInt(migrationRecords.get(0).oldStateId),
                                                    new MigrationListListener(UpdateMigrationInActivity.this));
                                            binding.pincodeTv.setText(migrationRecords.get(0).oldPincode);

                                        } else {
                                            // On a non-200 status the error text is read from the
                                            // first record, so the list must still hold at least
                                            // one entry.
                                            customDialog(migrationRecords.get(0).message);
                                        }
                                        // After either branch, the DialogDismissRunnable is posted
                                        // to run 1000 ms later; only a null list dismisses the
                                        // progress dialog at once.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new DialogDismissRunnable(20, UpdateMigrationInActivity.this),1_000);
                                    } else {
                                        progressDialog.dismiss();
                                    }
                                }
                            },
                            authToken, userType);
                }
                break;

            case com.evnerel.pmmvy_application.R.id.anganvadi_spinner:

                solvavikPosition = position;
                break;

            case com.evnerel.pmmvy_application.R.id.ulb_spinner:

                // ulbIds must follow the order of the ULB spinner's items, because this position
                // picks the id sent to fetchWards.
                ulbPosition = position;

                // The ward list for the chosen ULB is fetched for the user's own state and
                // district, and no progress dialog is shown for this request.
                apiRepository.fetchWards(authToken, userId, Integer.parseInt(stateId),
                        Integer.parseInt(districtId),Integer.parseInt(ulbIds.get(ulbPosition)),
                        new ClosureReasonsCallback() {
                            @Override
                            public void onResult(ArrayList<String> reasons, ArrayList<String> ids) {
                                // The callback's first list becomes the ward spinner's items and
                                // the second is kept in ulbNames; the adapter stored in ulbAdapter
                                // backs wardSpinner.
                                ulbDisplayNames = reasons;
                                ulbNames = ids;

                                ulbAdapter = new ArrayAdapter<>(UpdateMigrationInActivity.this, android.R.layout.simple_spinner_item, ulbDisplayNames);
                                ulbAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.wardSpinner.setAdapter(ulbAdapter);
                                // Each new ULB resets the ward choice to the first item.
                                binding.wardSpinner.setSelection(DEFAULT_POSITION);
                            }
                        });
                break;
            case com.evnerel.pmmvy_application.R.id.vill_spinner:

                // Village, anganwadi and ward picks only record the index; nothing is fetched for
                // them here.
                villagePosition = position;
                break;

            case com.evnerel.pmmvy_application.R.id.ward_spinner:

                wardPosition = position;
                break;
        }
    }

    /**
     * Shows a message in the custom_alert_dialog layout; UiHelper.showDialog builds the dialog
     * from the builder and the inflated view with the message text.
     */
    public final void customDialog(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,
                android.R.style.Theme_Material_Dialog_Alert);
        final LayoutInflater inflater1 = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater1.inflate(R.layout.custom_alert_dialog, null);

        final TextView textDialog = dialogView.findViewById(R.id.text_dialog);
        final ImageButton dialogButton1 = dialogView.findViewById(R.id.btn_dialog_iv);
        final Button dialogButton2 = dialogView.findViewById(R.id.btn_dialog);
        final AlertDialog b = UiHelper.showDialog(dialogBuilder, dialogView, false,
                textDialog, message);
        // requestFeature must run before the dialog's content is created, which happens on its
        // first show(); calling it afterwards throws.
        Objects.requireNonNull(b.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        b.show();
        // Both the icon button and the text button get a listener that holds dialog b.
        dialogButton1.setOnClickListener(new DialogIconDismissListener(b));
        dialogButton2.setOnClickListener(new DialogButtonDismissListener(b));
        b.show();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
