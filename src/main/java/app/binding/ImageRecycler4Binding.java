/*
 * Keeps final references to an ImageView, a RecyclerView and the ConstraintLayout that contains
 * them, all supplied by the caller. getRoot hands back that layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageRecycler4Binding implements ViewBinding {

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * The recycler argument is stored as itemList. Nothing is looked up or checked here.
     */
    public ImageRecycler4Binding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView photoImage,
                                  @NonNull RecyclerView recycler) {
        this.rootLayout = rootLayout;

        this.photoImage = photoImage;
        this.itemList = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
