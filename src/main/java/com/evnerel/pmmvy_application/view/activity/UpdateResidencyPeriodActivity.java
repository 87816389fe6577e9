/*
 * Shows details for one beneficiary, named by the benId extra, and loads that beneficiary's data
 * through two network requests queued in onCreate. onCreate requires every listed child view,
 * wraps fourteen of them in the binding, prepares a progress dialog and loads session values from
 * shared preferences. A stored versionCode above 88 redirects to LoginActivity. Otherwise the
 * decrypted token and the user id go to both requests, and each request's callback is given a
 * listener built around this activity. Click handlers for the end-date field and the print, cancel
 * and back views are set before the layout becomes the content view.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.location.LocationRequest;
import com.evnerel.pmmvy_application.R;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import views.ViewFinder;
import androidx.core.content.ContextCompat;
import console.ConsoleLogger;
import base.ActivityHolder;
import logging.ListLogger;


import solvavik.beneficiary.MaternityRecord;

import app.beneficiary.AesCipher;
import app.beneficiary.FfResidencyCallback;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.RpClosureCallback;

import app.binding.ItemDetailBinding;

import app.listeners.ActivityActionClickListener;
import app.listeners.ActivityFinishListener;
import app.listeners.DatePickerOpener;
import app.listeners.EndDateSetListener;
import app.listeners.ResidencyListCallback;
import app.listeners.ResidencyPeriodCallbackListener;
import app.listeners.ResidencyPeriodSubmitListener;

/**
 * Extends ActivityHolder and also acts as a spinner selection listener, though a selection only
 * reads the view id. The fields are public, and the listeners created in onCreate are each built
 * with this activity as an argument.
 */
public class UpdateResidencyPeriodActivity extends ActivityHolder implements AdapterView.OnItemSelectedListener {
    /**
     * Assigned only after every required view lookup in onCreate succeeds. Before that it is null,
     * and it stays null if a lookup fails, because onCreate throws before reaching the assignment.
     */
    public ItemDetailBinding binding;

    /**
     * Read from preferences with the field's own value as the default, so a missing key yields 0,
     * which is not above 88 and lets setup continue.
     */
    public int versionCode;

    /**
     * Read from preferences and passed as the third argument of the FF detail request, after the
     * token and the user id.
     */
    public String userType;

    /**
     * Taken from the launching intent's extras and later parsed with Long.valueOf, so it must be
     * decimal long text such as "1234". Null or non-numeric text throws NumberFormatException at
     * that point.
     */
    public String benId;

    public String unusedText;

    /**
     * Read from preferences in onCreate. An absent key leaves it null, as with the other string
     * values.
     */
    public String districtId;

    public String blockId;

    public String sectorCode;

    /**
     * Second argument of both requests queued in onCreate.
     */
    public String userId;

    public String mobileNo;

    public String stateId;

    /**
     * Loaded from preferences, then printed to standard output during onCreate.
     */
    public String ipAddress;

    /**
     * Set from Build.MANUFACTURER in onCreate; model is filled from Build.MODEL in the same way.
     */
    public String manufacturer;

    public String model;

    public String stateIdOther;

    public String authToken;  // the encrypted auth token

    /**
     * Result of AesCipher.decrypt on authToken. If decryption throws, the stack trace is printed
     * and this stays null, and both requests are still queued with that null as their first
     * argument.
     */
    public String decryptedAuthToken;

    public static final int DEFAULT_VALUE = 0;

    public Date date;

    /**
     * Captured when the activity object is constructed, not when the end-date field is clicked.
     * onCreate reads three of its fields as the date picker's starting values.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Pattern with the four-digit year first, then month and day, separated by hyphens.
     */
    public SimpleDateFormat   yearMonthDayFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Pattern with day first, then month, then the four-digit year, separated by hyphens.
     */
    public SimpleDateFormat   dayMonthYearFormat = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Replaced with a new empty list in onCreate, so anything added before onCreate is dropped;
     * names is reset in the same way.
     */
    public ArrayList<String> ids;

    public ArrayList<String> names;

    public ArrayList<MaternityRecord> items = new ArrayList<>();

    /**
     * Configured in onCreate with a fixed priority, a 5000 ms interval and a 2000 ms fastest
     * interval.
     */
    public LocationRequest locationRequest;

