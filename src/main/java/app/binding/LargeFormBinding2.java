/*
 * Holds the views of one form layout: a title, an image, four CheckBoxes, five EditTexts, four row
 * layouts, eight labels, a RadioGroup and two Buttons. The constructor stores each argument once
 * under a layout-style name and again under one or more screen-specific names, so several fields
 * point to the same view. A text, check or visibility change made through one name therefore shows
 * through every other name for that view. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LargeFormBinding2 implements ViewBinding {


    @NonNull
    public final Button button2;

    @NonNull
    public final Button button1;

    /**
     * bcgCb, dptCb and opvCb hold checkOne, checkTwo and checkFour. The remaining argument,
     * checkThree, keeps its own name and is also immunCheck4 and hepatitisBCb.
     */
    @NonNull
    public final CheckBox bcgCb;

    @NonNull
    public final CheckBox dptCb;

    @NonNull
    public final CheckBox checkThree;

    @NonNull
    public final CheckBox opvCb;

    @NonNull
    public final ImageView photoImage;

    /**
     * Each date field shares its EditText with an inputN name: opvDateEt is input5, bcgDateEt is
     * input1 and dptDateEt is input3.
     */
    @NonNull
    public final EditText opvDateEt;
    public final EditText input5;

    @NonNull
    public final EditText input2;

    @NonNull
    public final EditText bcgDateEt;
    public final EditText input1;

    @NonNull
    public final EditText input4;

    @NonNull
    public final EditText dptDateEt;
    public final EditText input3;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row3;

    /**
     * child4Layout and row4 both hold the row4 argument, so they are one LinearLayout.
     */
    @NonNull
    public final LinearLayout child4Layout;
    public final LinearLayout row4;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final ConstraintLayout rootLayout;

    // The names the immunization edit screen's listeners read, each the view of the same layout
    // id passed below.
    public final LinearLayout child1Layout, child2Layout, child3Layout;
    /**
     * These are the label arguments under other names. childCountText is label5, nameText is
     * labelEight, lmpDateText is labelSeven, ancDateText is titleText and deliveryInfoText is
     * labelSix. The four gender texts below are label1 to label4, in that order.
     */
    public final TextView childCountText, nameText, lmpDateText, ancDateText, deliveryInfoText;
    public final TextView child1GenderText, child2GenderText, child3GenderText, child4GenderText;
    public final CheckBox immunCheck1, immunCheck2, immunCheck3, immunCheck4, hepatitisBCb;
    /**
     * deliveryDateText, birthDate and childBirthDateEt all hold input2. bcgDate, opvDate and
     * dptDate hold input1, input5 and input3. hbDate and hepatitisBDateEt both hold input4.
     */
    public final EditText deliveryDateText, birthDate, childBirthDateEt, bcgDate, opvDate, dptDate, hbDate, hepatitisBDateEt;
    /**
     * These follow immunCheck1 to immunCheck4 by index. input1 goes with checkOne, input5 with
     * checkFour, input3 with checkTwo and input4 with checkThree, so the same number pairs one
     * CheckBox with one EditText.
     */
    public final EditText immunDetailText1, immunDetailText2, immunDetailText3, immunDetailText4;
    public final RadioGroup immunRadioGroup;
    /**
     * This holds input2 but is typed as View, so code that needs EditText methods must use one of
     * input2's EditText names or cast.
     */
    public final View conditionalView;


    /**
     * Several neighbouring parameters share a type: each label and row pair, and each CheckBox and
     * EditText pair. A misordered call within one type therefore compiles and moves views between
     * names without warning. For example, swapping label2 and label3 also swaps child2GenderText
     * and child3GenderText.
     */
    public LargeFormBinding2(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                              @NonNull ImageView photoImage, @NonNull CheckBox checkOne,
                              @NonNull EditText input1, @NonNull Button button1, @NonNull TextView label1,
                              @NonNull LinearLayout row1, @NonNull TextView label2,
                              @NonNull LinearLayout row2, @NonNull TextView label3,
                              @NonNull LinearLayout row3, @NonNull TextView label4,
                              @NonNull LinearLayout row4, @NonNull RadioGroup radioGroup,
                              @NonNull TextView label5, @NonNull EditText input2,
                              @NonNull CheckBox checkTwo, @NonNull EditText input3,
                              @NonNull CheckBox checkThree, @NonNull EditText input4,
                              @NonNull TextView labelSix, @NonNull TextView labelSeven,
                              @NonNull TextView labelEight, @NonNull CheckBox checkFour,
                              @NonNull EditText input5, @NonNull Button button2) {
        this.rootLayout = rootLayout;

        this.titleText = titleText;
        this.photoImage = photoImage;
        this.bcgCb = checkOne;
        this.bcgDateEt = input1;
        this.input1 = input1;
        this.button1 = button1;
        this.label1 = label1;
        this.row1 = row1;
        this.label2 = label2;
        this.row2 = row2;
        this.label3 = label3;
        this.row3 = row3;
        this.label4 = label4;
        this.child4Layout = row4;
        this.row4 = row4;
        this.radioGroup = radioGroup;
        this.label5 = label5;
        this.input2 = input2;
        this.dptCb = checkTwo;
        this.dptDateEt = input3;
        this.input3 = input3;
        this.checkThree = checkThree;
        this.input4 = input4;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.opvCb = checkFour;
        this.opvDateEt = input5;
        this.input5 = input5;
        this.button2 = button2;
        this.child1Layout = row1;
        this.child2Layout = row2;
        this.child3Layout = row3;
        this.childCountText = label5;
        this.nameText = labelEight;
        this.lmpDateText = labelSeven;
        this.ancDateText = titleText;
        this.deliveryInfoText = labelSix;
        this.child1GenderText = label1;
        this.child2GenderText = label2;
        this.child3GenderText = label3;
        this.child4GenderText = label4;
        this.immunCheck1 = checkOne;
        this.immunCheck2 = checkFour;
        this.immunCheck3 = checkTwo;
        // A chained assignment runs right to left: checkThree goes into hepatitisBCb first, then
        // that value into immunCheck4. All three names end up on one CheckBox, and each final
        // field is still assigned exactly once, as Java requires.
        this.immunCheck4 = hepatitisBCb = checkThree;
        // input2 is stored in four fields at once, and conditionalView is the only one of them
        // typed as View.
        this.conditionalView = deliveryDateText = birthDate = childBirthDateEt = input2;
        this.immunDetailText1 = bcgDate = input1;
        this.immunDetailText2 = opvDate = input5;
        this.immunDetailText3 = dptDate = input3;
        this.immunDetailText4 = hbDate = hepatitisBDateEt = input4;
        this.immunRadioGroup = radioGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
