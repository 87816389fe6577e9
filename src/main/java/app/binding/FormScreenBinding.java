/*
 * Exposes the views of a location form: state, district, sub-district, block, village and ward
 * spinners, a radio group with rural and another radio button, two text inputs, display TextViews,
 * and cancel and submit buttons. Nearly every view is reachable under a readable name and again
 * under a shrunk one (i, m, p, y, z, B, C and so on). All fields are final and set only by the
 * constructor. getRoot returns root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class FormScreenBinding implements RootHolder {
  public final ConstraintLayout root;

  public final TextView textView1;

  public final EditText editText1;

  /**
   * i is the same EditText as editText1. Every one- or two-letter field in this class repeats a
   * view that is already held under a longer name, so none of them refers to a separate widget.
   */
  public final EditText i;

  public final RadioGroup areaGrp;

  public final RadioGroup m;

  public final ImageView backIv;

  public final LinearLayout linearLayout1;

  public final Spinner blockSpinner;

  public final Spinner p;

  /**
   * cancel and submit have no second names, so listeners for them must be set through these
   * fields.
   */
  public final Button cancel;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final Spinner distSpinner;

  public final Spinner y;

  public final EditText editText2;

  public final EditText z;

  public final TextView textView9;

  public final RadioButton rural;

  public final RadioButton B;

  /**
   * The state spinner is held three times, as stateSpinner, C and spinner20, all set from
   * spinner3.
   */
  public final Spinner stateSpinner;

  public final Spinner C;

  /**
   * The containers subDistrictLayout, linearLayout1, linearLayout3 and wardLayout have no shrunk
   * copies, so only these names reach them.
   */
  public final LinearLayout subDistrictLayout;

  public final Spinner subDistrictSpinner;

  public final Spinner E;

  public final Button submit;

  public final RadioButton radioButton2;

  public final RadioButton G;

  public final Spinner villSpinner;

  public final Spinner H;

  public final LinearLayout linearLayout3;

  public final LinearLayout wardLayout;

  public final Spinner wardSpinner;

  public final Spinner K;
  // Shrunk names the migration callbacks read: the display TextViews in id order (add_tv,
  // current_area_tv, current_block, current_block_tv, current_district_tv, current_state_tv,
  // current_village, current_village_tv, pincode_tv) and the state spinner.
  public final TextView b, r, s, t, u, v, w, x, A;
  public final Spinner spinner20;

  /**
   * The constructor is positional. textView1 to textView8 arrive as one run between cancel and the
   * district spinner, while textView9 comes after editText2. Each is mirrored in order into b, r,
   * s, t, u, v, w, x and A. A swapped pair of same-typed arguments compiles unchanged and puts
   * text in the wrong place under both names.
   */
  public FormScreenBinding(ConstraintLayout root, TextView textView1, EditText editText1,
      RadioGroup radioGroup1, ImageView imageView1, LinearLayout linearLayout1, Spinner spinner1,
      Button button1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      Spinner spinner2, EditText editText2, TextView textView9, RadioButton radioButton1,
      Spinner spinner3, LinearLayout linearLayout2, Spinner spinner4, Button button2,
      RadioButton radioButton2, Spinner spinner5, LinearLayout linearLayout3,
      LinearLayout linearLayout4, Spinner spinner6) {
    this.root = root;
    this.textView1 = textView1;
    this.editText1 = editText1;
    this.i = editText1;
    this.areaGrp = radioGroup1;
    this.m = radioGroup1;
    this.backIv = imageView1;
    this.linearLayout1 = linearLayout1;
    this.blockSpinner = spinner1;
    this.p = spinner1;
    this.cancel = button1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.distSpinner = spinner2;
    this.y = spinner2;
    this.editText2 = editText2;
    this.z = editText2;
    this.textView9 = textView9;
    this.rural = radioButton1;
    this.B = radioButton1;
    this.stateSpinner = spinner3;
    this.C = spinner3;
    this.subDistrictLayout = linearLayout2;
    this.subDistrictSpinner = spinner4;
    this.E = spinner4;
    this.submit = button2;
    this.radioButton2 = radioButton2;
    this.G = radioButton2;
    this.villSpinner = spinner5;
    this.H = spinner5;
    this.linearLayout3 = linearLayout3;
    this.wardLayout = linearLayout4;
    this.wardSpinner = spinner6;
    this.K = spinner6;
    this.b = textView1;
    this.r = textView2;
    this.s = textView3;
    this.t = textView4;
    this.u = textView5;
    this.v = textView6;
    this.w = textView7;
    this.x = textView8;
    this.A = textView9;
    // spinner20 is set from the same argument as stateSpinner and C, so giving it a new adapter or
    // selection also changes what the state spinner shows.
    this.spinner20 = spinner3;
  }

  @Override
  public View getRoot() {
    return root;
  }

}
