/*
 * Screen for updating a beneficiary's immunization and child-birth details. onCreate inflates the
 * layout, checks every required view, builds SurveyFormBinding, reads the session from shared
 * preferences and benId from the launching intent, and runs the token and the id through
 * AesCipher. When both cipher results exist, it shows a blocking progress dialog and enqueues an
 * immunization-detail request. Most input handling lives in listener classes built with this
 * activity, which use its public fields as shared state. Button, date and text listeners are
 * attached two seconds after creation. onItemSelected reveals one to four child rows and rejects
 * counts that conflict with livingChildrenCount and childrenBornInPregnancy.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Build;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import androidx.core.content.ContextCompat;
import app.dialog.UiHelper;
import views.ViewFinder;
import base.ActivityHolder;
import ui.ViewHelper;
import widgets.SpinnerHelper;
import logging.ListLogger;

import app.binding.SurveyFormBinding;
import app.beneficiary.AesCipher;
import app.beneficiary.ImmunizationDetailCallback;
import app.beneficiary.PmmvyApiClient;
import solvavik.beneficiary.ChildBirthRecord;

import app.listeners.ImmunizationDataCallback;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener5;
import app.listeners.GenderRadioListener;
import app.listeners.ImmunizationGenderCheckedListener;
import app.listeners.ImmunizationAltGenderCheckedListener;
import app.listeners.ImmunizationExitClickListener;
import app.listeners.ImmunizationLoginExitListener;
import app.listeners.ImmunizationSubmitClickListener;
import app.listeners.ImmunDateSetListener;
import app.listeners.PasswordMaskTextWatcher;
import app.listeners.PasswordFieldWatcher;
import app.listeners.DatePickerClickListener2;
import app.listeners.DatePickerClickListener3;
import app.listeners.DatePickerClickListener4;
import app.listeners.DatePickerClickListener5;
import app.listeners.DatePickerClickListener7;
import app.listeners.DatePickerFieldListener;
import app.listeners.DatePickerListener;
import app.listeners.ImmunizationFieldWatcher;
import app.listeners.AadhaarFocusListener;
import app.listeners.AreaRadioGroupListener;
import app.listeners.ImmunizationRadioListener;
import app.listeners.ImmunizationVaccineListener;
import app.listeners.GenderRadioListener2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Both spinners send their selections to onItemSelected here. Many listener classes are
 * constructed with this instance and work through its public fields, so a field's name and type
 * are part of the contract with those classes.
 */
public class UpdateImmunizationActivity extends ActivityHolder implements AdapterView.OnItemSelectedListener {
    /**
     * Fixed at the moment the activity object is constructed and never refreshed. The year, month
     * and day handed to every date picker come from it, so pickers open on the creation date even
     * if the screen stays open past midnight.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Built without a Locale, so it follows the device's default locale. dateFormat6 below uses
     * the same pattern pinned to Locale.US.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * 24-hour timestamp pattern: HH renders 1 pm as 13, not 01.
     */
    public SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the moment the activity object was constructed and is not updated afterwards.
     */
    public Date currentDate = new Date();
    /**
     * Supplies apiService for the immunization-detail request in onCreate and is also passed into
     * ImmunizationDetailCallback.
     */
    public PmmvyApiClient repos = new PmmvyApiClient();
    public String userId;
    public String authToken;
    public String rchNumber;
    public String stateId;
    public String districtId;
    public String blockId;
    public String deliveryType;
    /**
     * Read from shared preferences with its own value as the fallback, so it stays 0 when the key
     * is absent.
     */
    public int rowId;
    public String deviceManufacturer;
    public String deviceModel;
    public String ipAddress;
    public String selectedDate;
    public String userType;
    public SurveyFormBinding binding;
    public ArrayList<ChildBirthRecord> rowsList = new ArrayList<>();
    public ArrayList<ChildBirthRecord> spinnerRowsList = new ArrayList<>();

