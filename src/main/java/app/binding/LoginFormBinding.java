package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

/**
 * Holds the login layout's views. The two EditText fields are its only input widgets, and every
 * reference is fixed once constructed.
 */
public final class LoginFormBinding implements RootHolder {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final EditText editText;
    public final TextView textView;
    public final LinearLayout linearLayout;
    public final EditText editText2;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;

    /**
     * Parameter order matches field order. editText and editText2 share a type, so swapping them
     * still type-checks and binds the wrong input field.
     */
    public LoginFormBinding(ConstraintLayout root, ImageView imageView, EditText editText,
                             TextView textView, LinearLayout linearLayout, EditText editText2,
                             LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.root = root;
        this.imageView = imageView;
        this.editText = editText;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.editText2 = editText2;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
    }


    @Override
    public final View getRoot() {
        return root;
    }

}
