/*
 * Binds a login-style layout: a change-password text, a container, two text inputs and a version
 * label, with root returned by getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import base.RootHolder;

public final class NoteEditorBinding implements RootHolder {
  public final ConstraintLayout root;

  public final TextView changePass;

  public final LinearLayout citizenLoginLayout;

  /**
   * userIdInput and mobileNumberInput are the same TextInputEditText. Reading either gives
   * identical text, so any code expecting separate user id and mobile number values receives one
   * value twice.
   */
  public final TextInputEditText userIdInput;

  public final TextInputEditText mobileNumberInput;

  public final TextInputEditText passwordInput;

  public final TextView version;

  /**
   * There are two input arguments but three input fields. The first argument fills both the user
   * id and mobile number names; the second fills only passwordInput.
   */
  public NoteEditorBinding(ConstraintLayout root, TextView textView1, LinearLayout linearLayout1,
      TextInputEditText textInputEditText1, TextInputEditText textInputEditText2,
      TextView textView2) {
    this.root = root;
    this.changePass = textView1;
    this.citizenLoginLayout = linearLayout1;
    this.userIdInput = textInputEditText1;
    this.mobileNumberInput = textInputEditText1;
    this.passwordInput = textInputEditText2;
    this.version = textView2;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
