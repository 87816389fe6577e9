/*
 * Holds three EditTexts, a LinearLayout and an ImageView under a ConstraintLayout root, and
 * exposes each EditText under a second, password-related name. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RecordEntryBinding implements ViewBinding {

    @NonNull
    public final EditText firstField;
    /**
     * The constructor maps by position: firstField is also confirmPasswordInput, secondField is
     * newPasswordInput, and thirdField is oldPasswordInput. The order of the three EditText
     * arguments therefore decides which password name each view gets, and because they share a
     * type, a misordered call still compiles.
     */
    public final EditText confirmPasswordInput;
    @NonNull
    public final EditText secondField;
    public final EditText newPasswordInput;
    @NonNull

    public final EditText thirdField;

    public final EditText oldPasswordInput;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ConstraintLayout rootLayout;


    public RecordEntryBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView photoImage,
                               @NonNull EditText firstField, @NonNull EditText secondField, @NonNull EditText thirdField,
                               @NonNull LinearLayout container) {
        this.rootLayout = rootLayout;

        this.photoImage = photoImage;
        this.firstField = firstField;
        this.confirmPasswordInput = firstField;
        this.secondField = secondField;
        this.newPasswordInput = secondField;
        this.thirdField = thirdField;
        this.oldPasswordInput = thirdField;
        this.container = container;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
