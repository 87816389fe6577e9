/*
 * Edits one stored registration as a single large form screen. onCreate binds every view into a
 * static FormBinding and reads the session values from shared preferences. It then wires the field
 * listeners and date pickers and starts the master-list fetches plus the beneficiary fetch, while
 * a modal progress dialog is showing. The fetch callbacks fill the name/id list pairs, and
 * spinnerId later maps each spinner's chosen name back to its id. Picked dates go through the
 * shared calendar into updateIssueDate, picked files go through onActivityResult into upload, and
 * dataForPreview packs the flags, lists and field texts into the map that PreviewActivity
 * receives.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import app.beneficiary.AesCipher;
import app.beneficiary.BeneficiaryFetchCallback;
import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.PmmvyApiClient;
import app.binding.FormBinding;
import app.listeners.ButtonClickListener;
import app.listeners.ChildrenCountRadioListener;
import app.listeners.ChildrenRadioListener;
import app.listeners.DateDialogClickListener;
import app.listeners.DatePickerClickListener;
import app.listeners.DatePickerClickListener5;
import app.listeners.DatePickerClickListener7;
import app.listeners.DatePickerClickListener8;
import app.listeners.DatePickerClickListener9;
import app.listeners.DatePickerFieldListener;
import app.listeners.DatePickerListener;
import app.listeners.DatePickerOpener;
import app.listeners.DeferredDismissRunnable;
import app.listeners.DialogDismissRunnable;
import app.listeners.EligibilityUploadClickListener;
import app.listeners.GenderCheckListener;
import app.listeners.GenderCheckedChangeListener;
import app.listeners.McpUploadListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.PhotoSourceClickListener;
import app.listeners.PvtgRadioListener;
import app.listeners.RegDataListener;
import app.listeners.RegDateSetListener;
import app.listeners.RegGenderRadioListener;
import app.listeners.RegMobileFocusListener;
import app.listeners.RegYesNoCheckedListener;
import app.listeners.RegistrationTypeCheckListener;
import app.listeners.UpdateFormInitializer;
import app.listeners.UpdateRegGenderRadioListener;
import app.listeners.UpdateRegListCallback;
import app.listeners.UpdateRegRadioListener;
import app.listeners.UpdateRegSpinnerCallback;
import app.listeners.UpdateRegSubmitListener;
import app.listeners.VaccineRadioListener;
import base.ActivityHolder;
import solvavik.beneficiary.MaternityRecord;

/**
 * Edits one registration: the record named by the extras (name, benId, regNo, address, regDate)
 * is loaded into the form through UpdateFormInitializer, and the submit listener's rules lead to
 * dataForPreview() and PreviewActivity.
 */
public class UpdateRegActivity extends ActivityHolder {
    /** ImagePicker answers with this request code. */
    public static final int IMAGE_PICKER_REQUEST = 2404;
    /**
     * Request code that FileLauncher passes to startActivityForResult; onActivityResult handles it
     * exactly like IMAGE_PICKER_REQUEST.
     */
    public static final int PICK_FILE_REQUEST = 101;

    /**
     * Static so the nested callbacks and the listener classes can reach the views without holding
     * an instance; onCreate replaces it each time the screen is created.
     */
    public static FormBinding binding;
    /**
     * Set to the same FormBinding as binding at the end of view binding, so either name reaches
     * the same views.
     */
    public static FormBinding formBinding;

    /**
     * One client serves every master fetch, the beneficiary fetch and both upload paths in this
     * screen.
     */
    public PmmvyApiClient dataService = new PmmvyApiClient();
    /**
     * Built once in onCreate as a non-cancelable dialog with a transparent background; upload
     * shows it again before each upload call.
     */
    public AlertDialog progressDialog;
    /**
     * Holds this activity so launch can start the chooser with PICK_FILE_REQUEST as the result
     * code.
     */
    public final FileLauncher pickFileLauncher = new FileLauncher(this);

