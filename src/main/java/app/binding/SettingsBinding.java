/*
 * Binds a large review form: document checkboxes, child gender radio pairs, yes/no radio pairs, a
 * closure spinner, many layouts and text views. The constructor first stores each positional
 * argument under one name, mostly the numbered names PreferencesBinding uses, with some
 * descriptive ones. It then gives many of those objects a second name for the verify screen. Last,
 * it looks up eight more views by id under root. getRoot returns root, also held as rootView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import base.RootHolder;

public final class SettingsBinding implements RootHolder {
  public final ConstraintLayout root;

  /**
   * Many numbered TextViews gain a descriptive second name below; for example, textView1 is
   * alternateDateTv, textView3 is aadhaarTv and textView4 is addressTv. Those without one, such as
   * textView5, are reachable only by number.
   */
  public final TextView textView1;

  public final LinearLayout linearLayout1;

  public final TextView textView2;

  public final TextView textView3;

  public final LinearLayout linearLayout2;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  /**
   * backIv keeps a single name.
   */
  public final ImageView backIv;

  /**
   * Through the aliases below, bcgCb is firstDocumentCb, opvCb is secondDocumentCb, dptCb is
   * thirdDocumentCb and hbCb is fourthDocumentCb. Document numbering does not follow checkbox
   * argument order.
   */
  public final CheckBox bcgCb;

  public final TextView textView7;

  public final TextView textView8;

  public final LinearLayout linearLayout3;

  public final TextView textView9;

  /**
   * c11Female through c4Male are also firstChildFemaleRb through fourthChildMaleRb, female first
   * in each pair.
   */
  public final RadioButton c11Female;

  public final RadioButton c11Male;

  public final RadioButton c22Female;

  public final RadioButton c22Male;

  public final RadioButton c33Female;

  public final RadioButton c33Male;

  public final RadioButton c4Female;

  public final RadioButton c4Male;

  public final Button cancel;

  public final TextView textView10;

  /**
   * cbNo and cbYes double as deliveryNoRb and deliveryYesRb; the No button is the earlier
   * argument.
   */
  public final RadioButton cbNo;

  public final RadioButton cbYes;

  public final LinearLayout linearLayout4;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final LinearLayout linearLayout7;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  /**
   * closureLayout and closureSpinner are also showButton and spinnerReason. showButton is a
   * LinearLayout, so it takes layout calls and click listeners, not Button methods.
   */
  public final LinearLayout closureLayout;

  public final Spinner closureSpinner;

  public final TextView textView14;

  public final LinearLayout deliveryLayout;

  public final TextView textView15;

  public final TextView textView16;

  public final CheckBox dptCb;

  public final TextView textView17;

  public final TextView textView18;

  /**
   * constraintLayout1 is a nested layout, distinct from root.
   */
  public final ConstraintLayout constraintLayout1;

  public final TextView textView19;

  public final CheckBox hbCb;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  /**
   * jNo and jYes are also otherNoRb and otherYesRb, and vaccineNo and vaccineYes are
   * childStatusNoRb and childStatusYesRb.
   */
  public final RadioButton jNo;

  public final RadioButton jYes;

  public final TextView textView24;

  public final LinearLayout linearLayout10;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  /**
   * mcpUpload and upload are TextViews taken from textView28 and textView37, and they receive no
   * second name.
   */
  public final TextView mcpUpload;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textView31;

  public final CheckBox opvCb;

  public final TextView textView32;

  public final TextView textView33;

  /**
   * print is the same Button as approveButton, so a click listener set through either name
   * replaces one set through the other.
   */
  public final Button print;

  public final TextView textView34;

  public final LinearLayout linearLayout11;

  public final TextView textView35;

  public final LinearLayout linearLayout12;

  public final TextView textView36;

  public final TextView upload;

  public final RadioButton vaccineNo;

  public final RadioButton vaccineYes;

  public final TextView textView38;

  public final LinearLayout linearLayout13;

  public final LinearLayout linearLayout14;

  public final TextView textView39;

  // Names the verify screen and its listeners read: the same views as the fields above, and the
  // form's extra rows (looked up under root).
  public final ConstraintLayout rootView;
  public final Button approveButton;
  public final LinearLayout showButton;
  public final Spinner spinnerReason;
  /**
   * The spinner-named fields here, such as districtSpinner, documentSpinner and reasonSpinner, are
   * TextViews, so they take setText and not adapters. beneficiaryNameEt is a TextView as well.
   * husbandNameTv, registrationDateTv, accountNumberTv, ifscCodeTv, bankNameTv, locationNameTv and
   * remarksTv come from id lookup instead of arguments.
   */
  public final TextView districtSpinner, sectorTv, stStatusTv, documentSpinner, childSpinner, wardSpinner, solvavikSpinner, reasonSpinner, blockSpinner, villageSpinner, childOrderTv, childOrderValueTv, beneficiaryNameEt, aadhaarAvailableTv, aadhaarTv, alternateDateTv, lmpDateTv, mobileNumberTv, addressTv, pincodeTv, deliveryDateTv, previousChildDetailTv, childrenCountTv, otherDetailTv, firstDocumentTv, secondDocumentTv, thirdDocumentTv, fourthDocumentTv, areaTv, husbandNameTv, registrationDateTv, accountNumberTv, ifscCodeTv, bankNameTv, locationNameTv, remarksTv;
  /**
   * accountLayout is the only layout here that is not passed in; it comes from the id lookup.
   */
  public final LinearLayout stLayout, urbanLayout, ruralLayout, ruralExtraLayout, urbanExtraLayout, noAadhaarLayout, aadhaarLayout, previousChildrenLayout, firstChildLayout, secondChildLayout, thirdChildLayout, fourthChildLayout, otherDetailLayout, accountLayout;
  public final RadioButton deliveryYesRb, deliveryNoRb, childStatusYesRb, childStatusNoRb, firstChildFemaleRb, firstChildMaleRb, secondChildFemaleRb, secondChildMaleRb, thirdChildFemaleRb, thirdChildMaleRb, fourthChildFemaleRb, fourthChildMaleRb, otherYesRb, otherNoRb;
  public final CheckBox firstDocumentCb, secondDocumentCb, thirdDocumentCb, fourthDocumentCb;

  /**
   * The parameter list matches PreferencesBinding's. Arguments are positional and largely share
   * types, so a reordering compiles but binds the wrong view. Because many of them are aliased
   * afterwards, one misplaced argument shows up under several names.
   */
  public SettingsBinding(ConstraintLayout root, TextView textView1, LinearLayout linearLayout1,
      TextView textView2, TextView textView3, LinearLayout linearLayout2, TextView textView4,
      TextView textView5, TextView textView6, ImageView imageView1, CheckBox checkBox1,
      TextView textView7, TextView textView8, LinearLayout linearLayout3, TextView textView9,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
      RadioButton radioButton7, RadioButton radioButton8, Button button1, TextView textView10,
      RadioButton radioButton9, RadioButton radioButton10, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      TextView textView11, TextView textView12, TextView textView13, LinearLayout linearLayout8,
      Spinner spinner1, TextView textView14, LinearLayout linearLayout9, TextView textView15,
      TextView textView16, CheckBox checkBox2, TextView textView17, TextView textView18,
      ConstraintLayout constraintLayout1, TextView textView19, CheckBox checkBox3,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      RadioButton radioButton11, RadioButton radioButton12, TextView textView24,
      LinearLayout linearLayout10, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      CheckBox checkBox4, TextView textView32, TextView textView33, Button button2,
      TextView textView34, LinearLayout linearLayout11, TextView textView35,
      LinearLayout linearLayout12, TextView textView36, TextView textView37,
      RadioButton radioButton13, RadioButton radioButton14, TextView textView38,
      LinearLayout linearLayout13, LinearLayout linearLayout14, TextView textView39) {
    this.root = root;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout2 = linearLayout2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.backIv = imageView1;
    this.bcgCb = checkBox1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.linearLayout3 = linearLayout3;
    this.textView9 = textView9;
    this.c11Female = radioButton1;
    this.c11Male = radioButton2;
    this.c22Female = radioButton3;
    this.c22Male = radioButton4;
    this.c33Female = radioButton5;
    this.c33Male = radioButton6;
    this.c4Female = radioButton7;
    this.c4Male = radioButton8;
    this.cancel = button1;
    this.textView10 = textView10;
    this.cbNo = radioButton9;
    this.cbYes = radioButton10;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.closureLayout = linearLayout8;
    this.closureSpinner = spinner1;
    this.textView14 = textView14;
    this.deliveryLayout = linearLayout9;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.dptCb = checkBox2;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.constraintLayout1 = constraintLayout1;
    this.textView19 = textView19;
    this.hbCb = checkBox3;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.jNo = radioButton11;
    this.jYes = radioButton12;
    this.textView24 = textView24;
    this.linearLayout10 = linearLayout10;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.mcpUpload = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.opvCb = checkBox4;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.print = button2;
    this.textView34 = textView34;
    this.linearLayout11 = linearLayout11;
    this.textView35 = textView35;
    this.linearLayout12 = linearLayout12;
    this.textView36 = textView36;
    this.upload = textView37;
    this.vaccineNo = radioButton13;
    this.vaccineYes = radioButton14;
    this.textView38 = textView38;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.textView39 = textView39;
    // From here on, each assignment gives a second name to an argument already stored above. These
    // lines read parameters, not fields, so their order among themselves does not change the
    // result.
    this.rootView = root;
    this.approveButton = button2;
    this.showButton = linearLayout8;
    this.spinnerReason = spinner1;
    // textView22 had only its numbered name above; here it also becomes districtSpinner.
    this.districtSpinner = textView22;
    this.sectorTv = textView10;
    this.stLayout = linearLayout11;
    this.stStatusTv = textView34;
    this.documentSpinner = textView16;
    this.urbanLayout = linearLayout14;
    this.ruralLayout = linearLayout13;
    this.ruralExtraLayout = linearLayout3;
    this.urbanExtraLayout = linearLayout12;
    this.childSpinner = textView38;
    this.wardSpinner = textView9;
    this.solvavikSpinner = textView18;
    this.reasonSpinner = textView39;
    this.blockSpinner = textView35;
    this.villageSpinner = textView15;
    this.childOrderTv = textView12;
    this.childOrderValueTv = textView11;
    this.beneficiaryNameEt = textView31;
    this.aadhaarAvailableTv = textView2;
    this.noAadhaarLayout = linearLayout1;
    this.aadhaarLayout = linearLayout2;
    this.aadhaarTv = textView3;
    this.alternateDateTv = textView1;
    this.lmpDateTv = textView25;
    this.mobileNumberTv = textView30;
    this.addressTv = textView4;
    this.pincodeTv = textView33;
    this.deliveryYesRb = radioButton10;
    this.deliveryNoRb = radioButton9;
    this.deliveryDateTv = textView14;
    this.previousChildrenLayout = linearLayout9;
    this.previousChildDetailTv = textView23;
    this.childrenCountTv = textView13;
    this.childStatusYesRb = radioButton14;
    this.childStatusNoRb = radioButton13;
    this.firstChildLayout = linearLayout4;
    this.secondChildLayout = linearLayout5;
    this.thirdChildLayout = linearLayout6;
    this.fourthChildLayout = linearLayout7;
    this.firstChildFemaleRb = radioButton1;
    this.firstChildMaleRb = radioButton2;
    this.secondChildFemaleRb = radioButton3;
    this.secondChildMaleRb = radioButton4;
    this.thirdChildFemaleRb = radioButton5;
    this.thirdChildMaleRb = radioButton6;
    this.fourthChildFemaleRb = radioButton7;
    this.fourthChildMaleRb = radioButton8;
    this.otherYesRb = radioButton12;
    this.otherNoRb = radioButton11;
    this.otherDetailTv = textView24;
    this.otherDetailLayout = linearLayout10;
    this.firstDocumentCb = checkBox1;
    this.firstDocumentTv = textView7;
    this.secondDocumentCb = checkBox4;
    this.secondDocumentTv = textView32;
    this.thirdDocumentCb = checkBox2;
    this.thirdDocumentTv = textView17;
    this.fourthDocumentCb = checkBox3;
    this.fourthDocumentTv = textView20;
    this.areaTv = textView6;
    // These findViewById calls search root and its descendants by id once, at construction. If no
    // view has the id, the final field stays null for the object's whole life. If the view found
    // has an incompatible class, the implicit cast throws ClassCastException here.
    this.husbandNameTv = root.findViewById(R.id.husband_name_tv);
    this.registrationDateTv = root.findViewById(R.id.reg_date_tv);
    // accountLayout is typed LinearLayout, so the view under this id must be a LinearLayout or a
    // subclass of it.
    this.accountLayout = root.findViewById(R.id.account_layout);
    this.accountNumberTv = root.findViewById(R.id.account_no_tv);
    this.ifscCodeTv = root.findViewById(R.id.ifsc_code_tv);
    this.bankNameTv = root.findViewById(R.id.bank_name_tv);
    this.locationNameTv = root.findViewById(R.id.location_name_tv);
    this.remarksTv = root.findViewById(R.id.remarks_tv);
  }

  @Override
  public View getRoot() {
    return root;
  }

}
