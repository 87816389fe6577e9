/*
 * Shows an editing form whose views include check boxes paired with date fields, child gender
 * rows, a child-born radio group and submit and cancel buttons. onCreate binds the inflated layout
 * into LargeFormBinding2 and reads session values from the MY_PREFS_NAME preferences. It takes the
 * beneficiary id and LMP date from the launching intent, then decrypts the auth token and encrypts
 * the id. It sends the beneficiary-detail request behind a progress dialog and, two seconds later,
 * attaches the click and date listeners. Every listener is handed this activity, whose public
 * fields are the state they share. customDialog shows a message that either of its two controls
 * closes.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import base.ActivityHolder;
import ui.ViewHelper;

import views.ViewFinder;

import androidx.core.content.ContextCompat;

import app.dialog.UiHelper;

import app.binding.LargeFormBinding2;

import app.beneficiary.AesCipher;
import app.beneficiary.ImmunEditDetailCallback;
import app.beneficiary.PmmvyApiClient;

import solvavik.beneficiary.ChildBirthRecord;

import logging.ListLogger;

import app.listeners.ActivityActionClickListener;
import app.listeners.DateDialogClickListener;
import app.listeners.DatePickerClickListener;
import app.listeners.DatePickerClickListener2;
import app.listeners.DatePickerClickListener3;
import app.listeners.DatePickerClickListener4;
import app.listeners.EditImmunDataListener;
import app.listeners.EditImmunDateSetListener;
import app.listeners.ImmunCheckChangeListener;
import app.listeners.ImmunizationSaveClickListener;
import app.listeners.MultiActionClickListener2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The listener objects created in onCreate each receive this instance, so its public fields are
 * the state they can reach.
 */
public class EditImmunActivity extends ActivityHolder {

    /**
     * Captured when the activity object is constructed. onCreate's delayed task reads its year,
     * month and day as the initial date handed to each date-picker listener, so that date is the
     * construction time, not the time of a tap.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * dd-MM-yyyy gives a two-digit day, a two-digit month and a four-digit year joined by hyphens.
     * This format and the two below use the device's default locale, unlike dateFormat further
     * down.
     */
    public SimpleDateFormat dateFormatDmy = new SimpleDateFormat("dd-MM-yyyy");
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set to the moment the activity object is constructed and never refreshed in this class.
     */
    public Date currentDate = new Date();

    /**
     * All but benId are read from shared preferences in onCreate, and benId comes from the intent
     * extras. Each read passes the field's current null as the default, so a key that is absent
     * leaves the field null.
     */
    public String userId,authToken,ipAddress,stateId,districtId,userType,blockId,benId;
    /**
     * Read with its current value 0 as the default, so a missing key gives 0.
     */
    public int rowId;
    public  String name, birth;

    /**
     * lmpDate is taken from the launching intent's extras in onCreate.
     */
    public String lmpDate, spareValue;
    public static final int DEFAULT_STATE = 0;

    /**
     * Its apiService sends the detail request, and the client itself is also passed to the
     * callback that handles the reply.
     */
    public PmmvyApiClient repository = new PmmvyApiClient();
    /**
     * decryptedAuthToken and decryptedBenId are the values sent with the detail request.
     * decryptedBenId holds the result of AesCipher.encrypt(benId). manufacturer and deviceModel
     * are filled from Build near the end of onCreate.
     */
    public String deviceModel,manufacturer,decryptedAuthToken,decryptedBenId;
    /**
     * Set to "no" in onCreate before any listener is attached.
     */
    public String yesNoFlag;

    /**
     * Assigned in onCreate only after every required view is found. Until then it is null.
     */
    public LargeFormBinding2 binding;


    public ArrayList<ChildBirthRecord> itemList = ViewHelper.newList();

    /**
     * Shown before the detail request is sent. It is made non-cancelable, and this class never
     * dismisses it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    public HashMap<String, Object> params = new HashMap<>();

    public String datePattern = "dd-MM-yyyy";
    /**
     * Pinned to Locale.US so digits and separators do not vary with the device locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.US);
    // Names the listeners read: the picker that is open, the US-pinned format, the reformatted
    // birth date.
    public SimpleDateFormat usDateFormat = dateFormat;
    public String spareText, spareLabel;

    /**
     * Hides the soft keyboard on every touch while a view has focus, then dispatches the event
     * normally so the touch still reaches its target. Focus itself is not cleared.
     */
    @Override

