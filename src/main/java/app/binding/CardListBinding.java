/*
 * Holds a constraint-layout root and two card views passed in by the caller, and exposes the root
 * through RootHolder.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class CardListBinding implements RootHolder {
    public final ConstraintLayout root;
    public final CardView cardView;
    public final CardView cardView2;

    /**
     * Both cards share one type, so swapping the cardView and cardView2 arguments compiles but
     * exchanges them.
     */
    public CardListBinding(ConstraintLayout root, CardView cardView, Toolbar toolbar,
                            CardView cardView2) {
        this.root = root;
        this.cardView = cardView;
        this.cardView2 = cardView2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
