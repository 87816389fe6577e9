package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of one detail form. All fields are final and set once.
 */
public final class DetailFormBinding implements w1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final Spinner spinner1;

  /**
   * The only RadioGroup here. radioButton and radioButton2 are separate fields, and they sit far
   * apart in the constructor.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button button1;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button button2;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final Button button3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final LinearLayout layout10;

  @NonNull
  public final Spinner spinner6;

  public DetailFormBinding(@NonNull ConstraintLayout root, @NonNull EditText editText1,
      @NonNull LinearLayout layout1, @NonNull TextView textView1, @NonNull EditText editText2,
      @NonNull Spinner spinner1, @NonNull RadioGroup radioGroup, @NonNull LinearLayout layout2,
      @NonNull TextView textView2, @NonNull Button button1, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull TextView textView3, @NonNull Button button2,
      @NonNull Spinner spinner2, @NonNull Spinner spinner3, @NonNull LinearLayout layout5,
      @NonNull TextView textView4, @NonNull LinearLayout layout6, @NonNull LinearLayout layout7,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull EditText editText3, @NonNull TextView textView8, @NonNull RadioButton radioButton,
      @NonNull TextView textView9, @NonNull LinearLayout layout8, @NonNull Button button3,
      @NonNull Spinner spinner4, @NonNull RadioButton radioButton2, @NonNull Spinner spinner5,
      @NonNull LinearLayout layout9, @NonNull LinearLayout layout10, @NonNull Spinner spinner6) {
    this.root = root;
    this.editText1 = editText1;
    this.layout1 = layout1;
    this.textView1 = textView1;
    this.editText2 = editText2;
    this.spinner1 = spinner1;
    this.radioGroup = radioGroup;
    this.layout2 = layout2;
    this.textView2 = textView2;
    this.button1 = button1;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.textView3 = textView3;
    this.button2 = button2;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.layout5 = layout5;
    this.textView4 = textView4;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.editText3 = editText3;
    this.textView8 = textView8;
    this.radioButton = radioButton;
    this.textView9 = textView9;
    this.layout8 = layout8;
    this.button3 = button3;
    this.spinner4 = spinner4;
    this.radioButton2 = radioButton2;
    this.spinner5 = spinner5;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.spinner6 = spinner6;
  }

  /**
   * Returns the constructor's root, whatever the other fields hold.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
