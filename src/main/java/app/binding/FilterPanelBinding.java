/*
 * Binds the views of a filter panel: five spinners, a radio group with two radio buttons, three
 * text inputs, a back image and two containers. Each view is stored under a layout-style name, and
 * most are stored again under a second name, so two sets of listeners can reach the same widgets.
 * getRoot returns the constructor's root, which is also held as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class FilterPanelBinding implements RootHolder {
  public final ConstraintLayout root;

  /**
   * areaGrp, radioGroupArea and areaTypeGroup all refer to one RadioGroup. A check-change listener
   * set through any of them replaces one set through another.
   */
  public final RadioGroup areaGrp;

  public final ImageView backIv;

  public final Spinner blockSpinner;

  public final LinearLayout createAcLayout;

  public final Spinner districtSpinner;

  /**
   * mobileNoEt has no second name, unlike editText2, which is also etName.
   */
  public final EditText mobileNoEt;

  public final EditText editText2;

  public final LinearLayout otherRelation;

  public final EditText otherRelationEt;

  public final Spinner relationSpinner;

  public final RadioButton radioButton1;

  public final Spinner stateSpinner;

  public final RadioButton radioButton2;

  public final Spinner villageSpinner;
  /**
   * The second names start here. rootView is the same object as root, and each spinner alias
   * equals one spinner above; for example, spinnerState is stateSpinner, both set from spinner4.
   */
  public final ConstraintLayout rootView;
  public final EditText etName, etOtherRelation;
  public final Spinner spinnerState, spinnerDistrict, spinnerBlock, spinnerVillageWard, spinnerRelation;
  public final RadioGroup radioGroupArea, areaTypeGroup;
  public final RadioButton rbRural, rbUrban;

  /**
   * The Spinner parameters come in the order block, district, relation, state, village (spinner1
   * to spinner5). The alias declarations list them in a different order, so only the assignments
   * below show which is which. A swapped pair of same-typed arguments compiles but feeds one
   * cascade level into another's spinner.
   */
  public FilterPanelBinding(ConstraintLayout root, RadioGroup radioGroup1, ImageView imageView1,
      Spinner spinner1, LinearLayout linearLayout1, Spinner spinner2, EditText editText1,
      EditText editText2, LinearLayout linearLayout2, EditText editText3, Spinner spinner3,
      RadioButton radioButton1, Spinner spinner4, RadioButton radioButton2, Spinner spinner5) {
    this.root = root;
    this.areaGrp = radioGroup1;
    this.backIv = imageView1;
    this.blockSpinner = spinner1;
    this.createAcLayout = linearLayout1;
    this.districtSpinner = spinner2;
    this.mobileNoEt = editText1;
    this.editText2 = editText2;
    this.otherRelation = linearLayout2;
    this.otherRelationEt = editText3;
    this.relationSpinner = spinner3;
    this.radioButton1 = radioButton1;
    this.stateSpinner = spinner4;
    this.radioButton2 = radioButton2;
    this.villageSpinner = spinner5;
    this.rootView = root;
    this.etName = editText2;
    this.etOtherRelation = editText3;
    this.spinnerState = spinner4;
    this.spinnerDistrict = spinner2;
    this.spinnerBlock = spinner1;
    this.spinnerVillageWard = spinner5;
    this.spinnerRelation = spinner3;
    this.radioGroupArea = radioGroup1;
    this.areaTypeGroup = radioGroup1;
    this.rbRural = radioButton1;
    this.rbUrban = radioButton2;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
