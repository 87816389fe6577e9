/*
 * Shows a form that loads a beneficiary's migration record, named by the benId extra, and lets the
 * user pick a location through cascading state, district, block or sub-district, and village or
 * ward spinners, next to address and pin fields. onCreate reads the session from shared
 * preferences and decrypts the user id. It then starts a states request and a
 * migration-beneficiary request through one PmmvyApiClient, and wires the spinners, the area radio
 * group and the buttons. Each spinner selection lands in onItemSelected, which saves the position.
 * For state, district, block and sub-district it also requests the next level, and the callback
 * replaces a paired name and id list and installs a new adapter on the child spinner. Because each
 * request looks up an id by a saved position, every saved position must index into the current id
 * list.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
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

import androidx.activity.e_2;
import androidx.activity.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import app.binding.FormScreenBinding;
import app.beneficiary.AesCipher;
import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.PmmvyApiClient;
import app.dialog.UiHelper;
import app.listeners.ActivityActionClickListener;
import app.listeners.CheckedChangeListener;
import app.listeners.DeferredDialogDismissRunnable;
import app.listeners.MigrationListCallback3;
import app.listeners.MigrationResultCallback;
import app.listeners.MigrationSubmitListener;
import app.listeners.MultiActionClickListener2;

import solvavik.beneficiary.MigrationRecord;

import base.ActivityHolder;
import ui.ViewHelper;

import views.ViewFinder;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Registers itself as the OnItemSelectedListener of all six location spinners, so every selection
 * arrives in onItemSelected and is told apart by the spinner's view id.
 */
public class UpdateMigrationActivity extends ActivityHolder implements AdapterView.OnItemSelectedListener {
    public FormScreenBinding binding;
    /**
     * Name and id lists come in pairs filled by the request callbacks, and one spinner position
     * indexes both lists of a pair. stateNames actually receives district names beside
     * districtIds; ruralNames pairs with blockIds, urbanNames with subDistrictIds, blockNames with
     * villageIds, and subDistrictNames with villageCodes.
     */
    public ArrayList<String> stateNames;
    public ArrayList<String> stateIds;
    public ArrayList<String> districtNames;
    public ArrayList<String> districtIds;
    public ArrayList<String> ruralNames;
    public ArrayList<String> blockIds;
    public ArrayList<String> urbanNames;
    public ArrayList<String> blockNames;
    public ArrayList<String> villageIds;
    public ArrayList<String> villageCodes;
    public ArrayList<String> tempList;
    /**
     * Adapters are rebuilt on each callback: stateAdapter backs the district spinner,
     * villageAdapter backs the block or sub-district spinner, and blockAdapter backs the village
     * or ward spinner.
     */
    public ArrayAdapter<String> villageAdapter, stateAdapter, districtAdapter, blockAdapter;
    public ArrayList<String> subDistrictNames;
    public ArrayList<String> subDistrictIds;
    /**
     * Non-cancelable progress overlay shown before the states, beneficiary, district and block
     * requests; the village and ward requests are sent without showing it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * encryptedUserId holds what AesCipher.decrypt returns for the stored userId. It goes with the
     * states, districts, blocks and beneficiary requests, while the village and ward requests send
     * userId itself.
     */
    public String userId, authToken, userType, stateId, districtId, blockId, areaType, selectedName, benId, encryptedUserId, beneficiaryName;
    public ArrayList<MigrationRecord> beneficiaries = new ArrayList<>();
    /**
     * One client instance serves every request this screen makes.
     */
    public PmmvyApiClient repository = new PmmvyApiClient();
    public HashMap<String, Object> extras = new HashMap<>();
    public static final int DEFAULT_INDEX = 0;
    // The user's block code; the detail callback tells rural from urban by its length.
    public String locationCode;
    /**
     * Saved spinner positions, all starting at the first entry. The request branches read the
     * paired id lists at these positions, so for example stateIndex 2 sends stateIds.get(2).
     */
    public int stateIndex = DEFAULT_INDEX;
    public int districtIndex = DEFAULT_INDEX;
    public int blockIndex = DEFAULT_INDEX;
    public int subDistrictIndex = DEFAULT_INDEX;
    public int villageIndex = DEFAULT_INDEX;
    public int wardIndex = DEFAULT_INDEX;

