/*
 * Holds the views of a long survey form under a ConstraintLayout root: thirteen EditTexts, four
 * CheckBoxes, twelve RadioButtons, seven RadioGroups, six LinearLayout rows, two Spinners, two
 * Buttons and an ImageView. The constructor stores the arguments under layout-style names, then
 * assigns each view to several more screen-specific fields. Many names therefore alias one view,
 * and a change through any of them shows through all. getRoot returns rootLayout, which is also
 * held as root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SurveyFormBinding implements ViewBinding {



    @NonNull
    public final CheckBox checkFour;

    @NonNull
    public final Button button1;

    @NonNull
    public final CheckBox checkOne;

    @NonNull
    public final CheckBox checkTwo;

    @NonNull
    public final CheckBox checkThree;

    @NonNull
    public final RadioButton radioF;

    @NonNull
    public final RadioButton radioG;

    @NonNull
    public final RadioButton radioH;

    /**
     * radioA has no field of its own name; it is stored as c11Female and child1FemaleRb. radioB is
     * stored as c11Male and child1MaleRb.
     */
    @NonNull
    public final RadioButton c11Male;

    @NonNull
    public final RadioButton radioC;

    @NonNull
    public final RadioButton radioD;

    @NonNull
    public final RadioButton radioE;
    @NonNull
    public final Button button2;

    /**
     * vaccineYes holds radioL and vaccineNo holds radioK, the last two arguments. They are also
     * confirmYesRb and confirmNoRb.
     */
    @NonNull
    public final RadioButton vaccineYes;

    @NonNull
    public final RadioButton c11Female;

    @NonNull
    public final RadioButton vaccineNo;

    @NonNull
    public final RadioButton radioI;
    /**
     * S and T are second names for radioI and radioJ, which are also optionNoRb and optionYesRb.
     */
    public final RadioButton S;

    @NonNull
    public final RadioButton radioJ;
    public final RadioButton T;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final EditText input3;

    /**
     * The date-named fields mirror inputs: ancDateEt is input4, bcgDateEt is input5, hbDateEt is
     * input8, dptDateEt is input7, lmpDateEt is input11 and opvDateEt is input13.
     */
    @NonNull
    public final EditText ancDateEt;
    public final EditText input4;

    @NonNull
    public final EditText bcgDateEt;
    public final EditText input5;

    @NonNull
    public final EditText input1;

    @NonNull
    public final EditText input2;

    @NonNull
    public final EditText input6;

    @NonNull
    public final EditText hbDateEt;
    public final EditText input8;

    @NonNull
    public final EditText dptDateEt;
    public final EditText input7;
    @NonNull
    public final EditText input9;

    @NonNull
    public final EditText lmpDateEt;
    public final EditText input11;
    @NonNull
    public final EditText input10;

    @NonNull
    public final EditText opvDateEt;
    public final EditText input13;
    @NonNull
    public final EditText input12;

    @NonNull
    public final LinearLayout rowFive;
    /**
     * child4Layout and rowFour hold one LinearLayout, the rowFour argument.
     */
    @NonNull
    public final LinearLayout child4Layout;
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowTwo;


    @NonNull
    public final RadioGroup grp4;
    @NonNull
    public final RadioGroup grp6;
    /**
     * W is grp6, which is also groupSix.
     */
    public final RadioGroup W;
    @NonNull
    public final RadioGroup grp5;

    @NonNull
    public final RadioGroup grp3;

    @NonNull
    public final RadioGroup grp2;

    @NonNull
    public final RadioGroup grp1;

    @NonNull
    public final RadioGroup grp7;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowSix;
    /**
     * V is rowSix, which is also optionDetailLayout.
     */
    public final LinearLayout V;

    /**
     * childrenSpinner, spinner1, childrenCountSpinner and childCountSpinner all hold the first
     * Spinner argument. spinner2 is also institutionSpinner.
     */
    @NonNull
    public final Spinner childrenSpinner;
    public final Spinner spinner1;

    @NonNull
    public final Spinner spinner2;
    @NonNull
    public final ConstraintLayout rootLayout;

    // The names the immunization screen and its listeners read, each the view of the same
    // layout id passed above.
    public final ConstraintLayout root;
    /**
     * Every name on this line holds input1, and every name on the next line holds input2. The
     * chained assignments in the constructor store one view in all of them.
     */
    public final EditText aadhaarPart1, aadhaarPart1Et, aadhaarFirstInput, maskedInput, previousInput;
    public final EditText aadhaarPart2, aadhaarPart2Et, aadhaarSecondInput, nextInput, firstInput;
    // The Aadhaar check compares beneficiaryNameInput with the last four digits the server returns.
    public final EditText aadhaarPart3, aadhaarPart3Et, aadhaarThirdInput, secondInput, currentInput, beneficiaryNameInput;
    /**
     * nameInput, beneficiaryNameEt, nameAsInAadhaarInput and registrationIdInput all hold input12.
     */
    public final EditText nameInput, beneficiaryNameEt, nameAsInAadhaarInput, registrationIdInput;
    /**
     * ancDateInput and otherDetailEt hold input4, the same view as ancDateEt. lmpDateInput holds
     * input11, and childBirthDateEt, childBirthDateInput and deliveryDateEt hold input6.
     */
    public final EditText ancDateInput, otherDetailEt, lmpDateInput, childBirthDateEt, childBirthDateInput, deliveryDateEt;
    /**
     * instituteInput and deliveryDetailEt hold input9, and jsyAmountInput and optionDetailEt hold
     * input10.
     */
    public final EditText instituteInput, deliveryDetailEt, jsyAmountInput, optionDetailEt;
    /**
     * The vaccine date sets map bcg to input5, opv to input13, dpt to input7 and hepatitis B to
     * input8. The numbered vaccineN names follow the same order.
     */
    public final EditText bcgDateInput, vaccine1DateEt, firstVaccineDateInput, opvDateInput, vaccine2DateEt, secondVaccineDateInput;
    public final EditText dptDateInput, vaccine3DateEt, thirdVaccineDateInput, hepatitisBDateInput, vaccine4DateEt, fourthVaccineDateInput;
    /**
     * The CheckBox names pair with those dates by number. vaccine1Cb is checkOne, vaccine2Cb is
     * checkFour, vaccine3Cb is checkTwo and vaccine4Cb is checkThree, so, for example, number 2
     * means checkFour with input13.
     */
    public final CheckBox vaccine1Cb, firstVaccineCheck, vaccine2Cb, secondVaccineCheck, vaccine3Cb, thirdVaccineCheck, vaccine4Cb, fourthVaccineCheck;
    public final Spinner institutionSpinner, childrenCountSpinner, childCountSpinner;
    /**
     * groupOne to groupSeven are grp1 to grp7. genderGroup and child1GenderGroup are grp1, the
     * other child gender names are grp2 to grp4, radioYesNo is grp5, and mcpCardGroup and
     * vaccineGroup are grp7.
     */
    public final RadioGroup groupOne, groupTwo, groupThree, groupFour, groupFive, groupSix, groupSeven;
    public final RadioGroup genderGroup, child1GenderGroup, child2GenderGroup, child3GenderGroup, c33GenderGroup, child4GenderGroup, c4GenderGroup;
    public final RadioGroup radioYesNo, mcpCardGroup, vaccineGroup;
    /**
     * The radio arguments pair in order: radioA and radioB are child 1 female and male, radioC and
     * radioD are child 2, radioE and radioF are child 3, and radioG and radioH are child 4.
     */
    public final RadioButton child1FemaleRb, child1MaleRb, child2FemaleRb, clearedOnMale, child2MaleRb, clearedOnFemale;
    public final RadioButton child3FemaleRb, c33UncheckOnMale, child3MaleRb, c33UncheckOnFemale, child4FemaleRb, c4UncheckOnMale, child4MaleRb, c4UncheckOnFemale;
    public final RadioButton optionNoRb, optionYesRb, confirmNoRb, confirmYesRb;
    /**
     * child1Layout to child3Layout are rowOne to rowThree, yesOnlyView and deliveryDetailsLayout
     * are rowFive, and optionDetailLayout is rowSix. rowFour is reachable only as rowFour or
     * child4Layout.
     */
    public final LinearLayout child1Layout, child2Layout, child3Layout, yesOnlyView, deliveryDetailsLayout, optionDetailLayout;


    /**
     * Forty-eight positional parameters, where many neighbours share a type; radioA to radioH, for
     * instance, are eight RadioButtons in a row. Passing two of them swapped compiles and carries
     * the swap through every alias: c11Female and child1FemaleRb would then hold whatever was
     * passed as radioB.
     */
    public SurveyFormBinding(@NonNull ConstraintLayout rootLayout,
                              @NonNull EditText input1, @NonNull EditText input2,
                              @NonNull EditText input3, @NonNull EditText input4,
                              @NonNull ImageView photoImage, @NonNull CheckBox checkOne,
                              @NonNull EditText input5, @NonNull RadioButton radioA,
                              @NonNull RadioButton radioB, @NonNull RadioButton radioC,
                              @NonNull RadioButton radioD, @NonNull RadioButton radioE,
                              @NonNull RadioButton radioF, @NonNull RadioButton radioG,
                              @NonNull RadioButton radioH, @NonNull Button button1,
                              @NonNull RadioGroup grp1, @NonNull LinearLayout rowOne,
                              @NonNull RadioGroup grp2, @NonNull LinearLayout rowTwo,
                              @NonNull RadioGroup grp3, @NonNull LinearLayout rowThree,
                              @NonNull RadioGroup grp4, @NonNull LinearLayout rowFour,
                              @NonNull RadioGroup grp5, @NonNull Spinner spinner1,
                              @NonNull EditText input6, @NonNull LinearLayout rowFive,
                              @NonNull CheckBox checkTwo, @NonNull EditText input7,
                              @NonNull CheckBox checkThree, @NonNull EditText input8,
                              @NonNull EditText input9, @NonNull Spinner spinner2,
                              @NonNull RadioButton radioI, @NonNull RadioButton radioJ,
                              @NonNull EditText input10, @NonNull LinearLayout rowSix,
                              @NonNull RadioGroup grp6, @NonNull EditText input11,
                              @NonNull EditText input12, @NonNull CheckBox checkFour,
                              @NonNull EditText input13, @NonNull Button button2,
                              @NonNull RadioGroup grp7, @NonNull RadioButton radioK,
                              @NonNull RadioButton radioL) {
        // The plain fields are assigned first. The alias chains below read only parameters, so
        // their position in the constructor does not affect what they store.
        this.rootLayout = rootLayout;

        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.ancDateEt = input4;
        this.input4 = input4;
        this.photoImage = photoImage;
        this.checkOne = checkOne;
        this.bcgDateEt = input5;
        this.input5 = input5;
        this.c11Female = radioA;
        this.c11Male = radioB;
        this.radioC = radioC;
        this.radioD = radioD;
        this.radioE = radioE;
        this.radioF = radioF;
        this.radioG = radioG;
        this.radioH = radioH;
        this.button1 = button1;
        this.grp1 = grp1;
        this.rowOne = rowOne;
        this.grp2 = grp2;
        this.rowTwo = rowTwo;
        this.grp3 = grp3;
        this.rowThree = rowThree;
        this.grp4 = grp4;
        this.child4Layout = rowFour;
        this.rowFour = rowFour;
        this.grp5 = grp5;
        this.childrenSpinner = spinner1;
        this.spinner1 = spinner1;
        this.input6 = input6;
        this.rowFive = rowFive;
        this.checkTwo = checkTwo;
        this.dptDateEt = input7;
        this.input7 = input7;
        this.checkThree = checkThree;
        this.hbDateEt = input8;
        this.input8 = input8;
        this.input9 = input9;
        this.spinner2 = spinner2;
        this.radioI = radioI;
        this.S = radioI;
        this.radioJ = radioJ;
        this.T = radioJ;
        this.input10 = input10;
        this.rowSix = rowSix;
        this.V = rowSix;
        this.grp6 = grp6;
        this.W = grp6;
        this.lmpDateEt = input11;
        this.input11 = input11;
        this.input12 = input12;
        this.checkFour = checkFour;
        this.opvDateEt = input13;
        this.input13 = input13;
        this.button2 = button2;
        this.grp7 = grp7;
        this.vaccineNo = radioK;
        this.vaccineYes = radioL;
        this.root = rootLayout;
        // Each chain assigns right to left: input1 goes into previousInput, then maskedInput, and
        // so on up to this.aadhaarPart1. One EditText thus ends up in five final fields, each
        // assigned once.
        this.aadhaarPart1 = aadhaarPart1Et = aadhaarFirstInput = maskedInput = previousInput = input1;
        this.aadhaarPart2 = aadhaarPart2Et = aadhaarSecondInput = nextInput = firstInput = input2;
        this.aadhaarPart3 = aadhaarPart3Et = aadhaarThirdInput = secondInput = currentInput = beneficiaryNameInput = input3;
        this.nameInput = beneficiaryNameEt = nameAsInAadhaarInput = registrationIdInput = input12;
        this.ancDateInput = otherDetailEt = input4;
        this.lmpDateInput = input11;
        this.childBirthDateEt = childBirthDateInput = deliveryDateEt = input6;
        this.instituteInput = deliveryDetailEt = input9;
        this.jsyAmountInput = optionDetailEt = input10;
        this.bcgDateInput = vaccine1DateEt = firstVaccineDateInput = input5;
        this.opvDateInput = vaccine2DateEt = secondVaccineDateInput = input13;
        this.dptDateInput = vaccine3DateEt = thirdVaccineDateInput = input7;
        this.hepatitisBDateInput = vaccine4DateEt = fourthVaccineDateInput = input8;
        this.vaccine1Cb = firstVaccineCheck = checkOne;
        this.vaccine2Cb = secondVaccineCheck = checkFour;
        this.vaccine3Cb = thirdVaccineCheck = checkTwo;
        this.vaccine4Cb = fourthVaccineCheck = checkThree;
        this.institutionSpinner = spinner2;
        this.childrenCountSpinner = childCountSpinner = spinner1;
        // grp1 is stored as groupOne, genderGroup and child1GenderGroup as well as grp1. Because
        // they are one RadioGroup, a checked-change listener set through any of these names
        // replaces one set through another.
        this.groupOne = genderGroup = child1GenderGroup = grp1;
        this.groupTwo = child2GenderGroup = grp2;
        this.groupThree = child3GenderGroup = c33GenderGroup = grp3;
        this.groupFour = child4GenderGroup = c4GenderGroup = grp4;
        this.groupFive = radioYesNo = grp5;
        this.groupSix = grp6;
        this.groupSeven = mcpCardGroup = vaccineGroup = grp7;
        this.child1FemaleRb = radioA;
        this.child1MaleRb = radioB;
        // For children 2 to 4, each button's extra name carries the opposite gender. radioC,
        // child2FemaleRb, is also clearedOnMale, and radioD, child2MaleRb, is also
        // clearedOnFemale.
        this.child2FemaleRb = clearedOnMale = radioC;
        this.child2MaleRb = clearedOnFemale = radioD;
        this.child3FemaleRb = c33UncheckOnMale = radioE;
        this.child3MaleRb = c33UncheckOnFemale = radioF;
        this.child4FemaleRb = c4UncheckOnMale = radioG;
        this.child4MaleRb = c4UncheckOnFemale = radioH;
        this.optionNoRb = radioI;
        this.optionYesRb = radioJ;
        this.confirmNoRb = radioK;
        this.confirmYesRb = radioL;
        this.child1Layout = rowOne;
        this.child2Layout = rowTwo;
        this.child3Layout = rowThree;
        // rowFive gets two screen names here. rowFour is not aliased on these lines; it was stored
        // as child4Layout above.
        this.yesOnlyView = deliveryDetailsLayout = rowFive;
        this.optionDetailLayout = rowSix;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
