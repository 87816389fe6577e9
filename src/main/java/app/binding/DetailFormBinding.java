/*
 * Holds the views of a form under a ConstraintLayout root: three EditTexts, six Spinners, a
 * RadioGroup with two RadioButtons, ten LinearLayout sections, nine TextViews and three Buttons.
 * The constructor first stores every argument in its id-style field. It then gives many of the
 * same objects a second name used by other listeners, so a change made through either name shows
 * on one widget. getRoot returns the root; nothing is inflated here.
 */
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

public final class DetailFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout aadhaarLayout;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final Spinner anganvadiSpinner;

  @NonNull
  public final RadioGroup areaGrp;

  @NonNull
  public final LinearLayout blockLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout currentAddLayout;

  @NonNull
  public final LinearLayout currentAddLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button fetchDetail;

  @NonNull
  public final Spinner fieldFunSpinner;

  @NonNull
  public final Spinner migrationInSpinner;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final LinearLayout oldAddLayout;

  @NonNull
  public final LinearLayout oldAddLayout1;

  @NonNull
  public final TextView oldAreaTv;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView oldStateTv;

  @NonNull
  public final EditText pinEt;

  @NonNull
  public final TextView pincodeTv;

  @NonNull
  public final RadioButton rural;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final LinearLayout subDistrictLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final Spinner ulbSpinner;

  @NonNull
  public final RadioButton urban;

  @NonNull
  public final Spinner villSpinner;

  @NonNull
  public final LinearLayout villageLayout;

  @NonNull
  public final LinearLayout wardLayout;

  @NonNull
  public final Spinner wardSpinner;

  // The names the migration-in listeners (app.migration) read, bound to the same views.
  public final EditText aadhaarInput, addressLine1, pincode;
  public final RadioGroup areaTypeGroup;
  public final RadioButton ruralRadio, ruralOption, urbanRadio;
  public final LinearLayout ruralLabel, ruralLayout, urbanLabel, urbanLayout;
  public final LinearLayout searchLayout, detailsLayout, locationLayout, actionsLayout;
  public final Spinner villageSpinner, solvavikSpinner;
  public final TextView beneficiaryNameText, infoText, stateText, districtText, blockText, districtView, areaText;

  /**
   * Arguments bind by position and mix types, for example textView5, textView6 and textView7
   * arrive in a row and become oldAreaTv, textView6 and oldStateTv. textView8 becomes pincodeTv
   * and textView9 stateTv. Same-typed neighbours like these can be swapped at a call site without
   * a compile error.
   */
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
    this.aadhaarLayout = layout1;
    this.addTv = textView1;
    this.addressEt = editText2;
    this.anganvadiSpinner = spinner1;
    this.areaGrp = radioGroup;
    this.blockLayout = layout2;
    this.textView2 = textView2;
    this.cancel = button1;
    this.currentAddLayout = layout3;
    this.currentAddLayout1 = layout4;
    this.textView3 = textView3;
    this.fetchDetail = button2;
    this.fieldFunSpinner = spinner2;
    this.migrationInSpinner = spinner3;
    this.nameLayout = layout5;
    this.textView4 = textView4;
    this.oldAddLayout = layout6;
    this.oldAddLayout1 = layout7;
    this.oldAreaTv = textView5;
    this.textView6 = textView6;
    this.oldStateTv = textView7;
    this.pinEt = editText3;
    this.pincodeTv = textView8;
    this.rural = radioButton;
    this.stateTv = textView9;
    this.subDistrictLayout = layout8;
    this.submit = button3;
    this.ulbSpinner = spinner4;
    this.urban = radioButton2;
    this.villSpinner = spinner5;
    this.villageLayout = layout9;
    this.wardLayout = layout10;
    this.wardSpinner = spinner6;
    // From here on each assignment gives an existing view a second name and creates nothing. For
    // example, pincode is editText3, the same EditText as pinEt, so clearing pincode also clears
    // pinEt.
    this.aadhaarInput = editText1;
    this.addressLine1 = editText2;
    this.pincode = editText3;
    // areaTypeGroup is areaGrp, ruralRadio and ruralOption are both the rural button, and
    // urbanRadio is urban, so checking ruralOption is the same as checking rural inside that
    // group.
    this.areaTypeGroup = radioGroup;
    this.ruralRadio = radioButton;
    this.ruralOption = radioButton;
    this.urbanRadio = radioButton2;
    // Rural shows block and village, urban sub-district and ward (as the fragment itself does).
    this.ruralLabel = layout2;
    this.ruralLayout = layout9;
    this.urbanLabel = layout8;
    this.urbanLayout = layout10;
    // Section names map onto layouts by argument: searchLayout is aadhaarLayout, detailsLayout
    // nameLayout, locationLayout currentAddLayout and actionsLayout currentAddLayout1. Toggling
    // visibility through either name affects the same section.
    this.searchLayout = layout1;
    this.detailsLayout = layout5;
    this.locationLayout = layout3;
    this.actionsLayout = layout4;
    // villageSpinner is villSpinner and solvavikSpinner is migrationInSpinner, so an adapter set
    // under one name is what the other's getAdapter returns.
    this.villageSpinner = spinner5;
    this.solvavikSpinner = spinner3;
    // beneficiaryNameText is textView4, infoText is addTv, stateText is stateTv and areaText is
    // textView6; each pair is one TextView.
    this.beneficiaryNameText = textView4;
    this.infoText = textView1;
    this.stateText = textView9;
    this.districtText = textView3;
    this.blockText = textView2;
    this.districtView = textView2;
    this.areaText = textView6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