    /**
     * androidx AlertDialog used as a non-cancelable progress overlay. It is a different class from
     * the android.app.AlertDialog that the message dialogs below build.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    public ArrayAdapter<String> childrenAdapter;
    public ArrayAdapter<String> institutionAdapter;
    public String lmpDate;
    public String edd;
    /**
     * benId is the raw intent extra. decryptedBenId receives what AesCipher.encrypt returns for
     * benId, and decryptedAuthToken receives what AesCipher.decrypt returns for authToken.
     */
    public String benId, decryptedBenId, decryptedAuthToken;
    public String mothersName;
    public String husbandsName;
    /**
     * Items of the children spinner: position 0 is a prompt, and positions 1 to 4 hold that same
     * number as text, so position 3 means three children.
     */
    public String[] childrenList = {"Select Number of Children", "1", "2", "3", "4"};
    public boolean chk;
    /**
     * Must stay declared above dateFormat6. Field initializers run top to bottom, and a null
     * pattern at that point would make the SimpleDateFormat constructor throw.
     */
    public String DATE_PATTERN = "dd-MM-yyyy";
    public SimpleDateFormat dateFormat6 = new SimpleDateFormat(DATE_PATTERN, Locale.US);
    public HashMap<String, Object> hashMap = new HashMap<>();
    public ArrayList<String> vaccineDate = new ArrayList<String>();
    public ArrayList<String> vaccineName = new ArrayList<String>();
    public String ancStatus;
    public String deliveryPlace;
    // Names the listeners read: the same objects as repos, childrenList, hashMap and the formats.
    public PmmvyApiClient repository = repos;
    /**
     * These aliases must stay below the fields they copy. If they were moved above them, their
     * initializers would run first and capture null.
     */
    public String[] childrenOptions = childrenList;
    public HashMap<String, Object> formData = hashMap;
    public SimpleDateFormat dateTimeFormat = dateFormat2, isoDateFormat = dateFormat3, displayDateFormat = dateFormat6;
    /** The loaded record list; the children spinner and the institution lookup read it too. */
    public ArrayList<ChildBirthRecord> childRecords = new ArrayList<>(), vaccineRecords = childRecords;
    public ArrayList<String> vaccineNames = new ArrayList<>(), vaccineValues = new ArrayList<>();
    /** selectedDoseDate holds the decrypted Aadhaar; selectedVaccine and isEligible its authentication. */
    public String selectedDoseDate, selectedVaccine, childrenSpinnerValue, blockName;
    public boolean isEligible;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false. The tree stays detached and only
        // appears once setContentView runs at the end of this method.
        View rootView = getLayoutInflater().inflate(R.layout.activity_update_immunization, null, false);

