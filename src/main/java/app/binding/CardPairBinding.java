/*
 * Holds a ConstraintLayout root, an ImageView and two CardViews that the caller has already found.
 * getRoot returns that root, the view to attach or set as content.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardPairBinding implements ViewBinding {
    @NonNull
    public final CardView firstCard;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Both cards are CardViews, so swapping firstCard and secondCard in a call still compiles and
     * exchanges the two fields.
     */
    public CardPairBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imageView,
                            @NonNull CardView firstCard, @NonNull CardView secondCard) {
        this.rootLayout = rootLayout;

        this.imageView = imageView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
