package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.RootHolder;

/**
 * Holds 36 view references with root first. Many field names match FormScreenBinding, but the
 * parameter orders differ, so arguments cannot be copied from one constructor call to the other.
 */
public final class ProfileFormBinding2 implements RootHolder {
  public final ConstraintLayout root;

  public final EditText editText1;

  public final LinearLayout linearLayout1;

  public final TextView textView1;

  public final EditText editText2;

  public final Spinner spinner1;

  public final RadioGroup radioGroup1;

  public final ImageView imageView1;

  public final LinearLayout linearLayout2;

  public final TextView textView2;

  public final Button button1;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final TextView textView3;

  public final Button button2;

  public final Spinner spinner2;

  public final Spinner spinner3;

  public final LinearLayout linearLayout5;

  public final TextView textView4;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final EditText editText3;

  public final TextView textView8;

  public final RadioButton radioButton1;

  public final TextView textView9;

  public final LinearLayout linearLayout8;

  public final Button button3;

  public final Spinner spinner4;

  public final RadioButton radioButton2;

  public final Spinner spinner5;

  public final LinearLayout linearLayout9;

  public final LinearLayout linearLayout10;

  public final Spinner spinner6;

  /**
   * Parameters are assigned in the order given and are never checked for null. A null view is only
   * noticed when its field is used. Same-typed neighbours, such as textView5 to textView7 or
   * spinner2 and spinner3, can be swapped without a compile error.
   */
  public ProfileFormBinding2(ConstraintLayout root, EditText editText1,
      LinearLayout linearLayout1, TextView textView1, EditText editText2, Spinner spinner1,
      RadioGroup radioGroup1, ImageView imageView1, LinearLayout linearLayout2, TextView textView2,
      Button button1, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView3,
      Button button2, Spinner spinner2, Spinner spinner3, LinearLayout linearLayout5,
      TextView textView4, LinearLayout linearLayout6, LinearLayout linearLayout7,
      TextView textView5, TextView textView6, TextView textView7, EditText editText3,
      TextView textView8, RadioButton radioButton1, TextView textView9, LinearLayout linearLayout8,
      Button button3, Spinner spinner4, RadioButton radioButton2, Spinner spinner5,
      LinearLayout linearLayout9, LinearLayout linearLayout10, Spinner spinner6) {
    this.root = root;
    this.editText1 = editText1;
    this.linearLayout1 = linearLayout1;
    this.textView1 = textView1;
    this.editText2 = editText2;
    this.spinner1 = spinner1;
    this.radioGroup1 = radioGroup1;
    this.imageView1 = imageView1;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.button1 = button1;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView3 = textView3;
    this.button2 = button2;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.linearLayout5 = linearLayout5;
    this.textView4 = textView4;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.editText3 = editText3;
    this.textView8 = textView8;
    this.radioButton1 = radioButton1;
    this.textView9 = textView9;
    this.linearLayout8 = linearLayout8;
    this.button3 = button3;
    this.spinner4 = spinner4;
    this.radioButton2 = radioButton2;
    this.spinner5 = spinner5;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.spinner6 = spinner6;
  }

  /**
   * Gives RootHolder callers the root field as a plain View. Read the field directly when the
   * ConstraintLayout type is needed.
   */
  @Override
  public View getRoot() {
    return root;
  }

}
