package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.RootHolder;

/**
 * Binding holding a RadioGroup and a RecyclerView. The group reference lets callers read or change
 * the checked option without searching the tree.
 */
public final class RadioListBinding implements RootHolder {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;

    public RadioListBinding(ConstraintLayout root, ImageView imageView, RadioGroup radioGroup,
                             RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
