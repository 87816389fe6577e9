/*
 * Holds a form layout's edit fields, button, timer text and containers, and returns the root
 * through rootView. Several fields alias one another, so callers can use either name.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class FormEditBinding implements RootHolder {
    public final ConstraintLayout rootView;
    public final EditText editText1;
    public final EditText mobileInput;
    public final EditText otpInput;
    public final LinearLayout layout;
    public final Button resendButton;
    public final LinearLayout layout2;
    public final TextView timer;
    public final LinearLayout layout3;
    public final Button button;
    public final TextView textView;
    public final EditText editText2;

    /**
     * mobileInput and editText1 are both the first EditText, and otpInput and editText2 the
     * second. resendButton and button are the single Button, and timer and textView the single
     * TextView.
     */
    public FormEditBinding(ConstraintLayout root, EditText editText, EditText editText2,
                            LinearLayout linearLayout, Button button, LinearLayout linearLayout2, TextView textView,
                            LinearLayout linearLayout3) {
        this.rootView = root;
        this.editText1 = editText;
        this.mobileInput = editText;
        this.otpInput = editText2;
        // layout, layout2 and layout3 take the three LinearLayout arguments in order.
        this.layout = linearLayout;
        this.resendButton = button;
        this.layout2 = linearLayout2;
        this.timer = textView;
        this.layout3 = linearLayout3;
        this.button = button;
        this.textView = textView;
        this.editText2 = editText2;
    }

    /**
     * Returns rootView, the field holding the root argument.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
