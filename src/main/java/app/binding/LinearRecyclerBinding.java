/*
 * Holds an ImageView and a RecyclerView whose root is a LinearLayout rather than a
 * ConstraintLayout. getRoot returns that LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LinearRecyclerBinding implements ViewBinding {

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout rootView;


    /**
     * The first argument becomes rootView, photoImage becomes backIv, and recycler becomes
     * itemList.
     */
    public LinearRecyclerBinding(@NonNull LinearLayout linearlayout1, @NonNull ImageView photoImage,
                                  @NonNull RecyclerView recycler) {
        this.rootView = linearlayout1;

        this.backIv = photoImage;
        this.itemList = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }


}
