/*
 * Fetches one beneficiary's face-authentication detail from the server, lets the user fill a from
 * date and an end date, and uploads a processed face capture. onCreate confirms that every
 * expected view exists, reads the session values from shared preferences, decrypts the stored
 * token, and starts a location lookup or a location prompt. It then requests the detail for the
 * "benId" intent extra and attaches the click listeners. A capture returns through
 * onActivityResult with request code 999; the response is processed with pidKey, written to a text
 * file and sent as a multipart part. One progress dialog, built in onCreate, covers both server
 * calls, and either disable method closes it.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.location.LocationRequest;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.model.pid.XstreamCommonMethos;
import com.evnerel.pmmvy_application.model.pid.settings.ConfigUtils;
import com.evnerel.pmmvy_application.model.pojo.CaptureResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.binding.SearchBarBinding;

import app.beneficiary.AesCipher;
import app.beneficiary.FfCorrectionCallback;
import app.beneficiary.PmmvyApiClient;

import solvavik.beneficiary.FaceAuthResult;
import solvavik.beneficiary.MaternityRecord;

import app.listeners.ActivityActionClickListener;
import app.listeners.CancelDialogDismissListener;
import app.listeners.DateDialogClickListener;
import app.listeners.DateSetListener;
import app.listeners.DismissDialogListener2;
import app.listeners.DatePickerClickListener9;
import app.listeners.FaceAuthClickListener;
import app.listeners.FaceAuthDataCallback;
import app.listeners.FaceAuthLocationListener;
import app.listeners.FaceAuthResultCallback;
import app.listeners.LocationSettingsListener;
import app.listeners.MultiActionClickListener;
import views.ViewFinder;

/**
 * Every field is public, so the listener and callback objects that receive this activity can read
 * and write its state directly. Many fields are therefore set by code outside this class.
 */
public class FFFaceAuthWithCorrectionActivity extends base.ActivityHolder {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set only in onCreate, and only after every required view has been found. It stays null until
     * then, so no caller may reach binding.backIv, binding.edit or the other views before onCreate
     * has passed its view checks.
     */
    public SearchBarBinding binding;
    public String schemeName;
    public String stateId;
    public String districtId;
    public String blockId;

    public String sectorCode;
    public String alternateId;
    public String fromDate;
    public String endDate;
    /**
     * Both start at 0.0 and nothing in this class assigns them. Any value they hold comes from
     * code that is given this activity.
     */
    public double latitude, longitude;
    /**
     * Built in onCreate with high accuracy, a 5000 ms interval and a 2000 ms fastest interval.
     * This class uses it only as the request list for the location settings check, never for a
     * location update subscription.
     */
    public LocationRequest locationRequest;
    /**
     * Obtained in onCreate. It is used only when the fine-location permission is granted and the
     * GPS provider is on, to read the last known location.
     */
    public com.google.android.gms.location.FusedLocationProviderClient locationClient;
    public String ipAddress;

    public boolean faceAuthDone = false;
    /**
     * Captured once, when the activity object is built. It supplies the first year, month and day
     * for both date pickers, so a picker opened much later still starts on the construction-time
     * date.
     */
    public final Calendar calendar = Calendar.getInstance();
    public ArrayList<MaternityRecord> records = new ArrayList<>();
    public HashMap<String, Object> requestParams = new HashMap<>();

    public String pendingId;
    public String userId;
    /**
     * One client per activity. onCreate calls its apiService directly for the detail and also
     * passes the client to FfCorrectionCallback. onActivityResult calls faceAuth on the same
     * client for the upload.
     */
    public PmmvyApiClient apiClient = new PmmvyApiClient();
    /**
     * Built without a title or buttons, with a transparent window background and
     * setCancelable(false). Once shown, it can be closed only in code, through disableFldsRefresh,
     * disableFldRefresh or the callbacks that hold this activity.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    public ArrayList<FaceAuthResult> faceAuthResults = new ArrayList<>();
    /**
     * Passed to processPidBlock for each capture. Nothing in this class assigns it, so it holds
     * whatever outside code last stored in it, and it is null if nothing did.
     */
    public String pidKey;

