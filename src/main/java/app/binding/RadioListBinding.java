/*
 * Holds a constraint-layout root, an image view, one radio group and one recycler view passed in
 * by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.RootHolder;

public final class RadioListBinding implements RootHolder {
    public final ConstraintLayout root;
    public final ImageView arrowBack;
    public final RadioGroup radioGroup;
    public final RadioGroup filterGroup;
    public final RecyclerView recyclerView;
    public final RecyclerView recylerview;

    /**
     * radioGroup and filterGroup hold the same RadioGroup, and recyclerView and recylerview the
     * same RecyclerView. A listener or adapter set through one name is seen through the other.
     */
    public RadioListBinding(ConstraintLayout root, ImageView imageView, RadioGroup radioGroup,
                             RecyclerView recyclerView) {
        this.root = root;
        this.arrowBack = imageView;
        this.radioGroup = radioGroup;
        this.filterGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.recylerview = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
