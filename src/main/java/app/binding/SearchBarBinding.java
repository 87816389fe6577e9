/*
 * Binds a correction form's text views, two date inputs, a third input, a back image and edit and
 * reject buttons. The constructor then gives those same objects the names the correction screen
 * uses, so several names reach one widget. getRoot returns root, which is also published as
 * rootView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class SearchBarBinding implements RootHolder {
  public final ConstraintLayout root;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final ImageView backIv;

  public final Button edit;

  public final EditText endDateEt;

  public final EditText fromDateEt;

  public final TextView textView4;

  public final EditText editText3;

  public final Button reject;

  public final TextView textView5;

  /** The names the correction screen's listeners use. */
  public final ConstraintLayout rootView;
  public final TextView solvavikIdField, instituteField, nameField, aadhaarNameField, authField;
  /**
   * Only three EditTexts stand behind these eight names. editText3 is additionalInfoField,
   * nameEditText and updatedAwwNameEt. fromDateEt is fromDateField, aadhaarEditText and
   * updatedFromDateEt. endDateEt is endDateField and updatedToDateEt.
   */
  public final EditText additionalInfoField, fromDateField, endDateField, nameEditText, aadhaarEditText,
      updatedAwwNameEt, updatedFromDateEt, updatedToDateEt;

  /**
   * Two EditText arguments come before textView4 and a third comes after it. Swapping them
   * silently exchanges the end and from dates under every alias.
   */
  public SearchBarBinding(ConstraintLayout root, TextView textView1, TextView textView2,
      TextView textView3, ImageView imageView1, Button button1, EditText editText1,
      EditText editText2, TextView textView4, EditText editText3, Button button2,
      TextView textView5) {
    this.root = root;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.backIv = imageView1;
    this.edit = button1;
    this.endDateEt = editText1;
    this.fromDateEt = editText2;
    this.textView4 = textView4;
    this.editText3 = editText3;
    this.reject = button2;
    this.textView5 = textView5;
    this.rootView = root;
    // The TextView aliases also follow a shuffled order: aadhaarNameField is textView1 and
    // instituteField is textView5.
    this.aadhaarNameField = textView1;
    this.authField = textView2;
    this.solvavikIdField = textView3;
    this.nameField = textView4;
    this.instituteField = textView5;
    this.additionalInfoField = editText3;
    this.nameEditText = editText3;
    this.updatedAwwNameEt = editText3;
    // fromDateEt and endDateEt here are the fields set a few lines up, not parameters, so these
    // lines depend on coming after those assignments.
    this.fromDateField = fromDateEt;
    this.aadhaarEditText = fromDateEt;
    this.updatedFromDateEt = fromDateEt;
    this.endDateField = endDateEt;
    this.updatedToDateEt = endDateEt;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