        // look up every required view; the first one missing aborts with its resource name
        int missingId;
        // A break skips the binding construction at the end of the block and leaves binding null.
        // Because missingId is assigned before each lookup, it still holds the failing ID after a
        // break.
        findViews:
        {
            // Views such as this one are looked up only for the null check and are not kept, but
            // if one is absent, creation still stops.
            missingId = R.id.aadhaar_no;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.aadhaar_no_et;
            EditText aadhaarNoEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (aadhaarNoEt == null) break findViews;
            missingId = R.id.aadhaar_no_et1;
            EditText aadhaarNoEt1 = (EditText) ViewFinder.findView(rootView, missingId);
            if (aadhaarNoEt1 == null) break findViews;
            missingId = R.id.aadhaar_no_et2;
            EditText aadhaarNoEt2 = (EditText) ViewFinder.findView(rootView, missingId);
            if (aadhaarNoEt2 == null) break findViews;
            missingId = R.id.aadhaar_no_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.anc_date_et;
            EditText ancDateEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (ancDateEt == null) break findViews;
            missingId = R.id.anc_date_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.anc_date_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.back_iv;
            ImageView backIv = (ImageView) ViewFinder.findView(rootView, missingId);
            if (backIv == null) break findViews;
            missingId = R.id.bcg_cb;
            CheckBox bcgCb = (CheckBox) ViewFinder.findView(rootView, missingId);
            if (bcgCb == null) break findViews;
            missingId = R.id.bcg_date_et;
            EditText bcgDateEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (bcgDateEt == null) break findViews;
            missingId = R.id.bcg_date_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.bottom_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.c11_female;
            RadioButton c11Female = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (c11Female == null) break findViews;
            missingId = R.id.c11_male;
            RadioButton c11Male = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (c11Male == null) break findViews;
            missingId = R.id.c22_female;
            RadioButton c22Female = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (c22Female == null) break findViews;
            missingId = R.id.c22_male;
            RadioButton c22Male = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (c22Male == null) break findViews;
            missingId = R.id.c33_female;
            RadioButton c33Female = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (c33Female == null) break findViews;
            missingId = R.id.c33_male;
            RadioButton c33Male = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (c33Male == null) break findViews;
            missingId = R.id.c4_female;
            RadioButton c4Female = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (c4Female == null) break findViews;
            missingId = R.id.c4_male;
            RadioButton c4Male = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (c4Male == null) break findViews;
            missingId = R.id.cancel;
            Button cancelButton = (Button) ViewFinder.findView(rootView, missingId);
            if (cancelButton == null) break findViews;
            missingId = R.id.cb_no;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.cb_yes;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.child11_gen_grp;
            RadioGroup child11GenGrp = (RadioGroup) ViewFinder.findView(rootView, missingId);
            if (child11GenGrp == null) break findViews;
            missingId = R.id.child11_gender_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.child11_layout;
            LinearLayout child11Layout = (LinearLayout) ViewFinder.findView(rootView, missingId);
            if (child11Layout == null) break findViews;
            missingId = R.id.child22_gen_grp;
            RadioGroup child22GenGrp = (RadioGroup) ViewFinder.findView(rootView, missingId);
            if (child22GenGrp == null) break findViews;
            missingId = R.id.child22_gender_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.child22_layout;
            LinearLayout child22Layout = (LinearLayout) ViewFinder.findView(rootView, missingId);
            if (child22Layout == null) break findViews;
            missingId = R.id.child33_gen_grp;
            RadioGroup child33GenGrp = (RadioGroup) ViewFinder.findView(rootView, missingId);
            if (child33GenGrp == null) break findViews;
            missingId = R.id.child33_gender_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.child33_layout;
            LinearLayout child33Layout = (LinearLayout) ViewFinder.findView(rootView, missingId);
            if (child33Layout == null) break findViews;
            missingId = R.id.child4_gen_grp;
            RadioGroup child4GenGrp = (RadioGroup) ViewFinder.findView(rootView, missingId);
            if (child4GenGrp == null) break findViews;
            missingId = R.id.child4_gender_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.child4_layout;
            LinearLayout child4Layout = (LinearLayout) ViewFinder.findView(rootView, missingId);
            if (child4Layout == null) break findViews;
            missingId = R.id.child_birth_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.child_born_grp;
            RadioGroup childBornGrp = (RadioGroup) ViewFinder.findView(rootView, missingId);
            if (childBornGrp == null) break findViews;
            missingId = R.id.child_born_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.children_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.children_spinner;
            Spinner childrenSpinner = (Spinner) ViewFinder.findView(rootView, missingId);
            if (childrenSpinner == null) break findViews;
            missingId = R.id.children_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.del_date_et;
            EditText delDateEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (delDateEt == null) break findViews;
            missingId = R.id.del_date_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.del_date_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.delivery_layout;
            LinearLayout deliveryLayout = (LinearLayout) ViewFinder.findView(rootView, missingId);
            if (deliveryLayout == null) break findViews;
            missingId = R.id.dpt_cb;
            CheckBox dptCb = (CheckBox) ViewFinder.findView(rootView, missingId);
            if (dptCb == null) break findViews;
            missingId = R.id.dpt_date_et;
            EditText dptDateEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (dptDateEt == null) break findViews;
            missingId = R.id.dpt_date_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.form_header;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.hb_cb;
            CheckBox hbCb = (CheckBox) ViewFinder.findView(rootView, missingId);
            if (hbCb == null) break findViews;
            missingId = R.id.hb_date_et;
            EditText hbDateEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (hbDateEt == null) break findViews;
            missingId = R.id.hb_date_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.head_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.inst_et;
            EditText instEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (instEt == null) break findViews;
            missingId = R.id.inst_name_sp;
            Spinner instNameSp = (Spinner) ViewFinder.findView(rootView, missingId);
            if (instNameSp == null) break findViews;
            missingId = R.id.inst_name_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.inst_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.j_no;
            RadioButton jNo = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (jNo == null) break findViews;
            missingId = R.id.j_yes;
            RadioButton jYes = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (jYes == null) break findViews;
            missingId = R.id.jsy_amount_et;
            EditText jsyAmountEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (jsyAmountEt == null) break findViews;
            missingId = R.id.jsy_amount_layout;
            LinearLayout jsyAmountLayout = (LinearLayout) ViewFinder.findView(rootView, missingId);
            if (jsyAmountLayout == null) break findViews;
            missingId = R.id.jsy_amount_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.jsy_grp;
            RadioGroup jsyGrp = (RadioGroup) ViewFinder.findView(rootView, missingId);
            if (jsyGrp == null) break findViews;
            missingId = R.id.jsy_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.layout1;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.lmp_date_et;
            EditText lmpDateEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (lmpDateEt == null) break findViews;
            missingId = R.id.lmp_date_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.lmp_date_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.name_as_adhar;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.name_as_adhar_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.name_as_et;
            EditText nameAsEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (nameAsEt == null) break findViews;
            missingId = R.id.opv_cb;
            CheckBox opvCb = (CheckBox) ViewFinder.findView(rootView, missingId);
            if (opvCb == null) break findViews;
            missingId = R.id.opv_date_et;
            EditText opvDateEt = (EditText) ViewFinder.findView(rootView, missingId);
            if (opvDateEt == null) break findViews;
            missingId = R.id.opv_date_layout;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.submit;
            Button submitButton = (Button) ViewFinder.findView(rootView, missingId);
            if (submitButton == null) break findViews;
            missingId = R.id.vaccination_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.vaccine_grp;
            RadioGroup vaccineGrp = (RadioGroup) ViewFinder.findView(rootView, missingId);
            if (vaccineGrp == null) break findViews;
            missingId = R.id.vaccine_no;
            RadioButton vaccineNo = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (vaccineNo == null) break findViews;
            missingId = R.id.vaccine_tv;
            if (ViewFinder.findView(rootView, missingId) == null) break findViews;
            missingId = R.id.vaccine_yes;
            RadioButton vaccineYes = (RadioButton) ViewFinder.findView(rootView, missingId);
            if (vaccineYes == null) break findViews;

            // Reached only when every lookup succeeded. The arguments are positional, so their
            // order must match SurveyFormBinding's constructor. The root cast requires the
            // layout's top element to be a ConstraintLayout.
            binding = new SurveyFormBinding((ConstraintLayout) rootView, aadhaarNoEt, aadhaarNoEt1, aadhaarNoEt2,
                    ancDateEt, backIv, bcgCb, bcgDateEt, c11Female, c11Male, c22Female, c22Male, c33Female, c33Male,
                    c4Female, c4Male, cancelButton, child11GenGrp, child11Layout, child22GenGrp, child22Layout,
                    child33GenGrp, child33Layout, child4GenGrp, child4Layout, childBornGrp, childrenSpinner, delDateEt,
                    deliveryLayout, dptCb, dptDateEt, hbCb, hbDateEt, instEt, instNameSp, jNo, jYes, jsyAmountEt,
                    jsyAmountLayout, jsyGrp, lmpDateEt, nameAsEt, opvCb, opvDateEt, submitButton, vaccineGrp,
                    vaccineNo, vaccineYes);
        }
        // binding can only be null here after a break, because the field starts null on a freshly
        // created activity and is assigned only at the end of the block.
        if (binding == null) {
            // getResourceName returns the package:type/entry form, so the exception text names the
            // exact missing view.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Built once for the request below. Because setCancelable(false) is called, neither the
        // back key nor a touch outside can close it while it is showing.
        View customView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(UpdateImmunizationActivity.this).create();
        android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setCancelable(false);
        progressDialog.setView(customView);
        // Session values live in the private preferences file named MY_PREFS_NAME. Each read
        // passes the field's current value as the fallback, so a missing key leaves a String field
        // null and rowId at 0.
        SharedPreferences sh = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        //get data from sharedPreferences
        userId = sh.getString("userId", userId);
        authToken = sh.getString("authToken", authToken);
        stateId = sh.getString("stateId", stateId);
        districtId = sh.getString("districtId", districtId);
        userType = sh.getString("userType", userType);
        blockId = sh.getString("blockId", blockId);
        ipAddress = sh.getString("ipAddress", ipAddress);
        rowId = sh.getInt("rowId", rowId);

        // The launching intent must carry extras. getString returns null when the benId key is
        // absent.
        Bundle b = getIntent().getExtras();
        benId = b.getString("benId");


        // If either cipher call throws, the trace is printed and the fields stay null. The fetch
        // below is then skipped and a message is shown instead.
        try {

            // Order decides what survives an exception. If decrypt throws, neither field is set.
            // If encrypt throws, decryptedAuthToken is set but decryptedBenId stays null.
            decryptedAuthToken   = AesCipher.decrypt(authToken);

            decryptedBenId   = AesCipher.encrypt(benId);


        } catch (Exception e) {
            e.printStackTrace();
        }

        //**********hide the child rows **************
        binding.rowOne.setVisibility(View.GONE);
        binding.rowTwo.setVisibility(View.GONE);
        binding.rowThree.setVisibility(View.GONE);
        binding.rowFour.setVisibility(View.GONE);


        binding.photoImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        // Position 0 is the prompt, so all four child rows stay hidden until a count is picked.
        childrenAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, childrenList);
        childrenAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner1.setAdapter(childrenAdapter);
        binding.spinner1.setSelection(0);


