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
 * Holds 28 view references for one layout, with root first. Every field is final, so a binding
 * never points at a different view once it is built.
 */
public final class FormScreenBinding implements RootHolder {
  public final ConstraintLayout root;

  public final TextView textView1;

  public final EditText editText1;

  public final RadioGroup radioGroup1;

  public final ImageView imageView1;

  public final LinearLayout linearLayout1;

  public final Spinner spinner1;

  public final Button button1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final Spinner spinner2;

  public final EditText editText2;

  public final TextView textView9;

  public final RadioButton radioButton1;

  public final Spinner spinner3;

  public final LinearLayout linearLayout2;

  public final Spinner spinner4;

  public final Button button2;

  public final RadioButton radioButton2;

  public final Spinner spinner5;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final Spinner spinner6;

  /**
   * Arguments are stored by position with no null check. textView2 to textView8 are seven
   * TextViews in a row, so swapping two of them still compiles and only shows up as the wrong view
   * being updated.
   */
  public FormScreenBinding(ConstraintLayout root, TextView textView1, EditText editText1,
      RadioGroup radioGroup1, ImageView imageView1, LinearLayout linearLayout1, Spinner spinner1,
      Button button1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      Spinner spinner2, EditText editText2, TextView textView9, RadioButton radioButton1,
      Spinner spinner3, LinearLayout linearLayout2, Spinner spinner4, Button button2,
      RadioButton radioButton2, Spinner spinner5, LinearLayout linearLayout3,
      LinearLayout linearLayout4, Spinner spinner6) {
    this.root = root;
    this.textView1 = textView1;
    this.editText1 = editText1;
    this.radioGroup1 = radioGroup1;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.spinner1 = spinner1;
    this.button1 = button1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.spinner2 = spinner2;
    this.editText2 = editText2;
    this.textView9 = textView9;
    this.radioButton1 = radioButton1;
    this.spinner3 = spinner3;
    this.linearLayout2 = linearLayout2;
    this.spinner4 = spinner4;
    this.button2 = button2;
    this.radioButton2 = radioButton2;
    this.spinner5 = spinner5;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.spinner6 = spinner6;
  }

  /**
   * Returns the same object as the root field, widened to View for RootHolder callers.
   */
  @Override
  public View getRoot() {
    return root;
  }

}