    /**
     * Holds the date being picked; updateIssueDate formats its current time into the target field.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Pattern dd-MM-yyyy zero-pads day and month to two digits, so every date field gets the same
     * fixed-width text.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    public Date now = new Date();
    public Date referenceDate;
    public long ageInDays;
    public int ageYears;

    /**
     * Loaded from shared preferences in onCreate; stateId and districtId are later passed to
     * Integer.parseInt, so they must hold numeric text by then.
     */
    public String encryptedUserKey, userId, userType, stateId, districtId, blockId, sectorId, awcCode;
    public String name, benId, address, regDate;
    /**
     * regNo comes from the extras, falling back to the stored preference and then to 0;
     * versionCode is read from preferences and compared in onCreate.
     */
    public int regNo, versionCode;
    public ArrayList<MaternityRecord> beneficiaries;

    public boolean immunFlag;
    /**
     * Start values for the choices that radio listeners may change; dataForPreview sends them
     * unchanged, except areaId, which maps "rural" to "R" and any other value to "U".
     */
    public String areaId = "rural", jsyId = "no", childGroup = "one", aadhaarFlag = "yes", pvtgFlag = "no",
            stFlag = "no", vaccineGiven = "no", livingChildFlag = "No";
    /**
     * Stay empty until a gender is chosen; dataForPreview sends them only when immunFlag is true.
     */
    public String childGender1 = "", childGender2 = "", childGender3 = "", childGender4 = "";
    /** Which date field the open picker writes to; some listeners set one, some the other. */
    public String pickerId = "", selectedDateField = "";
    /**
     * uploadMode decides where upload sends a file: "mcp" selects the MCP card upload, and any
     * other value, the empty start value included, selects the document upload.
     */
    public String uploadMode = "", uploadClicked = "no", mcpClicked = "no";
    public String selectedFunctionaryId, decryptedAadhaar, aadhaarNumber;

    /**
     * Kept as parallel pairs: each names list must stay index-aligned with its ids list, because
     * spinnerId finds a name's position and reads the id at the same index.
     */
    public ArrayList<String> stateNames, stateIds, districtNames, districtIds, blockNames, blockIds, bankNames, bankIds,
            categoryNames, categoryIds, villageNames, villageIds, institutionNames, institutionIds, functionaryNames,
            functionaryIds, functionaryCodes, functionaryDetails, ruralAreaNames, ruralAreaIds, urbanAreaNames,
            urbanAreaIds, wardNames, wardIds, subDistrictIds, relationNames, relationIds, documentNames, documentIds;
    /**
     * Both lists begin with a prompt entry; the first also offers "0", and the second starts at
     * "1".
     */
    public ArrayList<String> childCountsWithPrompt =
            new ArrayList<>(Arrays.asList("Select Number of Children", "0", "1", "2", "3", "4"));
    public ArrayList<String> childCountsAlt =
            new ArrayList<>(Arrays.asList("Select Number of Children", "1", "2", "3", "4"));
    public ArrayAdapter<String> bankAdapter, categoryAdapter, villageAdapter, institutionAdapter, functionaryAdapter,
            blockAdapter, ruralAreaAdapter, urbanAreaAdapter, childCountAdapter, districtAdapter, districtSpinnerAdapter,
            relationAdapter, docTypeAdapter, fieldFunAdapter, wardAdapter;

