/*
 * Holds the views of a long input form under a ConstraintLayout root: six EditTexts, five
 * LinearLayout rows, a CheckBox, an ImageView, an ImageButton and two Buttons. The constructor
 * first stores each argument under a generic name, then copies those fields into screen-specific
 * names, so many fields share one view. A text or visibility change made through any of them
 * affects all of them. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LongFormBinding implements ViewBinding {


    @NonNull
    public final ImageButton pickButton;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final LinearLayout fourthRow;

    @NonNull
    public final LinearLayout fifthRow;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final EditText lastNameInput;

    @NonNull
    public final EditText firstNameInput;

    @NonNull
    public final EditText middleNameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final CheckBox agreeCheck;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Parameters follow a different order than the fields. Seven EditTexts, five LinearLayouts and
     * two Buttons share types, so a misordered call still compiles. For example, swapping
     * firstNameInput and middleNameInput silently exchanges those fields.
     */
    // The names the screen's listeners read, each the same view as the field named first.
    public final EditText aadhaarPart1, aadhaarFirstEt, radioButton2;
    public final EditText aadhaarPart2, aadhaarSecondEt, radioButton3;
    public final EditText aadhaarPart3, aadhaarThirdEt, editText4;
    /**
     * The five layout names map in order: aadhaarLayout to firstRow, addressLayout to secondRow,
     * appointmentLayout to thirdRow, mobileLayout to fourthRow and workerDetailLayout to fifthRow.
     */
    public final LinearLayout aadhaarLayout;
    public final LinearLayout addressLayout;
    public final LinearLayout appointmentLayout;
    public final LinearLayout mobileLayout;
    public final LinearLayout workerDetailLayout;
    /**
     * workerNameEt and nameInput both hold noteInput. appointmentDateEt, dobEdit and inputField
     * all hold emailInput, and addressEt holds phoneInput.
     */
    public final EditText workerNameEt, nameInput;
    public final EditText appointmentDateEt, dobEdit, inputField;
    public final EditText addressEt;
    /**
     * y is cancelButton. submitButton, pickButton, photoImage and agreeCheck have no second name.
     */
    public final Button y;

    public LongFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText firstNameInput,
                            @NonNull EditText middleNameInput, @NonNull EditText lastNameInput,
                            @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow, @NonNull EditText phoneInput,
                            @NonNull EditText emailInput, @NonNull ImageView photoImage,
                            @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
                            @NonNull Button submitButton, @NonNull ImageButton pickButton,
                            @NonNull LinearLayout fifthRow, @NonNull EditText noteInput,
                            @NonNull Button cancelButton, @NonNull CheckBox agreeCheck) {
        this.rootLayout = rootLayout;

        this.firstNameInput = firstNameInput;
        this.middleNameInput = middleNameInput;
        this.lastNameInput = lastNameInput;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.photoImage = photoImage;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.submitButton = submitButton;
        this.pickButton = pickButton;
        this.fifthRow = fifthRow;
        this.noteInput = noteInput;
        this.cancelButton = cancelButton;
        this.agreeCheck = agreeCheck;
        // These copies read the fields rather than the parameters, so they must come after the
        // generic assignments. Moved earlier, they would read a blank final field before it is
        // assigned, which the compiler rejects. Each chain runs right to left, so all three names
        // on this line get firstNameInput.
        this.aadhaarPart1 = this.aadhaarFirstEt = this.radioButton2 = this.firstNameInput;
        this.aadhaarPart2 = this.aadhaarSecondEt = this.radioButton3 = this.middleNameInput;
        this.aadhaarPart3 = this.aadhaarThirdEt = this.editText4 = this.lastNameInput;
        this.aadhaarLayout = this.firstRow;
        this.addressLayout = this.secondRow;
        this.appointmentLayout = this.thirdRow;
        this.mobileLayout = this.fourthRow;
        this.workerDetailLayout = this.fifthRow;
        this.workerNameEt = this.nameInput = this.noteInput;
        this.appointmentDateEt = this.dobEdit = this.inputField = this.emailInput;
        this.addressEt = this.phoneInput;
        this.y = this.cancelButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