        // The request needs both cipher results. Otherwise customDialog shows a message whose
        // buttons only dismiss it, and no request is made.
        if (decryptedAuthToken != null && decryptedBenId != null) {
            // Shown before the request is sent; nothing in this class hides it.
            progressDialog.show();

            // fetch the beneficiary's immunization details; the result is delivered to ImmunizationDataCallback
            ImmunizationDataCallback dataCallback = new ImmunizationDataCallback(UpdateImmunizationActivity.this);
            // The list returned here goes into ImmunizationDetailCallback together with repos and
            // the activity-bound dataCallback.
            ArrayList list = ListLogger.printAndCreateList(System.out, "In Beneficiary Immun fetch1..............................");
            // The call is enqueued rather than run inline, so onCreate carries on and sets the
            // content view without waiting for a response.
            repos.apiService.getImmunizationDetail(decryptedAuthToken, userId, decryptedBenId)
                    .enqueue(new ImmunizationDetailCallback(repos, list, dataCallback));
        } else {
            customDialog("Unable to load immunization details because the saved session data could not be read. Please log in again.");
        }

        // This activity is the single listener for both spinners; onItemSelected tells them apart
        // by the ID of the parent view.
        binding.spinner1.setOnItemSelectedListener(this);
        binding.institutionSpinner.setOnItemSelectedListener(this);

