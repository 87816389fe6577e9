/*
 * Holds every view of a long form under a ConstraintLayout root and exposes each one under its
 * positional field plus one or more descriptive names. The constructor first stores the arguments
 * in positional fields. It then assigns the alias fields from those fields, often through chained
 * assignments that give three or four names to one view. Because each name resolves to the same
 * widget object, listeners can use them interchangeably. No view is created or looked up here, and
 * getRoot returns the root passed in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileFormBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final Button button1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final LinearLayout layout6;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final LinearLayout layout7;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final LinearLayout layout9;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final TextView textView33;

  /**
   * vaccineNo, vaccineYes, villageLayout and wardLayout take positional slots under descriptive
   * names, so radioButton13, radioButton14, layout10 and layout11 have no fields of their own.
   */
  @NonNull
  public final RadioButton vaccineNo;

  @NonNull
  public final RadioButton vaccineYes;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final LinearLayout villageLayout;

  @NonNull
  public final LinearLayout wardLayout;

  @NonNull
  public final TextView textView35;

  /**
   * stateSpinner is declared as a TextView and is set to textView20, so only TextView methods are
   * reachable through it; no other name refers to textView20.
   */
  public final TextView stateSpinner;
  // The names the screen and its listeners read, each the same view as the positional field.
  public final EditText aadhaarNoEt, aadhaarPart1, aadhaarFirstPart, aadhaarFirstPartEt;
  public final EditText aadhaarNoEt1, aadhaarPart2, aadhaarSecondPart, aadhaarSecondPartEt;
  public final EditText aadhaarNoEt2, aadhaarPart3, aadhaarThirdPart, inputField;
  public final TextView addressText;
  public final TextView ancDateText;
  public final TextView areaText;
  public final ImageView backIv;
  public final CheckBox bcgCb, bcgCheck;
  public final TextView bcgDateText;
  public final TextView dobText;
  public final LinearLayout ruralLayout;
  public final TextView ruralBlockText;
  /**
   * Each child slot has a female and a male button, and the c11, c22, c33 and c4 names pair up
   * with the firstChild through fourthChild names on the same eight RadioButtons.
   */
  public final RadioButton c11Female, firstChildFemale;
  public final RadioButton c11Male, firstChildMale;
  public final RadioButton c22Female, secondChildFemale;
  public final RadioButton c22Male, secondChildMale;
  public final RadioButton c33Female, thirdChildFemale;
  public final RadioButton c33Male, thirdChildMale;
  public final RadioButton c4Female, fourthChildFemale;
  public final RadioButton c4Male, fourthChildMale;
  public final Button cancel;
  public final TextView categoryText;
  public final RadioButton cbNo, childBornNo;
  public final RadioButton cbYes, childBornYes;
  public final LinearLayout firstChildLayout;
  public final LinearLayout secondChildLayout;
  public final LinearLayout thirdChildLayout;
  public final LinearLayout fourthChildLayout;
  /**
   * childrenCountText, childOrderText and livingChildrenText are textView8, textView9 and
   * textView10, and deliveryDateText is textView11. These four consecutive TextView arguments
   * would be exchanged silently by a misordered call.
   */
  public final TextView childrenCountText;
  public final TextView childOrderText;
  public final TextView livingChildrenText;
  public final TextView deliveryDateText;
  public final LinearLayout deliveryLayout, immunizationLayout;
  public final TextView districtText;
  public final TextView documentTypeText;
  public final CheckBox dptCb, dptCheck;
  public final TextView dptDateText;
  public final TextView solvavikText;
  public final ConstraintLayout uploadedDocumentLayout;
  public final TextView uploadedDocumentText;
  public final CheckBox hbCb, hepatitisBCheck;
  public final TextView hepatitisBDateText;
  public final TextView identityNoText;
  public final TextView instituteText;
  public final RadioButton jNo, jsyNo;
  public final RadioButton jYes, jsyYes;
  public final TextView jsyAmountText;
  public final LinearLayout jsyAmountLayout;
  /**
   * lmpDateText, photoBase64Text, additionalInfoText, mcpUpload, healthIdText and phoneText map in
   * order to textView22 through textView27.
   */
  public final TextView lmpDateText;
  public final TextView photoBase64Text;
  public final TextView additionalInfoText;
  public final TextView mcpUpload;
  public final TextView healthIdText;
  public final TextView phoneText;
  public final EditText nameText, nameInput, editText57;
  public final CheckBox opvCb, opvCheck;
  public final TextView opvDateText;
  public final TextView pincodeText;
  public final Button print, submitButton;
  public final TextView stStatusText;
  public final LinearLayout stLayout;
  public final Button scanBtn;
  public final TextView stateText;
  /**
   * ruralLayout is layout1 with ruralBlockText textView6, and urbanLayout is layout9 with
   * urbanBlockText textView32. villageLayout and wardLayout are the separate layout10 and
   * layout11.
   */
  public final LinearLayout urbanLayout;
  public final TextView urbanBlockText;
  public final CheckBox uidConsentCb, consentCheckbox;
  public final TextView upload;
  public final RadioButton vaccinationNo;
  public final RadioButton vaccinationYes;
  public final TextView villageText;
  public final TextView wardText;

  /**
   * Parameters bind by position. editText1 is the first argument after root, and radioButton13,
   * radioButton14, layout10 and layout11 near the end fill vaccineNo, vaccineYes, villageLayout
   * and wardLayout. Same-type runs such as radioButton1 through radioButton8 compile in any order,
   * so a misordered call site rewires views silently.
   */
  public ProfileFormBinding(@NonNull ConstraintLayout root, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView,
      @NonNull CheckBox checkBox1, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull LinearLayout layout1, @NonNull TextView textView6, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull RadioButton radioButton7,
      @NonNull RadioButton radioButton8, @NonNull Button button1, @NonNull TextView textView7,
      @NonNull RadioButton radioButton9, @NonNull RadioButton radioButton10,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layout5, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull LinearLayout layout6,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull CheckBox checkBox2,
      @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView16,
      @NonNull CheckBox checkBox3, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull RadioButton radioButton11,
      @NonNull RadioButton radioButton12, @NonNull TextView textView21,
      @NonNull LinearLayout layout7, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull EditText editText4, @NonNull CheckBox checkBox4,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull Button button2,
      @NonNull TextView textView30, @NonNull LinearLayout layout8, @NonNull Button button3,
      @NonNull TextView textView31, @NonNull LinearLayout layout9, @NonNull TextView textView32,
      @NonNull CheckBox checkBox5, @NonNull TextView textView33, @NonNull RadioButton radioButton13,
      @NonNull RadioButton radioButton14, @NonNull TextView textView34,
      @NonNull LinearLayout layout10, @NonNull LinearLayout layout11,
      @NonNull TextView textView35) {
    this.root = root;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView = imageView;
    this.checkBox1 = checkBox1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.layout1 = layout1;
    this.textView6 = textView6;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.button1 = button1;
    this.textView7 = textView7;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.layout6 = layout6;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.checkBox2 = checkBox2;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.constraintLayout = constraintLayout;
    this.textView16 = textView16;
    this.checkBox3 = checkBox3;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.textView21 = textView21;
    this.layout7 = layout7;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.editText4 = editText4;
    this.checkBox4 = checkBox4;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.button2 = button2;
    this.textView30 = textView30;
    this.layout8 = layout8;
    this.button3 = button3;
    this.textView31 = textView31;
    this.layout9 = layout9;
    this.textView32 = textView32;
    this.checkBox5 = checkBox5;
    this.textView33 = textView33;
    this.vaccineNo = radioButton13;
    this.vaccineYes = radioButton14;
    this.textView34 = textView34;
    this.villageLayout = layout10;
    this.wardLayout = layout11;
    this.textView35 = textView35;
    // The alias assignments read positional fields through this., which Java still treats as an
    // access to a blank final field. They must therefore stay below the positional block, or the
    // class fails to compile.
    this.stateSpinner = this.textView20;
    // A chained assignment evaluates right to left and yields the assigned value. Here editText1
    // is stored in aadhaarFirstPartEt, and the same reference then flows into aadhaarFirstPart,
    // aadhaarPart1 and aadhaarNoEt. All four names and editText1 are one EditText.
    this.aadhaarNoEt = this.aadhaarPart1 = this.aadhaarFirstPart = this.aadhaarFirstPartEt = this.editText1;
    this.aadhaarNoEt1 = this.aadhaarPart2 = this.aadhaarSecondPart = this.aadhaarSecondPartEt = this.editText2;
    // inputField joins the third group, so reading inputField gives the text of aadhaarThirdPart,
    // which is editText3.
    this.aadhaarNoEt2 = this.aadhaarPart3 = this.aadhaarThirdPart = this.inputField = this.editText3;
    this.addressText = this.textView1;
    this.ancDateText = this.textView2;
    this.areaText = this.textView3;
    this.backIv = this.imageView;
    // Check boxes map in argument order: checkBox1 to bcgCb and bcgCheck, checkBox2 to dptCb and
    // dptCheck, checkBox3 to hbCb and hepatitisBCheck, checkBox4 to opvCb and opvCheck, and
    // checkBox5 to uidConsentCb and consentCheckbox. The first four have date TextViews textView4,
    // textView14, textView17 and textView28.
    this.bcgCb = this.bcgCheck = this.checkBox1;
    this.bcgDateText = this.textView4;
    this.dobText = this.textView5;
    this.ruralLayout = this.layout1;
    this.ruralBlockText = this.textView6;
    // For each child the female button comes first: radioButton1 and radioButton2 are the first
    // child's female and male buttons, up to radioButton7 and radioButton8 for the fourth. The
    // matching sections layout2 to layout5 are assigned below.
    this.c11Female = this.firstChildFemale = this.radioButton1;
    this.c11Male = this.firstChildMale = this.radioButton2;
    this.c22Female = this.secondChildFemale = this.radioButton3;
    this.c22Male = this.secondChildMale = this.radioButton4;
    this.c33Female = this.thirdChildFemale = this.radioButton5;
    this.c33Male = this.thirdChildMale = this.radioButton6;
    this.c4Female = this.fourthChildFemale = this.radioButton7;
    this.c4Male = this.fourthChildMale = this.radioButton8;
    this.cancel = this.button1;
    this.categoryText = this.textView7;
    // radioButton9 backs cbNo and childBornNo, and radioButton10 backs cbYes and childBornYes. The
    // jsy pair (radioButton11 and radioButton12) and the vaccine pair (radioButton13 and
    // radioButton14) follow the same No-then-Yes argument order.
    this.cbNo = this.childBornNo = this.radioButton9;
    this.cbYes = this.childBornYes = this.radioButton10;
    this.firstChildLayout = this.layout2;
    this.secondChildLayout = this.layout3;
    this.thirdChildLayout = this.layout4;
    this.fourthChildLayout = this.layout5;
    this.childrenCountText = this.textView8;
    this.childOrderText = this.textView9;
    this.livingChildrenText = this.textView10;
    this.deliveryDateText = this.textView11;
    this.deliveryLayout = this.immunizationLayout = this.layout6;
    this.districtText = this.textView12;
    this.documentTypeText = this.textView13;
    this.dptCb = this.dptCheck = this.checkBox2;
    this.dptDateText = this.textView14;
    this.solvavikText = this.textView15;
    // uploadedDocumentLayout is the constraintLayout argument, not root, so changing its
    // visibility does not affect the view that getRoot returns.
    this.uploadedDocumentLayout = this.constraintLayout;
    this.uploadedDocumentText = this.textView16;
    this.hbCb = this.hepatitisBCheck = this.checkBox3;
    this.hepatitisBDateText = this.textView17;
    this.identityNoText = this.textView18;
    this.instituteText = this.textView19;
    this.jNo = this.jsyNo = this.radioButton11;
    this.jYes = this.jsyYes = this.radioButton12;
    this.jsyAmountText = this.textView21;
    this.jsyAmountLayout = this.layout7;
    this.lmpDateText = this.textView22;
    this.photoBase64Text = this.textView23;
    this.additionalInfoText = this.textView24;
    this.mcpUpload = this.textView25;
    this.healthIdText = this.textView26;
    this.phoneText = this.textView27;
    // nameText, nameInput and editText57 all resolve to editText4; editText57 is an alias, not one
    // of the positional fields.
    this.nameText = this.nameInput = this.editText57 = this.editText4;
    this.opvCb = this.opvCheck = this.checkBox4;
    this.opvDateText = this.textView28;
    this.pincodeText = this.textView29;
    this.print = this.submitButton = this.button2;
    this.stStatusText = this.textView30;
    this.stLayout = this.layout8;
    // scanBtn is button3; button1 is cancel, and button2 carries both print and submitButton.
    this.scanBtn = this.button3;
    this.stateText = this.textView31;
    this.urbanLayout = this.layout9;
    this.urbanBlockText = this.textView32;
    this.uidConsentCb = this.consentCheckbox = this.checkBox5;
    this.upload = this.textView33;
    // vaccinationNo and vaccinationYes copy vaccineNo and vaccineYes, which were set from
    // radioButton13 and radioButton14 above, so these four names cover just two buttons.
    this.vaccinationNo = this.vaccineNo;
    this.vaccinationYes = this.vaccineYes;
    this.villageText = this.textView34;
    this.wardText = this.textView35;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
