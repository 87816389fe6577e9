/*
 * Holds a constraint-layout root, one image view and one recycler view passed in by the caller.
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.RootHolder;

public final class RecyclerBinding implements RootHolder {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    /**
     * Stores each argument in the field of the same name, with no null checks.
     */
    public RecyclerBinding(ConstraintLayout root, ImageView imageView, RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
