/*
 * Holds seven TextViews under a ConstraintLayout root and exposes each of them twice: once by its
 * position in the grid and once by a second name. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextGrid2Binding implements ViewBinding {
    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;
    /** The names the pendency report rows bind by. */
    public final TextView nameVal, lmnVal, nameRv, childField, dobVal, abhaId, idField;


    /**
     * The second names do not follow position. nameVal is labelSix, dobVal is labelOne, childField
     * is labelTwo, abhaId is labelThree, lmnVal is labelFour, idField is labelFive and nameRv is
     * titleText. Setting text through nameVal therefore writes to the sixth label, not the first.
     */
    public TextGrid2Binding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                             @NonNull TextView labelOne, @NonNull TextView labelTwo,
                             @NonNull TextView labelThree, @NonNull TextView labelFour,
                             @NonNull TextView labelFive, @NonNull TextView labelSix) {
        this.rootLayout = rootLayout;

        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.nameVal = labelSix;
        this.lmnVal = labelFour;
        this.nameRv = titleText;
        this.childField = labelTwo;
        this.dobVal = labelOne;
        this.abhaId = labelThree;
        this.idField = labelFive;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
