package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import w1.a_2;

/**
 * Binds a ConstraintLayout root holding an ImageView and a RecyclerView. Both fields are final and
 * set once.
 */
public final class ImageRecycler3Binding implements a_2 {

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout rootLayout;


    public ImageRecycler3Binding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView photoImage,
                                  @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;

        this.photoImage = photoImage;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
