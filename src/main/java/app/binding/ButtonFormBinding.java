package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds a form with four buttons, five text inputs and two radio buttons under one root.
 */
public final class ButtonFormBinding implements w1.a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final Button button4;

  public ButtonFormBinding(@NonNull ConstraintLayout root, @NonNull EditText editText1,
      @NonNull ImageView imageView, @NonNull RadioButton radioButton1,
      @NonNull RadioGroup radioGroup, @NonNull EditText editText2, @NonNull TextView textView,
      @NonNull EditText editText3, @NonNull LinearLayout layout1, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull EditText editText4,
      @NonNull LinearLayout layout2, @NonNull EditText editText5, @NonNull LinearLayout layout3,
      @NonNull RadioButton radioButton2, @NonNull Button button4) {
    this.root = root;
    this.editText1 = editText1;
    this.imageView = imageView;
    this.radioButton1 = radioButton1;
    this.radioGroup = radioGroup;
    this.editText2 = editText2;
    this.textView = textView;
    this.editText3 = editText3;
    this.layout1 = layout1;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.editText4 = editText4;
    this.layout2 = layout2;
    this.editText5 = editText5;
    this.layout3 = layout3;
    this.radioButton2 = radioButton2;
    this.button4 = button4;
  }

  /**
   * Returns the root given to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
