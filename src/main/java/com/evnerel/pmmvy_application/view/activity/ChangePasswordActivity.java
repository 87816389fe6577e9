/*
 * Hosts the change-password form. onCreate confirms that each required view exists, binds them,
 * and reads the email, user id, token and IP address from shared preferences. It records the
 * device make and model and wires the binding's photoImage and container to click listeners built
 * on this activity. customDialog shows a message in a non-cancelable custom alert. Every touch
 * hides the soft keyboard before normal dispatch.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.evnerel.pmmvy_application.R;

import java.util.HashMap;

import app.beneficiary.PmmvyApiClient;
import app.binding.RecordEntryBinding;
import app.listeners.ButtonClickListener;
import app.listeners.SwitchClickListener;

public class ChangePasswordActivity extends base.ActivityHolder {
  public PmmvyApiClient apiClient=new PmmvyApiClient();
  /**
   * Zero written in binary; it is used as the listener argument and for both public constants.
   */
  private static final int NO_FLAG = 0b0000000000000000000000000000000;

  public String ipAddress, emailId, userId,deviceManufacturer,deviceModel;
  public HashMap<String, Object> params = new HashMap<String, Object>();
  public RecordEntryBinding binding;

  public String extraOne,extraTwo,extraThree;
  /**
   * Both constants equal 0.
   */
  public static final int DEFAULT_MODE = NO_FLAG, DEFAULT_VALUE = NO_FLAG;
  /**
   * Field initializers run in declaration order, so apiClient is already set here and both fields
   * share one client.
   */
  public PmmvyApiClient repository = apiClient;
  public String loginId, authToken, encryptedOldPassword, encryptedNewPassword, encryptedLoginId;

  /**
   * Shows the text in a non-cancelable custom_alert_dialog; the image button dismisses it through
   * DialogDismissListener and the plain button through DialogDismissButtonListener.
   */
  public final void customDialog(String string)
  {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
    View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
    TextView textView = (TextView) view.findViewById(R.id.text_dialog);
    ImageButton imageView = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
    Button button = (Button) view.findViewById(R.id.btn_dialog);
    alertDialog.setView(view);
    alertDialog.setCancelable(false);
    textView.setText(string);
    AlertDialog alertDialog1 = alertDialog.create();
    // The no-title feature is requested before the first show, because features must be requested
    // before the content is installed.
    alertDialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    alertDialog1.show();
    // The listeners are attached after show and act on later clicks, so either button still closes
    // the dialog.
    imageView.setOnClickListener(new DialogDismissListener(alertDialog1));
    button.setOnClickListener(new DialogDismissButtonListener(alertDialog1));
    alertDialog1.show();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
    // missingId follows the view being checked, so a failed lookup reports that view's resource
    // name.
    int missingId = R.id.back_iv;
    ImageView backIv = (ImageView) ViewBindings.findChildViewById(view, R.id.back_iv);
    if (backIv != null) {
      missingId = R.id.confirm_pass;
      EditText confirmPass = (EditText) ViewBindings.findChildViewById(view, R.id.confirm_pass);
      if (confirmPass != null) {
        missingId = R.id.form_header;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.form_header) != null) {
          missingId = R.id.head_layout;
          if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.head_layout) != null) {
            missingId = R.id.mobile_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.mobile_layout) != null) {
              missingId = R.id.new_pass;
              EditText newPass = (EditText) ViewBindings.findChildViewById(view, R.id.new_pass);
              if (newPass != null) {
                missingId = R.id.old_pass;
                EditText oldPass = (EditText) ViewBindings.findChildViewById(view, R.id.old_pass);
                if (oldPass != null) {
                  missingId = R.id.validation_layout;
                  LinearLayout validationLayout =
                      (LinearLayout) ViewBindings.findChildViewById(view, R.id.validation_layout);
                  if (validationLayout != null) {
                    // Of the checked views, the form header and the head and mobile layouts are
                    // not kept in the binding; they are only checked to exist.
                    binding = new RecordEntryBinding(
                        (ConstraintLayout) view, backIv, confirmPass, newPass, oldPass, validationLayout);
                    // Each read falls back to the field's current value, which is null on a fresh
                    // activity, so a missing key leaves the field null.
                    SharedPreferences sp = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
                    emailId = sp.getString("emailId", emailId);
                    userId = sp.getString("userId", userId);
                    authToken = sp.getString("authToken", authToken);
                    ipAddress = sp.getString("ipAddress", ipAddress);
                    binding.photoImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
                    System.out.println("IP address is 1 " + ipAddress);
                    // Make and model come from android.os.Build and are printed together with the
                    // stored IP address.
                    deviceManufacturer = Build.MANUFACTURER;
                    deviceModel = Build.MODEL;
                    System.out.println("Device make & model " + deviceManufacturer + " " + deviceModel);
                    // Both listeners receive this activity and the value 0.
                    binding.photoImage.setOnClickListener(new SwitchClickListener(this, NO_FLAG));
                    binding.container.setOnClickListener(new ButtonClickListener(this, NO_FLAG));

                    // The content is set only after every lookup has succeeded.
                    setContentView(binding.rootLayout);
                    return;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup fails; the message names the view checked last.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * When a view has focus, any touch first hides the soft keyboard from that view's window, then
   * dispatches normally, so taps still reach the form and the result is the normal dispatch
   * result.
   */
  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    if (getCurrentFocus() != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Runs the default back handling and then finish.
   */
  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    finish();
  }
}
