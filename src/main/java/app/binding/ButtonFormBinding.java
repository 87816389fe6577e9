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
public final class ButtonFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText acNoEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioGroup bankGrp;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final LinearLayout branchNameLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button check;

  @NonNull
  public final Button clear;

  @NonNull
  public final EditText ifscEt;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final LinearLayout poLayout;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final Button submit;

  public ButtonFormBinding(@NonNull ConstraintLayout root, @NonNull EditText editText1,
      @NonNull ImageView imageView, @NonNull RadioButton radioButton1,
      @NonNull RadioGroup radioGroup, @NonNull EditText editText2, @NonNull TextView textView,
      @NonNull EditText editText3, @NonNull LinearLayout layout1, @NonNull Button button1,
      @NonNull Button button2, @NonNull Button button3, @NonNull EditText editText4,
      @NonNull LinearLayout layout2, @NonNull EditText editText5, @NonNull LinearLayout layout3,
      @NonNull RadioButton radioButton2, @NonNull Button button4) {
    this.root = root;
    this.acNoEt = editText1;
    this.backIv = imageView;
    this.radioButton1 = radioButton1;
    this.bankGrp = radioGroup;
    this.editText2 = editText2;
    this.textView = textView;
    this.editText3 = editText3;
    this.branchNameLayout = layout1;
    this.cancel = button1;
    this.check = button2;
    this.clear = button3;
    this.ifscEt = editText4;
    this.layout2 = layout2;
    this.editText5 = editText5;
    this.poLayout = layout3;
    this.radioButton2 = radioButton2;
    this.submit = button4;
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
