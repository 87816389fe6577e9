/*
 * Holds a constraint-layout root, three text views and one button passed in by the caller, and
 * returns the root through RootHolder.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class DialogBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView textView1;
    public final TextView textView2;
    public final Button button;
    public final TextView textView3;

    /**
     * The first TextView argument is stored as textView1, not textView, while textView2 and
     * textView3 keep their argument names.
     */
    public DialogBinding(ConstraintLayout root, TextView textView, TextView textView2,
                          Button button, TextView textView3) {
        this.root = root;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.button = button;
        this.textView3 = textView3;
    }


    @Override
    public final View getRoot() {
        return root;
    }

}
