/*
 * Runs the OTP screen for a user whose id, type, mobile number and email are read from the
 * MY_PREFS_NAME shared preferences. onCreate inflates the layout, checks that every required view
 * exists, builds the binding and a non-cancelable progress dialog, hides the OTP entry section and
 * disables the resend button. It then starts a public IP lookup whose result triggers
 * initClickListener again. initClickListener creates the two timers once and shares them with
 * ReachabilityCheckTask, which starts them after a successful OTP request; onDestroy cancels them.
 * customDialog shows a message dialog that either of its buttons closes.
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evnerel.pmmvy_application.R;

import base.ActivityHolder;

import java.util.ArrayList;
import java.util.HashMap;

import views.ViewFinder;

import app.beneficiary.FfFaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.binding.FormEditBinding;
import app.dialog.UiHelper;
import app.listeners.IpAddressTask;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener5;
import app.listeners.SwitchClickListener;

public class OtpActivity extends ActivityHolder {
    /**
     * The profile values come from preferences in onCreate, publicIp from the IP lookup, otp and
     * otpEnabled from the OTP request callback, and encryptedMobile from ReachabilityCheckTask
     * just before that request.
     */
    public String userId, userType, mobileNo, emailId,
            deviceManufacturer, deviceModel, publicIp, otp, otpEnabled, encryptedMobile;
    public FormEditBinding binding;
    public PmmvyApiClient otpApi = new PmmvyApiClient();
    /**
     * Started together with resendTimer when the server reports OTP enabled; both are cancelled in
     * onDestroy.
     */
    public OtpExpiryTimer expiryTimer;
    public ResendCountdownTimer resendTimer;
    public int stage = 1;
    /**
     * Written by ReachabilityCheckTask on its own thread and read after it posts to the UI thread;
     * an IOException leaves the previous value in place.
     */
    public boolean reachable;
    /**
     * Shown while the OTP request runs; it has a transparent window and cannot be cancelled by the
     * user, so other code must dismiss it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    public OtpActivity() {
        new ArrayList<>();
        new HashMap<>();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Called from onCreate and again when the public IP arrives, so the listeners are rebuilt each
     * time. The null checks keep a second call from replacing a timer that may already be running.
     */
    public final void initClickListener() {
        // Maker and model are later joined with a space and sent with the OTP request.
        deviceManufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        if (expiryTimer == null) {
            expiryTimer = new OtpExpiryTimer(this);
        }
        if (resendTimer == null) {
            resendTimer = new ResendCountdownTimer(this);
        }
        binding.layout2.setOnClickListener(new MultiActionClickListener5(this,2));
        binding.button.setOnClickListener(new MultiActionClickListener(this,1));
        binding.layout3.setOnClickListener(new SwitchClickListener(this,2));
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks that would otherwise update views of the destroyed
        // activity.
        if (expiryTimer != null) {
            expiryTimer.cancel();
        }
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_otp, null, false);

        // Every required view is looked up in turn; id holds the one that was missing
        int id;
        lookup:
        {
            id = R.id.citizen_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.imageView4;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.imageView5;
            if ((ImageView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.linearLayout5;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.mobile_et;
            EditText mobileEt = (EditText) ViewFinder.findChildViewById(view, id);
            if (mobileEt == null) break lookup;
            id = R.id.mobile_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.otp_et;
            EditText otpEt = (EditText) ViewFinder.findChildViewById(view, id);
            if (otpEt == null) break lookup;
            id = R.id.otp_validation;
            LinearLayout otpValidation = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (otpValidation == null) break lookup;
            id = R.id.re_send;
            Button reSend = (Button) ViewFinder.findChildViewById(view, id);
            if (reSend == null) break lookup;
            id = R.id.scrollView;
            if ((NestedScrollView) ViewFinder.findChildViewById(view, id) == null) break lookup;
            id = R.id.send_layout;
            LinearLayout sendLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (sendLayout == null) break lookup;
            id = R.id.timer;
            TextView timerText = (TextView) ViewFinder.findChildViewById(view, id);
            if (timerText == null) break lookup;
            id = R.id.validation_layout;
            LinearLayout validationLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (validationLayout == null) break lookup;

            // Only the views the binding needs are passed in; the others are checked just for
            // presence.
            binding = new FormEditBinding((ConstraintLayout) view, mobileEt, otpEt, otpValidation,
                    reSend, sendLayout, timerText, validationLayout);

            View progView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
            progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.setView(progView);

            // Stays disabled until ResendCountdownTimer finishes and enables it.
            binding.button.setEnabled(false);

            // Each read falls back to the field's current value, which is null on first creation.
            SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
            userId = prefs.getString("userId", userId);
            userType = prefs.getString("userType", userType);
            mobileNo = prefs.getString("mobileNo", mobileNo);
            emailId = prefs.getString("emailId", emailId);

            initClickListener();
            // The OTP entry section stays hidden until a request reports OTP enabled.
            binding.layout.setVisibility(View.GONE);

            // The IP lookup delivers its result through onError. The value is stored as publicIp
            // and initClickListener runs again, reusing the existing timers.
            FfFaceAuthErrorListener ffFaceAuthError = new FfFaceAuthErrorListener() {
                @Override
                public final void onError(String publicIp2) {
                    System.out.println("Public IP Address: " + publicIp2);
                    OtpActivity.this.publicIp = publicIp2;
                    OtpActivity.this.initClickListener();
                }
            };
            new IpAddressTask(ffFaceAuthError).execute(new Void[0]);
            // The content view is set only after every lookup succeeded; a missing view jumps past
            // this to the throw below.
            setContentView(binding.rootView);
            return;
        }
        // getResourceName gives the full package:type/entry name, so the exception names the
        // missing view rather than a bare number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);

        final View textEntryView = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView title = textEntryView.findViewById(R.id.text_dialog);
        ImageButton dialog_iv = textEntryView.findViewById(R.id.btn_dialog_iv);
        Button dialog = textEntryView.findViewById(R.id.btn_dialog);
        // UiHelper.showDialog gets the builder, the inflated layout, a false flag, the text view
        // and the message, and returns the dialog.
        AlertDialog alertDialog = UiHelper
                .showDialog(
                        builder,
                        textEntryView,
                        false,
                        title,
                        msg);
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        // Both buttons only dismiss the dialog, so no action follows the message.
        dialog_iv.setOnClickListener(new CloseDialogListener(alertDialog));
        dialog.setOnClickListener(new ConfirmDialogListener(alertDialog));
        alertDialog.show();

    }

}