    /**
     * Any touch while some view has focus hides the soft keyboard for that view's window, and the
     * event is then dispatched as usual. For example, after typing in the address or pin field,
     * tapping a spinner also closes the keyboard.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs the default back handling, then finish() closes this screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    // Looks up a view of the layout and aborts with its resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewFinder.find(root, id);
        if (found == null) {
            // getResourceName gives the package-qualified name in the form package:id/entry, so
            // the exception message names exactly which view the layout lacks.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can become the binding root and be handed to
        // setContentView at the end of onCreate.
        View rootView = getLayoutInflater().inflate(R.layout.activity_update_migration, null, false);
        // Views whose results are discarded are still looked up, so a layout lacking any of them
        // fails at once with that view's name rather than later.
        requireView(rootView, R.id.add);
        requireView(rootView, R.id.add_layout);
        TextView addTv = (TextView) requireView(rootView, R.id.add_tv);
        EditText addressEt = (EditText) requireView(rootView, R.id.address_et);
        requireView(rootView, R.id.address_tv);
        requireView(rootView, R.id.area);
        RadioGroup areaGrp = (RadioGroup) requireView(rootView, R.id.area_grp);
        requireView(rootView, R.id.area_tv);
        ImageView backIv = (ImageView) requireView(rootView, R.id.back_iv);
        LinearLayout blockLayout = (LinearLayout) requireView(rootView, R.id.block_layout);
        Spinner blockSpinner = (Spinner) requireView(rootView, R.id.block_spinner);
        requireView(rootView, R.id.block_tv);
        requireView(rootView, R.id.bottom_layout);
        Button cancel = (Button) requireView(rootView, R.id.cancel);
        requireView(rootView, R.id.current_add_layout);
        requireView(rootView, R.id.current_add_tv);
        TextView currentAreaTv = (TextView) requireView(rootView, R.id.current_area_tv);
        TextView currentBlock = (TextView) requireView(rootView, R.id.current_block);
        TextView currentBlockTv = (TextView) requireView(rootView, R.id.current_block_tv);
        requireView(rootView, R.id.current_district);
        TextView currentDistrictTv = (TextView) requireView(rootView, R.id.current_district_tv);
        requireView(rootView, R.id.current_state);
        TextView currentStateTv = (TextView) requireView(rootView, R.id.current_state_tv);
        TextView currentVillage = (TextView) requireView(rootView, R.id.current_village);
        TextView currentVillageTv = (TextView) requireView(rootView, R.id.current_village_tv);
        Spinner distSpinner = (Spinner) requireView(rootView, R.id.dist_spinner);
        requireView(rootView, R.id.district_layout);
        requireView(rootView, R.id.district_tv);
        requireView(rootView, R.id.form_header);
        requireView(rootView, R.id.head_layout);
        requireView(rootView, R.id.layout1);
        requireView(rootView, R.id.mig_add_layout);
        requireView(rootView, R.id.mig_add_tv);
        requireView(rootView, R.id.old_add_layout1);
        EditText pinEt = (EditText) requireView(rootView, R.id.pin_et);
        requireView(rootView, R.id.pin_layout);
        requireView(rootView, R.id.pin_tv);
        requireView(rootView, R.id.pincode);
        TextView pincodeTv = (TextView) requireView(rootView, R.id.pincode_tv);
        RadioButton rural = (RadioButton) requireView(rootView, R.id.rural);
        requireView(rootView, R.id.state_layout);
        Spinner stateSpinner = (Spinner) requireView(rootView, R.id.state_spinner);
        requireView(rootView, R.id.state_tv);
        LinearLayout subDistrictLayout = (LinearLayout) requireView(rootView, R.id.sub_district_layout);
        Spinner subDistrictSpinner = (Spinner) requireView(rootView, R.id.sub_district_spinner);
        requireView(rootView, R.id.sub_district_tv);
        Button submit = (Button) requireView(rootView, R.id.submit);
        RadioButton urban = (RadioButton) requireView(rootView, R.id.urban);
        Spinner villSpinner = (Spinner) requireView(rootView, R.id.vill_spinner);
        LinearLayout villageLayout = (LinearLayout) requireView(rootView, R.id.village_layout);
        requireView(rootView, R.id.village_tv);
        LinearLayout wardLayout = (LinearLayout) requireView(rootView, R.id.ward_layout);
        Spinner wardSpinner = (Spinner) requireView(rootView, R.id.ward_spinner);
        requireView(rootView, R.id.ward_tv);
        // The binding keeps only the views this screen uses; the layout root must be a
        // ConstraintLayout, or the cast throws ClassCastException.
        binding = new FormScreenBinding((ConstraintLayout) rootView, addTv, addressEt, areaGrp, backIv, blockLayout,
                blockSpinner, cancel, currentAreaTv, currentBlock, currentBlockTv, currentDistrictTv, currentStateTv,
                currentVillage, currentVillageTv, distSpinner, pinEt, pincodeTv, rural, stateSpinner, subDistrictLayout,
                subDistrictSpinner, submit, urban, villSpinner, villageLayout, wardLayout, wardSpinner);
        // districtNames, villageCodes and subDistrictNames are left null here. Most of the lists
        // created below start empty and are later swapped for new lists by the request callbacks.
        this.tempList = new ArrayList<>();
        stateIds = new ArrayList<>();
        stateNames = new ArrayList<>();
        districtIds = new ArrayList<>();
        ruralNames = new ArrayList<>();
        blockIds = new ArrayList<>();
        urbanNames = new ArrayList<>();
        subDistrictIds = new ArrayList<>();
        blockNames = new ArrayList<>();
        villageIds = new ArrayList<>();

        // setCancelable(false) keeps back presses and outside taps from dismissing the overlay, so
        // it stays up until it is dismissed in code.
        View customLayout = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setCancelable(false);
        progressDialog.setView(customLayout);

        // The defaults are the current fields, which are still null. A missing userId, authToken
        // or userType therefore reads as null, while a missing stateId or districtId, passed
        // through String.valueOf, reads as the text "null", which Integer.parseInt later rejects.
        SharedPreferences myPrefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = myPrefs.getString("userId", userId);
        authToken = myPrefs.getString("authToken", authToken);
        blockId = myPrefs.getString("blockId", blockId);
        stateId = myPrefs.getString("stateId", String.valueOf(stateId));
        districtId = myPrefs.getString("districtId", String.valueOf(districtId));
        blockId = myPrefs.getString("blockId", String.valueOf(blockId));
        userType = myPrefs.getString("userType", userType);
        locationCode = blockId;

        // The launching intent must carry extras holding benId and name, because getExtras() is
        // dereferenced directly; benId must also be numeric for the beneficiary request below.
        benId = getIntent().getExtras().getString("benId");
        beneficiaryName = getIntent().getExtras().getString("name");

        // If decrypt fails, the error is printed and the screen closes.
        try {
            encryptedUserId = AesCipher.decrypt(userId);
            System.out.println("Encrypted id = " + encryptedUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning right after finish() matters: the requests below would otherwise call
        // Integer.parseInt on the null id and throw.
        if (encryptedUserId == null) {
            finish();
            return;
        }

        // Rural is the starting area: areaType matches the checked radio button, and the
        // sub-district and ward rows, which the urban branch of onItemSelected fills, stay hidden.
        binding.rural.setChecked(true);
        this.areaType = "rural";
        binding.subDistrictLayout.setVisibility(View.GONE);
        binding.wardLayout.setVisibility(View.GONE);
        // All positions start at index 0; the spinners have no adapters yet, because adapters are
        // only installed by the request callbacks.
        binding.stateSpinner.setSelection(this.stateIndex);
        binding.distSpinner.setSelection(this.districtIndex);
        binding.blockSpinner.setSelection(this.blockIndex);
        binding.subDistrictSpinner.setSelection(this.subDistrictIndex);
        binding.villSpinner.setSelection(this.villageIndex);
        binding.wardSpinner.setSelection(this.wardIndex);
        binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
        binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));

        // The states request sends the token and the decrypted id; MigrationListCallback3 receives
        // this activity as its target.
        progressDialog.show();
        PmmvyApiClient pmmvyApiClient = this.repository;
        String str = this.authToken;
        String str2 = this.encryptedUserId;
        pmmvyApiClient.fetchStates(str, str2, new MigrationListCallback3(this));

        // Spinner listeners are attached after the states request is sent, and each one routes to
        // onItemSelected.
        binding.blockSpinner.setOnItemSelectedListener(this);
        binding.stateSpinner.setOnItemSelectedListener(this);
        binding.distSpinner.setOnItemSelectedListener(this);
        binding.villSpinner.setOnItemSelectedListener(this);
        binding.subDistrictSpinner.setOnItemSelectedListener(this);
        binding.wardSpinner.setOnItemSelectedListener(this);

        binding.areaGrp.setOnCheckedChangeListener(new CheckedChangeListener(this));
        binding.backIv.setOnClickListener(new ActivityActionClickListener(this, 5));

        benId = getIntent().getExtras().getString("benId");

        // This second request loads the migration record for benId, with every id converted by
        // Integer.parseInt. A non-numeric value throws NumberFormatException here, and onCreate
        // does not catch it.
        progressDialog.show();
        this.repository.fetchMigrationBeneficiaries(Integer.parseInt(this.encryptedUserId), Integer.parseInt(this.stateId), Integer.parseInt(this.districtId), Integer.parseInt(this.blockId), Integer.parseInt(this.benId), new MigrationResultCallback(this), this.authToken, this.userType);
        binding.submit.setOnClickListener(new MigrationSubmitListener(this));
        binding.cancel.setOnClickListener(new MultiActionClickListener2(2, this));

        // Content is set last, after every view is wired; the early finish above leaves it unset.
        setContentView(binding.root);
    }

    /**
     * Shows a message dialog built from custom_alert_dialog. The message and its TextView are
     * passed to UiHelper.showDialog, which returns the dialog.
     */
    public final void customDialog(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);

