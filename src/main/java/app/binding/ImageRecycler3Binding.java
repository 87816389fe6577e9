/*
 * Stores the views of a layout that has an ImageView and a RecyclerView under a ConstraintLayout
 * root. getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageRecycler3Binding implements ViewBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RecyclerView totalListRv;

    @NonNull
    public final ConstraintLayout rootLayout;


    /**
     * Parameter names differ from the fields: photoImage is stored as backIv, and itemList as
     * totalListRv.
     */
    public ImageRecycler3Binding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView photoImage,
                                  @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;

        this.backIv = photoImage;
        this.totalListRv = itemList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
