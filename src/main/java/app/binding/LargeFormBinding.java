/*
 * Carries references to every widget of a long form under a ConstraintLayout root: 22 EditTexts,
 * 23 RadioButtons, 12 RadioGroups, 27 LinearLayouts, 13 Spinners, 10 TextViews, 5 CheckBoxes, 4
 * Buttons, one ImageView and one ImageButton. The constructor stores each argument in the field of
 * the same name, with no aliases and no lookups. The caller must therefore find the views and pass
 * them in exactly the declared order. getRoot only returns the root for the host to display.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LargeFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The first two arguments after root are both RadioButtons. Passing them swapped compiles and
   * silently exchanges radioButton1 and radioButton2, because the compiler catches a misplaced
   * argument only when its neighbour has a different type.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * editText2, editText3 and editText4 arrive as three consecutive EditText arguments. A reordered
   * call still compiles there, and text then lands in the wrong field.
   */
  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final RadioGroup radioGroup2;

  /**
   * imageView is the only ImageView-typed field, and imageButton further down is an ImageButton.
   * ImageButton extends ImageView, so an ImageButton passed into the imageView slot would also
   * compile.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout layout6;

  /**
   * radioButton3 through radioButton10 are eight RadioButton arguments in a row, the longest
   * same-type run in the list. An off-by-one at a call site shifts several buttons at once without
   * any compile error.
   */
  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final Button button1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  /**
   * From radioGroup3 to radioGroup8 the arguments alternate between RadioGroup and LinearLayout
   * (radioGroup3, layout7, radioGroup4, layout8, and so on through layout11 and radioGroup8).
   * Swapping two neighbours there fails to compile, because each slot's type differs from the
   * next.
   */
  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final RadioGroup radioGroup4;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final RadioGroup radioGroup5;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final RadioGroup radioGroup6;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final RadioGroup radioGroup7;

  @NonNull
  public final LinearLayout layout11;

  @NonNull
  public final RadioGroup radioGroup8;

  /**
   * spinner3 and spinner4 are adjacent Spinner arguments, so if they are swapped at the call site,
   * code that sets an adapter on one actually configures the other.
   */
  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final LinearLayout layout12;

  @NonNull
  public final LinearLayout layout13;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final LinearLayout layout14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Spinner spinner6;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final Spinner spinner7;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout layout15;

  @NonNull
  public final LinearLayout layout16;

  /**
   * textView4 and textView5 follow layout15 and layout16, making two adjacent same-type pairs in
   * which a swap goes unnoticed by the compiler. button2 after them is the second of the four
   * Buttons.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button button2;

  @NonNull
  public final RadioButton radioButton13;

  @NonNull
  public final RadioGroup radioGroup9;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final EditText editText11;

  @NonNull
  public final EditText editText12;

  @NonNull
  public final EditText editText13;

  @NonNull
  public final Spinner spinner8;

  @NonNull
  public final RadioButton radioButton14;

  @NonNull
  public final RadioButton radioButton15;

  /**
   * editText14, layout17, radioGroup10, layout18, editText15 and layout19 alternate types. A
   * swapped pair in this stretch is a compile error rather than a silent rewiring.
   */
  @NonNull
  public final EditText editText14;

  @NonNull
  public final LinearLayout layout17;

  @NonNull
  public final RadioGroup radioGroup10;

  @NonNull
  public final LinearLayout layout18;

  @NonNull
  public final EditText editText15;

  @NonNull
  public final LinearLayout layout19;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final EditText editText16;

  @NonNull
  public final EditText editText17;

  @NonNull
  public final EditText editText18;

  @NonNull
  public final RadioButton radioButton16;

  @NonNull
  public final EditText editText19;

  @NonNull
  public final RadioButton radioButton17;

  @NonNull
  public final RadioButton radioButton18;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final EditText editText20;

  @NonNull
  public final EditText editText21;

  @NonNull
  public final LinearLayout layout20;

  @NonNull
  public final RadioButton radioButton19;

  @NonNull
  public final EditText editText22;

  @NonNull
  public final LinearLayout layout21;

  @NonNull
  public final RadioGroup radioGroup11;

  @NonNull
  public final LinearLayout layout22;

  @NonNull
  public final Spinner spinner9;

  @NonNull
  public final RadioButton radioButton20;

  /**
   * button3 sits between radioButton20 and layout23. The four Buttons are spread through the list
   * rather than grouped, so a button's position has to be read from the signature and cannot be
   * inferred from its number.
   */
  @NonNull
  public final Button button3;

  @NonNull
  public final LinearLayout layout23;

  @NonNull
  public final LinearLayout layout24;

  @NonNull
  public final Spinner spinner10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final LinearLayout layout25;

  @NonNull
  public final Spinner spinner11;

  @NonNull
  public final Button button4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  /**
   * radioGroup12 is passed between radioButton21 and radioButton22. The argument order does not
   * group views by type, so position in the signature, not the name, decides which view a field
   * holds.
   */
  @NonNull
  public final RadioButton radioButton21;

  @NonNull
  public final RadioGroup radioGroup12;

  @NonNull
  public final RadioButton radioButton22;

  @NonNull
  public final RadioButton radioButton23;

  @NonNull
  public final Spinner spinner12;

  @NonNull
  public final LinearLayout layout26;

  @NonNull
  public final LinearLayout layout27;

  @NonNull
  public final Spinner spinner13;

  /**
   * The constructor takes 119 reference parameters, well under Java's limit of 255 parameter
   * slots. Adding a view still means three changes kept in step: the field, a parameter at the
   * matching position, and its assignment.
   */
  public LargeFormBinding(@NonNull ConstraintLayout root, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull EditText editText1,
      @NonNull LinearLayout layout1, @NonNull RadioGroup radioGroup1, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull EditText editText5, @NonNull LinearLayout layout4,
      @NonNull EditText editText6, @NonNull RadioGroup radioGroup2, @NonNull ImageView imageView,
      @NonNull CheckBox checkBox1, @NonNull EditText editText7, @NonNull EditText editText8,
      @NonNull LinearLayout layout5, @NonNull Spinner spinner1, @NonNull TextView textView1,
      @NonNull LinearLayout layout6, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull RadioButton radioButton7,
      @NonNull RadioButton radioButton8, @NonNull RadioButton radioButton9,
      @NonNull RadioButton radioButton10, @NonNull Button button1, @NonNull Spinner spinner2,
      @NonNull RadioButton radioButton11, @NonNull RadioButton radioButton12,
      @NonNull RadioGroup radioGroup3, @NonNull LinearLayout layout7, @NonNull RadioGroup radioGroup4,
      @NonNull LinearLayout layout8, @NonNull RadioGroup radioGroup5,
      @NonNull LinearLayout layout9, @NonNull RadioGroup radioGroup6,
      @NonNull LinearLayout layout10, @NonNull RadioGroup radioGroup7,
      @NonNull LinearLayout layout11, @NonNull RadioGroup radioGroup8, @NonNull Spinner spinner3,
      @NonNull Spinner spinner4, @NonNull EditText editText9, @NonNull LinearLayout layout12,
      @NonNull LinearLayout layout13, @NonNull Spinner spinner5, @NonNull LinearLayout layout14,
      @NonNull TextView textView2, @NonNull ImageButton imageButton, @NonNull Spinner spinner6,
      @NonNull CheckBox checkBox2, @NonNull EditText editText10, @NonNull Spinner spinner7,
      @NonNull TextView textView3, @NonNull LinearLayout layout15, @NonNull LinearLayout layout16,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull Button button2,
      @NonNull RadioButton radioButton13, @NonNull RadioGroup radioGroup9,
      @NonNull CheckBox checkBox3, @NonNull EditText editText11, @NonNull EditText editText12,
      @NonNull EditText editText13, @NonNull Spinner spinner8, @NonNull RadioButton radioButton14,
      @NonNull RadioButton radioButton15, @NonNull EditText editText14,
      @NonNull LinearLayout layout17, @NonNull RadioGroup radioGroup10,
      @NonNull LinearLayout layout18, @NonNull EditText editText15,
      @NonNull LinearLayout layout19, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull EditText editText16, @NonNull EditText editText17, @NonNull EditText editText18,
      @NonNull RadioButton radioButton16, @NonNull EditText editText19,
      @NonNull RadioButton radioButton17, @NonNull RadioButton radioButton18,
      @NonNull CheckBox checkBox4, @NonNull EditText editText20, @NonNull EditText editText21,
      @NonNull LinearLayout layout20, @NonNull RadioButton radioButton19,
      @NonNull EditText editText22, @NonNull LinearLayout layout21,
      @NonNull RadioGroup radioGroup11, @NonNull LinearLayout layout22,
      @NonNull Spinner spinner9, @NonNull RadioButton radioButton20,
      @NonNull Button button3, @NonNull LinearLayout layout23,
      @NonNull LinearLayout layout24, @NonNull Spinner spinner10, @NonNull TextView textView8,
      @NonNull LinearLayout layout25, @NonNull Spinner spinner11, @NonNull Button button4,
      @NonNull CheckBox checkBox5, @NonNull TextView textView9, @NonNull TextView textView10,
      @NonNull RadioButton radioButton21, @NonNull RadioGroup radioGroup12,
      @NonNull RadioButton radioButton22, @NonNull RadioButton radioButton23,
      @NonNull Spinner spinner12, @NonNull LinearLayout layout26,
      @NonNull LinearLayout layout27, @NonNull Spinner spinner13) {
    // No field here reads another field, so the order of these assignments has no effect on
    // behaviour; only the parameter order in the signature fixes which view each name receives.
    this.root = root;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.editText1 = editText1;
    this.layout1 = layout1;
    this.radioGroup1 = radioGroup1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.editText5 = editText5;
    this.layout4 = layout4;
    this.editText6 = editText6;
    this.radioGroup2 = radioGroup2;
    this.imageView = imageView;
    this.checkBox1 = checkBox1;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.layout5 = layout5;
    this.spinner1 = spinner1;
    this.textView1 = textView1;
    this.layout6 = layout6;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.button1 = button1;
    this.spinner2 = spinner2;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioGroup3 = radioGroup3;
    this.layout7 = layout7;
    this.radioGroup4 = radioGroup4;
    this.layout8 = layout8;
    this.radioGroup5 = radioGroup5;
    this.layout9 = layout9;
    this.radioGroup6 = radioGroup6;
    this.layout10 = layout10;
    this.radioGroup7 = radioGroup7;
    this.layout11 = layout11;
    this.radioGroup8 = radioGroup8;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.editText9 = editText9;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.spinner5 = spinner5;
    this.layout14 = layout14;
    this.textView2 = textView2;
    this.imageButton = imageButton;
    this.spinner6 = spinner6;
    this.checkBox2 = checkBox2;
    this.editText10 = editText10;
    this.spinner7 = spinner7;
    this.textView3 = textView3;
    this.layout15 = layout15;
    this.layout16 = layout16;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.button2 = button2;
    this.radioButton13 = radioButton13;
    this.radioGroup9 = radioGroup9;
    this.checkBox3 = checkBox3;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.spinner8 = spinner8;
    this.radioButton14 = radioButton14;
    this.radioButton15 = radioButton15;
    this.editText14 = editText14;
    this.layout17 = layout17;
    this.radioGroup10 = radioGroup10;
    this.layout18 = layout18;
    this.editText15 = editText15;
    this.layout19 = layout19;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.editText18 = editText18;
    this.radioButton16 = radioButton16;
    this.editText19 = editText19;
    this.radioButton17 = radioButton17;
    this.radioButton18 = radioButton18;
    this.checkBox4 = checkBox4;
    this.editText20 = editText20;
    this.editText21 = editText21;
    this.layout20 = layout20;
    this.radioButton19 = radioButton19;
    this.editText22 = editText22;
    this.layout21 = layout21;
    this.radioGroup11 = radioGroup11;
    this.layout22 = layout22;
    this.spinner9 = spinner9;
    this.radioButton20 = radioButton20;
    this.button3 = button3;
    this.layout23 = layout23;
    this.layout24 = layout24;
    this.spinner10 = spinner10;
    this.textView8 = textView8;
    this.layout25 = layout25;
    this.spinner11 = spinner11;
    this.button4 = button4;
    this.checkBox5 = checkBox5;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.radioButton21 = radioButton21;
    this.radioGroup12 = radioGroup12;
    this.radioButton22 = radioButton22;
    this.radioButton23 = radioButton23;
    this.spinner12 = spinner12;
    this.layout26 = layout26;
    this.layout27 = layout27;
    this.spinner13 = spinner13;
  }

  /**
   * getRoot returns the first constructor argument unchanged, and because root is final the
   * binding can never swap it for another layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
