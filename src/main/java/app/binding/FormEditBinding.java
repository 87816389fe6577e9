package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

/**
 * Binding for an edit form with two text inputs and one button. All references are assigned once
 * and never reassigned.
 */
public final class FormEditBinding implements RootHolder {
    public final ConstraintLayout root;
    public final EditText editText;
    public final EditText editText2;
    public final LinearLayout linearLayout;
    public final Button button;
    public final LinearLayout linearLayout2;
    public final TextView textView;
    public final LinearLayout linearLayout3;

    /**
     * Arguments are positional. editText and editText2 share a type, as do the three
     * LinearLayouts, so a swap still type-checks and binds the wrong view.
     */
    public FormEditBinding(ConstraintLayout root, EditText editText, EditText editText2,
                            LinearLayout linearLayout, Button button, LinearLayout linearLayout2, TextView textView,
                            LinearLayout linearLayout3) {
        this.root = root;
        this.editText = editText;
        this.editText2 = editText2;
        this.linearLayout = linearLayout;
        this.button = button;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.linearLayout3 = linearLayout3;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
