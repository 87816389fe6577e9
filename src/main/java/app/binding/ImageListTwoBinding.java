/*
 * Keeps final references to a RecyclerView, an ImageView and their ConstraintLayout parent, all
 * passed in by the caller. getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageListTwoBinding implements ViewBinding {
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A second name for rootLayout. The constructor assigns both from the same argument, so the
     * two can never differ.
     */
    public final ConstraintLayout root;


    public ImageListTwoBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView photoImage,
                                @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.root = rootLayout;

        this.photoImage = photoImage;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }


}
