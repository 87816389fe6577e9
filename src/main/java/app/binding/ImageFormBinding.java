/*
 * Holds a small form's ConstraintLayout root, a back ImageView, two EditTexts and a LinearLayout
 * exactly as passed in. The two EditTexts are also reachable under descriptive names, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText confirmPass;
  /**
   * confirmPasswordInput is confirmPass and newPasswordInput is editText2, so text set through
   * either name of a pair is read back through the other.
   */
  public final EditText confirmPasswordInput;

  @NonNull
  public final EditText editText2;
  public final EditText newPasswordInput;

  @NonNull
  public final LinearLayout layout1;

  public ImageFormBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
      @NonNull EditText editText1, @NonNull EditText editText2, @NonNull LinearLayout layout1) {
    this.root = root;
    this.backIv = imageView;
    this.confirmPass = editText1;
    this.confirmPasswordInput = editText1;
    this.editText2 = editText2;
    this.newPasswordInput = editText2;
    this.layout1 = layout1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
