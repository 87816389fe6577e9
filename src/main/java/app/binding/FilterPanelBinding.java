package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.RootHolder;

/**
 * Holds 15 view references with root first. There are no TextView or Button fields.
 */
public final class FilterPanelBinding implements RootHolder {
  public final ConstraintLayout root;

  public final RadioGroup radioGroup1;

  public final ImageView imageView1;

  public final Spinner spinner1;

  public final LinearLayout linearLayout1;

  public final Spinner spinner2;

  public final EditText editText1;

  public final EditText editText2;

  public final LinearLayout linearLayout2;

  public final EditText editText3;

  public final Spinner spinner3;

  public final RadioButton radioButton1;

  public final Spinner spinner4;

  public final RadioButton radioButton2;

  public final Spinner spinner5;

  /**
   * Assigned by position with no null check. editText1 and editText2 are adjacent, so swapping
   * them compiles. radioButton1 and radioButton2 have spinner4 between them, so moving one onto
   * the other's slot is a type error.
   */
  public FilterPanelBinding(ConstraintLayout root, RadioGroup radioGroup1, ImageView imageView1,
      Spinner spinner1, LinearLayout linearLayout1, Spinner spinner2, EditText editText1,
      EditText editText2, LinearLayout linearLayout2, EditText editText3, Spinner spinner3,
      RadioButton radioButton1, Spinner spinner4, RadioButton radioButton2, Spinner spinner5) {
    this.root = root;
    this.radioGroup1 = radioGroup1;
    this.imageView1 = imageView1;
    this.spinner1 = spinner1;
    this.linearLayout1 = linearLayout1;
    this.spinner2 = spinner2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.linearLayout2 = linearLayout2;
    this.editText3 = editText3;
    this.spinner3 = spinner3;
    this.radioButton1 = radioButton1;
    this.spinner4 = spinner4;
    this.radioButton2 = radioButton2;
    this.spinner5 = spinner5;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