    public ArrayAdapter<String> adapter;

    public HashMap<String, Object> params = new HashMap<>();

    /**
     * One client per activity, used for both requests in onCreate. Its closureReasonList is
     * replaced with an empty list before the closure-reason request is queued.
     */
    public PmmvyApiClient repository = new PmmvyApiClient();

    /**
     * The androidx dialog built in onCreate, separate from the platform AlertDialog type used by
     * customDialog. It is made non-cancelable, and onCreate calls show on it before each of the
     * two requests.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    public UpdateResidencyPeriodActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new Date();
    }

    /**
     * Hides the soft keyboard on every touch while some view has focus, then passes the event on
     * to normal dispatch so taps still reach their targets.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // getCurrentFocus returns null when nothing has focus; the check keeps getWindowToken from
        // being called on null.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // Returning super's result keeps the consumed or not-consumed answer of the regular touch
        // path.
        return super.dispatchTouchEvent(motionEvent);
    }


    /**
     * Runs the default back handling first, then calls finish so that this screen closes
     * afterwards.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows errorText in a modal dialog built from the custom_alert_dialog layout. Because the
     * dialog is not cancelable, back presses and outside taps leave it open, so only the layout's
     * image button or text button can close it, and both dismiss the same instance.
     */
    public final void customDialog(String errorText) {
        // Uses the platform Material alert theme instead of the activity's own theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        // Inflated with no parent; the builder later installs the view as the dialog's content
        // through setView.
        View inflate = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        ((TextView) inflate.findViewById(R.id.text_dialog)).setText(errorText);
        ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.btn_dialog_iv);
        final Button button = (Button) inflate.findViewById(R.id.btn_dialog);
        builder.setView(inflate);
        // With cancel disabled, the two dismiss listeners attached below are the only way out of
        // the dialog.
        builder.setCancelable(false);
        AlertDialog create = builder.create();
        // Window features must be requested before the dialog installs its content, so this call
        // sits after create and before the first show.
        create.getWindow().requestFeature(1);
        create.show();
        // Both listeners hold the same created dialog, so a click on either view dismisses it.
        imageButton.setOnClickListener(new IconDismissListener(create));
        button.setOnClickListener(new ButtonDismissListener(create));
        create.show();
    }

    /**
     * Builds the screen in a fixed order: view lookups and the binding, the progress dialog,
     * stored session values, the version check, token decryption, the two requests, the click
     * handlers and finally setContentView. A missing view throws before any session value is read.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // i always holds the id of the view currently being looked up. When a lookup returns null
        // and control falls through, the exception reports that view; for example, a missing
        // address_tv leaves i equal to R.id.address_tv.
        int i = R.id.aadhaar_layout;
        View inflate = getLayoutInflater().inflate(R.layout.activity_update_residency_period, null, false);
        // Lookups go through the inflated root because the layout does not become the activity's
        // content view until the end of onCreate.
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.aadhaar_layout);
        if (linearLayout != null) {
            i = R.id.aadhaar_tv;

            // Labels and containers like this one are only checked for presence and are not kept
            // in the binding, but removing one from the layout still makes onCreate throw.
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.aadhaar_tv);

            // Every level repeats one pattern: set i, look up the view, and go deeper only when
            // the result is non-null. The first null skips all the remaining levels and ends at
            // the throw below.
            if (textView != null) {
                i = R.id.aadhaar_val;

                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.aadhaar_val);

                if (textView2 != null) {
                    i = R.id.address_layout;

                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.address_layout);

                    if (linearLayout2 != null) {
                        i = R.id.address_tv;

                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.address_tv);

                        if (textView3 != null) {
                            i = R.id.address_val;

                            TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.address_val);

                            if (textView4 != null) {
                                i = R.id.approved_layout;

                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.approved_layout);

                                if (linearLayout3 != null) {
                                    i = R.id.approved_tv;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.approved_tv);
                                    if (textView5 != null) {
                                        i = R.id.approved_val;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, R.id.approved_val);
                                        if (textView6 != null) {
                                            i = R.id.awc_layout;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.awc_layout);
                                            if (linearLayout4 != null) {
                                                i = R.id.awc_tv;
                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(inflate, R.id.awc_tv);
                                                if (textView7 != null) {
                                                    i = R.id.awc_val;
                                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(inflate, R.id.awc_val);
                                                    if (textView8 != null) {
                                                        i = R.id.back_iv;
                                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.back_iv);
                                                        if (imageView != null) {
                                                            i = R.id.ben_id_layout;
                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ben_id_layout);
                                                            if (linearLayout5 != null) {
                                                                i = R.id.ben_id_tv;
                                                                TextView textView9 = (TextView) ViewFinder.findChildViewById(inflate, R.id.ben_id_tv);
                                                                if (textView9 != null) {
                                                                    i = R.id.ben_id_val;
                                                                    TextView textView10 = (TextView) ViewFinder.findChildViewById(inflate, R.id.ben_id_val);
                                                                    if (textView10 != null) {
                                                                        i = R.id.bottom_layout;
                                                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.bottom_layout);
                                                                        if (linearLayout6 != null) {
                                                                            i = R.id.cancel;
                                                                            Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.cancel);
                                                                            if (button != null) {
                                                                                i = R.id.closure_layout;
                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.closure_layout);
                                                                                if (linearLayout7 != null) {
                                                                                    i = R.id.end_date_et;
                                                                                    // The end-date EditText is kept in the binding and
                                                                                    // later opens the date picker when clicked.
                                                                                    EditText editText = (EditText) ViewFinder.findChildViewById(inflate, R.id.end_date_et);
                                                                                    if (editText != null) {
                                                                                        i = R.id.end_date_layout;
                                                                                        LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.end_date_layout);
                                                                                        if (linearLayout8 != null) {
                                                                                            i = R.id.end_date_tv;
                                                                                            TextView textView11 = (TextView) ViewFinder.findChildViewById(inflate, R.id.end_date_tv);
                                                                                            if (textView11 != null) {
                                                                                                i = R.id.face_auth_layout;
                                                                                                LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.face_auth_layout);
                                                                                                if (linearLayout9 != null) {
                                                                                                    i = R.id.face_auth_tv;
                                                                                                    TextView textView12 = (TextView) ViewFinder.findChildViewById(inflate, R.id.face_auth_tv);
                                                                                                    if (textView12 != null) {
                                                                                                        i = R.id.face_auth_val;
                                                                                                        TextView textView13 = (TextView) ViewFinder.findChildViewById(inflate, R.id.face_auth_val);
                                                                                                        if (textView13 != null) {
                                                                                                            i = R.id.form_header;
                                                                                                            TextView textView14 = (TextView) ViewFinder.findChildViewById(inflate, R.id.form_header);
                                                                                                            if (textView14 != null) {
                                                                                                                i = R.id.from_date_layout;
                                                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.from_date_layout);
                                                                                                                if (linearLayout10 != null) {
                                                                                                                    i = R.id.from_date_tv;
                                                                                                                    TextView textView15 = (TextView) ViewFinder.findChildViewById(inflate, R.id.from_date_tv);
                                                                                                                    if (textView15 != null) {
                                                                                                                        i = R.id.from_date_val;
                                                                                                                        TextView textView16 = (TextView) ViewFinder.findChildViewById(inflate, R.id.from_date_val);
                                                                                                                        if (textView16 != null) {
                                                                                                                            i = R.id.head_layout;
                                                                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.head_layout);
                                                                                                                            if (linearLayout11 != null) {
                                                                                                                                i = R.id.name_as_adhar;
                                                                                                                                TextView textView17 = (TextView) ViewFinder.findChildViewById(inflate, R.id.name_as_adhar);
                                                                                                                                if (textView17 != null) {
                                                                                                                                    i = R.id.name_as_adhar_layout;
                                                                                                                                    LinearLayout linearLayout12 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.name_as_adhar_layout);
                                                                                                                                    if (linearLayout12 != null) {
                                                                                                                                        i = R.id.name_as_val;
                                                                                                                                        TextView textView18 = (TextView) ViewFinder.findChildViewById(inflate, R.id.name_as_val);
                                                                                                                                        if (textView18 != null) {
                                                                                                                                            i = R.id.print;
                                                                                                                                            Button button2 = (Button) ViewFinder.findChildViewById(inflate, R.id.print);
                                                                                                                                            if (button2 != null) {
                                                                                                                                                i = R.id.reason_spinner;
                                                                                                                                                // The reason spinner is kept in the binding; no
                                                                                                                                                // adapter is set on it in this method.
                                                                                                                                                Spinner spinner = (Spinner) ViewFinder.findChildViewById(inflate, R.id.reason_spinner);
                                                                                                                                                if (spinner != null) {
                                                                                                                                                    i = R.id.reason_tv;
                                                                                                                                                    TextView textView19 = (TextView) ViewFinder.findChildViewById(inflate, R.id.reason_tv);
                                                                                                                                                    if (textView19 != null) {
                                                                                                                                                        i = R.id.user_name_layout;
                                                                                                                                                        LinearLayout linearLayout13 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.user_name_layout);
                                                                                                                                                        if (linearLayout13 != null) {
                                                                                                                                                            i = R.id.user_name_tv;
                                                                                                                                                            TextView textView20 = (TextView) ViewFinder.findChildViewById(inflate, R.id.user_name_tv);
                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                i = R.id.user_name_val;
                                                                                                                                                                TextView textView21 = (TextView) ViewFinder.findChildViewById(inflate, R.id.user_name_val);
                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                    // The cast requires the layout's root element to be
                                                                                                                                                                    // a ConstraintLayout; any other root type throws
                                                                                                                                                                    // ClassCastException here.
                                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                                    // The argument order must match the binding's
                                                                                                                                                                    // constructor: root first, then fourteen views in
                                                                                                                                                                    // lookup order. Swapping two views of the same type
                                                                                                                                                                    // would still compile but would bind the wrong
                                                                                                                                                                    // widgets.
                                                                                                                                                                    this.binding = new ItemDetailBinding(root, textView2, textView4, textView6, textView8, imageView, textView10, button, editText, textView13, textView16, textView18, button2, spinner, textView21);
                                                                                                                                                                    // Tints the back icon with the white color resource.
                                                                                                                                                                    imageView.setColorFilter(ContextCompat.getColor(this, R.color.white));
                                                                                                                                                                    // The progress dialog's content comes from the
                                                                                                                                                                    // api_progress_bar layout, inflated without a
                                                                                                                                                                    // parent.
                                                                                                                                                                    View inflate2 = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                                                                                                                                                    androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(this);
                                                                                                                                                                    this.progressDialog = aVar.create();
                                                                                                                                                                    android.support.v4.media.StringOutlines.setWindowBackground(0, this.progressDialog.getWindow());
                                                                                                                                                                    // Non-cancelable, so back presses and outside taps
                                                                                                                                                                    // leave it on screen while the requests run.
                                                                                                                                                                    this.progressDialog.setCancelable(false);
                                                                                                                                                                    this.progressDialog.setView(inflate2);
                                                                                                                                                                    this.ids = new ArrayList<>();
                                                                                                                                                                    this.names = new ArrayList<>();
                                                                                                                                                                    // Session values come from the MY_PREFS_NAME store.
                                                                                                                                                                    // Each read passes the field's current value as the
                                                                                                                                                                    // default, which is still null for strings and 0 for
                                                                                                                                                                    // versionCode, so a missing key gives null or 0.
                                                                                                                                                                    SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", 0);
                                                                                                                                                                    this.userId = sharedPreferences.getString("userId", this.userId);
                                                                                                                                                                    this.stateId = sharedPreferences.getString("stateId", this.stateId);
                                                                                                                                                                    this.districtId = sharedPreferences.getString("districtId", this.districtId);
                                                                                                                                                                    this.userType = sharedPreferences.getString("userType", this.userType);
                                                                                                                                                                    this.authToken = sharedPreferences.getString("authToken", this.authToken);
                                                                                                                                                                    this.mobileNo = sharedPreferences.getString("mobileNo", this.mobileNo);
                                                                                                                                                                    this.blockId = sharedPreferences.getString("blockId", this.blockId);
                                                                                                                                                                    this.sectorCode = sharedPreferences.getString("sectorCode", this.sectorCode);
                                                                                                                                                                    // versionCode is the only integer value read here,
                                                                                                                                                                    // and it feeds the version check below.
                                                                                                                                                                    this.versionCode = sharedPreferences.getInt("versionCode", this.versionCode);
                                                                                                                                                                    this.ipAddress = sharedPreferences.getString("ipAddress", this.ipAddress);
                                                                                                                                                                    this.locationRequest = new LocationRequest();
                                                                                                                                                                    this.locationRequest.setPriority(100);
                                                                                                                                                                    this.locationRequest.setInterval(5000);
                                                                                                                                                                    this.locationRequest.setFastestInterval(2000);
                                                                                                                                                                    com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;
                                                                                                                                                                    com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
                                                                                                                                                                    PrintStream out = System.out;
                                                                                                                                                                    // Writes the stored IP address to standard output
                                                                                                                                                                    // behind a fixed prefix.
                                                                                                                                                                    ConsoleLogger.appendAndPrint(android.support.v4.media.StringOutlines.builderOf("IP address is 1 "), this.ipAddress, out);
                                                                                                                                                                    // Device maker and model come from the platform
                                                                                                                                                                    // Build constants, not from preferences.
                                                                                                                                                                    this.manufacturer = Build.MANUFACTURER;
                                                                                                                                                                    this.model = Build.MODEL;
                                                                                                                                                                    // getExtras must return a bundle, so the activity
                                                                                                                                                                    // has to be started with extras. A missing benId key
                                                                                                                                                                    // gives null, which fails later when it is parsed.
                                                                                                                                                                    this.benId = getIntent().getExtras().getString("benId");
                                                                                                                                                                    // Triggers only for a stored versionCode above 88,
                                                                                                                                                                    // e.g. 89. The value 88 itself passes. This screen
                                                                                                                                                                    // then finishes and setup stops here.
                                                                                                                                                                    if (88 < this.versionCode) {
                                                                                                                                                                        // Shows a toast, starts LoginActivity with a fixed
                                                                                                                                                                        // set of flags and finishes. The return then skips
                                                                                                                                                                        // decryption, both requests, the click handlers and
                                                                                                                                                                        // setContentView.
                                                                                                                                                                        Toast.makeText(this, "Application is not updated", 1).show();
                                                                                                                                                                        Intent intent = new Intent(this, LoginActivity.class);
                                                                                                                                                                        intent.addFlags(335544320);
                                                                                                                                                                        startActivity(intent);
                                                                                                                                                                        finish();
                                                                                                                                                                        return;
                                                                                                                                                                    }
                                                                                                                                                                    // Decryption must run before either request is
                                                                                                                                                                    // queued, because both requests take the plain token
                                                                                                                                                                    // as their first argument.
                                                                                                                                                                    try {
                                                                                                                                                                        this.decryptedAuthToken = AesCipher.decrypt(this.authToken);
                                                                                                                                                                    } catch (Exception e) {
                                                                                                                                                                        e.printStackTrace();
                                                                                                                                                                    }
                                                                                                                                                                    // backIv is the same ImageView that was tinted right
                                                                                                                                                                    // after the binding was created. Its click listener
                                                                                                                                                                    // is an ActivityFinishListener built with this
                                                                                                                                                                    // activity and the value 5.
                                                                                                                                                                    this.binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                                                                                                                                                                    this.binding.backIv.setOnClickListener(new ActivityFinishListener(this, 5));
                                                                                                                                                                    // Shown before the closure-reason request is queued.
                                                                                                                                                                    // enqueue does not wait, so the response arrives
                                                                                                                                                                    // later through the callback.
                                                                                                                                                                    this.progressDialog.show();
                                                                                                                                                                    PmmvyApiClient pmmvyApiClient = this.repository;
                                                                                                                                                                    String str = this.decryptedAuthToken;
                                                                                                                                                                    String str2 = this.userId;
                                                                                                                                                                    ResidencyListCallback residencyListCallback = new ResidencyListCallback(this);
                                                                                                                                                                    pmmvyApiClient.getClass();
                                                                                                                                                                    // The list returned by the logging helper is passed
                                                                                                                                                                    // to the callback together with the client and the
                                                                                                                                                                    // listener.
                                                                                                                                                                    ArrayList c2 = ListLogger.printAndCreateList(System.out, "In RP closure option fetch..............................");
                                                                                                                                                                    // Reset before the request so that the client's list
                                                                                                                                                                    // starts empty for this call.
                                                                                                                                                                    pmmvyApiClient.closureReasonList = new ArrayList<>();
                                                                                                                                                                    // The request takes the decrypted token and the user
                                                                                                                                                                    // id. RpClosureCallback receives a
                                                                                                                                                                    // ResidencyListCallback that holds this activity.
                                                                                                                                                                    pmmvyApiClient.api.getResidencyRejectMaster(str, str2).enqueue(new RpClosureCallback(pmmvyApiClient, c2, residencyListCallback));
                                                                                                                                                                    // Shown again before the second request. Both
                                                                                                                                                                    // requests are then in flight together, and nothing
                                                                                                                                                                    // here fixes which callback runs first.
                                                                                                                                                                    this.progressDialog.show();
                                                                                                                                                                    PmmvyApiClient pmmvyApiClient2 = this.repository;
                                                                                                                                                                    String str3 = this.decryptedAuthToken;
                                                                                                                                                                    String str4 = this.userId;
                                                                                                                                                                    String str5 = this.userType;
                                                                                                                                                                    // Parses benId, so "1234" becomes 1234L; this value
                                                                                                                                                                    // is the fourth argument of the FF detail request.
                                                                                                                                                                    long longValue = Long.valueOf(this.benId).longValue();
                                                                                                                                                                    ResidencyPeriodCallbackListener residencyPeriodCallbackListener = new ResidencyPeriodCallbackListener(this);
                                                                                                                                                                    pmmvyApiClient2.getClass();
                                                                                                                                                                    ArrayList c3 = ListLogger.printAndCreateList(System.out, "In get detail of FF for Residency period..............................");
                                                                                                                                                                    // The arguments are the token, user id, user type
                                                                                                                                                                    // and beneficiary id. Results go to
                                                                                                                                                                    // FfResidencyCallback, which holds the
                                                                                                                                                                    // ResidencyPeriodCallbackListener built with this
                                                                                                                                                                    // activity.
                                                                                                                                                                    pmmvyApiClient2.api.getFfDetailForResidencyAwc(str3, str4, str5, longValue).enqueue(new FfResidencyCallback(pmmvyApiClient2, c3, residencyPeriodCallbackListener));
                                                                                                                                                                    // Three fields of the stored calendar are read as
                                                                                                                                                                    // the picker's starting values, so the picker opens
                                                                                                                                                                    // at the activity's construction time and not at
                                                                                                                                                                    // click time.
                                                                                                                                                                    EndDateSetListener endDateSetListener = new EndDateSetListener(this);
                                                                                                                                                                    int i3 = calendar.get(1);
                                                                                                                                                                    int i4 = calendar.get(2);
                                                                                                                                                                    int i5 = calendar.get(5);
                                                                                                                                                                    // Clicking the end-date field opens a picker through
                                                                                                                                                                    // DatePickerOpener, with EndDateSetListener as its
                                                                                                                                                                    // result listener.
                                                                                                                                                                    this.binding.endDateEt.setOnClickListener(new DatePickerOpener(this, endDateSetListener, i3, i4, i5, 1));
                                                                                                                                                                    // The print button runs
                                                                                                                                                                    // ResidencyPeriodSubmitListener, which is built with
                                                                                                                                                                    // this activity.
                                                                                                                                                                    this.binding.print.setOnClickListener(new ResidencyPeriodSubmitListener(this));
                                                                                                                                                                    // Cancel uses an ActivityActionClickListener built
                                                                                                                                                                    // with this activity and the value 6.
                                                                                                                                                                    this.binding.cancel.setOnClickListener(new ActivityActionClickListener(this, 6));
                                                                                                                                                                    // The content view is set last, after every listener
                                                                                                                                                                    // exists. The login redirect and any missing view
                                                                                                                                                                    // both leave the method before this line.
                                                                                                                                                                    setContentView((View) root);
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
        // Reached only when some lookup returned null; getResourceName turns the id held in i into
        // a resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The returned id is discarded, so selecting a spinner item changes no state in this
        // activity.
        adapterView.getId();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
