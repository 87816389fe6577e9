package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import w1.a_2;

/**
 * The root is a LinearLayout here, not a ConstraintLayout, and getRoot returns it.
 */
public final class LinearRecyclerBinding implements a_2 {

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final LinearLayout rootLayout;


    /**
     * The parameters named linearlayout1 and recycler are stored in rootLayout and itemList.
     */
    public LinearRecyclerBinding(@NonNull LinearLayout linearlayout1, @NonNull ImageView photoImage,
                                  @NonNull RecyclerView recycler) {
        this.rootLayout = linearlayout1;

        this.photoImage = photoImage;
        this.itemList = recycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
