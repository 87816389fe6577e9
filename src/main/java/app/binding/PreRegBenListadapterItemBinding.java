/*
 * Holds the views of one list item, a title, three labels and an action button inside a constraint
 * layout, so callers can reach them directly. getRoot hands back that layout as the item's view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PreRegBenListadapterItemBinding implements ViewBinding {


    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Arguments come in a different order from the fields (button first, root last), so callers
     * must match this order, not the field order.
     */
    public PreRegBenListadapterItemBinding(@NonNull Button actionButton, @NonNull TextView titleText,
                                @NonNull TextView labelOne, @NonNull TextView labelTwo,
                                @NonNull TextView labelThree, @NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;

        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.actionButton = actionButton;
        this.labelThree = labelThree;
    }


   @NonNull
    @Override
    public View getRoot() {
        // Returns the same layout the constructor received.
        return rootLayout;
    }


}