        // Each radio group gets its own listener class constructed with this activity, and those
        // classes hold the logic for each choice.
        binding.groupFive.setOnCheckedChangeListener(new AreaRadioGroupListener(this));


        binding.groupSix.setOnCheckedChangeListener(new ImmunizationRadioListener(this));

        binding.groupSeven.setOnCheckedChangeListener(new ImmunizationVaccineListener(this));

        binding.groupOne.setOnCheckedChangeListener(new GenderRadioListener2(this));

        binding.groupTwo.setOnCheckedChangeListener(new GenderRadioListener(this));


        binding.groupThree.setOnCheckedChangeListener(new ImmunizationGenderCheckedListener(this));


        binding.groupFour.setOnCheckedChangeListener(new ImmunizationAltGenderCheckedListener(this));
        // The Handler is created on the main thread during onCreate, so the runnable runs there.
        // For the first 2000 ms the photo, both buttons, the date fields and the text inputs have
        // none of these listeners, so taps and typing in that window trigger nothing from this
        // code.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // photoImage and button1 get multi-action listeners built with the ints 5 and 3.
                // button2 gets ImmunizationSubmitClickListener.
                binding.photoImage.setOnClickListener(new MultiActionClickListener5(UpdateImmunizationActivity.this, 5));
                binding.button2.setOnClickListener(new ImmunizationSubmitClickListener(UpdateImmunizationActivity.this));
                binding.button1.setOnClickListener(new MultiActionClickListener(UpdateImmunizationActivity.this, 3));

