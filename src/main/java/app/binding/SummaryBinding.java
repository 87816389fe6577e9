/*
 * Keeps the views of a summary layout in final fields so callers can reach them directly, and
 * returns constraintLayout1 as the root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

public final class SummaryBinding implements RootHolder {
    @NonNull
    public final ConstraintLayout constraintLayout1;

    @NonNull
    public final TextView aadhaarNameEt;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final Button button6;

    @NonNull
    public final TextView textView7;

    /**
     * A second ConstraintLayout kept alongside the root; getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final Button button10;

    @NonNull
    public final TextView textView11;

    /**
     * Parameters are grouped by type, buttons first, then text views, then layouts, so argument
     * positions do not follow the field numbers; textView2 is stored as aadhaarNameEt. Nothing is
     * null-checked at runtime.
     */
    public SummaryBinding(@NonNull Button button6, @NonNull Button button10, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView textView11, @NonNull ConstraintLayout constraintLayout1, @NonNull ConstraintLayout constraintLayout8) {
        this.constraintLayout1 = constraintLayout1;
        this.aadhaarNameEt = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.button6 = button6;
        this.textView7 = textView7;
        this.constraintLayout8 = constraintLayout8;
        this.textView9 = textView9;
        this.button10 = button10;
        this.textView11 = textView11;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return constraintLayout1;
    }

}
