/*
 * Holds a spinner form's views under a ConstraintLayout root: a logo, a title, a footer, two
 * Buttons and one Spinner. getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SpinnerFormBinding implements ViewBinding {
    /**
     * closureSpinner, reasonSpinner and spinner all hold the single Spinner argument. A selection
     * or adapter set through one name is seen through the others.
     */
    @NonNull
    public final Spinner closureSpinner;
    public final Spinner reasonSpinner;
    public final Spinner spinner;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout root;


    /**
     * The root argument is named rootView here and stored as both rootLayout and root. firstButton
     * and secondButton share a type, so swapping them still compiles.
     */
    public SpinnerFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
                               @NonNull TextView titleText, @NonNull Button firstButton, @NonNull Spinner spinner,
                               @NonNull TextView footerText, @NonNull Button secondButton) {
        this.rootLayout = rootView;
        this.root = rootView;
        this.closureSpinner = spinner;
        this.reasonSpinner = spinner;
        this.spinner = spinner;
        this.footerText = footerText;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }


    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
