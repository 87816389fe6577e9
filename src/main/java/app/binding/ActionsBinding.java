/*
 * Holds the views of one constraint-layout screen, nine text views and two buttons, which are
 * passed in ready-made and kept in final fields. The root is returned through RootHolder. Two
 * extra fields are aliases, so each of those pairs points at one view object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class ActionsBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final Button button;
    public final TextView textView6;
    public final Button button2;
    public final TextView textView7;
    /** The names the due list binds by. */
    public final TextView textView1;
    public final Button button1;

    /**
     * Arguments must come in the declared order. Seven of them are TextViews, so a swap still
     * compiles but binds the wrong view.
     */
    public ActionsBinding(Button button, Button button2, TextView textView, TextView textView2,
                           TextView textView3, TextView textView4, TextView textView5, TextView textView6,
                           TextView textView7, ConstraintLayout root) {
        this.root = root;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.button = button;
        this.textView6 = textView6;
        this.button2 = button2;
        this.textView7 = textView7;
        // textView1 and button1 reuse the textView and button arguments, so either name reaches
        // the same widget.
        this.textView1 = textView;
        this.button1 = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
