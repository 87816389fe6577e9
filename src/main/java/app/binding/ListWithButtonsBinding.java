/*
 * Keeps the views of a list screen under a ConstraintLayout root: an image, a title, a search
 * EditText, two Buttons and a RecyclerView. root and rootLayout are two names for one object, as
 * are editText4 and searchInput. getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListWithButtonsBinding implements ViewBinding {
    @NonNull
    public final ImageView photoImage;

    /**
     * prevButton and nextButton share the Button type. The constructor takes prevButton before
     * nextButton, while the fields list them the other way round, so a call written in field order
     * compiles and swaps the two buttons.
     */
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button prevButton;

    @NonNull
    public final EditText searchInput;
    public final EditText editText4;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout root;

    public ListWithButtonsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView photoImage,
                                   @NonNull TextView titleText, @NonNull EditText searchInput,
                                   @NonNull Button prevButton, @NonNull Button nextButton,
                                   @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.root = rootLayout;

        this.photoImage = photoImage;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.editText4 = searchInput;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


}
