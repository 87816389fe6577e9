/*
 * Holds the views of one layout whose root is a ConstraintLayout: five TextViews and two Buttons.
 * The caller passes them in already found, and they are kept as final references. getRoot returns
 * the same root the constructor received, so code that shows the layout or adds it to a parent
 * works with that ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Parameter order differs from field order, and five of the arguments are TextViews. Passing
     * two of them in swapped order still compiles and silently exchanges those fields, for example
     * titleText and subtitleText.
     */
    public ButtonTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                              @NonNull TextView subtitleText, @NonNull TextView detailText,
                              @NonNull Button actionButton, @NonNull TextView valueText,
                              @NonNull TextView infoText, @NonNull Button secondButton) {
        this.rootLayout = rootLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.valueText = valueText;
        this.infoText = infoText;
        this.secondButton = secondButton;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
