/*
 * Shows the reset-password screen. onCreate inflates the layout, checks that each required view
 * exists, builds an ImageFormBinding and prepares a non-cancelable progress dialog. It then loads
 * the user's stored details from the MY_PREFS_NAME preferences and decrypts the stored pass token.
 * Click handlers are attached once immediately and again once an IpAddressTask reports the public
 * IP. The public apiClient, fields and customDialog are used by helpers such as
 * PasswordChangeListener, which reads apiClient.lastStatusCode and calls customDialog to show
 * server messages. Touching the screen while a view has focus hides the soft keyboard.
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
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.evnerel.pmmvy_application.R;

import app.beneficiary.AesCipher;
import app.beneficiary.FfFaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.binding.ImageFormBinding;
import app.dialog.UiHelper;
import app.listeners.ActivityActionClickListener;
import app.listeners.ActivityFinishClickListener;
import app.listeners.IpAddressTask;

import java.util.HashMap;
import java.util.Objects;

public class ResetPasswordActivity extends base.ActivityHolder {

    public static final int ZERO_VALUE = 0;
    public ImageFormBinding binding;
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Shared with listeners that read its lastStatusCode after a request, so one client instance
     * serves the whole activity.
     */
    public PmmvyApiClient apiClient = new PmmvyApiClient();
    public HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * onCreate fills emailId, userId and mobile from shared preferences and decryptedToken by
     * decrypting passToken; publicIpAddress comes from the IP task; each stays null when absent or
     * on failure.
     */
    public String oldPassword,userId,userName,mobile,passToken,emailId,decryptedToken,publicIpAddress;
    public String deviceMake,deviceModel,phoneNumber;


    /**
     * Shows message in the custom alert layout; both the image button and the plain button only
     * dismiss it, and the method itself never finishes the activity.
     */
    public void customDialog(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ResetPasswordActivity.this, android.R.style.Theme_Material_Dialog_Alert);
        View alertLayout = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);

        TextView textView = alertLayout.findViewById(R.id.text_dialog);
        ImageButton imageView = alertLayout.findViewById(R.id.btn_dialog_iv);
        Button button = alertLayout.findViewById(R.id.btn_dialog);

        AlertDialog alert11 = UiHelper.showDialog(builder, alertLayout, false, textView, message);

        Objects.requireNonNull(alert11.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        alert11.show();

        imageView.setOnClickListener(new DismissClickListener(alert11));
        button.setOnClickListener(new DismissClickListener2(alert11));

        alert11.show();
    }

    //Dispatch onTouch event to remove keyboard on touch outside
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only when a view holds focus; the event is always passed on to super afterwards, so taps
        // still reach their targets.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    public void initClickListener() {

        // On the first call from onCreate publicIpAddress is still null; the IP task callback
        // calls this again after setting it, replacing both listeners.
        System.out.println("IP address is 1 "+publicIpAddress);

        deviceMake = Build.MANUFACTURER;
        deviceModel = Build.MODEL;

        System.out.println("Device make & model "+deviceMake+" "+deviceModel);

        binding.backIv.setOnClickListener(new ActivityFinishClickListener(ResetPasswordActivity.this,3));
        binding.layout1.setOnClickListener(new ActivityActionClickListener(ResetPasswordActivity.this,3));
    }




    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_reset_password, null, false);

        // Bind the required views; a missing one aborts with its resource name
        int missingId = R.id.back_iv;
        // missingId is set before each lookup, so on failure it names the view that was absent;
        // for example, if validation_layout is missing, the exception names validation_layout.
        // form_header, head_layout and mobile_layout are only checked, not kept in the binding.
        ImageView backIv = ViewBindings.findChildViewById(rootView, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.confirm_pass;
            EditText confirmPass = ViewBindings.findChildViewById(rootView, R.id.confirm_pass);
            if (confirmPass != null) {
                missingId = R.id.form_header;
                if (ViewBindings.findChildViewById(rootView, R.id.form_header) != null) {
                    missingId = R.id.head_layout;
                    if (ViewBindings.findChildViewById(rootView, R.id.head_layout) != null) {
                        missingId = R.id.mobile_layout;
                        if (ViewBindings.findChildViewById(rootView, R.id.mobile_layout) != null) {
                            missingId = R.id.new_pass;
                            EditText newPass = ViewBindings.findChildViewById(rootView, R.id.new_pass);
                            if (newPass != null) {
                                missingId = R.id.validation_layout;
                                LinearLayout validationLayout = ViewBindings.findChildViewById(rootView, R.id.validation_layout);
                                if (validationLayout != null) {
                                    binding = new ImageFormBinding((ConstraintLayout) rootView, backIv, confirmPass, newPass, validationLayout);

                                    View context = LayoutInflater.from(ResetPasswordActivity.this).inflate(R.layout.api_progress_bar,null);
                                    progressDialog = new androidx.appcompat.app.AlertDialog.Builder(ResetPasswordActivity.this).create();
                                    // A transparent window means only the api_progress_bar layout
                                    // is seen; not cancelable, so back or an outside touch cannot
                                    // dismiss it. It is built here but not shown by this method.
                                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    progressDialog.setCancelable(false);
                                    progressDialog.setView(context);
                                    SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                    // Each default is the field's current value, which is still
                                    // null on a fresh activity, so a missing key leaves the field
                                    // null.
                                    emailId = prefs.getString("emailId", emailId);
                                    userId = prefs.getString("userId", userId);
                                    mobile = prefs.getString("mob", mobile);
                                    passToken = prefs.getString("passToken", passToken);
                                    try {
                                         // If decryption throws, the trace is printed and
                                         // decryptedToken stays null; startup continues.
                                         decryptedToken = AesCipher.decrypt(passToken);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }



                                    int color = ContextCompat.getColor(ResetPasswordActivity.this, R.color.white);
                                    binding.backIv.setColorFilter(color);


                                    // Wires the handlers now so the screen responds before the IP
                                    // lookup completes.
                                    initClickListener();

                                    // The callback, named onError but receiving the IP, stores the
                                    // address and rewires the handlers so later clicks see it.
                                    IpAddressTask ipTask = new IpAddressTask(new FfFaceAuthErrorListener(){

                                        @Override
                                        public void onError(String _ip){
                                            System.out.println("Public IP Address: " + _ip);
                                            publicIpAddress = _ip;
                                            initClickListener();
                                        }
                                    });
                                    ipTask.execute();
                                    // Content is set only on the fully bound path; the return
                                    // skips the throw below.
                                    setContentView(binding.getRoot());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/entry form, so the message names the exact missing
        // view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
