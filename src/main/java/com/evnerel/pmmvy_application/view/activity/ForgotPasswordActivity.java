/*
 * Runs the forgot-password screen. onCreate binds the inflated layout into a ContactFormBinding,
 * builds a progress dialog that cannot be cancelled, hides the OTP section and starts a public-IP
 * lookup whose result lands in ipAddress. initClickListener attaches listeners to the verify,
 * resend and validation views. The public fields are shared state that ReachabilityCheck,
 * LoginAttemptHandler and the nested timer and handler classes read and write directly.
 * OtpExpiryTimer clears the OTP after five minutes. customDialog is how the timers and handlers
 * report errors and status to the user.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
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
import app.beneficiary.FfFaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.binding.ContactFormBinding;
import app.dialog.UiHelper;
import app.listeners.IpAddressTask;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiActionClickListener4;
import app.listeners.NavigationClickListener;
import views.ViewFinder;

/**
 * State lives in public fields so the separate handler, timer and runnable classes in this package
 * can update it without accessors.
 */
public class ForgotPasswordActivity extends ActivityHolder {

    public static final int defaultMode = 0;
    public PmmvyApiClient apiClient;
    /**
     * enteredId is the id the user typed, and encryptedId is its AesCipher form sent to the
     * lookup. userId, mobile and registeredId come back from that lookup. otp and otpSent come
     * from the OTP request, and otpSent is compared against the string "true". deviceManufacturer
     * and deviceModel are joined with a single space and sent with the OTP request.
     */
    public String enteredId, userId, otp, otpSent, ipAddress, reference, encryptedId, deviceManufacturer, deviceModel;
    /**
     * Both timers stay null until initClickListener creates them, so nothing may start them before
     * onCreate has run.
     */
    public OtpExpiryTimer otpExpiryTimer;
    public ResendTimer resendTimer;
    /**
     * Built in onCreate with a transparent window and setCancelable(false), so back presses and
     * outside touches cannot close it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    public String mobile, registeredId, encryptedMobile;
    /**
     * Set by ReachabilityCheck's blocking check and read in its main-thread step; it is false
     * until a check succeeds and keeps its last value if a check throws.
     */
    public boolean googleReachable;
    /**
     * loginAttempts starts at 1 and LoginAttemptHandler adds one for each rejected attempt, so
     * after two failures it reads 3.
     */
    public ForgotPasswordActivity() {
        apiClient = new PmmvyApiClient();
        loginAttempts = 1;
    }
    public int loginAttempts;

    public ContactFormBinding binding;

