/*
 * Binds the views of a lookup-and-address form: an id input with a fetch button, name and address
 * rows, old and current address blocks, area radio buttons, several spinners, and submit and
 * cancel buttons. The constructor first stores each argument under its layout name. It then
 * assigns the same objects to a long list of extra names, often three or four per view, so
 * different listeners can reach shared widgets. No new view is created. getRoot returns rootView,
 * the only field holding the root.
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

public final class ProfileFormBinding2 implements RootHolder {
  /**
   * The root is kept only in rootView, not in a field named root, so getRoot reads rootView.
   */
  public final ConstraintLayout rootView;

  public final EditText editText1;

  public final LinearLayout aadhaarLayout;

  /**
   * addTv is the textView1 argument; the constructor also exposes it as recordInfoText.
   */
  public final TextView addTv;

  public final EditText addressEt;

  public final Spinner anganvadiSpinner;

  public final RadioGroup areaGrp;

  public final ImageView backIv;

  public final LinearLayout blockLayout;

  /**
   * textView2 keeps its generic name and is also both blockView and wardView. Text set for the
   * block therefore overwrites the ward's, and vice versa.
   */
  public final TextView textView2;

  public final Button cancel;

  public final LinearLayout currentAddLayout;

  public final LinearLayout currentAddLayout1;

  public final TextView textView3;

  public final Button fetchDetail;

  public final Spinner fieldFunSpinner;

  public final Spinner migrationInSpinner;

  public final LinearLayout nameLayout;

  public final TextView textView4;

  public final LinearLayout oldAddLayout;

  public final LinearLayout oldAddLayout1;

  public final TextView oldAreaTv;

  public final TextView textView6;

  public final TextView oldStateTv;

  public final EditText pinEt;

  public final TextView pincodeTv;

  public final RadioButton rural;

  public final TextView stateTv;

  public final LinearLayout subDistrictLayout;

  public final Button submit;

  public final Spinner ulbSpinner;

  public final RadioButton urban;

  public final Spinner villSpinner;

  public final LinearLayout villageLayout;

  public final LinearLayout wardLayout;

  public final Spinner wardSpinner;
  // Names the migration-in listeners read for these views.
  public final EditText aadhaarInput, etAddress, etPincode;
  /**
   * urbanLabel and urbanLayout are both subDistrictLayout, and ruralLabel and ruralLayout are both
   * villageLayout. Hiding a label name hides the whole layout.
   */
  public final LinearLayout searchSection, resultSection, areaSection, actionSection, urbanLabel, ruralLabel,
      urbanLayout, ruralLayout, panchayatLayout;
  public final TextView beneficiaryNameText, recordInfoText, stateText, blockView, districtView, wardView;
  /**
   * These thirteen names cover five spinners. urbanSpinner, urbanBlockSpinner and blockSpinner are
   * ulbSpinner. ruralSpinner, spVillage and panchayatSpinner are villSpinner. spFieldFunctionary,
   * migratedVillageSpinner and toStateSpinner are fieldFunSpinner. spSolvavik, villageSpinner and
   * fromStateSpinner are anganvadiSpinner. spWard is wardSpinner. Setting an adapter under one
   * name replaces the items seen under its partners, and migrationInSpinner has no second name.
   */
  public final Spinner urbanSpinner, ruralSpinner, spVillage, spWard, spFieldFunctionary, spSolvavik, panchayatSpinner,
      urbanBlockSpinner, blockSpinner, villageSpinner, migratedVillageSpinner, fromStateSpinner, toStateSpinner;
  /**
   * ruralRadio, rbRural and ruralCheckBox are the rural RadioButton; the other three are the urban
   * one. The CheckBox-named fields are RadioButtons too.
   */
  public final RadioButton ruralRadio, urbanRadio, rbRural, rbUrban, ruralCheckBox, urbanCheckBox;
  public final RadioGroup rgArea, areaTypeGroup;

  public ProfileFormBinding2(ConstraintLayout root, EditText editText1,
      LinearLayout linearLayout1, TextView textView1, EditText editText2, Spinner spinner1,
      RadioGroup radioGroup1, ImageView imageView1, LinearLayout linearLayout2, TextView textView2,
      Button button1, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView3,
      Button button2, Spinner spinner2, Spinner spinner3, LinearLayout linearLayout5,
      TextView textView4, LinearLayout linearLayout6, LinearLayout linearLayout7,
      TextView textView5, TextView textView6, TextView textView7, EditText editText3,
      TextView textView8, RadioButton radioButton1, TextView textView9, LinearLayout linearLayout8,
      Button button3, Spinner spinner4, RadioButton radioButton2, Spinner spinner5,
      LinearLayout linearLayout9, LinearLayout linearLayout10, Spinner spinner6) {
    this.rootView = root;
    this.editText1 = editText1;
    this.aadhaarLayout = linearLayout1;
    this.addTv = textView1;
    this.addressEt = editText2;
    this.anganvadiSpinner = spinner1;
    this.areaGrp = radioGroup1;
    this.backIv = imageView1;
    this.blockLayout = linearLayout2;
    this.textView2 = textView2;
    this.cancel = button1;
    this.currentAddLayout = linearLayout3;
    this.currentAddLayout1 = linearLayout4;
    this.textView3 = textView3;
    this.fetchDetail = button2;
    this.fieldFunSpinner = spinner2;
    this.migrationInSpinner = spinner3;
    this.nameLayout = linearLayout5;
    this.textView4 = textView4;
    this.oldAddLayout = linearLayout6;
    this.oldAddLayout1 = linearLayout7;
    this.oldAreaTv = textView5;
    this.textView6 = textView6;
    this.oldStateTv = textView7;
    this.pinEt = editText3;
    this.pincodeTv = textView8;
    this.rural = radioButton1;
    this.stateTv = textView9;
    this.subDistrictLayout = linearLayout8;
    this.submit = button3;
    this.ulbSpinner = spinner4;
    this.urban = radioButton2;
    this.villSpinner = spinner5;
    this.villageLayout = linearLayout9;
    this.wardLayout = linearLayout10;
    this.wardSpinner = spinner6;
    // This block reads fields assigned above rather than parameters, so it must stay after them. A
    // chain such as a = b = c evaluates right to left, so every name in the chain ends up holding
    // the last field's object.
    this.aadhaarInput = this.editText1;
    this.etAddress = this.addressEt;
    this.etPincode = this.pinEt;
    this.searchSection = this.aadhaarLayout;
    this.resultSection = this.nameLayout;
    this.areaSection = this.currentAddLayout;
    this.actionSection = this.currentAddLayout1;
    this.urbanLabel = this.urbanLayout = this.subDistrictLayout;
    this.ruralLabel = this.ruralLayout = this.villageLayout;
    this.panchayatLayout = this.blockLayout;
    this.beneficiaryNameText = this.textView4;
    this.recordInfoText = this.addTv;
    this.stateText = this.stateTv;
    this.blockView = this.wardView = this.textView2;
    this.districtView = this.textView3;
    this.urbanSpinner = this.urbanBlockSpinner = this.blockSpinner = this.ulbSpinner;
    this.ruralSpinner = this.spVillage = this.panchayatSpinner = this.villSpinner;
    this.spWard = this.wardSpinner;
    this.spFieldFunctionary = this.migratedVillageSpinner = this.toStateSpinner = this.fieldFunSpinner;
    this.spSolvavik = this.villageSpinner = this.fromStateSpinner = this.anganvadiSpinner;
    this.ruralRadio = this.rbRural = this.ruralCheckBox = this.rural;
    this.urbanRadio = this.rbUrban = this.urbanCheckBox = this.urban;
    this.rgArea = this.areaTypeGroup = this.areaGrp;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
