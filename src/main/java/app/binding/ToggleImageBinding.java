/*
 * Holds a constraint-layout root and one image view, plus an int variant that does not change what
 * getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class ToggleImageBinding implements RootHolder {
    // Layout variant; every variant shares the same root.
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView imageView;

    public ToggleImageBinding(ConstraintLayout root, ImageView imageView, int variant) {
        this.variant = variant;
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Each case returns root, so variant 0 and any other value give the same layout.
     */
    public final ConstraintLayout getLayout() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /**
     * Goes through getLayout in both branches, so it returns root whatever variant holds.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

}
