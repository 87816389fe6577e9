/*
 * Screen that verifies a login by user ID and OTP; it holds the state that
 * GoogleReachabilityChecker and LoginResultHandler read and write through its public fields.
 * onCreate inflates the layout, checks each required view, builds binding and a progress dialog,
 * loads saved user values from preferences and wires click listeners. It then starts a public-IP
 * lookup whose result is stored for the OTP request, and the callback wires the listeners again.
 * customDialog is the shared way to show error text, and any touch hides the soft keyboard.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evnerel.pmmvy_application.R;

import app.beneficiary.FfFaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.binding.LoginFormBinding;
import app.dialog.UiHelper;
import app.listeners.IpAddressTask;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionClickListener5;
import views.ViewFinder;

public class VerifyLoginActivity extends base.ActivityHolder {
    /**
     * Assigned only in onCreate after every required view is found, and null until then.
     */
    public LoginFormBinding binding;
    /**
     * userId, userType, mobileNo and emailId start from saved preferences; userId and mobileNo are
     * later overwritten by the user-details reply.
     */
    public String loginId, userId, userType, mobileNo, emailId;
    public String serverEmail;
    public String publicIp;
    /**
     * Its lastStatusCode is what every callback checks for 200 or 202 before using a reply.
     */
    public PmmvyApiClient authRepository = new PmmvyApiClient();
    /**
     * Written by GoogleReachabilityChecker's probe and read in the code it then posts to the UI
     * thread.
     */
    public boolean isGoogleReachable;

    /**
     * Holds the decrypted mobile number, whose tail is shown in the OTP-sent message.
     */
    public String encryptedId;
    /**
     * Built once in onCreate as a non-cancelable dialog with a transparent background around the
     * api_progress_bar layout.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Together with otpMessage, holds the latest OTP reply; the callbacks treat "true" here as
     * success.
     */
    public String otpStatus;
    public String otpMessage;
    /**
     * Filled from Build in initClickListener and sent with the OTP request as one "manufacturer
     * model" string.
     */
    public String deviceModel, deviceManufacturer;
    public String pendingValue;

    public static final int INITIAL_STATE = 0;

    /**
     * Shows pendingData in the custom_alert_dialog layout; both the image button and the text
     * button only dismiss the dialog, so the user stays on this screen.
     */
    public final void customDialog(String pendingData) {
        android.app.AlertDialog.Builder dialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView textView = view.findViewById(R.id.text_dialog);
        ImageButton dialog_iv = view.findViewById(R.id.btn_dialog_iv);
        Button dialog_btn = view.findViewById(R.id.btn_dialog);
        AlertDialog alertDialog = UiHelper.showDialog(dialog, view, false, textView, pendingData);
        // The title feature must be dropped before the first show() installs the dialog's content.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        dialog_iv.setOnClickListener(new DialogCloseListener(alertDialog));
        dialog_btn.setOnClickListener(new DialogOkListener(alertDialog));
        alertDialog.show();
    }


    /**
     * Hides the soft keyboard of whichever view has focus on every touch, then dispatches normally
     * so the touch still reaches its target.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Called from onCreate and again when the public IP arrives; each call re-reads the Build
     * values and replaces both listeners rather than adding to them.
     */
    public final void initClickListener() {
        deviceManufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        binding.layout3.setOnClickListener(new MultiActionClickListener5(this, 6));
        binding.layout2.setOnClickListener(new MultiActionClickListener(this, 4));
    }

    /**
     * Throws instead of showing a partial screen when any required view is absent from
     * activity_verify_login.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_verify_login, null, false);

        // Bind the required views; the id of the first missing one is reported
        int missingId = R.id.back_iv;
        // missingId is set before each lookup, so if otp_tv returned null, missingId would still
        // hold R.id.otp_tv and that name would go into the exception.
        ImageView imageView = ViewFinder.findChildViewById(rootView, R.id.back_iv);
        if (imageView != null) {
            missingId = R.id.citizen_layout;
            // citizen_layout, form_header, head_layout, mobile_layout and scrollView are only
            // checked for presence; they are not kept in binding.
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.citizen_layout) != null) {
                missingId = R.id.form_header;
                if ((TextView) ViewFinder.findChildViewById(rootView, R.id.form_header) != null) {
                    missingId = R.id.head_layout;
                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.head_layout) != null) {
                        missingId = R.id.mobile_layout;
                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.mobile_layout) != null) {
                            missingId = R.id.otp_et;
                            EditText otpEditText = ViewFinder.findChildViewById(rootView, R.id.otp_et);
                            if (otpEditText != null) {
                                missingId = R.id.otp_tv;
                                TextView textView = ViewFinder.findChildViewById(rootView, R.id.otp_tv);
                                if (textView != null) {
                                    missingId = R.id.otp_validation;
                                    LinearLayout layout = ViewFinder.findChildViewById(rootView, R.id.otp_validation);
                                    if (layout != null) {
                                        missingId = R.id.scrollView;
                                        if ((NestedScrollView) ViewFinder.findChildViewById(rootView, R.id.scrollView) != null) {
                                            missingId = R.id.user_id_et;
                                            EditText editText2 = ViewFinder.findChildViewById(rootView, R.id.user_id_et);
                                            if (editText2 != null) {
                                                missingId = R.id.validation_layout;
                                                LinearLayout layout2 = ViewFinder.findChildViewById(rootView, R.id.validation_layout);
                                                if (layout2 != null) {
                                                    missingId = R.id.verify_layout;
                                                    LinearLayout layout3 = ViewFinder.findChildViewById(rootView, R.id.verify_layout);
                                                    if (layout3 != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with a different root type fails here with a
                                                        // ClassCastException.
                                                        binding = new LoginFormBinding((ConstraintLayout) rootView, imageView,
                                                                otpEditText, textView, layout, editText2, layout2, layout3);

                                                        View view = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                                                        progressDialog = builder.create();
                                                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        // Non-cancelable, so back presses and outside
                                                        // touches cannot hide it while a request runs.
                                                        progressDialog.setCancelable(false);
                                                        progressDialog.setView(view);


                                                        // Each getString falls back to the field's current
                                                        // value, which is null on a new activity, so a
                                                        // missing key leaves that field null and the email
                                                        // box empty.
                                                        SharedPreferences sh = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                                        userId = sh.getString("userId", userId);
                                                        userType = sh.getString("userType", userType);
                                                        mobileNo = sh.getString("mobileNo", mobileNo);
                                                        emailId = sh.getString("emailId", emailId);


                                                        // Wires the layouts now; the IP callback below wires
                                                        // them again once publicIp is set.
                                                        initClickListener();


                                                        binding.imageView.setOnClickListener(new MultiActionClickListener2(4, this));
                                                        int color = androidx.core.content.ContextCompat.getColor(this, R.color.white);
                                                        binding.imageView.setColorFilter(color);

                                                        binding.editText2.setText(emailId);
                                                        // The email is display-only; the OTP layout stays
                                                        // hidden until GoogleReachabilityChecker makes it
                                                        // visible after an OTP is sent.
                                                        binding.editText2.setEnabled(false);
                                                        binding.layout.setVisibility(View.GONE);

                                                        // Stores the address that the OTP request sends as
                                                        // publicIp and rebuilds the click listeners.
                                                        FfFaceAuthErrorListener listener = s -> {
                                                            System.out.println("Public IP Address: " + s);
                                                            publicIp = s;
                                                            initClickListener();
                                                        };

                                                        new IpAddressTask(listener).execute();


                                                        // setContentView runs only on this path, and the
                                                        // return skips the exception below.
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
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:id/name form for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // finish() follows the default back handling so this screen is closed.
        super.onBackPressed();
        finish();
    }


}
