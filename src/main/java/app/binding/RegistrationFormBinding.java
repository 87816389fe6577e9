/*
 * Holds a form's views under two sets of names: numbered fields that mirror the constructor, and
 * descriptive fields that reuse the same objects. The constructor stores each argument, then
 * points the descriptive fields at those views, so many views are reachable through two or three
 * names and a change made through one is seen through all. A few descriptive fields are not
 * arguments at all; the end of the constructor looks them up under root by id. getRoot returns
 * root, the same object as rootView.
 */
package app.binding;

import com.evnerel.pmmvy_application.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class RegistrationFormBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView textView;
    public final LinearLayout linearLayout;
    public final TextView textView2;
    public final TextView textView3;
    public final LinearLayout linearLayout2;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final ImageView imageView;
    public final CheckBox checkBox;
    public final TextView textView7;
    public final TextView textView8;
    public final LinearLayout linearLayout3;
    public final TextView textView9;
    public final RadioButton radioButton;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RadioButton radioButton7;
    public final RadioButton radioButton8;
    public final Button button;
    public final TextView textView10;
    public final RadioButton radioButton9;
    public final RadioButton radioButton10;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final LinearLayout linearLayout8;
    public final Spinner spinner;
    public final TextView textView14;
    public final LinearLayout linearLayout9;
    public final TextView textView15;
    public final TextView textView16;
    public final CheckBox checkBox2;
    public final TextView textView17;
    public final TextView textView18;
    /**
     * constraintLayout is a separate inner ConstraintLayout argument, distinct from root and
     * rootView.
     */
    public final ConstraintLayout constraintLayout;
    public final TextView textView19;
    public final CheckBox checkBox3;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    public final RadioButton radioButton11;
    public final RadioButton radioButton12;
    public final TextView textView24;
    public final LinearLayout linearLayout10;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView29;
    public final CheckBox checkBox4;
    public final TextView textView30;
    public final TextView textView31;
    public final Button button2;
    public final TextView textView32;
    public final LinearLayout linearLayout11;
    public final TextView textView33;
    public final TextView textView34;
    public final RadioButton radioButton13;
    /**
     * vaccineYes takes the radioButton14 argument; there is no radioButton14 field.
     */
    public final RadioButton vaccineYes;
    public final TextView textView35;
    /**
     * villageLayout and wardLayout take the linearLayout12 and linearLayout13 arguments; those
     * have no numbered fields.
     */
    public final LinearLayout villageLayout;
    public final LinearLayout wardLayout;
    public final TextView textView36;
    // Names RegistrationFormActivity, ScannerView and the upload listeners read.
    public final TextView aadhaarNameEt, aadhaarFirstEt, aadhaarMiddleEt, aadhaarLastEt, dobEt, pincodeEt;
    /**
     * docNameTv, docInfoTv, mcpNameTv and mcpInfoTv are textView20 through textView23, and
     * docLayout and mcpLayout are linearLayout9 and linearLayout10.
     */
    public final TextView docNameTv, docInfoTv, mcpNameTv, mcpInfoTv;
    public final LinearLayout docLayout, mcpLayout;

    // Names the immunisation verify screen and its listeners read: the same views as the fields
    // above, and the form's extra rows (looked up under root).
    public final ConstraintLayout rootView;
    public final ImageView backIv;
    /**
     * Every check box here is an alias. bcgCb and firstVaccineCheckBox are checkBox, dptCb and
     * thirdVaccineCheckBox are checkBox2, hbCb and fourthVaccineCheckBox are checkBox3, and opvCb
     * and secondVaccineCheckBox are checkBox4.
     */
    public final CheckBox bcgCb, dptCb, hbCb, opvCb, firstVaccineCheckBox, secondVaccineCheckBox, thirdVaccineCheckBox, fourthVaccineCheckBox;
    /**
     * Only birthRegisteredYesRadio, birthRegisteredNoRadio, ancYesRadio and ancNoRadio are found
     * under root. Every other radio name here is another handle on a constructor argument.
     */
    public final RadioButton c11Female, c11Male, c22Female, c22Male, c33Female, c33Male, c4Female, c4Male, cbNo, cbYes, jNo, jYes, vaccineNo, firstChildFemaleRadio, firstChildMaleRadio, secondChildFemaleRadio, secondChildMaleRadio, thirdChildFemaleRadio, thirdChildMaleRadio, fourthChildFemaleRadio, fourthChildMaleRadio, liveBirthYesRadio, liveBirthNoRadio, birthRegisteredYesRadio, birthRegisteredNoRadio, ancYesRadio, ancNoRadio;
    /**
     * cancel is button, and print and approveLayout are both button2. Setting a click listener
     * through one of those two names replaces any set through the other.
     */
    public final Button cancel, print, approveLayout;
    /**
     * Most of these layouts alias numbered fields. deliveryLayout, docLayout and
     * childDetailsLayout are all linearLayout9, and closureLayout and detailsLayout are both
     * linearLayout8. bankAccountLayout and birthCertificateLayout come from root lookups.
     */
    public final LinearLayout closureLayout, deliveryLayout, detailsLayout, urbanBlockLayout, ruralBlockLayout, aadhaarLayout, enrolmentLayout, childDetailsLayout, firstChildLayout, secondChildLayout, thirdChildLayout, fourthChildLayout, bankAccountLayout, birthCertificateLayout;
    /**
     * closureSpinner and reasonSpinner are the same Spinner, so an adapter or selection set
     * through one shows through the other.
     */
    public final Spinner closureSpinner, reasonSpinner;
    /**
     * Every name on this line is a TextView, including those ending in Spinner. subDistrictSpinner
     * and urbanBlockSpinner are both textView33. husbandNameText, bankAccountText, ifscCodeText,
     * birthCertificateText, ashaNameText and anmNameText come from root lookups.
     */
    public final TextView upload, solvavikSpinner, subDistrictSpinner, urbanBlockSpinner, villageSpinner, ruralBlockSpinner, wardSpinner, stateSpinner, districtSpinner, sectorSpinner, aadhaarAvailableText, aadhaarNumberText, enrolmentDateText, addressText, ancDateText, areaTypeText, beneficiaryNameText, childBirthDateText, childCountText, childOrderText, livingChildrenText, lmpDateText, mcpCardDateText, mcpCardNumberText, mobileNumberText, firstVaccineDateText, secondVaccineDateText, thirdVaccineDateText, fourthVaccineDateText, husbandNameText, bankAccountText, ifscCodeText, birthCertificateText, ashaNameText, anmNameText;

    /**
     * Arguments arrive in numbered-field order; radioButton14, linearLayout12 and linearLayout13
     * are stored only under descriptive names. Because dozens of parameters share the TextView
     * type, a misplaced argument compiles and silently moves every alias built from it.
     */
    public RegistrationFormBinding(ConstraintLayout root, TextView textView,
                                    LinearLayout linearLayout, TextView textView2, TextView textView3,
                                    LinearLayout linearLayout2, TextView textView4, TextView textView5, TextView textView6,
                                    ImageView imageView, CheckBox checkBox, TextView textView7, TextView textView8,
                                    LinearLayout linearLayout3, TextView textView9, RadioButton radioButton,
                                    RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4,
                                    RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7,
                                    RadioButton radioButton8, Button button, TextView textView10, RadioButton radioButton9,
                                    RadioButton radioButton10, LinearLayout linearLayout4, LinearLayout linearLayout5,
                                    LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView11,
                                    TextView textView12, TextView textView13, LinearLayout linearLayout8, Spinner spinner,
                                    TextView textView14, LinearLayout linearLayout9, TextView textView15,
                                    TextView textView16, CheckBox checkBox2, TextView textView17, TextView textView18,
                                    ConstraintLayout constraintLayout, TextView textView19, CheckBox checkBox3,
                                    TextView textView20, TextView textView21, TextView textView22,
                                    TextView textView23, RadioButton radioButton11, RadioButton radioButton12,
                                    TextView textView24, LinearLayout linearLayout10, TextView textView25,
                                    TextView textView26, TextView textView27, TextView textView28, TextView textView29,
                                    CheckBox checkBox4, TextView textView30, TextView textView31, Button button2,
                                    TextView textView32, LinearLayout linearLayout11, TextView textView33,
                                    TextView textView34, RadioButton radioButton13, RadioButton radioButton14,
                                    TextView textView35, LinearLayout linearLayout12, LinearLayout linearLayout13,
                                    TextView textView36) {
        // Numbered fields are assigned first. Every alias below reads the constructor parameters,
        // not these fields, so the order of the two blocks does not change the result.
        this.root = root;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout2 = linearLayout2;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.linearLayout3 = linearLayout3;
        this.textView9 = textView9;
        this.radioButton = radioButton;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.button = button;
        this.textView10 = textView10;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.linearLayout8 = linearLayout8;
        this.spinner = spinner;
        this.textView14 = textView14;
        this.linearLayout9 = linearLayout9;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.checkBox2 = checkBox2;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.constraintLayout = constraintLayout;
        this.textView19 = textView19;
        this.checkBox3 = checkBox3;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.textView24 = textView24;
        this.linearLayout10 = linearLayout10;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.checkBox4 = checkBox4;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.button2 = button2;
        this.textView32 = textView32;
        this.linearLayout11 = linearLayout11;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.radioButton13 = radioButton13;
        this.vaccineYes = radioButton14;
        this.textView35 = textView35;
        this.villageLayout = linearLayout12;
        this.wardLayout = linearLayout13;
        this.textView36 = textView36;
        // The TextView aliases overlap: textView2 becomes aadhaarNameEt here and
        // aadhaarAvailableText further down, so text written through aadhaarNameEt is what
        // aadhaarAvailableText reads.
        this.aadhaarNameEt = textView2;
        this.aadhaarFirstEt = textView3;
        this.aadhaarMiddleEt = textView4;
        this.aadhaarLastEt = textView5;
        this.dobEt = textView6;
        // pincodeEt is textView7, which later also becomes firstVaccineDateText.
        this.pincodeEt = textView7;
        this.docNameTv = textView20;
        this.docInfoTv = textView21;
        this.docLayout = linearLayout9;
        this.mcpNameTv = textView22;
        this.mcpInfoTv = textView23;
        this.mcpLayout = linearLayout10;
        // rootView is the root argument again, so rootView and root are interchangeable.
        this.rootView = root;
        this.backIv = imageView;
        this.bcgCb = checkBox;
        this.c11Female = radioButton;
        this.c11Male = radioButton2;
        this.c22Female = radioButton3;
        this.c22Male = radioButton4;
        this.c33Female = radioButton5;
        this.c33Male = radioButton6;
        this.c4Female = radioButton7;
        this.c4Male = radioButton8;
        this.cancel = button;
        this.cbNo = radioButton9;
        this.cbYes = radioButton10;
        this.closureLayout = linearLayout8;
        this.closureSpinner = spinner;
        this.reasonSpinner = spinner;
        this.deliveryLayout = linearLayout9;
        this.dptCb = checkBox2;
        this.hbCb = checkBox3;
        this.jNo = radioButton11;
        this.jYes = radioButton12;
        this.opvCb = checkBox4;
        this.print = button2;
        this.approveLayout = button2;
        this.detailsLayout = linearLayout8;
        this.upload = textView34;
        this.vaccineNo = radioButton13;
        // The location names map to scattered numbered views. stateSpinner is textView32,
        // districtSpinner textView15, sectorSpinner textView18, ruralBlockSpinner textView9 with
        // ruralBlockLayout linearLayout3, villageSpinner textView35 and wardSpinner textView36.
        this.solvavikSpinner = textView10;
        this.subDistrictSpinner = textView33;
        this.urbanBlockSpinner = textView33;
        this.urbanBlockLayout = linearLayout11;
        this.ruralBlockLayout = linearLayout3;
        this.villageSpinner = textView35;
        this.ruralBlockSpinner = textView9;
        this.wardSpinner = textView36;
        this.stateSpinner = textView32;
        this.districtSpinner = textView15;
        this.sectorSpinner = textView18;
        // These reuse views already aliased above: aadhaarNumberText is aadhaarFirstEt,
        // addressText is aadhaarMiddleEt, ancDateText is aadhaarLastEt and areaTypeText is dobEt,
        // covering textView3 to textView6.
        this.aadhaarAvailableText = textView2;
        this.aadhaarLayout = linearLayout2;
        this.aadhaarNumberText = textView3;
        this.enrolmentLayout = linearLayout;
        this.enrolmentDateText = textView;
        this.addressText = textView4;
        this.ancDateText = textView5;
        this.areaTypeText = textView6;
        // textView25 through textView29 go to lmpDateText, mcpCardDateText, mcpCardNumberText,
        // mobileNumberText and beneficiaryNameText respectively.
        this.beneficiaryNameText = textView29;
        this.childBirthDateText = textView14;
        // livingChildrenText is textView11, childOrderText textView12, childCountText textView13
        // and childBirthDateText textView14.
        this.childCountText = textView13;
        this.childDetailsLayout = linearLayout9;
        this.childOrderText = textView12;
        this.livingChildrenText = textView11;
        this.lmpDateText = textView25;
        this.mcpCardDateText = textView26;
        this.mcpCardNumberText = textView27;
        this.mobileNumberText = textView28;
        this.firstChildLayout = linearLayout4;
        this.secondChildLayout = linearLayout5;
        this.thirdChildLayout = linearLayout6;
        this.fourthChildLayout = linearLayout7;
        // The per-child gender radios repeat the c11Female to c4Male assignments: radioButton to
        // radioButton8 in pairs, female first.
        this.firstChildFemaleRadio = radioButton;
        this.firstChildMaleRadio = radioButton2;
        this.secondChildFemaleRadio = radioButton3;
        this.secondChildMaleRadio = radioButton4;
        this.thirdChildFemaleRadio = radioButton5;
        this.thirdChildMaleRadio = radioButton6;
        this.fourthChildFemaleRadio = radioButton7;
        this.fourthChildMaleRadio = radioButton8;
        // The vaccine date texts pair with the check box aliases: firstVaccineDateText is
        // textView7, secondVaccineDateText textView30 and thirdVaccineDateText textView17.
        this.firstVaccineCheckBox = checkBox;
        this.firstVaccineDateText = textView7;
        this.secondVaccineCheckBox = checkBox4;
        this.secondVaccineDateText = textView30;
        this.thirdVaccineCheckBox = checkBox2;
        this.thirdVaccineDateText = textView17;
        this.fourthVaccineCheckBox = checkBox3;
        // fourthVaccineDateText is textView20, the same view as docNameTv, so writing a date here
        // also changes docNameTv's text.
        this.fourthVaccineDateText = textView20;
        // liveBirthYesRadio is cbYes and liveBirthNoRadio is cbNo, which puts the yes radio on
        // radioButton10 and the no radio on radioButton9.
        this.liveBirthYesRadio = radioButton10;
        this.liveBirthNoRadio = radioButton9;
        // These lookups run once, at construction, and search root's view hierarchy. findViewById
        // returns null for an id with no view there, and the final field then stays null; views
        // added to root later are never picked up. root must be non-null, or this first
        // dereference throws NullPointerException.
        this.husbandNameText = root.findViewById(R.id.husband_name_tv);
        this.bankAccountLayout = root.findViewById(R.id.account_layout);
        this.bankAccountText = root.findViewById(R.id.account_no_tv);
        this.ifscCodeText = root.findViewById(R.id.ifsc_code_tv);
        this.birthCertificateLayout = root.findViewById(R.id.birth_cert_layout);
        this.birthCertificateText = root.findViewById(R.id.birth_cert_tv);
        this.birthRegisteredYesRadio = root.findViewById(R.id.birth_reg_yes_rb);
        this.birthRegisteredNoRadio = root.findViewById(R.id.birth_reg_no_rb);
        this.ancYesRadio = root.findViewById(R.id.anc_yes_rb);
        this.ancNoRadio = root.findViewById(R.id.anc_no_rb);
        this.ashaNameText = root.findViewById(R.id.asha_name_tv);
        this.anmNameText = root.findViewById(R.id.anm_name_tv);
    }

    /**
     * Returned as a View; the root and rootView fields give the ConstraintLayout type.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
