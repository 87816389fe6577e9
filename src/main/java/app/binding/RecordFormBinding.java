/*
 * Holds the views of a form screen under a ConstraintLayout root and gives most of them a second,
 * search-screen name. The constructor stores each argument, then points the alias fields at the
 * same objects, so both names always refer to one view. getRoot returns rootLayout, which root
 * duplicates.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecordFormBinding implements ViewBinding {
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final RadioButton maleRadio;

    @NonNull
    public final RadioGroup genderGroup;

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Button saveButton;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final Button cancelButton;


    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout rootLayout;


    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;


    // The names the search screen's listeners read, each the same view as the field named first.
    public final RadioGroup searchTypeGroup;
    /**
     * idLabel is titleText, and numberLabel is labelText.
     */
    public final TextView idLabel, numberLabel;
    /**
     * idInput and beneficiaryIdInput both hold nameInput, while numberInput and mobileInput hold
     * emailInput. Reading either name of a pair gives the same text.
     */
    public final EditText idInput, beneficiaryIdInput, numberInput, mobileInput;
    /**
     * searchButton holds buttonRow, so it is a LinearLayout, not a Button; a click listener set on
     * it is set on the whole row view.
     */
    public final LinearLayout searchButton;
    /**
     * beneficiaryIdRadio is maleRadio, and searchTypeGroup is genderGroup.
     */
    public final RadioButton beneficiaryIdRadio;
    public final ConstraintLayout root;

    /**
     * Parameters of the same type sit side by side. For example, swapping saveButton and
     * cancelButton compiles and exchanges both fields.
     */
    public RecordFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView logoImage,
                              @NonNull TextView titleText, @NonNull EditText nameInput, @NonNull TextView labelText, @NonNull EditText emailInput,
                              @NonNull LinearLayout buttonRow, @NonNull Button saveButton, @NonNull Button cancelButton,
                              @NonNull RadioButton maleRadio, @NonNull RecyclerView itemList,
                              @NonNull RadioGroup genderGroup) {
        this.rootLayout = rootLayout;

        this.logoImage = logoImage;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.labelText = labelText;
        this.emailInput = emailInput;
        this.buttonRow = buttonRow;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.maleRadio = maleRadio;
        this.itemList = itemList;
        this.genderGroup = genderGroup;
        this.searchTypeGroup = genderGroup;
        this.idLabel = titleText;
        this.idInput = this.beneficiaryIdInput = nameInput;
        this.numberLabel = labelText;
        this.numberInput = this.mobileInput = emailInput;
        this.searchButton = buttonRow;
        this.beneficiaryIdRadio = maleRadio;
        this.root = rootLayout;
    }
;

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