    public String mobileNumber;
    public String villageName;
    public String userType;
    /**
     * Uses 24-hour time with a four-digit year, two-digit month and day, and two-digit hour,
     * minute and second, for example "yyyy-MM-dd HH:mm:ss" shaped text.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Uses a day-month-year order with dashes and no time part. dateParser below points at this
     * very instance.
     */
    private SimpleDateFormat ddmmyyyyFormat = new SimpleDateFormat("dd-MM-yyyy");
    public int versionCode;
    // Encryption Process
    public String authToken;
    /**
     * Filled in onCreate from authToken by AesCipher.decrypt. If decryption throws, it stays null,
     * and both the detail request and the face upload still send that null token.
     */
    public String decryptedAuthToken;
    public String deviceManufacturer;
    public String deviceModel;
    public String beneficiaryId;
    public String stateName;
    public String districtName;
    public String blockName;
    /**
     * Captured when the object is constructed, not refreshed later.
     */
    private Date currentDate = new Date();

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_STATE = 0;
    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * instance.
     */
    public static int authFlag;
    /** The worker record's values as the submit reads them (set when the detail arrives). */
    public String awcCode, mobile, aadhaarAuthenticated, encryptedAadhaarNo, nameAsInAadhaar, awwWorkerName,
            dateAppointFrom;
    /** Whether the supervisor's name matched the name as in Aadhaar. */
    public boolean nameMatched;
    /** The reply text of the last correction; which date field the picker fills. */
    public String statusMessage, pickerId;
    /**
     * Points at the same object as ddmmyyyyFormat, not a copy. A pattern or time-zone change made
     * through either name also changes the other.
     */
    public SimpleDateFormat dateParser = ddmmyyyyFormat;
    /**
     * Read at construction. These hold the same Build values that onCreate later copies into
     * deviceManufacturer and deviceModel.
     */
    public final String manufacturer = Build.MANUFACTURER, model = Build.MODEL;

    /**
     * Delegates straight to showMessageDialog, so both names give the same non-cancelable dialog.
     */
    public static void showAlertDialog(FFFaceAuthWithCorrectionActivity activity, String message) {
        showMessageDialog(activity, message);
    }

    /**
     * Needs progressDialog to be built already. A call before onCreate reaches its dialog setup
     * throws NullPointerException. Dismissing a dialog that is not showing has no effect.
     */
    public final void disableFldsRefresh() {
        progressDialog.dismiss();
    }

    /**
     * Does the same as disableFldsRefresh. Either can be handed to callers that expect one name or
     * the other.
     */
    public final void disableFldRefresh() {
        progressDialog.dismiss();
    }



    /**
     * Runs for every touch on the screen before normal dispatch. Whenever some view holds focus,
     * the soft keyboard is hidden first.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (view != null) {
            // The window token of the focused view identifies which input connection to hide. The
            // 0 flag asks for no special hide behaviour.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // Always passes the event on, so hiding the keyboard never consumes the touch. The touched
        // view still gets its click or focus.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds an alert from the custom_alert_dialog layout with the given message text. The image
     * button and the OK button get separate listener objects, and each is handed the dialog.
     */
    public static void showMessageDialog(FFFaceAuthWithCorrectionActivity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                android.R.style.Theme_Material_Dialog_Alert);

        // Inflated with a null parent because the builder attaches the view as the dialog content.
        // Layout parameters from the root element are therefore not applied against a parent.
        View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView textView = view.findViewById(R.id.text_dialog);
        ImageButton btnAlert = view.findViewById(R.id.btn_dialog_iv);
        Button btnOK = view.findViewById(R.id.btn_dialog);

        textView.setText(message);

        builder.setView(view);
        // The back key and taps outside the dialog do not close it. Only the two buttons wired
        // below can end it.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        // The title feature is removed so that only the custom view shows, with no empty title bar
        // above the message.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        btnAlert.setOnClickListener(new DismissDialogListener2(dialog));

        btnOK.setOnClickListener(new CancelDialogDismissListener(dialog));