                // A single ImmunDateSetListener receives the result of all seven date pickers.
                // Each picker listener also gets the starting year, month and day and a trailing
                // int that differs per field and is read by that listener class.
                ImmunDateSetListener immuneDateSetListener = new ImmunDateSetListener(UpdateImmunizationActivity.this);
                // These are read when the runnable fires, but calendar was fixed at construction,
                // so they give the creation date. Calendar.MONTH is zero-based; March yields 2.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DATE);
                binding.input11.setOnClickListener(new DatePickerClickListener2(UpdateImmunizationActivity.this, immuneDateSetListener, year, month, day, 2));
                binding.input4.setOnClickListener(new DatePickerClickListener3(UpdateImmunizationActivity.this, immuneDateSetListener, year, month, day, 2));
                binding.input6.setOnClickListener(new DatePickerClickListener4(UpdateImmunizationActivity.this, immuneDateSetListener, year, month, day, 1));
                binding.input5.setOnClickListener(new DatePickerClickListener7( UpdateImmunizationActivity.this, immuneDateSetListener, year, month, day, 1));
                binding.input13.setOnClickListener(new DatePickerClickListener5( UpdateImmunizationActivity.this, immuneDateSetListener, year, month, day, 1));
                binding.input7.setOnClickListener(new DatePickerFieldListener( UpdateImmunizationActivity.this, immuneDateSetListener, year, month, day, 0));
                binding.input8.setOnClickListener(new DatePickerListener( UpdateImmunizationActivity.this,immuneDateSetListener,year,month,day, 0));


                // input1 and input2 each get a text watcher. input3 gets both a text watcher and a
                // focus listener, so it is handled on every edit and again on every focus change.
                binding.input1.addTextChangedListener(new PasswordMaskTextWatcher(UpdateImmunizationActivity.this));

