/*
 * Holds references to every view of a large form layout in generic numbered fields such as
 * textView1, radioButton1 and linearLayout1. Each argument lands in exactly one field, so no two
 * fields here share a view. The constructor takes the same parameter types in the same order as
 * SettingsBinding's, which stores them under descriptive names. The positional mapping there
 * therefore shows what each numbered field here receives. getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class PreferencesBinding implements RootHolder {
  /**
   * root is what getRoot returns. constraintLayout1 is a separate nested ConstraintLayout, not the
   * root.
   */
  public final ConstraintLayout root;

  public final TextView textView1;

  public final LinearLayout linearLayout1;

  public final TextView textView2;

  public final TextView textView3;

  public final LinearLayout linearLayout2;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  /**
   * imageView1 is the only ImageView; SettingsBinding stores the argument at this position as
   * backIv.
   */
  public final ImageView imageView1;

  /**
   * Taken by position, checkBox1 to checkBox4 match bcgCb, dptCb, hbCb and opvCb in
   * SettingsBinding.
   */
  public final CheckBox checkBox1;

  public final TextView textView7;

  public final TextView textView8;

  public final LinearLayout linearLayout3;

  public final TextView textView9;

  /**
   * radioButton1 to radioButton8 arrive in pairs. Their SettingsBinding counterparts are
   * c11Female/c11Male, c22Female/c22Male, c33Female/c33Male and c4Female/c4Male, female first in
   * each pair.
   */
  public final RadioButton radioButton1;

  public final RadioButton radioButton2;

  public final RadioButton radioButton3;

  public final RadioButton radioButton4;

  public final RadioButton radioButton5;

  public final RadioButton radioButton6;

  public final RadioButton radioButton7;

  public final RadioButton radioButton8;

  /**
   * button1 and button2 are the only buttons; SettingsBinding stores these positions as cancel and
   * print.
   */
  public final Button button1;

  public final TextView textView10;

  /**
   * radioButton9 and radioButton10 match cbNo and cbYes in SettingsBinding, with the No button
   * passed first.
   */
  public final RadioButton radioButton9;

  public final RadioButton radioButton10;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final LinearLayout linearLayout8;

  /**
   * spinner1 is the only Spinner; SettingsBinding keeps it as closureSpinner.
   */
  public final Spinner spinner1;

  public final TextView textView14;

  public final LinearLayout linearLayout9;

  public final TextView textView15;

  public final TextView textView16;

  public final CheckBox checkBox2;

  public final TextView textView17;

  public final TextView textView18;

  public final ConstraintLayout constraintLayout1;

  public final TextView textView19;

  public final CheckBox checkBox3;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  /**
   * radioButton11 and radioButton12 match jNo and jYes in SettingsBinding, again with No first.
   */
  public final RadioButton radioButton11;

  public final RadioButton radioButton12;

  public final TextView textView24;

  public final LinearLayout linearLayout10;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  /**
   * textView28 is the argument SettingsBinding stores as mcpUpload, and textView37 is the one it
   * stores as upload. Here both stay plain numbered TextViews.
   */
  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textView31;

  public final CheckBox checkBox4;

  public final TextView textView32;

  public final TextView textView33;

  public final Button button2;

  public final TextView textView34;

  public final LinearLayout linearLayout11;

  public final TextView textView35;

  public final LinearLayout linearLayout12;

  public final TextView textView36;

  public final TextView textView37;

  /**
   * radioButton13 and radioButton14 match vaccineNo and vaccineYes in SettingsBinding, No first.
   */
  public final RadioButton radioButton13;

  public final RadioButton radioButton14;

  public final TextView textView38;

  public final LinearLayout linearLayout13;

  public final LinearLayout linearLayout14;

  public final TextView textView39;

  /**
   * Every argument is positional, and most share the TextView, LinearLayout or RadioButton type.
   * Moving one parameter or one assignment therefore compiles cleanly while binding the wrong
   * view. Keep this parameter list, the assignments below and every caller in step, and compare
   * with SettingsBinding, whose list has the same shape.
   */
  public PreferencesBinding(ConstraintLayout root, TextView textView1, LinearLayout linearLayout1,
      TextView textView2, TextView textView3, LinearLayout linearLayout2, TextView textView4,
      TextView textView5, TextView textView6, ImageView imageView1, CheckBox checkBox1,
      TextView textView7, TextView textView8, LinearLayout linearLayout3, TextView textView9,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
      RadioButton radioButton7, RadioButton radioButton8, Button button1, TextView textView10,
      RadioButton radioButton9, RadioButton radioButton10, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      TextView textView11, TextView textView12, TextView textView13, LinearLayout linearLayout8,
      Spinner spinner1, TextView textView14, LinearLayout linearLayout9, TextView textView15,
      TextView textView16, CheckBox checkBox2, TextView textView17, TextView textView18,
      ConstraintLayout constraintLayout1, TextView textView19, CheckBox checkBox3,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      RadioButton radioButton11, RadioButton radioButton12, TextView textView24,
      LinearLayout linearLayout10, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      CheckBox checkBox4, TextView textView32, TextView textView33, Button button2,
      TextView textView34, LinearLayout linearLayout11, TextView textView35,
      LinearLayout linearLayout12, TextView textView36, TextView textView37,
      RadioButton radioButton13, RadioButton radioButton14, TextView textView38,
      LinearLayout linearLayout13, LinearLayout linearLayout14, TextView textView39) {
    // Each assignment reads only its own parameter and no field is aliased. Their order has no
    // effect on the result, unlike in the bindings that reuse fields.
    this.root = root;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout2 = linearLayout2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView1 = imageView1;
    this.checkBox1 = checkBox1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.linearLayout3 = linearLayout3;
    this.textView9 = textView9;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.button1 = button1;
    this.textView10 = textView10;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.linearLayout8 = linearLayout8;
    this.spinner1 = spinner1;
    this.textView14 = textView14;
    this.linearLayout9 = linearLayout9;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.checkBox2 = checkBox2;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.constraintLayout1 = constraintLayout1;
    this.textView19 = textView19;
    this.checkBox3 = checkBox3;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.textView24 = textView24;
    this.linearLayout10 = linearLayout10;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.checkBox4 = checkBox4;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.button2 = button2;
    this.textView34 = textView34;
    this.linearLayout11 = linearLayout11;
    this.textView35 = textView35;
    this.linearLayout12 = linearLayout12;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.textView38 = textView38;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.textView39 = textView39;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
