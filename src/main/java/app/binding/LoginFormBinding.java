/*
 * Holds a constraint-layout root, an image view, two edit texts, a text view and three linear
 * layouts, all passed in. The root is returned to RootHolder callers through rootView.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class LoginFormBinding implements RootHolder {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final EditText otpInput;
    public final TextView textView;
    public final LinearLayout layout;
    public final EditText editText2;
    public final LinearLayout layout2;
    public final LinearLayout layout3;

    /**
     * The first EditText argument is stored as otpInput and the second as editText2. Each of the
     * two is kept under one name only.
     */
    public LoginFormBinding(ConstraintLayout root, ImageView imageView, EditText editText,
                             TextView textView, LinearLayout linearLayout, EditText editText2,
                             LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.rootView = root;
        this.imageView = imageView;
        this.otpInput = editText;
        this.textView = textView;
        this.layout = linearLayout;
        this.editText2 = editText2;
        this.layout2 = linearLayout2;
        this.layout3 = linearLayout3;
    }


    /**
     * Returns rootView, which holds the root argument.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
