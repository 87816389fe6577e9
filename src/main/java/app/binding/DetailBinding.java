/*
 * Holds the views of one large screen: a constraint-layout root plus linear layouts, text views,
 * check boxes, one image view and two buttons, all passed in ready-made. The constructor copies
 * each argument into the final field of the same name. getRoot hands the root to RootHolder
 * callers. Nothing is looked up or inflated here, so whatever builds this binding must already
 * have found every view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class DetailBinding implements RootHolder {
    /**
     * Root returned by getRoot. Like every field here, it is set once and never reassigned.
     */
    public final ConstraintLayout root;
    /**
     * Numbered names count up in declaration order within each type: LinearLayouts run from
     * linearLayout to linearLayout19, and TextViews from textView to textView46.
     */
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final TextView textView2;
    public final LinearLayout linearLayout2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final ImageView imageView;
    /**
     * checkBox through checkBox4 are four separate arguments. None of this class's fields alias
     * one another.
     */
    public final CheckBox checkBox;
    public final TextView textView6;
    public final TextView textView7;
    public final LinearLayout linearLayout3;
    public final TextView textView8;
    /**
     * button and button2 are the only Button fields and are held as distinct objects.
     */
    public final Button button;
    public final TextView textView9;
    public final TextView textView10;
    public final LinearLayout linearLayout4;
    public final TextView textView11;
    public final LinearLayout linearLayout5;
    public final TextView textView12;
    public final LinearLayout linearLayout6;
    public final TextView textView13;
    public final LinearLayout linearLayout7;
    public final TextView textView14;
    public final LinearLayout linearLayout8;
    public final TextView textView15;
    /**
     * textView15 through textView18 sit between linearLayout8 and linearLayout9 in the
     * declarations, and they take the same position in the constructor's parameter list.
     */
    public final TextView textView16;
    public final TextView textView17;
    public final TextView textView18;
    public final LinearLayout linearLayout9;
    public final LinearLayout linearLayout10;
    public final TextView textView19;
    public final TextView textView20;
    /**
     * checkBox2 comes right after textView20 and before textView21. Check boxes are interleaved
     * with text views, which breaks up runs of same-typed arguments.
     */
    public final CheckBox checkBox2;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final CheckBox checkBox3;
    public final TextView textView25;
    public final TextView textView26;
    public final TextView textView27;
    public final TextView textView28;
    public final TextView textView29;
    public final LinearLayout linearLayout11;
    public final TextView textView30;
    public final TextView textView31;
    public final TextView textView32;
    public final TextView textView33;
    public final TextView textView34;
    public final TextView textView35;
    public final TextView textView36;
    public final CheckBox checkBox4;
    public final TextView textView37;
    public final TextView textView38;
    public final Button button2;
    public final TextView textView39;
    public final LinearLayout linearLayout12;
    public final TextView textView40;
    public final TextView textView41;
    public final LinearLayout linearLayout13;
    public final TextView textView42;
    public final TextView textView43;
    public final LinearLayout linearLayout14;
    /**
     * linearLayout14 to linearLayout17 are declared consecutively, so in the constructor they are
     * four adjacent LinearLayout arguments whose order the compiler cannot check.
     */
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout16;
    public final LinearLayout linearLayout17;
    public final TextView textView44;
    public final TextView textView45;
    public final LinearLayout linearLayout18;
    public final LinearLayout linearLayout19;
    /**
     * textView46 is both the last field and the last constructor parameter.
     */
    public final TextView textView46;

    /**
     * Takes 73 views, one per field, in field declaration order. With 46 TextView and 19
     * LinearLayout parameters, an argument shifted by one position still compiles when its
     * neighbours share a type, so callers must match positions exactly.
     */
    public DetailBinding(ConstraintLayout root, LinearLayout linearLayout, TextView textView,
                          TextView textView2, LinearLayout linearLayout2, TextView textView3,
                          TextView textView4, TextView textView5, ImageView imageView, CheckBox checkBox,
                          TextView textView6, TextView textView7, LinearLayout linearLayout3,
                          TextView textView8, Button button, TextView textView9, TextView textView10,
                          LinearLayout linearLayout4, TextView textView11, LinearLayout linearLayout5,
                          TextView textView12, LinearLayout linearLayout6, TextView textView13,
                          LinearLayout linearLayout7, TextView textView14, LinearLayout linearLayout8,
                          TextView textView15, TextView textView16, TextView textView17, TextView textView18,
                          LinearLayout linearLayout9, LinearLayout linearLayout10, TextView textView19,
                          TextView textView20, CheckBox checkBox2, TextView textView21,
                          TextView textView22, TextView textView23, TextView textView24, CheckBox checkBox3,
                          TextView textView25, TextView textView26, TextView textView27, TextView textView28,
                          TextView textView29, LinearLayout linearLayout11, TextView textView30,
                          TextView textView31, TextView textView32, TextView textView33, TextView textView34,
                          TextView textView35, TextView textView36, CheckBox checkBox4, TextView textView37,
                          TextView textView38, Button button2, TextView textView39,
                          LinearLayout linearLayout12, TextView textView40, TextView textView41,
                          LinearLayout linearLayout13, TextView textView42, TextView textView43,
                          LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16,
                          LinearLayout linearLayout17, TextView textView44, TextView textView45,
                          LinearLayout linearLayout18, LinearLayout linearLayout19, TextView textView46) {
        // Plain one-to-one copies: each field receives the argument of the same name, so
        // textView23 holds exactly what was passed as textView23.
        this.root = root;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.linearLayout2 = linearLayout2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        // imageView is the only ImageView. It is stored as passed, null included, since no
        // argument is checked.
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.linearLayout3 = linearLayout3;
        this.textView8 = textView8;
        this.button = button;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.linearLayout4 = linearLayout4;
        this.textView11 = textView11;
        this.linearLayout5 = linearLayout5;
        this.textView12 = textView12;
        this.linearLayout6 = linearLayout6;
        this.textView13 = textView13;
        this.linearLayout7 = linearLayout7;
        this.textView14 = textView14;
        this.linearLayout8 = linearLayout8;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.checkBox2 = checkBox2;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.checkBox3 = checkBox3;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.linearLayout11 = linearLayout11;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.checkBox4 = checkBox4;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.button2 = button2;
        this.textView39 = textView39;
        this.linearLayout12 = linearLayout12;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.linearLayout13 = linearLayout13;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.linearLayout18 = linearLayout18;
        this.linearLayout19 = linearLayout19;
        this.textView46 = textView46;
    }

    /**
     * Returns root as a View. Callers that need ConstraintLayout methods can read the root field
     * directly, which has the narrower type.
     */
    @Override
    public final View getRoot() {
        return root;
    }

}