        dialog.show();
    }

    /**
     * Handles only request code 999 with RESULT_OK and a non-null data intent. Any other code, a
     * cancel, or a null intent does nothing beyond the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 999) {
                if (resultCode == Activity.RESULT_OK) {
                    // The capture result arrives as XML text in the "response" extra. It is parsed
                    // below, and the parse fails into the catch block if it is null or malformed.
                    String result = data.getStringExtra("response");
                    Toast.makeText(FFFaceAuthWithCorrectionActivity.this,"Face Captured",Toast.LENGTH_SHORT).show();
                    // Runs before the response is parsed and processed, so whatever configuration
                    // it loads is in place for processPidBlock.
                    ConfigUtils.getConfigData(FFFaceAuthWithCorrectionActivity.this);

                    try {
                        // A parse error from the XML throws and jumps to the catch block. No file
                        // is written and no upload starts.
                        CaptureResponse resp = CaptureResponse.fromXML(result);
                        if (resp.isSuccess()) {
                            // Only a response that reports success is serialised back to XML. The
                            // processed PID text built from it becomes the single upload.
                            String resp1 = resp.toXML();
                            // Takes the re-serialised XML, the current pidKey, a false flag and
                            // this activity as context. The returned string is written into the
                            // file unchanged.
                            String pidData = XstreamCommonMethos.processPidBlock(resp1, pidKey, false,FFFaceAuthWithCorrectionActivity.this);
                            String folderName = getExternalFilesDir(null) + "/PMMVY/";
                            new File(folderName).mkdirs();
                            String fileName = "Test";
                            String full = folderName + fileName + ".txt";
                            // Every capture overwrites the same Test.txt in this fixed folder. The
                            // folder is created above if it does not exist yet.
                            File inFile = new File(full);
                            FileOutputStream out = new FileOutputStream(inFile);
                            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(out);
                            // The finally block closes the writer and the stream even when write
                            // or flush throws. The exception then still reaches the outer catch,
                            // and no upload is made.
                            try {
                                outputStreamWriter.write(pidData);
                                outputStreamWriter.flush();
                            } finally {
                                outputStreamWriter.close();
                                out.close();
                            }
                            String filePath1 = full;
                            File file1 = new File(filePath1);
                            // The body is built from the file on disk rather than from the pidData
                            // string. The file must still hold this capture when OkHttp writes the
                            // request.
                            RequestBody requestFile = RequestBody.create(file1, MediaType.parse("multipart/txt"));

                            // The server receives the file under the form field name "file", with
                            // the file's own name, Test.txt, as its filename.
                            MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file1.getName(), requestFile);

                            String descriptionString = "Test.txt";
                            RequestBody.create(MediaType.parse("FileName"), descriptionString);
                            HashMap<String, String> map1 = new HashMap<>();
                            map1.put("FileName", descriptionString);

                            System.out.println("File for update =="+ descriptionString);
                            // finally, execute the request
                            progressDialog.show();
                            // Sends the decrypted token, the userId from preferences and the file
                            // part. The result arrives later on the callback, not here.
                            apiClient.faceAuth(decryptedAuthToken, userId, body1, new FaceAuthResultCallback(FFFaceAuthWithCorrectionActivity.this));

                        } else {

                            // Reached when the capture response reports failure. Nothing is
                            // written or sent in this case.
                            Toast.makeText(FFFaceAuthWithCorrectionActivity.this,"Face Captured failed",Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {

                        e.printStackTrace();
                        // Every failure, from the XML parse through the file write, shows the
                        // exception text in a short toast. The progress dialog is never shown on
                        // this path.
                        Toast.makeText(FFFaceAuthWithCorrectionActivity.this, " " + e,Toast.LENGTH_SHORT).show();
                    }


                }
            }
        }
    }

    /**
     * finish is called after the default back handling. The activity closes even if the default
     * handling did not finish it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and not attached. The view becomes visible only when
        // setContentView runs at the end of the successful path.
        View view = getLayoutInflater().inflate(R.layout.activity_ffface_auth_with_correction, null, false);
        // Holds the ID of the view being looked up. When a lookup returns null, the nested ifs
        // fall through to the throw at the end, and that throw reports this ID by resource name.
        // For example, a missing reject button leaves it at R.id.reject.
        int i = R.id.aadhaar_name_et;
        TextView aadhaarNameEt = ViewFinder.findChildViewById(view, R.id.aadhaar_name_et);
        if (aadhaarNameEt != null) {
            i = R.id.aadhaar_name_tv;
            TextView aadhaarNameTv = ViewFinder.findChildViewById(view, R.id.aadhaar_name_tv);
            if (aadhaarNameTv != null) {
                i = R.id.aadhaar_tv;
                TextView aadhaarTv = ViewFinder.findChildViewById(view, R.id.aadhaar_tv);
                if (aadhaarTv != null) {
                    i = R.id.aadhaar_val;
                    TextView aadhaarVal = ViewFinder.findChildViewById(view, R.id.aadhaar_val);
                    if (aadhaarVal != null) {
                        i = R.id.awc_et;
                        TextView awc_et = ViewFinder.findChildViewById(view, R.id.awc_et);
                        if (awc_et != null) {
                            i = R.id.awc_tv;
                            TextView harmonyIdTv = ViewFinder.findChildViewById(view, R.id.awc_tv);
                            if (harmonyIdTv != null) {
                                i = R.id.back_iv;
                                ImageView backIv = ViewFinder.findChildViewById(view, R.id.back_iv);
                                if (backIv != null) {
                                    i = R.id.btn_cv;
                                    CardView btnCv = ViewFinder.findChildViewById(view, R.id.btn_cv);
                                    if (btnCv != null) {
                                        i = R.id.btn_layout;
                                        LinearLayout btnLayout = ViewFinder.findChildViewById(view, R.id.btn_layout);
                                        if (btnLayout != null) {
                                            i = R.id.edit;
                                            Button edit = ViewFinder.findChildViewById(view, R.id.edit);
                                            if (edit != null) {
                                                i = R.id.end_date_et;
                                                EditText endDateEt = ViewFinder.findChildViewById(view, R.id.end_date_et);
                                                if (endDateEt != null) {
                                                    i = R.id.end_date_tv;
                                                    TextView endDateTv = ViewFinder.findChildViewById(view, R.id.end_date_tv);
                                                    if (endDateTv != null) {
                                                        i = R.id.form_header;
                                                        TextView formHeader = ViewFinder.findChildViewById(view, R.id.form_header);
                                                        if (formHeader != null) {
                                                            i = R.id.from_date_et;
                                                            EditText fromDateEt = ViewFinder.findChildViewById(view, R.id.from_date_et);
                                                            if (fromDateEt != null) {
                                                                i = R.id.from_date_tv;
                                                                TextView fromDateTv = ViewFinder.findChildViewById(view, R.id.from_date_tv);
                                                                if (fromDateTv != null) {
                                                                    i = R.id.head_layout;
                                                                    LinearLayout headLayout = ViewFinder.findChildViewById(view, R.id.head_layout);
                                                                    if (headLayout != null) {
                                                                        i = R.id.mcts_layout;
                                                                        LinearLayout mctsLayout = ViewFinder.findChildViewById(view, R.id.mcts_layout);
                                                                        if (mctsLayout != null) {
                                                                            i = R.id.name_et;
                                                                            TextView nameEt = ViewFinder.findChildViewById(view, R.id.name_et);
                                                                            if (nameEt != null) {
                                                                                i = R.id.name_sup_et;
                                                                                EditText nameSupEt = ViewFinder.findChildViewById(view, R.id.name_sup_et);
                                                                                if (nameSupEt != null) {
                                                                                    i = R.id.name_sup_tv;
                                                                                    TextView nameSupTv = ViewFinder.findChildViewById(view, R.id.name_sup_tv);
                                                                                    if (nameSupTv != null) {
                                                                                        i = R.id.name_tv;
                                                                                        TextView nameTv = ViewFinder.findChildViewById(view, R.id.name_tv);
                                                                                        if (nameTv != null) {
                                                                                            i = R.id.reject;
                                                                                            Button reject = ViewFinder.findChildViewById(view, R.id.reject);
                                                                                            if (reject != null) {
                                                                                                i = R.id.user_name_et;
                                                                                                TextView userNameEt = ViewFinder.findChildViewById(view, R.id.user_name_et);
                                                                                                if (userNameEt != null) {
                                                                                                    i = R.id.user_name_tv;
                                                                                                    TextView userNameTv = ViewFinder.findChildViewById(view, R.id.user_name_tv);
                                                                                                    if (userNameTv != null) {
                                                                                                        // Only part of the views found is kept in the
                                                                                                        // binding. The labels and layout containers were
                                                                                                        // needed only to prove they exist.
                                                                                                        binding = new SearchBarBinding((ConstraintLayout) view, aadhaarNameEt, aadhaarVal, awc_et, backIv, edit, endDateEt, fromDateEt, nameEt, nameSupEt, reject, userNameEt);


                                                                                                        // Tints the back icon with the white color resource.
                                                                                                        backIv.setColorFilter(androidx.core.content.ContextCompat.getColor(this,
                                                                                                                R.color.white));



                                                                                                        // A separate progress layout is inflated for the
                                                                                                        // dialog, independent of the main view tree.
                                                                                                        View progress = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                                                                                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                                                                                                        progressDialog = builder.create();
                                                                                                        progressDialog.getWindow().setBackgroundDrawable(new
                                                                                                                ColorDrawable(Color.TRANSPARENT));
                                                                                                        progressDialog.setCancelable(false);
                                                                                                        progressDialog.setView(progress);

                                                                                                        // Each default is the field's current value. At this
                                                                                                        // point every string field here is still null and
                                                                                                        // versionCode is 0, so a missing key leaves null or
                                                                                                        // 0.
                                                                                                        SharedPreferences prefs =
                                                                                                                getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                                                                                        userId = prefs.getString("userId", userId);
                                                                                                        stateId = prefs.getString("stateId", stateId);
                                                                                                        districtId = prefs.getString("districtId", districtId);
                                                                                                        userType = prefs.getString("userType", userType);
                                                                                                        authToken = prefs.getString("authToken", authToken);
                                                                                                        mobileNumber = prefs.getString("mobileNo", mobileNumber);
                                                                                                        blockId = prefs.getString("blockId", blockId);
                                                                                                        sectorCode = prefs.getString("sectorCode", sectorCode);
                                                                                                        versionCode = prefs.getInt("versionCode", versionCode);
                                                                                                        ipAddress = prefs.getString("ipAddress", ipAddress);

                                                                                                        // The priority and intervals matter only as content
                                                                                                        // for the settings check below. No update stream is
                                                                                                        // started with this request.
                                                                                                        locationRequest = new LocationRequest();
                                                                                                        locationRequest.setPriority((LocationRequest.PRIORITY_HIGH_ACCURACY));
                                                                                                        locationRequest.setInterval(5000);
                                                                                                        locationRequest.setFastestInterval(2000);


                                                                                                        locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);

                                                                                                        System.out.println("IP address is 1 " + ipAddress);

                                                                                                        deviceManufacturer = Build.MANUFACTURER;
                                                                                                        deviceModel = Build.MODEL;

                                                                                                        // The launching intent must carry extras with a
                                                                                                        // "benId" string. Without extras this throws, and a
                                                                                                        // value that is not a whole number fails at
                                                                                                        // Long.valueOf below.
                                                                                                        beneficiaryId = this.getIntent().getExtras().getString("benId");

                                                                                                        try {
                                                                                                            // Any decryption error is only printed. Setup
                                                                                                            // continues, and decryptedAuthToken stays null for
                                                                                                            // the later calls.
                                                                                                            decryptedAuthToken = AesCipher.decrypt(authToken);
                                                                                                        } catch (Exception e) {
                                                                                                            e.printStackTrace();
                                                                                                        }

                                                                                                        // Only a stored versionCode above 88 starts
                                                                                                        // LoginActivity. A missing key gives 0, so the check
                                                                                                        // does not fire then. This block finishes the activity
                                                                                                        // and returns, so the rest of the setup is skipped.
                                                                                                        if (88 < versionCode) {
                                                                                                            Toast.makeText(this,
                                                                                                                    "Application is not updated", Toast.LENGTH_LONG).show();
                                                                                                            Intent intentUpdate = new Intent(this, LoginActivity.class);
                                                                                                            intentUpdate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                                            startActivity(intentUpdate);
                                                                                                            finish();
                                                                                                            return;
                                                                                                        }


                                                                                                        // There are three branches. With the permission and
                                                                                                        // GPS on, the last known location is read. With the
                                                                                                        // permission and GPS off, the settings check runs.
                                                                                                        // Without the permission, a request is made with
                                                                                                        // request code 1.
                                                                                                        if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                                                                                                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                                                                                            LocationManager locationManager = (LocationManager) getSystemService(
                                                                                                                    Context.LOCATION_SERVICE);

                                                                                                            // Only the GPS provider is tested. If network
                                                                                                            // location is on but GPS is off, this still takes
                                                                                                            // the settings-check branch.
                                                                                                            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                                                                                                locationClient.getLastLocation().addOnCompleteListener(new FaceAuthLocationListener(FFFaceAuthWithCorrectionActivity.this));
                                                                                                            } else {
                                                                                                                ArrayList<LocationRequest> requests = new ArrayList<LocationRequest>();
                                                                                                                if (locationRequest != null) {
                                                                                                                    requests.add(locationRequest);
                                                                                                                }

                                                                                                                // ask the user to turn on location services
                                                                                                                com.google.android.gms.location.LocationServices.getSettingsClient(this)
                                                                                                                        .checkLocationSettings(new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).build())
                                                                                                                        .addOnCompleteListener(new LocationSettingsListener(
                                                                                                                                FFFaceAuthWithCorrectionActivity.this));
                                                                                                                progressDialog.dismiss();
                                                                                                            }
                                                                                                        } else {
                                                                                                            // Request code 1 identifies this prompt. The user's
                                                                                                            // answer comes back through the permission-result
                                                                                                            // callback, not through onActivityResult.
                                                                                                            requestPermissions(new
                                                                                                                            String[]
                                                                                                                            {Manifest.permission.ACCESS_FINE_LOCATION},
                                                                                                                    1);
                                                                                                            progressDialog.dismiss();
                                                                                                        }



                                                                                                        // The code 1 is passed to
                                                                                                        // ActivityActionClickListener along with this
                                                                                                        // activity.
                                                                                                        binding.backIv.setOnClickListener(new ActivityActionClickListener(this, 1));

                                                                                                        // Shown before the detail request and left open. It
                                                                                                        // is closed only when code holding this activity
                                                                                                        // calls one of the disable methods.
                                                                                                        progressDialog.show();
                                                                                                        // Parses the benId string as a base-10 long. For
                                                                                                        // example, "1024" gives 1024, while an empty or
                                                                                                        // non-numeric string throws NumberFormatException
                                                                                                        // and stops onCreate before setContentView.
                                                                                                        long benId = Long.valueOf(beneficiaryId);
                                                                                                        FaceAuthDataCallback dataCallback = new FaceAuthDataCallback(this);
                                                                                                        System.out.println("In FF correction..............................");
                                                                                                        // A new empty raw list passed to
                                                                                                        // FfCorrectionCallback together with the client and
                                                                                                        // the data callback.
                                                                                                        ArrayList list = new ArrayList<>();
                                                                                                        // The request carries the decrypted token, userId
                                                                                                        // and userType from preferences, plus the numeric
                                                                                                        // beneficiary ID. enqueue returns at once and the
                                                                                                        // result is handled on the callback.
                                                                                                        apiClient.apiService.getFaceAuthFfDetailAwc(decryptedAuthToken, userId, userType, benId)
                                                                                                                .enqueue(new FfCorrectionCallback(apiClient, list, dataCallback));

                                                                                                        // Both date fields share this one listener, so the
                                                                                                        // same object handles the from date and the end
                                                                                                        // date.
                                                                                                        DateSetListener dateSetListener = new DateSetListener(this);
                                                                                                        int year = calendar.get(Calendar.YEAR);
                                                                                                        // Calendar.MONTH is zero-based, so in March this
                                                                                                        // gives 2, not 3. The picker classes receive it
                                                                                                        // unchanged.
                                                                                                        int month = calendar.get(Calendar.MONTH);
                                                                                                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                                                                                                        // From date and end date use different listener
                                                                                                        // classes. Besides the class, they differ only in
                                                                                                        // the last argument, 0 for the from field and 1 for
                                                                                                        // the end field.
                                                                                                        binding.fromDateEt.setOnClickListener(new DatePickerClickListener9(this,
                                                                                                                dateSetListener, year, month, day, 0));
                                                                                                        binding.endDateEt.setOnClickListener(new DateDialogClickListener(this,
                                                                                                                dateSetListener, year, month, day, 1));
                                                                                                        // The edit button gets FaceAuthClickListener and the
                                                                                                        // reject button gets MultiActionClickListener with
                                                                                                        // 0. Each is handed this activity, so it can read
                                                                                                        // the form and session fields directly.
                                                                                                        binding.edit.setOnClickListener(new FaceAuthClickListener(this));
                                                                                                        binding.reject.setOnClickListener(new MultiActionClickListener(this, 0));
                                                                                                        // The content view is set only after every listener
                                                                                                        // is attached. The early return then skips the throw
                                                                                                        // below, which only the fall-through path reaches.
                                                                                                        setContentView(binding.rootView);
                                                                                                        return;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource of the last ID
        // stored in i, which is the first view found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
