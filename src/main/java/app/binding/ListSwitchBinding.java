/*
 * Holds a constraint-layout root, an image view and a recycler view, plus an int variant set at
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.RootHolder;

public final class ListSwitchBinding implements RootHolder {
    // Layout variant; every variant shares the same root.
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView backIv;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * backIv and imageView are both set to the one image argument.
     */
    public ListSwitchBinding(ConstraintLayout root, ImageView imageView,
                              RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.root = root;
        this.backIv = imageView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Both switch branches return root, so variant 0 and any other value yield the same layout.
     */
    public final ConstraintLayout getLayout() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * Delegates to getLayout for every variant, so getRoot and getLayout return the same object.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

}
