/*
 * Holds an ImageView and a RecyclerView of one layout together with its ConstraintLayout root, all
 * passed in. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageRecycler2Binding implements ViewBinding {


    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final RecyclerView itemList;

    /**
     * The root is kept only under the name root; this class has no rootLayout field.
     */
    @NonNull
    public final ConstraintLayout root;


    public ImageRecycler2Binding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView photoImage,
                                  @NonNull RecyclerView itemList) {
        this.root = rootLayout;

        this.photoImage = photoImage;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }


}