    /**
     * Inflates the custom alert layout and puts the message into its text view. The close icon and
     * the button both dismiss the same dialog instance, so either one closes it.
     */
    public final void customDialog(String message)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        ImageButton imageButton;
        TextView text;
        Button button;
        text = view.findViewById(R.id.text_dialog);
        imageButton = view.findViewById(R.id.btn_dialog_iv);
        button = view.findViewById(R.id.btn_dialog);
        AlertDialog newDialog = UiHelper.showDialog(alertDialog, view, false, text, message);
        // The title feature is requested before the first show, because Android only accepts
        // window features before the dialog's content is installed.
        newDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        newDialog.show();
        imageButton.setOnClickListener(new DismissClickListener(newDialog));
        button.setOnClickListener(new DismissButtonListener(newDialog));
        newDialog.show();
        return;
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null)
        {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Records the device make and model, makes sure both timers exist, and attaches the click
     * listeners. It runs twice: once from onCreate and again when the IP lookup reports back.
     */
    public final void initClickListener() {
        deviceManufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        // The null checks keep a single timer of each kind across both calls. A fresh instance
        // would orphan a running countdown that onDestroy could no longer cancel.
        if (otpExpiryTimer == null) {
            otpExpiryTimer = new OtpExpiryTimer(this);
        }
        if (resendTimer == null) {
            resendTimer = new ResendTimer(this);
        }
        // setOnClickListener replaces any earlier listener, so the second call still leaves one
        // listener per view.
        binding.verifyLayout.setOnClickListener(new MultiActionClickListener3(this, 0));
        binding.reSend.setOnClickListener(new MultiActionClickListener4(this, 0));
        binding.validationLayout.setOnClickListener(new NavigationClickListener(this, 2));

    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        // The expiry timer is cancelled because its onFinish writes into binding and opens a
        // dialog, which would otherwise run against a destroyed activity.
        if (otpExpiryTimer != null) {
            otpExpiryTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
        // Bind the required views; the id of the first missing one is reported
        int missingId = R.id.citizen_layout;
        // Each level sets missingId before its lookup, so a null leaves that view's id for the
        // message below. For example, if otp_et is absent, control falls out with missingId equal
        // to R.id.otp_et. citizen_layout, imageView4, imageView5, linearLayout5 and scrollView are
        // only checked for presence and are not kept in the binding.
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.citizen_layout) != null) {
            missingId = R.id.imageView4;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView4) != null) {
                missingId = R.id.imageView5;
                if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView5) != null) {
                    missingId = R.id.linearLayout5;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.linearLayout5) != null) {
                        missingId = R.id.mobile_et;
                        EditText mobileEt = (EditText) ViewFinder.findChildViewById(view, R.id.mobile_et);
                        if (mobileEt != null) {
                            missingId = R.id.mobile_layout;
                            LinearLayout mobileLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.mobile_layout);
                            if (mobileLayout != null) {
                                missingId = R.id.otp_et;
                                EditText otpEt = (EditText) ViewFinder.findChildViewById(view, R.id.otp_et);
                                if (otpEt != null) {
                                    missingId = R.id.otp_validation;
                                    LinearLayout otpValidation = (LinearLayout) ViewFinder.findChildViewById(view, R.id.otp_validation);
                                    if (otpValidation != null) {
                                        missingId = R.id.re_send;
                                        Button reSend = (Button) ViewFinder.findChildViewById(view, R.id.re_send);
                                        if (reSend != null) {
                                            missingId = R.id.scrollView;
                                            if ((NestedScrollView) ViewFinder.findChildViewById(view, R.id.scrollView) != null) {
                                                missingId = R.id.timer;
                                                TextView timer = (TextView) ViewFinder.findChildViewById(view, R.id.timer);
                                                if (timer != null) {
                                                    missingId = R.id.user_id_et;
                                                    EditText userIdEt = (EditText) ViewFinder.findChildViewById(view, R.id.user_id_et);
                                                    if (userIdEt != null) {
                                                        missingId = R.id.validation_layout;
                                                        LinearLayout validationLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.validation_layout);
                                                        if (validationLayout != null) {
                                                            missingId = R.id.verify_layout;
                                                            LinearLayout verifyLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.verify_layout);
                                                            if (verifyLayout != null) {
                                                                // The root is cast to ConstraintLayout, so the
                                                                // layout's top-level element must be one.
                                                                binding = new ContactFormBinding((ConstraintLayout) view, mobileEt, mobileLayout,
                                                                        otpEt, otpValidation, reSend, timer, userIdEt, validationLayout,
                                                                        verifyLayout);
                                                                View progressBarView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);

                                                                progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();

                                                                // A ColorDrawable with color 0 is fully transparent,
                                                                // so only the inflated progress bar view shows.
                                                                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                                progressDialog.setCancelable(false);
                                                                progressDialog.setView(progressBarView);
                                                                // Listeners are live before the IP lookup returns,
                                                                // so a request made now sends ipAddress as null.
                                                                initClickListener();
                                                                // The OTP section stays hidden until the OTP
                                                                // callback in ReachabilityCheck makes it visible.
                                                                binding.otpValidation.setVisibility(View.GONE);

                                                                FfFaceAuthErrorListener listener = new FfFaceAuthErrorListener() {
                                                                    @Override
                                                                    public void onError(String ip) {
                                                                        System.out.println("Public IP Address: " + ip);
                                                                        // Stores the reported address for later OTP
                                                                        // requests, then runs initClickListener again. The
                                                                        // timers already exist at this point, so only the
                                                                        // listeners are replaced.
                                                                        ipAddress=ip;
                                                                        initClickListener();
                                                                    }
                                                                };
                                                                IpAddressTask task = new IpAddressTask(listener);
                                                                task.execute();
                                                                // setContentView is reached only after every
                                                                // required view was found; otherwise control falls
                                                                // through to the exception.
                                                                setContentView(binding.root);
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
        // getResourceName gives the full package:type/entry name, such as one ending in id/otp_et,
        // and that name is appended to the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs for 300000 ms, which is five minutes, and ticks every 1000 ms; onTick does nothing.
     */
    public static final class OtpExpiryTimer extends android.os.CountDownTimer {

        /**
         * Down timer implementation for OTP validity (5 minutes).
         */
        private final ForgotPasswordActivity activity;

        /**
         * Constructs a timer attached to the given activity.
         */
        public OtpExpiryTimer(ForgotPasswordActivity activity) {
            super(300000L, 1000L);
            this.activity = activity;
        }

        /**
         * Intentionally left blank.
         */
        @Override
        public void onTick(long timeLeftMillis) {}

        /**
         * Fires when OTP expires: resets UI and notifies the user.
         */
        @Override
        public void onFinish() {
            // The expired code is dropped by setting otp to null and clearing the field, and
            // resend is enabled so a new code can be requested.
            activity.binding.otpEt.setText("");
            activity.binding.reSend.setEnabled(true);
            activity.otp = null;
            activity.customDialog("OTP has expired !!!!");
        }
    }

    /**
     * Handles an OTP request result. It copies otp and otpSent onto the activity, and on success
     * it starts both timers and sets the resend button from the sent flag.
     */
    public static final class OtpResponseHandler implements app.beneficiary.ValueCallback{
        private final ForgotPasswordActivity activity;
        public OtpResponseHandler(ForgotPasswordActivity activity)
        {
            this.activity = activity;
        }
        @Override
        public void accept(String otp, String otpSent, String ref)
        {
            activity.otp = otp;
            activity.otpSent = otpSent;
            // Success means lastStatusCode is exactly "200" or "202", compared as strings.
            if(activity.apiClient.lastStatusCode.equals("200") || activity.apiClient.lastStatusCode.equals("202"))
            {
                activity.resendTimer.start();
                activity.otpExpiryTimer.start();
                // Resend is disabled only when otpSent is "true"; any other value enables it.
                if(activity.otpSent.equals("true"))
                {
                    System.out.println("Received OTP");
                    activity.binding.reSend.setEnabled(false);
                }
                else
                {
                    activity.binding.reSend.setEnabled(true);
                }
            }
            else
            {
                // On failure the first callback value carries the text shown in the dialog, not an
                // OTP.
                activity.customDialog(activity.otp);
            }
        }

    }
}
