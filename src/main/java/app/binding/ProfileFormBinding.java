package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one reference per view of a profile form. All fields are final and set once in the
 * constructor.
 */
public final class ProfileFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView textView6;

  /**
   * radioButton1 to radioButton8 form a run of one type, and only their order tells them apart.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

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
  public final Button button1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  /**
   * textView8 to textView11 are consecutive, and TextViews make up most of the parameters. A swap
   * among them compiles and shows text in the wrong place.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * This is a second ConstraintLayout, separate from root. getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final RadioButton vaccineNo;

  @NonNull
  public final RadioButton vaccineYes;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final LinearLayout villageLayout;

  @NonNull
  public final LinearLayout wardLayout;

  @NonNull
  public final TextView textView35;

  public ProfileFormBinding(@NonNull ConstraintLayout root, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView,
      @NonNull CheckBox checkBox1, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull LinearLayout layout1, @NonNull TextView textView6, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull RadioButton radioButton7,
      @NonNull RadioButton radioButton8, @NonNull Button button1, @NonNull TextView textView7,
      @NonNull RadioButton radioButton9, @NonNull RadioButton radioButton10,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull LinearLayout layout6,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull CheckBox checkBox2,
      @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView16,
      @NonNull CheckBox checkBox3, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull RadioButton radioButton11,
      @NonNull RadioButton radioButton12, @NonNull TextView textView21,
      @NonNull LinearLayout layout7, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull EditText editText4, @NonNull CheckBox checkBox4,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull Button button2,
      @NonNull TextView textView30, @NonNull LinearLayout layout8, @NonNull Button button3,
      @NonNull TextView textView31, @NonNull LinearLayout layout9, @NonNull TextView textView32,
      @NonNull CheckBox checkBox5, @NonNull TextView textView33, @NonNull RadioButton radioButton13,
      @NonNull RadioButton radioButton14, @NonNull TextView textView34,
      @NonNull LinearLayout layout10, @NonNull LinearLayout layout11,
      @NonNull TextView textView35) {
    this.root = root;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView = imageView;
    this.checkBox1 = checkBox1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.layout1 = layout1;
    this.textView6 = textView6;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.button1 = button1;
    this.textView7 = textView7;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.layout6 = layout6;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.checkBox2 = checkBox2;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.constraintLayout = constraintLayout;
    this.textView16 = textView16;
    this.checkBox3 = checkBox3;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.textView21 = textView21;
    this.layout7 = layout7;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.editText4 = editText4;
    this.checkBox4 = checkBox4;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.button2 = button2;
    this.textView30 = textView30;
    this.layout8 = layout8;
    this.button3 = button3;
    this.textView31 = textView31;
    this.layout9 = layout9;
    this.textView32 = textView32;
    this.checkBox5 = checkBox5;
    this.textView33 = textView33;
    this.vaccineNo = radioButton13;
    this.vaccineYes = radioButton14;
    this.textView34 = textView34;
    this.villageLayout = layout10;
    this.wardLayout = layout11;
    this.textView35 = textView35;
  }

  /**
   * Returns root, not the nested constraintLayout field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
