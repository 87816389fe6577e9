/*
 * Holds a title, six labels, a footer and a Button under a ConstraintLayout root, each stored
 * under the same name as its constructor parameter. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextGridBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView footerText;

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

    /**
     * Eight of the nine view parameters are TextViews, and labelOne to labelSix arrive in a fixed
     * order. The order of arguments here decides which view each label name reaches, so a swapped
     * pair compiles silently and shows its text in the other place.
     */
    public TextGridBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                            @NonNull TextView labelOne, @NonNull TextView labelTwo,
                            @NonNull TextView labelThree, @NonNull TextView labelFour,
                            @NonNull TextView labelFive, @NonNull TextView labelSix,
                            @NonNull Button actionButton, @NonNull TextView footerText) {
        this.rootLayout = rootLayout;

        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
