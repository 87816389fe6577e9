/*
 * Holds references to the views of a form screen under a ConstraintLayout root and implements
 * ViewBinding, whose getRoot returns that root. The constructor receives views that are already
 * resolved and stores each in a positional or id-style field. It then points a second set of
 * descriptive fields at the same instances, so a listener using either name acts on one widget. No
 * view is inflated or looked up here.
 */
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

  // Names UpdateAcActivity's listeners read for the views above.
  public final RadioGroup accountTypeGroup;
  public final RadioButton bankRadio;
  public final RadioButton bankCheckBox;
  public final RadioButton postOfficeRadio;
  public final RadioButton postOfficeCheckBox;
  public final EditText ifscInput;
  public final EditText ifscEdit;
  public final EditText bankExtraInput;
  public final EditText postOfficeIdInput;
  public final EditText postOfficeExtraInput;
  public final EditText bankNameInput;
  public final EditText nameInput;
  public final TextView nameLabel;
  public final EditText branchInput;
  public final EditText accountNoInput;
  public final EditText accountNumberInput;
  public final EditText confirmAccountNumberInput;
  public final LinearLayout bankLayout;
  public final LinearLayout postOfficeLayout;
  /**
   * Arguments bind purely by position: editText1 becomes acNoEt, button1 cancel, button2 check,
   * button3 clear, editText4 ifscEt and button4 submit. Swapping two same-typed arguments at a
   * call site still compiles but wires the wrong widget.
   */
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
    // The alias block reads the final fields set above, not the parameters, and Java rejects
    // reading a blank final field before it is assigned, so these lines must stay below the
    // positional assignments.
    this.accountTypeGroup = bankGrp;
    this.bankRadio = radioButton1;
    // bankRadio and bankCheckBox both hold radioButton1, and postOfficeRadio and
    // postOfficeCheckBox both hold radioButton2, so checking a button through any of these names
    // toggles the same button.
    this.bankCheckBox = radioButton1;
    this.postOfficeRadio = radioButton2;
    this.postOfficeCheckBox = radioButton2;
    // ifscInput, ifscEdit and bankExtraInput all hold ifscEt, and postOfficeIdInput and
    // postOfficeExtraInput both hold editText5; text set under one name is read back under the
    // others.
    this.ifscInput = ifscEt;
    this.ifscEdit = ifscEt;
    this.bankExtraInput = ifscEt;
    this.postOfficeIdInput = editText5;
    this.postOfficeExtraInput = editText5;
    this.bankNameInput = editText2;
    this.nameInput = editText2;
    this.nameLabel = textView;
    this.branchInput = editText3;
    this.accountNoInput = acNoEt;
    this.accountNumberInput = acNoEt;
    this.confirmAccountNumberInput = acNoEt;
    this.bankLayout = branchNameLayout;
    this.postOfficeLayout = poLayout;
    this.submit = button4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
