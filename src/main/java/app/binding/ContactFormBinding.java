package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.RootHolder;

/**
 * Holds ten view references with root first, including three EditTexts and four LinearLayouts.
 */
public final class ContactFormBinding implements RootHolder {
  public final ConstraintLayout root;

  public final EditText editText1;

  public final LinearLayout linearLayout1;

  public final EditText editText2;

  public final LinearLayout linearLayout2;

  public final Button button1;

  public final TextView textView1;

  public final EditText editText3;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  /**
   * EditText and LinearLayout parameters alternate, so mixing up two EditTexts still compiles. Any
   * null argument is stored as it is.
   */
  public ContactFormBinding(ConstraintLayout root, EditText editText1,
      LinearLayout linearLayout1, EditText editText2, LinearLayout linearLayout2, Button button1,
      TextView textView1, EditText editText3, LinearLayout linearLayout3,
      LinearLayout linearLayout4) {
    this.root = root;
    this.editText1 = editText1;
    this.linearLayout1 = linearLayout1;
    this.editText2 = editText2;
    this.linearLayout2 = linearLayout2;
    this.button1 = button1;
    this.textView1 = textView1;
    this.editText3 = editText3;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
