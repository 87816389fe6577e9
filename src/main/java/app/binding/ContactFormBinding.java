/*
 * Gives field access to a form's text inputs, buttons, timer text and containers, with getRoot
 * returning the outer ConstraintLayout. Several widgets are published under two names. Code that
 * uses either name works on the same object, so state set through one name is visible through the
 * other.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class ContactFormBinding implements RootHolder {
  public final ConstraintLayout root;

  /**
   * editText1 and mobileInput are one object, so text or listeners set through one are seen
   * through the other. The same pairing holds for otpEt and otpInput, reSend and resendOtpButton,
   * and userIdEt and userIdInput.
   */
  public final EditText editText1;

  public final EditText mobileInput;

  public final LinearLayout mobileLayout;

  public final EditText otpEt;

  public final EditText otpInput;

  public final LinearLayout otpValidation;

  public final Button reSend;

  public final Button resendOtpButton;

  public final TextView timer;

  public final EditText userIdEt;

  public final EditText userIdInput;

  public final LinearLayout validationLayout;

  public final LinearLayout verifyLayout;

  /**
   * There are fewer parameters than fields because each shared view is passed once and assigned
   * twice below. Adding another name for an existing view needs only one more assignment, not one
   * more argument.
   */
  public ContactFormBinding(ConstraintLayout root, EditText editText1,
      LinearLayout linearLayout1, EditText editText2, LinearLayout linearLayout2, Button button1,
      TextView textView1, EditText editText3, LinearLayout linearLayout3,
      LinearLayout linearLayout4) {
    this.root = root;
    this.editText1 = editText1;
    this.mobileInput = editText1;
    this.mobileLayout = linearLayout1;
    this.otpEt = editText2;
    this.otpInput = editText2;
    this.otpValidation = linearLayout2;
    this.reSend = button1;
    this.resendOtpButton = button1;
    this.timer = textView1;
    this.userIdEt = editText3;
    this.userIdInput = editText3;
    this.validationLayout = linearLayout3;
    this.verifyLayout = linearLayout4;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