        TextView text = (TextView) dialogView.findViewById(R.id.text_dialog);
        ImageButton image = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
        Button dialogButton = (Button) dialogView.findViewById(R.id.btn_dialog);

        AlertDialog d1 = UiHelper.showDialog(alertDialog, dialogView, false, text, message);
        d1.getWindow().requestFeature(1);

        d1.show();

        // The image button gets a DismissDialogListener and the plain button a
        // CancelDialogListener, each holding d1.
        image.setOnClickListener(new DismissDialogListener(d1));
        dialogButton.setOnClickListener(new CancelDialogListener(d1));

        d1.show();
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches by spinner id. Each request branch saves the position first, so the id
        // lookups in that branch use the new selection.
        switch (parent.getId()) {
            case R.id.block_spinner:
                this.blockIndex = position;
                // Block picked: the state, district and block ids at the saved positions are sent.
                // For example, with blockIds ["101","102"] and position 1, the block id sent is
                // 102; the reply fills the village spinner.
                this.repository.fetchVillages(this.authToken, this.userId, Integer.parseInt(this.stateIds.get(this.stateIndex)), Integer.parseInt(this.districtIds.get(this.districtIndex)), Integer.parseInt(this.blockIds.get(this.blockIndex)), new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                        // Village names and ids are kept in blockNames and villageIds, and the
                        // village spinner starts at its first entry.
                        UpdateMigrationActivity.this.blockNames = names;
                        UpdateMigrationActivity.this.villageIds = ids;
                        UpdateMigrationActivity.this.blockAdapter = new ArrayAdapter<>(UpdateMigrationActivity.this, 17367048, UpdateMigrationActivity.this.blockNames);
                        UpdateMigrationActivity.this.blockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        UpdateMigrationActivity.this.binding.villSpinner.setAdapter(UpdateMigrationActivity.this.blockAdapter);
                        UpdateMigrationActivity.this.binding.villSpinner.setSelection(0);
                    }
                });
                return;
            case R.id.dist_spinner:
                this.districtIndex = position;
                // areaType decides the level. Rural asks for blocks with "R" and fills the block
                // spinner; any other value asks with "U" and fills the sub-district spinner.
                if (this.areaType.equals("rural")) {
                    this.progressDialog.show();
                    this.repository.fetchBlocks(this.authToken, this.encryptedUserId, Integer.parseInt(this.stateIds.get(this.stateIndex)), Integer.parseInt(this.districtIds.get(this.districtIndex)), "R", new ClosureReasonsCallback() {
                        @Override
                        public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                            UpdateMigrationActivity.this.ruralNames = names;
                            UpdateMigrationActivity.this.blockIds = ids;
                            UpdateMigrationActivity.this.villageAdapter = new ArrayAdapter<>(UpdateMigrationActivity.this, 17367048, UpdateMigrationActivity.this.ruralNames);
                            UpdateMigrationActivity.this.villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            UpdateMigrationActivity.this.binding.blockSpinner.setAdapter(UpdateMigrationActivity.this.villageAdapter);
                            // After the first block is selected, ViewHelper.select returns a view
                            // on which a runnable is posted to run one second later.
                            ViewHelper.select(UpdateMigrationActivity.this.binding.blockSpinner, 0).postDelayed(new e_2(24, UpdateMigrationActivity.this), 1000L);
                        }
                    });
                    return;
                } else {
                    this.progressDialog.show();
                    this.repository.fetchBlocks(this.authToken, this.encryptedUserId, Integer.parseInt(this.stateIds.get(this.stateIndex)), Integer.parseInt(this.districtIds.get(this.districtIndex)), "U", new ClosureReasonsCallback() {
                        @Override
                        public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                            UpdateMigrationActivity.this.urbanNames = names;
                            UpdateMigrationActivity.this.subDistrictIds = ids;
                            UpdateMigrationActivity.this.villageAdapter = new ArrayAdapter<>(UpdateMigrationActivity.this, 17367048, UpdateMigrationActivity.this.urbanNames);
                            UpdateMigrationActivity.this.villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            UpdateMigrationActivity.this.binding.subDistrictSpinner.setAdapter(UpdateMigrationActivity.this.villageAdapter);
                            // As in the rural branch, a runnable is posted to run one second after
                            // the first sub-district is selected.
                            ViewHelper.select(UpdateMigrationActivity.this.binding.subDistrictSpinner, 0).postDelayed(new DeferredDialogDismissRunnable(21, UpdateMigrationActivity.this), 1000L);
                        }
                    });
                    return;
                }
            case R.id.state_spinner:
                // State picked: stateIds must hold an entry at this position, or get throws
                // IndexOutOfBoundsException.
                this.stateIndex = position;
                this.progressDialog.show();
                this.repository.fetchDistricts(this.authToken, this.encryptedUserId, Integer.parseInt(this.stateIds.get(this.stateIndex)), new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                        // District names land in stateNames, and pairing them with districtIds
                        // keeps each district's name and id at the same position.
                        UpdateMigrationActivity.this.stateNames = names;
                        UpdateMigrationActivity.this.districtIds = ids;
                        UpdateMigrationActivity.this.stateAdapter = new ArrayAdapter<>(UpdateMigrationActivity.this, 17367048, UpdateMigrationActivity.this.stateNames);
                        UpdateMigrationActivity.this.stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        UpdateMigrationActivity.this.binding.distSpinner.setAdapter(UpdateMigrationActivity.this.stateAdapter);
                        // The district spinner starts at its first entry, and a runnable is posted
                        // on it to run one second later.
                        ViewHelper.select(UpdateMigrationActivity.this.binding.distSpinner, 0).postDelayed(new r_2(21, UpdateMigrationActivity.this), 1000L);
                    }
                });
                return;
            case R.id.sub_district_spinner:
                this.subDistrictIndex = position;
                // Sub-district picked: its id is read from subDistrictIds, which the urban branch
                // above fills, so an urban district must have been loaded first. The ward reply
                // feeds the ward spinner through subDistrictNames and villageCodes.
                this.repository.fetchWards(this.authToken, this.userId, Integer.parseInt(this.stateIds.get(this.stateIndex)), Integer.parseInt(this.districtIds.get(this.districtIndex)), Integer.parseInt(this.subDistrictIds.get(this.subDistrictIndex)), new ClosureReasonsCallback() {
                    @Override
                    public final void onResult(ArrayList<String> names, ArrayList<String> ids) {
                        UpdateMigrationActivity.this.subDistrictNames = names;
                        UpdateMigrationActivity.this.villageCodes = ids;
                        UpdateMigrationActivity.this.blockAdapter = new ArrayAdapter<>(UpdateMigrationActivity.this, 17367048, UpdateMigrationActivity.this.subDistrictNames);
                        UpdateMigrationActivity.this.blockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        UpdateMigrationActivity.this.binding.wardSpinner.setAdapter(UpdateMigrationActivity.this.blockAdapter);
                        UpdateMigrationActivity.this.binding.wardSpinner.setSelection(0);
                    }
                });
                return;
            case R.id.vill_spinner:
                // Village and ward picks only save the position; no request follows.
                this.villageIndex = position;
                return;
            case R.id.ward_spinner:
                this.wardIndex = position;
                return;
            // Any other AdapterView that uses this listener is ignored.
            default:
                return;
        }
    }

    /**
     * Nothing is done when the selection clears, so the saved positions keep their last values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