    public final boolean dispatchTouchEvent(MotionEvent ev) {

        // With no focused view there is no window token to pass, so the keyboard step is skipped.
        if (getCurrentFocus() != null) {

            InputMethodManager imm = (InputMethodManager)

                    getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

        }

        return super.dispatchTouchEvent(ev);

    }
    /**
     * The steps run in a fixed order: bind the views, build the progress dialog, read preferences
     * and extras, transform the token and id, send the request and schedule the listener setup.
     * setContentView comes only at the very end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // a container. The same view becomes the content view at the end of onCreate.
        View view = getLayoutInflater().inflate(R.layout.activity_edit_immun, null, false);
        // Bind the layout's views; a missing required view is reported by its resource name.
        bound:
        {
            // Set before each lookup so that, when a lookup returns null and the block breaks, it
            // names exactly the view that failed. Lookups stop at the first missing view.
            int missingId;
            missing:
            {
                missingId = R.id.anc_date_et;
                // Each result is cast to its expected widget class, so a view of another type
                // under that id throws ClassCastException before the null check is reached.
                TextView ancDateEt = (TextView) ViewFinder.findView(view, missingId);
                if (ancDateEt == null) break missing;
                missingId = R.id.anc_date_layout;
                // Views checked only for presence are neither kept nor passed to the binding, yet
                // a missing one still aborts the screen.
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.anc_date_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.back_iv;
                ImageView backIv = (ImageView) ViewFinder.findView(view, missingId);
                if (backIv == null) break missing;
                missingId = R.id.bcg_cb;
                CheckBox bcgCb = (CheckBox) ViewFinder.findView(view, missingId);
                if (bcgCb == null) break missing;
                missingId = R.id.bcg_date_et;
                EditText bcgDateEt = (EditText) ViewFinder.findView(view, missingId);
                if (bcgDateEt == null) break missing;
                missingId = R.id.bcg_date_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.bottom_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.cancel;
                Button cancelButton = (Button) ViewFinder.findView(view, missingId);
                if (cancelButton == null) break missing;
                missingId = R.id.cb_no;
                if ((RadioButton) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.cb_yes;
                if ((RadioButton) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.child11_gender_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.child11_gender_val;
                TextView child11GenderVal = (TextView) ViewFinder.findView(view, missingId);
                if (child11GenderVal == null) break missing;
                missingId = R.id.child11_layout;
                LinearLayout child11Layout = (LinearLayout) ViewFinder.findView(view, missingId);
                if (child11Layout == null) break missing;
                missingId = R.id.child22_gender_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.child22_gender_val;
                TextView child22GenderVal = (TextView) ViewFinder.findView(view, missingId);
                if (child22GenderVal == null) break missing;
                missingId = R.id.child22_layout;
                LinearLayout child22Layout = (LinearLayout) ViewFinder.findView(view, missingId);
                if (child22Layout == null) break missing;
                missingId = R.id.child33_gender_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.child33_gender_val;
                TextView child33GenderVal = (TextView) ViewFinder.findView(view, missingId);
                if (child33GenderVal == null) break missing;
                missingId = R.id.child33_layout;
                LinearLayout child33Layout = (LinearLayout) ViewFinder.findView(view, missingId);
                if (child33Layout == null) break missing;
                missingId = R.id.child4_gender_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.child4_gender_val;
                TextView child4GenderVal = (TextView) ViewFinder.findView(view, missingId);
                if (child4GenderVal == null) break missing;
                missingId = R.id.child4_layout;
                LinearLayout child4Layout = (LinearLayout) ViewFinder.findView(view, missingId);
                if (child4Layout == null) break missing;
                missingId = R.id.child_birth_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.child_born_grp;
                RadioGroup childBornGrp = (RadioGroup) ViewFinder.findView(view, missingId);
                if (childBornGrp == null) break missing;
                missingId = R.id.child_born_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.children_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.children_spinner;
                TextView childrenSpinner = (TextView) ViewFinder.findView(view, missingId);
                if (childrenSpinner == null) break missing;
                missingId = R.id.children_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.del_date_et;
                EditText delDateEt = (EditText) ViewFinder.findView(view, missingId);
                if (delDateEt == null) break missing;
                missingId = R.id.del_date_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.del_date_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.delivery_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.dpt_cb;
                CheckBox dptCb = (CheckBox) ViewFinder.findView(view, missingId);
                if (dptCb == null) break missing;
                missingId = R.id.dpt_date_et;
                EditText dptDateEt = (EditText) ViewFinder.findView(view, missingId);
                if (dptDateEt == null) break missing;
                missingId = R.id.dpt_date_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.form_header;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.hb_cb;
                CheckBox hbCb = (CheckBox) ViewFinder.findView(view, missingId);
                if (hbCb == null) break missing;
                missingId = R.id.hb_date_et;
                EditText hbDateEt = (EditText) ViewFinder.findView(view, missingId);
                if (hbDateEt == null) break missing;
                missingId = R.id.hb_date_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.head_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.inst_et;
                TextView instEt = (TextView) ViewFinder.findView(view, missingId);
                if (instEt == null) break missing;
                missingId = R.id.inst_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.layout1;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.lmp_date_et;
                TextView lmpDateEt = (TextView) ViewFinder.findView(view, missingId);
                if (lmpDateEt == null) break missing;
                missingId = R.id.lmp_date_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.lmp_date_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.name_as_adhar;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.name_as_adhar_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.name_as_et;
                TextView nameAsEt = (TextView) ViewFinder.findView(view, missingId);
                if (nameAsEt == null) break missing;
                missingId = R.id.opv_cb;
                CheckBox opvCb = (CheckBox) ViewFinder.findView(view, missingId);
                if (opvCb == null) break missing;
                missingId = R.id.opv_date_et;
                EditText opvDateEt = (EditText) ViewFinder.findView(view, missingId);
                if (opvDateEt == null) break missing;
                missingId = R.id.opv_date_layout;
                if ((LinearLayout) ViewFinder.findView(view, missingId) == null) break missing;
                missingId = R.id.submit;
                Button submitButton = (Button) ViewFinder.findView(view, missingId);
                if (submitButton == null) break missing;
                missingId = R.id.vaccination_tv;
                if ((TextView) ViewFinder.findView(view, missingId) == null) break missing;
                // The arguments are positional and must follow the order of the LargeFormBinding2
                // constructor. The layout root must be a ConstraintLayout, or the cast throws.
                binding = new LargeFormBinding2((ConstraintLayout) view, ancDateEt, backIv, bcgCb, bcgDateEt,
                        cancelButton, child11GenderVal, child11Layout, child22GenderVal, child22Layout,
                        child33GenderVal, child33Layout, child4GenderVal, child4Layout, childBornGrp,
                        childrenSpinner, delDateEt, dptCb, dptDateEt, hbCb, hbDateEt, instEt, lmpDateEt,
                        nameAsEt, opvCb, opvDateEt, submitButton);
                // Skips the throw below, so that throw is reached only when every lookup above
                // succeeded.
                break bound;
            }
            // Reached only by a break from the inner block. For example, if R.id.cancel is absent,
            // missingId was last set to it, and the message ends with that id's full resource
            // name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The default answer before the user makes any choice.
        yesNoFlag = "no";

        List<String> lastPeriodDate = new ArrayList<>();
        List<String> expectedDeliveryDate = new ArrayList<>();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1 = inflater.inflate(R.layout.api_progress_bar, null);
        // setCancelable(false) below blocks dismissal by back press or an outside touch, so the
        // dialog stays up until code dismisses it.
        progressDialog = builder.create();
        android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setCancelable(false);
        progressDialog.setView(view1);
        // Each read passes the field's current value as its default, which is null here, or 0 for
        // rowId, so a missing key leaves the field as it was.
        SharedPreferences prefs = this.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        userId = prefs.getString("userId", userId);
        authToken = prefs.getString("authToken", authToken);
        stateId = prefs.getString("stateId", stateId);
        districtId = prefs.getString("districtId", districtId);
        userType = prefs.getString("userType", userType);
        blockId = prefs.getString("blockId", blockId);
        ipAddress = prefs.getString("ipAddress", ipAddress);
        rowId = prefs.getInt("rowId", rowId);
        // The launching intent must carry extras, because getExtras returns null when there are
        // none and the next line would then throw. A missing key only gives null.
        Bundle intentData = getIntent().getExtras();
        benId = intentData.getString("benId");
        lmpDate = intentData.getString("lmpDate");
        // The auth token is decrypted while the beneficiary id is encrypted. If either fails, the
        // error is printed, the field stays null, and the screen closes without sending the request.
        try {
            decryptedAuthToken = AesCipher.decrypt(authToken);
            decryptedBenId = AesCipher.encrypt(benId);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (decryptedAuthToken == null || decryptedBenId == null) {
            Toast.makeText(this, "Unable to load beneficiary details", Toast.LENGTH_LONG).show();
            // The return stops the rest of onCreate, so no delayed listener setup is scheduled and
            // setContentView is never reached.
            finish();
            return;
        }
        // All four rows start hidden, and onCreate never makes them visible again.
        binding.row1.setVisibility(View.GONE);
        binding.row2.setVisibility(View.GONE);
        binding.row3.setVisibility(View.GONE);
        binding.row4.setVisibility(View.GONE);
        binding.photoImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
        // Shown before the request is sent, so it covers the wait for the reply. onCreate does not
        // dismiss it.
        progressDialog.show();

        // Fetch the beneficiary detail used to fill the immunization form
        EditImmunDataListener dataListener = new EditImmunDataListener(this);
        // The list that ListLogger.log returns is handed to the callback together with the
        // repository and the data listener, which itself holds this activity.
        ArrayList logList = ListLogger.log(System.out, "In Beneficiary detail for Immun edit fetch..............................");
        // Sends the decrypted token, the user id from preferences, the encrypted beneficiary id
        // and the user type. enqueue passes the reply to ImmunEditDetailCallback rather than
        // making onCreate wait for it.
        repository.apiService.getImmunEditDetail(decryptedAuthToken, userId, decryptedBenId, userType)
                .enqueue(new ImmunEditDetailCallback(repository, logList, dataListener));
        // Attached at once, unlike the listeners in the delayed task below.
        binding.radioGroup.setOnCheckedChangeListener(new ImmunCheckChangeListener(this));
        // Handler() binds to this thread's Looper, which is the main thread here, so the task runs
        // on the UI thread 2000 ms later. Until then the image, both buttons and the five date
        // inputs have no click listeners, and taps on them do nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.photoImage.setOnClickListener(new ActivityActionClickListener(EditImmunActivity.this, 0));
                // Repeats the encryption done earlier. If it throws now, the assignment does not
                // happen and decryptedBenId keeps the earlier value.
                try {
                    decryptedBenId = AesCipher.encrypt(benId);
                }catch (Exception e){
                    e.printStackTrace();
                }
                binding.button2.setOnClickListener(new ImmunizationSaveClickListener(EditImmunActivity.this));
                binding.button1.setOnClickListener(new MultiActionClickListener2(0, EditImmunActivity.this));
                // A single date-set listener instance is shared by all five date inputs below.
                EditImmunDateSetListener dateSetListener = new EditImmunDateSetListener(EditImmunActivity.this);
                // Read from the calendar captured at construction, so every date listener gets
                // that same starting date. Calendar.MONTH is zero-based, with January as 0, and
                // the value is passed on unadjusted.
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                binding.input2.setOnClickListener(new DateDialogClickListener(EditImmunActivity.this, dateSetListener, year, month, day, 0));
                binding.input1.setOnClickListener(new DatePickerClickListener(EditImmunActivity.this, dateSetListener, year, month, day, 0));
                binding.input5.setOnClickListener(new DatePickerClickListener2(EditImmunActivity.this, dateSetListener, year, month, day, 0));
                binding.input3.setOnClickListener(new DatePickerClickListener3(EditImmunActivity.this, dateSetListener, year, month, day, 0));
                binding.input4.setOnClickListener(new DatePickerClickListener4(EditImmunActivity.this, dateSetListener, year, month, day, 0));

            }
        }, 2000);


        // Stored after the request was already sent, so these values are not part of it.
        manufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        // The layout becomes the content view only here, after the progress dialog was already
        // shown.
        setContentView(binding.rootLayout);
    }
    /**
     * Shows message in a dialog built from the custom_alert_dialog layout. Both the image button
     * and the button dismiss the same dialog.
     */
    public final void customDialog(String message) {
        AlertDialog.Builder dialog = null;

        // Uses the platform android.app.AlertDialog builder with the Material alert theme, not the
        // androidx builder used for the progress dialog.
        dialog = new AlertDialog.Builder(EditImmunActivity.this, android.R.style.Theme_Material_Dialog_Alert);


        // Get the layout inflater
        LayoutInflater inflater1 = getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View dialogLayout = inflater1.inflate(R.layout.custom_alert_dialog, null);
        // The layout must contain all three ids, because findViewById returns null for a missing
        // id and the setOnClickListener calls below would then throw.
        TextView txt = (TextView) dialogLayout.findViewById(R.id.text_dialog);
        ImageButton btnDialog = (ImageButton) dialogLayout.findViewById(R.id.btn_dialog_iv);
        Button btnDiss = (Button) dialogLayout.findViewById(R.id.btn_dialog);

        // UiHelper.showDialog receives the builder, the inflated layout, a false flag, the text
        // view and the message, and returns the dialog that the listeners below close.
        final AlertDialog alertDialog = UiHelper.showDialog(dialog, dialogLayout, false, txt, message);
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();


        // Each listener keeps a reference to this one dialog, so either control closes the same
        // instance.
        btnDialog.setOnClickListener(new DialogIconDismissListener(alertDialog));
        btnDiss.setOnClickListener(new DialogButtonDismissListener(alertDialog));

        alertDialog.show();
    }

    /**
     * The explicit finish() closes the activity whatever ActivityHolder's onBackPressed does.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }





}