                binding.input2.addTextChangedListener(new PasswordFieldWatcher(UpdateImmunizationActivity.this));
                binding.input3.addTextChangedListener(new ImmunizationFieldWatcher(UpdateImmunizationActivity.this));
                binding.input3.setOnFocusChangeListener(new AadhaarFocusListener(UpdateImmunizationActivity.this));
            }
        }, 2000L);


        deviceManufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        // The content view is set last, after the binding exists. The NullPointerException above
        // stops creation before anything is shown.
        setContentView(binding.root);

    }

    /**
     * Runs for every touch event, including moves, and hides the soft keyboard whenever some view
     * has focus. The event is then passed on unchanged, so taps still reach their targets.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // The window token of the focused view picks the window whose keyboard is hidden; 0
            // passes no extra flags.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * finish runs after the superclass's own back handling, so the activity is closed on back
     * whatever the superclass does.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Static counterpart of customDialog. It inflates custom_alert_dialog2 and passes the activity
     * and the dialog to ImmunizationExitClickListener and ImmunizationLoginExitListener, rather
     * than using listeners that only dismiss.
     */
    public static void showMessageDialog(final UpdateImmunizationActivity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_alert_dialog2, null);
        final TextView text_dialogbox = dialogLayout.findViewById(R.id.text_dialog);
        final ImageButton btn_dialog_iv = dialogLayout.findViewById(R.id.btn_dialog_iv);
        final Button btn_dialog = dialogLayout.findViewById(R.id.btn_dialog);
        // UiHelper.showDialog receives the builder, the inflated layout, false, the message
        // TextView and the message, and returns the dialog that is shown and wired below.
        final AlertDialog dialog = UiHelper.showDialog(builder, dialogLayout, false, text_dialogbox, message);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // The listeners are set on views inside the inflated layout, so attaching them after the
        // first show still takes effect for later clicks.
        btn_dialog_iv.setOnClickListener(new ImmunizationExitClickListener(activity, dialog));
        btn_dialog.setOnClickListener(new ImmunizationLoginExitListener(activity, dialog));
        dialog.show();

    }
    /**
     * Message dialog that keeps the user on this screen. It uses custom_alert_dialog, and both the
     * image button and the text button only dismiss the dialog through DismissDialogOnClick and
     * DismissDialogOnClickAlt.
     */
    public final void customDialog(String message){

        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_alert_dialog, null);
        final TextView text_dialogbox = dialogLayout.findViewById(R.id.text_dialog);
        final ImageButton btn_dialog_iv = dialogLayout.findViewById(R.id.btn_dialog_iv);
        final Button btn_dialog = dialogLayout.findViewById(R.id.btn_dialog);
        final AlertDialog dialog = UiHelper.showDialog(builder, dialogLayout, false, text_dialogbox, message);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        btn_dialog_iv.setOnClickListener(new DismissDialogOnClick(dialog));
        btn_dialog.setOnClickListener(new DismissDialogOnClickAlt(dialog));
        dialog.show();
    }



    public String benStatus;

    public String defaultAnswer = "no";
    /**
     * Last position picked in the institution spinner, written only by onItemSelected; it starts
     * at 0.
     */
    public int selectedInstitutionPosition;
    public String ancDate;
    public String hospitalName;
    public String pregnancyId;

    /**
     * Position the children spinner returns to after a rejected count. It starts at 0, the prompt
     * entry of childrenList.
     */
    public int defaultChildrenPosition = 0;

    /**
     * Both are compared with equals in onItemSelected, so they must be non-null once
     * spinnerRowsList has entries.
     */
    public String livingChildrenCount, childrenBornInPregnancy;


    public static final int DEFAULT_FLAG = 0;

    /**
     * Dispatches on the ID of the spinner that fired. For the children spinner, the visible rows
     * follow the chosen count, and a count that breaks the living-children rule brings a dialog
     * and a reset. For the institution spinner, only the position is stored.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        switch (parent.getId()) {
            case R.id.children_spinner:
                // The children spinner does nothing until spinnerRowsList has entries, so
                // selections made before that leave the rows as they are.
                if (spinnerRowsList.size() > 0) {
                    // The branches test the selected text in order: prompt, "1", "2", "3". The
                    // adapter holds only those entries and "4", so the final else handles four
                    // children.
                    if (ViewHelper.selectedItemIs(binding.spinner1,"Select Number of Children")) {
                        binding.rowOne.setVisibility(View.GONE);
                        binding.rowTwo.setVisibility(View.GONE);
                     binding.rowThree.setVisibility(View.GONE);
                     binding.rowFour.setVisibility(View.GONE);
                        // Here the same test resets the selection without a dialog. A reset from a
                        // rejected count lands in this branch too, because setSelection to a
                        // different position fires onItemSelected again, and that call hides the
                        // rows the rejected count had revealed.
                        if (livingChildrenCount.equals("1") && !childrenBornInPregnancy.equals("0") && !SpinnerHelper.selectionMatches(binding.spinner1,childrenBornInPregnancy)) {

                            binding.spinner1.setSelection(defaultChildrenPosition);

                        }
                    } else if (ViewHelper.selectedItemIs(binding.spinner1,"1")) {
                        binding.rowOne.setVisibility(View.VISIBLE);
                        binding.rowTwo.setVisibility(View.GONE);
                        binding.rowThree.setVisibility(View.GONE);
                        binding.rowFour.setVisibility(View.GONE);
                        // The rows are updated before the test. If the count is rejected, the
                        // reset's callback hides them again in the prompt branch.
                        if (livingChildrenCount.equals("1") && !childrenBornInPregnancy.equals("0") && !SpinnerHelper.selectionMatches(binding.spinner1, childrenBornInPregnancy)) {

                            // Worked case: livingChildrenCount "1", childrenBornInPregnancy "2",
                            // and the user picks "1". "1" does not match "2", so this dialog
                            // appears and the spinner goes back to defaultChildrenPosition. With
                            // those values, only "2" is accepted.
                            customDialog("You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.");
                            binding.spinner1.setSelection(defaultChildrenPosition);

                        }
                    } else if (ViewHelper.selectedItemIs(binding.spinner1,"2")) {
                        binding.rowOne.setVisibility(View.VISIBLE);
                        binding.rowTwo.setVisibility(View.VISIBLE);
                        binding.rowThree.setVisibility(View.GONE);
                        binding.rowFour.setVisibility(View.GONE);
                        if (livingChildrenCount.equals("1") && !childrenBornInPregnancy.equals("0") && !SpinnerHelper.selectionMatches(binding.spinner1, childrenBornInPregnancy)) {
                            customDialog("You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.");
                            binding.spinner1.setSelection(defaultChildrenPosition);

                        }

                    } else if (ViewHelper.selectedItemIs(binding.spinner1,"3")) {
                        binding.rowOne.setVisibility(View.VISIBLE);
                        binding.rowTwo.setVisibility(View.VISIBLE);
                        binding.rowThree.setVisibility(View.VISIBLE);
                        binding.rowFour.setVisibility(View.GONE);
                        if (livingChildrenCount.equals("1") && !childrenBornInPregnancy.equals("0") && !SpinnerHelper.selectionMatches(binding.spinner1, childrenBornInPregnancy)) {
                            customDialog("You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.");
                            binding.spinner1.setSelection(defaultChildrenPosition);
                        }
                    } else {
                        // Reached for "4", the only entry left, and shows all four rows before the
                        // same test.
                        binding.rowOne.setVisibility(View.VISIBLE);
                        binding.rowTwo.setVisibility(View.VISIBLE);
                        binding.rowThree.setVisibility(View.VISIBLE);
                        binding.rowFour.setVisibility(View.VISIBLE);
                        if (livingChildrenCount.equals("1") && !childrenBornInPregnancy.equals("0") && !SpinnerHelper.selectionMatches(binding.spinner1, childrenBornInPregnancy)) {
                            customDialog("You are not eligible for First Child benefit under PMMVY scheme because Number of living children are not same with the Number of Children Born in this Pregnancy.");
                            binding.spinner1.setSelection(defaultChildrenPosition);
                        }

                    }
                }

                break;
            // Institution spinner: only the chosen position is kept, and no rows or other views
            // change.
            case R.id.inst_name_sp:
                selectedInstitutionPosition = position;
                break;
        }
    }

    /**
     * Required by AdapterView.OnItemSelectedListener. Nothing is cleared when a spinner loses its
     * selection, so the last stored values remain.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }

}