    /**
     * Order matters: bind and show the views first, then check the session, then read the extras
     * and wire the listeners, and only then start the network calls that fill the spinners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_update_reg, null, false);
        // Every view is looked up in root before setContentView. The argument order must match the
        // FormBinding constructor exactly, or a view lands in the wrong binding field.
        binding = new FormBinding((ConstraintLayout) root,
                (RadioButton) root.findViewById(R.id.No),
                (RadioButton) root.findViewById(R.id.Yes),
                (EditText) root.findViewById(R.id.editText4),
                (LinearLayout) root.findViewById(R.id.linearLayout5),
                (RadioGroup) root.findViewById(R.id.radioGroup6),
                (EditText) root.findViewById(R.id.editText7),
                (EditText) root.findViewById(R.id.editText8),
                (EditText) root.findViewById(R.id.editText9),
                (LinearLayout) root.findViewById(R.id.linearLayout10),
                (EditText) root.findViewById(R.id.editText11),
                (LinearLayout) root.findViewById(R.id.linearLayout12),
                (EditText) root.findViewById(R.id.editText13),
                (RadioGroup) root.findViewById(R.id.radioGroup14),
                (ImageView) root.findViewById(R.id.imageView15),
                (CheckBox) root.findViewById(R.id.checkBox16),
                (EditText) root.findViewById(R.id.editText17),
                (EditText) root.findViewById(R.id.editText18),
                (LinearLayout) root.findViewById(R.id.linearLayout19),
                (Spinner) root.findViewById(R.id.spinner20),
                (TextView) root.findViewById(R.id.textView21),
                (LinearLayout) root.findViewById(R.id.linearLayout22),
                (RadioButton) root.findViewById(R.id.c11_female),
                (RadioButton) root.findViewById(R.id.c11_male),
                (RadioButton) root.findViewById(R.id.c22_female),
                (RadioButton) root.findViewById(R.id.c22_male),
                (RadioButton) root.findViewById(R.id.c33_female),
                (RadioButton) root.findViewById(R.id.c33_male),
                (RadioButton) root.findViewById(R.id.c4_female),
                (RadioButton) root.findViewById(R.id.c4_male),
                (Button) root.findViewById(R.id.button31),
                (Spinner) root.findViewById(R.id.spinner32),
                (RadioButton) root.findViewById(R.id.one),
                (RadioButton) root.findViewById(R.id.more),
                (RadioGroup) root.findViewById(R.id.radioGroup35),
                (LinearLayout) root.findViewById(R.id.linearLayout36),
                (RadioGroup) root.findViewById(R.id.radioGroup37),
                (LinearLayout) root.findViewById(R.id.linearLayout38),
                (RadioGroup) root.findViewById(R.id.radioGroup39),
                (LinearLayout) root.findViewById(R.id.linearLayout40),
                (RadioGroup) root.findViewById(R.id.radioGroup41),
                (LinearLayout) root.findViewById(R.id.linearLayout42),
                (RadioGroup) root.findViewById(R.id.radioGroup43),
                (LinearLayout) root.findViewById(R.id.linearLayout44),
                (RadioGroup) root.findViewById(R.id.radioGroup45),
                (Spinner) root.findViewById(R.id.spinner46),
                (Spinner) root.findViewById(R.id.spinner47),
                (EditText) root.findViewById(R.id.editText48),
                (LinearLayout) root.findViewById(R.id.linearLayout49),
                (LinearLayout) root.findViewById(R.id.linearLayout50),
                (Spinner) root.findViewById(R.id.spinner51),
                (LinearLayout) root.findViewById(R.id.linearLayout52),
                (TextView) root.findViewById(R.id.textView53),
                (ImageButton) root.findViewById(R.id.imageButton54),
                (Spinner) root.findViewById(R.id.spinner55),
                (CheckBox) root.findViewById(R.id.checkBox56),
                (EditText) root.findViewById(R.id.editText57),
                (Spinner) root.findViewById(R.id.spinner58),
                (TextView) root.findViewById(R.id.textView59),
                (LinearLayout) root.findViewById(R.id.linearLayout60),
                (LinearLayout) root.findViewById(R.id.linearLayout61),
                (TextView) root.findViewById(R.id.textView62),
                (TextView) root.findViewById(R.id.textView63),
                (TextView) root.findViewById(R.id.textView64),
                (CheckBox) root.findViewById(R.id.checkBox65),
                (EditText) root.findViewById(R.id.editText66),
                (EditText) root.findViewById(R.id.editText67),
                (EditText) root.findViewById(R.id.editText68),
                (Spinner) root.findViewById(R.id.spinner69),
                (RadioButton) root.findViewById(R.id.cb_yes),
                (RadioButton) root.findViewById(R.id.cb_no),
                (EditText) root.findViewById(R.id.editText72),
                (LinearLayout) root.findViewById(R.id.linearLayout73),
                (RadioGroup) root.findViewById(R.id.radioGroup74),
                (EditText) root.findViewById(R.id.editText75),
                (LinearLayout) root.findViewById(R.id.linearLayout76),
                (TextView) root.findViewById(R.id.textView77),
                (TextView) root.findViewById(R.id.textView78),
                (EditText) root.findViewById(R.id.editText79),
                (EditText) root.findViewById(R.id.editText80),
                (EditText) root.findViewById(R.id.editText81),
                (RadioButton) root.findViewById(R.id.j_yes),
                (EditText) root.findViewById(R.id.editText83),
                (RadioButton) root.findViewById(R.id.j_no),
                (CheckBox) root.findViewById(R.id.checkBox85),
                (EditText) root.findViewById(R.id.editText86),
                (EditText) root.findViewById(R.id.editText87),
                (LinearLayout) root.findViewById(R.id.linearLayout88),
                (RadioButton) root.findViewById(R.id.st_yes),
                (EditText) root.findViewById(R.id.editText90),
                (LinearLayout) root.findViewById(R.id.linearLayout91),
                (RadioGroup) root.findViewById(R.id.radioGroup92),
                (LinearLayout) root.findViewById(R.id.linearLayout93),
                (RadioButton) root.findViewById(R.id.pvtg_yes),
                (RadioButton) root.findViewById(R.id.pvtg_no),
                (Spinner) root.findViewById(R.id.spinner96),
                (RadioButton) root.findViewById(R.id.rural),
                (LinearLayout) root.findViewById(R.id.linearLayout98),
                (Spinner) root.findViewById(R.id.spinner99),
                (TextView) root.findViewById(R.id.textView100),
                (LinearLayout) root.findViewById(R.id.linearLayout101),
                (Spinner) root.findViewById(R.id.spinner102),
                (Button) root.findViewById(R.id.button103),
                (TextView) root.findViewById(R.id.textView104),
                (TextView) root.findViewById(R.id.textView105),
                (RadioButton) root.findViewById(R.id.urban),
                (RadioGroup) root.findViewById(R.id.radioGroup107),
                (RadioButton) root.findViewById(R.id.vaccine_yes),
                (RadioButton) root.findViewById(R.id.vaccine_no),
                (Spinner) root.findViewById(R.id.spinner110),
                (LinearLayout) root.findViewById(R.id.linearLayout111),
                (LinearLayout) root.findViewById(R.id.linearLayout112),
                (Spinner) root.findViewById(R.id.spinner113));
        // Keeps the second static reference pointing at the same binding.
        formBinding = binding;
        setContentView(root);

        // The progress dialog shows only the api_progress_bar layout over a transparent window and
        // cannot be dismissed by the user, so it blocks input until code closes it.
        View progressView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        progressDialog = new AlertDialog.Builder(this).create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setCancelable(false);
        progressDialog.setView(progressView);

        // Each getString and getInt uses the field's current value as its default, which is still
        // null or 0 at this point in onCreate.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = prefs.getString("userId", userId);
        encryptedUserKey = prefs.getString("authToken", encryptedUserKey);
        userType = prefs.getString("userType", userType);
        stateId = prefs.getString("stateId", stateId);
        districtId = prefs.getString("districtId", districtId);
        blockId = prefs.getString("blockId", blockId);
        sectorId = prefs.getString("sectorId", sectorId);
        awcCode = prefs.getString("awcCode", awcCode);
        versionCode = prefs.getInt("versionCode", versionCode);
        // Stops here when the stored versionCode is above the limit. The return skips all listener
        // wiring and network calls. CLEAR_TOP removes any activities that sit above an existing
        // LoginActivity in the task.
        if (versionCode > 88) {
            Toast.makeText(this, "Application is not updated", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        // A missing extras bundle becomes an empty one, so the lookups below return their defaults
        // instead of failing. name, address and regDate are then null when absent.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        name = extras.getString("name");
        // benId falls back to the stored preference when the intent does not carry one; it is the
        // key used for the beneficiary fetch below.
        benId = extras.getString("benId", prefs.getString("benId", null));
        regNo = extras.getInt("regNo", prefs.getInt("regNo", 0));
        address = extras.getString("address");
        regDate = extras.getString("regDate");

        // Each view gets its own listener class holding this activity; the number arguments are
        // passed through as the listeners expect.
        binding.imageView15.setOnClickListener(new MultiActionClickListener2(3, this));
        binding.button31.setOnClickListener(new ButtonClickListener(this, 3));
        binding.button103.setOnClickListener(new UpdateRegSubmitListener(this));
        binding.editText81.setOnFocusChangeListener(new RegMobileFocusListener(this));
        binding.childrenCountGroup.setOnCheckedChangeListener(new ChildrenCountRadioListener(this));
        binding.childBornRadioGroup.setOnCheckedChangeListener(new ChildrenRadioListener(this));
        binding.c11GenderGroup.setOnCheckedChangeListener(new RegGenderRadioListener(this));
        binding.c22GenderGroup.setOnCheckedChangeListener(new UpdateRegGenderRadioListener(this));
        binding.child3GenderGroup.setOnCheckedChangeListener(new GenderCheckedChangeListener(this));
        binding.child4GenderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
        binding.radioGroup.setOnCheckedChangeListener(new UpdateRegRadioListener(this));
        binding.yesNoGroup.setOnCheckedChangeListener(new RegYesNoCheckedListener(this));
        binding.pvtgGroup.setOnCheckedChangeListener(new PvtgRadioListener(this));
        binding.vaccineGroup.setOnCheckedChangeListener(new VaccineRadioListener(this));
        binding.areaTypeGroup.setOnCheckedChangeListener(new RegistrationTypeCheckListener(this));
        binding.imageButton54.setOnClickListener(new EligibilityUploadClickListener(this));
        binding.textView105.setOnClickListener(new McpUploadListener(this));

        // Today's date, taken once here, is the initial value for every picker below. All nine
        // fields share a single RegDateSetListener, and updateIssueDate picks the target field
        // from the picker markers.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog.OnDateSetListener dateSet = new RegDateSetListener(this);
        binding.editText18.setOnClickListener(new DatePickerClickListener7(this, dateSet, year, month, day, 2));
        binding.editText75.setOnClickListener(new DatePickerFieldListener(this, dateSet, year, month, day, 1));
        binding.editText13.setOnClickListener(new DatePickerClickListener5(this, dateSet, year, month, day, 2));
        binding.editText79.setOnClickListener(new DatePickerListener(this, dateSet, year, month, day, 1));
        binding.editText48.setOnClickListener(new DatePickerOpener(this, dateSet, year, month, day, 0));
        binding.editText17.setOnClickListener(new DatePickerClickListener8(this, dateSet, year, month, day, 1));
        binding.editText57.setOnClickListener(new DateDialogClickListener(this, dateSet, year, month, day, 3));
        binding.editText66.setOnClickListener(new DatePickerClickListener(this, dateSet, year, month, day, 2));
        binding.editText86.setOnClickListener(new DatePickerClickListener9(this, dateSet, year, month, day, 2));

        // State and district are fixed by the login; block, relations and documents are masters.
        progressDialog.show();
        // The progress dialog is already showing when these calls start. Each callback fills one
        // list pair and its spinner later, so the spinners stay empty until their replies arrive.
        dataService.fetchStates(encryptedUserKey, userId, new UpdateRegListCallback(this));
        dataService.fetchDistricts(encryptedUserKey, userId, Integer.parseInt(stateId), new UpdateRegSpinnerCallback(this));
        dataService.fetchBlocks(encryptedUserKey, userId, Integer.parseInt(stateId), Integer.parseInt(districtId), "R",
                new RegDataListener(this));
        // Relations and document types come back through the two nested callbacks at the end of
        // this class.
        dataService.fetchRelations(encryptedUserKey, userId, new UpdateDismissTask(this));
        dataService.fetchDocuments(encryptedUserKey, userId, new ResponseCallback(this));
        // Fetches the stored record for benId asynchronously. UpdateFormInitializer receives the
        // same extras, so it can use the values passed in by the caller.
        dataService.api.getRegisteredBeneficiary(encryptedUserKey, userId, userType, benId)
                .enqueue(new BeneficiaryFetchCallback(dataService, new ArrayList<>(), new UpdateFormInitializer(this, extras)));
    }

    /**
     * Runs the default back handling, then finish to close this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /** Shows message in custom_alert_dialog; either button closes it. */
    public void customDialog(String message) {
        // The no-op runnable means OK only closes the dialog.
        customDialog(message, () -> { });
    }

