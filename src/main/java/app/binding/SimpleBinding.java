/*
 * Holds a constraint-layout root, two text views and a button, and exposes the root through
 * RootHolder.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class SimpleBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView textView;
    public final Button button;
    public final TextView textView2;

    /**
     * The two TextView arguments sit on either side of the Button, so their roles are fixed by
     * position: the first becomes textView and the last textView2.
     */
    public SimpleBinding(ConstraintLayout root, TextView textView, Button button,
                          TextView textView2) {
        this.root = root;
        this.textView = textView;
        this.button = button;
        this.textView2 = textView2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
