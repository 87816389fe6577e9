/*
 * Runs a form screen with three Aadhaar number boxes, name, address, an appointment date picker
 * and a consent check box. onCreate inflates the layout, confirms the required views exist and
 * wraps the kept ones in LongFormBinding. It then reads the saved session from shared preferences
 * and decrypts the stored token; when that works, it shows a blocking progress dialog and queues a
 * status request whose answer goes to VerificationResultCallback. Input handling lives in listener
 * and watcher classes that each receive this activity and work through its public fields, so those
 * fields are the state they share.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import base.ActivityHolder;
import app.beneficiary.AesCipher;
import app.beneficiary.AwwStatusCallback;
import app.beneficiary.PmmvyApiClient;
import androidx.core.content.ContextCompat;
import app.binding.LongFormBinding;
import app.dialog.UiHelper;
import app.listeners.AadhaarCheckChangeListener;
import app.listeners.AadhaarPasswordWatcher;
import app.listeners.AadhaarSubmitClickListener2;
import app.listeners.AadhaarTextWatcher;
import app.listeners.AadhaarVerifyWatcher;
import app.listeners.ButtonClickListener;
import app.listeners.DatePickerClickListener5;
import app.listeners.MultiActionClickListener3;
import app.listeners.NavigateHomeDialogListener;
import app.listeners.NavigationClickListener2;
import app.listeners.UpdateAadhaarDateSetListener;
import app.listeners.VerificationResultCallback;
import views.ViewFinder;

public class UpdateAadhaarDetailActivity extends ActivityHolder {

    /**
     * Built in onCreate only after every required view was found, and null before that.
     */
    public LongFormBinding binding;
    public static final int DEFAULT_MODE = 0x00000000;
    /**
     * Created in onCreate with a transparent window and no cancel, and shown only when a status
     * request is queued.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Its apiService sends the status request, and onCreate sets its pendingCallback to this
     * screen's VerificationResultCallback.
     */
    public PmmvyApiClient presenter = new PmmvyApiClient();
    /**
     * Filled from shared preferences in onCreate. authToken is the stored encrypted form and
     * decryptedAuthToken is the result of AesCipher.decrypt, which is the value sent with the
     * request.
     */
    public String userId, mobileNo, activeUser, firstName, authToken, decryptedAuthToken, randomString;
    public int versionCode;
    /**
     * Also read from preferences. stateId, districtId and awcCode are parsed as longs for the
     * status request, so they must hold decimal digits.
     */
    public String solvavikId, stateId, districtId, blockId, awcCode, ipAddress;

    public SecureRandom secureRandom = new SecureRandom();
    public long randomNumber;
    /**
     * Captured when the activity object is constructed, and onCreate takes its year, month and day
     * as the date picker's starting date.
     */
    public final Calendar calendar = Calendar.getInstance();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat datetimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy");
    public String pendingValue, previousValue, lastEnteredName;
    /**
     * Fixed when the activity object is constructed and not refreshed later.
     */
    public Date currentDate = new Date();
    public String deviceModel, deviceManufacturer;
    public boolean isAadhaarVerified, isDataLoaded, isSubmitting;
    public HashMap<String, Object> params = new HashMap<>();
    /** The submit fills requestParams and the update sends requestBody: one map under both names. */
    public HashMap<String, Object> requestParams = new HashMap<>(), requestBody = requestParams;
    /** The encrypted Aadhaar number, set once the three boxes are filled. */
    public String extraInfo;
    /** The appointment date is picked as dd-MM-yyyy and sent as yyyy-MM-dd. */
    public SimpleDateFormat timestampFormat = dateFormat, displayDateFormat = dateFormat2;

    /**
     * Any touch reaching the activity, including each move of a gesture, closes the soft keyboard
     * if some view has focus. The event is then passed on unchanged, so the touched view still
     * handles it.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then finish closes this screen.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without attaching to a parent, so it stays detached until setContentView
        // installs it at the end of onCreate.
        View rootView = getLayoutInflater().inflate(R.layout.activity_update_aadhaar_detail, null, false);
        // Required views are looked up in layout order; the first missing one is reported after the block
        int missingId;
        // Each lookup stores its id in missingId before the check, so a break leaves the failing
        // id there for the exception after the block. A normal run returns from inside the block
        // and never reaches the throw.
        bind:
        {
            missingId = R.id.aadhaar_no;
            // Some views, like this label, are only checked for presence and are not handed to the
            // binding.
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.aadhaar_no_et;
            EditText aadhaarNoEt = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (aadhaarNoEt == null) {
                break bind;
            }
            missingId = R.id.aadhaar_no_et1;
            EditText aadhaarNoEt1 = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (aadhaarNoEt1 == null) {
                break bind;
            }
            missingId = R.id.aadhaar_no_et2;
            EditText aadhaarNoEt2 = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (aadhaarNoEt2 == null) {
                break bind;
            }
            missingId = R.id.aadhaar_no_layout;
            LinearLayout aadhaarNoLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (aadhaarNoLayout == null) {
                break bind;
            }
            missingId = R.id.add_layout;
            LinearLayout addLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (addLayout == null) {
                break bind;
            }
            missingId = R.id.address_et;
            EditText addressEt = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (addressEt == null) {
                break bind;
            }
            missingId = R.id.address_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.appoint_date_et;
            EditText appointDateEt = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (appointDateEt == null) {
                break bind;
            }
            missingId = R.id.back_iv;
            ImageView backIv = (ImageView) ViewFinder.findChildViewById(rootView, missingId);
            if (backIv == null) {
                break bind;
            }
            missingId = R.id.birth_date;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.birth_date_layout;
            LinearLayout birthDateLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (birthDateLayout == null) {
                break bind;
            }
            missingId = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (bottomLayout == null) {
                break bind;
            }
            missingId = R.id.cancel;
            Button cancel = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (cancel == null) {
                break bind;
            }
            missingId = R.id.dob_close;
            ImageButton dobClose = (ImageButton) ViewFinder.findChildViewById(rootView, missingId);
            if (dobClose == null) {
                break bind;
            }
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.head_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.name_as_adhar_layout;
            LinearLayout nameAsAdharLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (nameAsAdharLayout == null) {
                break bind;
            }
            missingId = R.id.name_as_tb;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.name_as_tbe;
            EditText nameAsTbe = (EditText) ViewFinder.findChildViewById(rootView, missingId);
            if (nameAsTbe == null) {
                break bind;
            }
            missingId = R.id.point_one_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.point_three_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.point_two_tv;
            if ((TextView) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.submit;
            Button submit = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (submit == null) {
                break bind;
            }
            missingId = R.id.text_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, missingId) == null) {
                break bind;
            }
            missingId = R.id.uid_consent_cb;
            CheckBox uidConsentCb = (CheckBox) ViewFinder.findChildViewById(rootView, missingId);
            if (uidConsentCb == null) {
                break bind;
            }
            // The cast requires the layout's top element to be a ConstraintLayout. LongFormBinding
            // receives the 16 kept views in this order, and the field names used below are the
            // ones that class defines.
            binding = new LongFormBinding((ConstraintLayout) rootView, aadhaarNoEt,
                    aadhaarNoEt1, aadhaarNoEt2, aadhaarNoLayout, addLayout, addressEt,
                    appointDateEt, backIv, birthDateLayout, bottomLayout, cancel,
                    dobClose, nameAsAdharLayout, nameAsTbe, submit, uidConsentCb);

            androidx.appcompat.app.AlertDialog.Builder pBar = new androidx.appcompat.app.AlertDialog.Builder(this);
            View v = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
            // Get the Window object from the dialog
            progressDialog = pBar.create();
            Window window = progressDialog.getWindow();
            // A transparent window background leaves only the progress layout visible, without the
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancellable, so back presses and outside touches cannot close it; it has to be
            // dismissed in code.
            progressDialog.setCancelable(false);
            // Setting the view after create still works because the dialog has not been shown yet.
            progressDialog.setView(v);

            // Each read falls back to the field's current value, which is null, or 0 for
            // versionCode, on a first create.
            SharedPreferences preferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
            userId =preferences.getString("userId",userId);
            mobileNo =preferences.getString("mobileNo",mobileNo);
            activeUser =preferences.getString("activeUser",activeUser);
            firstName =preferences.getString("firstName",firstName);
            authToken =preferences.getString("authToken",authToken);
            versionCode =preferences.getInt("versionCode",versionCode);
            stateId =preferences.getString("stateId", String.valueOf(stateId));
            districtId =preferences.getString("districtId", String.valueOf(districtId));
            blockId =preferences.getString("blockId", String.valueOf(blockId));
            solvavikId =preferences.getString("solvavikId", String.valueOf(solvavikId));
            awcCode =preferences.getString("awcCode", String.valueOf(awcCode));
            ipAddress =preferences.getString("ipAddress",ipAddress);

            // Gives a ten-digit value from 1,000,000,000 to 9,999,999,999. nextDouble is below 1,
            // so the product stays below 9,000,000,000 and the cast truncates it; for example, 0.5
            // gives 1,000,000,000 + 4,500,000,000 = 5,500,000,000.
            randomNumber = 1000000000L + (long) (secureRandom.nextDouble() * 9_000_000_000L);

            System.out.println("Random Number is = " + randomNumber);
            // Tints the drawable shown in this binding field white.
            binding.photoImage.setColorFilter(ContextCompat.getColor(UpdateAadhaarDetailActivity.this, R.color.white));
            System.out.println("IP address is 1 "+ipAddress);
            // Device make and model are kept in fields for later use.
            deviceManufacturer = Build.MANUFACTURER;
            deviceModel = Build.MODEL;
            // On failure only the stack trace is printed, and decryptedAuthToken keeps its
            // previous value (null on a first create). When it is null, the status request below
            // is not sent and a message is shown instead.
            try {
                decryptedAuthToken  = AesCipher.decrypt(authToken);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            binding.agreeCheck.setOnCheckedChangeListener(new AadhaarCheckChangeListener(this));
            binding.photoImage.setOnClickListener(new ButtonClickListener(this,2));
            // The progress dialog appears only when a request is about to be sent. Otherwise the
            // session message below is shown instead, so the two are never shown together.
            if (decryptedAuthToken != null) {
                progressDialog.show();
            }
            // These parses run even when no request will be sent. Long.valueOf throws
            // NumberFormatException for text that is not a decimal number, which ends onCreate
            // before the listeners and the content view are set.
            long stateCode = Long.valueOf(stateId);
            long districtCode = Long.valueOf(districtId);
            long awcNumber = Long.valueOf(awcCode);
            VerificationResultCallback callback = new VerificationResultCallback(this);
            System.out.println("Get AWW status..............................");
            // The callback is stored on the client and also handed, together with the client, to
            // AwwStatusCallback.
            presenter.pendingCallback = callback;
            if (decryptedAuthToken != null) {
                // enqueue queues the call rather than running it inline, so onCreate carries on
                // without waiting for the answer.
                presenter.apiService.getSnoVerifiedAwc(decryptedAuthToken, userId, stateCode, districtCode, awcNumber)
                        .enqueue(new AwwStatusCallback(presenter, callback));
            } else {
                customDialog("Unable to read the saved session. Please log in again.");
            }
            // Only the starting state is set here, taken from the check box. The button that gets
            // AadhaarSubmitClickListener2 below starts disabled when the box is unchecked.
            if (!binding.agreeCheck.isChecked()) {
                binding.cancelButton.setEnabled(false);
            } else {
                binding.cancelButton.setEnabled(true);
            }
            binding.cancelButton.setOnClickListener(new AadhaarSubmitClickListener2(this));
            binding.submitButton.setOnClickListener(new NavigationClickListener2(this, 2));
            binding.pickButton.setOnClickListener(new MultiActionClickListener3(this, 6));
            UpdateAadhaarDateSetListener date = new UpdateAadhaarDateSetListener(this);
            // Calendar.MONTH is zero-based, so a calendar in March gives 2. Year, month and day
            // become the picker's starting date.
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            binding.emailInput.setOnClickListener(new DatePickerClickListener5(this, date, year, month, day,0));
            // Each of these three input fields gets its own watcher class, and each watcher holds
            // this activity.
            binding.firstNameInput.addTextChangedListener(new AadhaarPasswordWatcher(this));
            binding.middleNameInput.addTextChangedListener(new AadhaarVerifyWatcher(this));
            binding.lastNameInput.addTextChangedListener(new AadhaarTextWatcher(this));

            // The content view is set last, only after every lookup has succeeded and every
            // listener is attached.
            setContentView(binding.getRoot());
            // Returning here keeps the success path away from the throw below.
            return;
        }
        // getResourceName gives the full package:type/entry name, so a missing submit button gives
        // a message ending in ":id/submit".
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(missingId)));
    }
    /**
     * Shows bodyText in the shared alert layout. The close icon and the text button both only
     * dismiss the dialog, so the screen stays open.
     */
    public final void customDialog(String bodyText) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_alert_dialog, null);
        TextView textDialog = view.findViewById(R.id.text_dialog);
        ImageButton btnDialgIv = view.findViewById(R.id.btn_dialog_iv);
        Button btnDialog = view.findViewById(R.id.btn_dialog);
        AlertDialog alertDialog = UiHelper.showDialog(alertDialogBuilder, view, false, textDialog, bodyText);
        // Window.requestFeature has to run before the window's content is installed, so it comes
        // ahead of show.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        // The click listeners are attached after show; they act on the views inflated above, so
        // the order does not matter to them.
        btnDialgIv.setOnClickListener(new DismissIconDialogListener(alertDialog));
        btnDialog.setOnClickListener(new DismissDialogListener(alertDialog));
    }
    /**
     * Uses the same layout as customDialog but is static and takes the activity as a parameter.
     * Only the text button is wired: it goes to NavigateHomeDialogListener with both the activity
     * and the dialog. The close icon gets no listener here.
     */
    public static void showAlertDialog(UpdateAadhaarDetailActivity uaf, String bodyText) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(uaf, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = uaf.getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_alert_dialog, null);
        TextView textDialog = view.findViewById(R.id.text_dialog);
        Button btnDialog = view.findViewById(R.id.btn_dialog);
        AlertDialog alertDialog = UiHelper.showDialog(alertDialogBuilder, view, false, textDialog, bodyText);
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        btnDialog.setOnClickListener(new NavigateHomeDialogListener(uaf, alertDialog));
        alertDialog.show();
    }

}