    /** Like customDialog, but OK goes on to the preview. */
    public void customDialog1(String message) {
        // The preview opens only after the user taps OK, never while the message is still on
        // screen.
        customDialog(message, this::dataForPreview);
    }

    /**
     * Shared by both public overloads. setCancelable(false) means that only the two buttons close
     * the dialog. The close icon only dismisses it; the OK button dismisses it and then runs onOk.
     */
    private void customDialog(String message, Runnable onOk) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        ((TextView) view.findViewById(R.id.text_dialog)).setText(message);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.btn_dialog_iv).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_dialog).setOnClickListener(v -> {
            dialog.dismiss();
            onOk.run();
        });
        dialog.show();
    }

    /** Collects the form into the map PreviewActivity shows and sends to UpdateBeneficiaryDetail. */
    public void dataForPreview() {
        // A HashMap is Serializable, so it travels to PreviewActivity whole as one intent extra.
        HashMap<String, Object> data = new HashMap<>();
        data.put("BeneficiaryId", benId);
        data.put("NameAsInAadhar", binding.editText83.getText().toString());
        // The three Aadhaar input boxes are joined in order with no separator, so the value is
        // exactly their combined text.
        data.put("AadhaarNo", binding.editText7.getText().toString() + binding.editText8.getText().toString()
                + binding.editText9.getText().toString());
        data.put("AadhaarFlag", aadhaarFlag);
        data.put("DOB", binding.editText18.getText().toString());
        // Spinner values go through spinnerId, which gives "" when a spinner has no selection or
        // its lists have not arrived yet.
        data.put("Relation", spinnerId(binding.spinner96, relationNames, relationIds));
        data.put("RelationOther", binding.editText87.getText().toString());
        data.put("Mobile", binding.editText81.getText().toString());
        data.put("Category", spinnerId(binding.spinner32, categoryNames, categoryIds));
        data.put("StStatus", stFlag);
        data.put("PvtgFlag", pvtgFlag);
        data.put("DocumentType", spinnerId(binding.spinner55, documentNames, documentIds));
        data.put("IdentityNo", binding.editText67.getText().toString());
        data.put("uploadeddocument", binding.textView62.getText().toString());
        data.put("HealthId", binding.editText80.getText().toString());
        data.put("mcpfilename", binding.textView78.getText().toString());
        data.put("McpDate", binding.editText79.getText().toString());
        data.put("LmpDate", binding.editText75.getText().toString());
        data.put("AncDate", binding.editText13.getText().toString());
        data.put("ChildGroup", childGroup);
        data.put("LivingChild", livingChildFlag);
        data.put("Stateid", stateId);
        data.put("Districtid", districtId);
        data.put("Blockid", blockId);
        data.put("Area", areaId.equals("rural") ? "R" : "U");
        data.put("VillageID", spinnerId(binding.villageSpinner, villageNames, villageIds));
        data.put("WardID", spinnerId(binding.wardSpinner, wardNames, wardIds));
        data.put("AddressLine1", binding.editText11.getText().toString());
        data.put("Pincode", binding.editText90.getText().toString());
        // Stored as a Boolean. When it is false, the delivery, institution, JSY, vaccine,
        // child-gender and vaccination-date keys are left out of the map entirely instead of being
        // sent empty.
        data.put("ImmunFlag", immunFlag);
        if (immunFlag) {
            data.put("DeliveryDate", binding.editText48.getText().toString());
            data.put("Institution", spinnerId(binding.spinner69, institutionNames, institutionIds));
            data.put("InstitutionName", binding.editText68.getText().toString());
            data.put("JsyFlag", jsyId);
            data.put("JsyAmount", binding.editText72.getText().toString());
            data.put("VaccineGiven", vaccineGiven);
            data.put("ChildGender1", childGender1);
            data.put("ChildGender2", childGender2);
            data.put("ChildGender3", childGender3);
            data.put("ChildGender4", childGender4);
            data.put("BcgDate", binding.editText17.getText().toString());
            data.put("DptDate", binding.editText57.getText().toString());
            data.put("HbDate", binding.editText66.getText().toString());
            data.put("OpvDate", binding.editText86.getText().toString());
        }
        // MODE_UPDATE tells PreviewActivity to treat the map as an edit of an existing record.
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra(PreviewActivity.EXTRA_MODE, PreviewActivity.MODE_UPDATE);
        intent.putExtra(PreviewActivity.EXTRA_DATA, data);
        startActivity(intent);
    }

    /**
     * Maps the spinner's displayed name to its id by position. With names ["A","B"] and ids
     * ["10","20"], a selection of "B" gives index 1 and returns "20". A null selection, missing
     * lists, an unknown name (index -1) or an ids list shorter than the index all give "". With
     * duplicate names, indexOf returns the first match, so they resolve to the first id.
     */
    static String spinnerId(Spinner spinner, ArrayList<String> names, ArrayList<String> ids) {
        Object selected = spinner.getSelectedItem();
        if (selected == null || names == null || ids == null) {
            return "";
        }
        int index = names.indexOf(selected.toString());
        return index >= 0 && index < ids.size() ? ids.get(index) : "";
    }

    /** Writes the picked date (calendar) into the field the picker marker names. */
    public void updateIssueDate() {
        // pickerId wins when it is non-empty. Otherwise selectedDateField is used: with pickerId
        // "" and selectedDateField "bcgIv", the date goes to editText17.
        String marker = pickerId.isEmpty() ? selectedDateField : pickerId;
        EditText field;
        switch (marker) {
            case "dobIv": field = binding.editText18; break;
            case "lmpDateIv": field = binding.editText75; break;
            case "ancDateIv": field = binding.editText13; break;
            case "mcpRegDateIv": field = binding.editText79; break;
            case "delDateIv": field = binding.editText48; break;
            case "bcgIv": field = binding.editText17; break;
            case "dptIv": field = binding.editText57; break;
            case "hbIv": field = binding.editText66; break;
            case "opvIv": field = binding.editText86; break;
            // An unknown or empty marker writes nothing, but both markers are still cleared below.
            default: field = null; break;
        }
        if (field != null) {
            field.setText(dateFormat.format(calendar.getTime()));
        }
        // Both markers are cleared after every call, so a later picker cannot write into the
        // previous field by mistake.
        pickerId = "";
        selectedDateField = "";
    }

    /** The "Take Photo" / "Choose from Gallery" / "Cancel" chooser for an upload. */
    public static void showUploadOptions(UpdateRegActivity activity) {
        // PhotoSourceClickListener receives the same items array, so it can tell which of the
        // three entries was tapped.
        CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Add Document");
        builder.setItems(items, new PhotoSourceClickListener(activity, items));
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and results without a data URI, are ignored silently.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Both request codes lead to the same upload; uploadMode, not the request code, decides
        // where the file goes.
        if (requestCode == IMAGE_PICKER_REQUEST || requestCode == PICK_FILE_REQUEST) {
            upload(data.getData());
        }
    }

    /** Shows the picked file on its row and sends it to the document or MCP card upload. */
    public void upload(Uri uri) {
        // A null result from PickedFile.read ends here with a message; no upload is started and
        // the progress dialog is not shown.
        PickedFile file = PickedFile.read(getContentResolver(), uri);
        if (file == null) {
            customDialog("File not found");
            return;
        }
        // One holder is created per upload and handed to whichever status listener is used.
        UpdateRegHolder holder = new UpdateRegHolder(this);
        progressDialog.show();
        if (uploadMode.equals("mcp")) {
            binding.mcpNameTv.setText(file.name);
            // Integer division rounds the size down: 1500 bytes shows as "1 KB", and anything
            // under 1024 bytes shows as "0 KB".
            binding.mcpInfoTv.setText(file.size / 1024 + " KB");
            binding.mcpLayout.setVisibility(View.VISIBLE);
            dataService.uploadMcpFile(encryptedUserKey, userId, userType, file.part, file.nameBody,
                    new UpdateRegMcpUploadStatusListener(holder));
        } else {
            // Any uploadMode other than "mcp" fills the document row and sends the file through
            // uploadFile.
            binding.docNameTv.setText(file.name);
            binding.docInfoTv.setText(file.size / 1024 + " KB");
            binding.docLayout.setVisibility(View.VISIBLE);
            dataService.uploadFile(encryptedUserKey, userId, userType, file.part, file.nameBody,
                    new UpdateRegFileUploadStatusListener(holder));
        }
    }

    /** Opens the system file chooser; the answer comes back in onActivityResult. */
    public static final class FileLauncher {
        public final UpdateRegActivity activity;

        /**
         * Keeps the activity so that launch can call startActivityForResult on it.
         */
        public FileLauncher(UpdateRegActivity activity) {
            this.activity = activity;
        }

        public void launch(Intent intent) {
            // The result arrives with PICK_FILE_REQUEST, which onActivityResult sends on to
            // upload.
            activity.startActivityForResult(intent, PICK_FILE_REQUEST);
        }
    }

    /** Fills the document-type spinner. */
    public static final class ResponseCallback implements ClosureReasonsCallback {
        public final UpdateRegActivity outer;

        public ResponseCallback(UpdateRegActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onResult(ArrayList<String> names, ArrayList<String> ids) {
            // The lists are stored before the adapter is set, so spinnerId can resolve document
            // types as soon as the spinner shows them.
            outer.documentNames = names;
            outer.documentIds = ids;
            ArrayAdapter<String> adapter = new ArrayAdapter<>(outer, android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinner55.setAdapter(adapter);
            // A Handler created without arguments posts to the current thread's looper, so the
            // runnable runs on this thread one second after the spinner is filled.
            new Handler().postDelayed(new DeferredDismissRunnable(0, this), 1000L);
        }
    }

    /** Fills the relation spinner. */
    public static final class UpdateDismissTask implements ClosureReasonsCallback {
        public final UpdateRegActivity this$0;

        public UpdateDismissTask(UpdateRegActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onResult(ArrayList<String> names, ArrayList<String> ids) {
            // The relation names and ids go into the activity so that dataForPreview can turn the
            // chosen relation into its id.
            this$0.relationNames = names;
            this$0.relationIds = ids;
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this$0, android.R.layout.simple_spinner_item, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spinner96.setAdapter(adapter);
            // Posts a runnable to run one second later on the current thread's looper; the 21 and
            // this are passed as the runnable expects.
            new Handler().postDelayed(new DialogDismissRunnable(21, this), 1000L);
        }
    }
}
