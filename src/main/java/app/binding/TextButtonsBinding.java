/*
 * Holds a title, a subtitle, a body text and two Buttons under a ConstraintLayout root. getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextButtonsBinding implements ViewBinding {


    @NonNull
    public final Button verify;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button edit;

    @NonNull
    public final TextView formTv;

    @NonNull
    public final ConstraintLayout rootLayout;

    // The migration-out rows read the first two texts as nameTv and nameTv2.
    public final TextView nameTv, nameTv2;


    /**
     * Arguments are renamed as they are stored: firstButton becomes edit, secondButton becomes
     * verify, and bodyText becomes formTv. Passing the two buttons in the other order swaps edit
     * and verify without a compile error.
     */
    public TextButtonsBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
                               @NonNull TextView subtitleText, @NonNull Button firstButton,
                               @NonNull TextView bodyText, @NonNull Button secondButton) {
        this.rootLayout = rootLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.edit = firstButton;
        this.formTv = bodyText;
        this.verify = secondButton;
        this.nameTv = titleText;
        this.nameTv2 = subtitleText;
    }


   @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
