/*
 * Holds the due-list preview's views, already found, in final fields. It looks nothing up and
 * checks nothing, so whoever constructs it must supply every view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

/** The due-list preview's views: root, then the twelve kept views in id order. */
public final class DueListPreviewBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView aadhaarText;
    public final TextView solvavikNameText;
    public final TextView solvavikIdText;
    public final ImageView backButton;
    public final TextView beneficiaryTypeText;
    public final TextView dobText;
    public final TextView registerNoText;
    public final TextView districtText;
    public final TextView lmpDateText;
    public final TextView mobileText;
    public final TextView nameText;
    public final TextView stateText;

    /**
     * Arguments are positional, and eleven of them are TextViews, so a swapped pair compiles and
     * only shows text in the wrong place. Parameter names follow layout ids, not fields: angEt
     * feeds solvavikNameText, awcEt feeds solvavikIdText and childEt feeds registerNoText.
     */
    public DueListPreviewBinding(ConstraintLayout root, TextView aadhaarEt, TextView angEt, TextView awcEt,
            ImageView backIv, TextView beneTypeEt, TextView birthDateEt, TextView childEt, TextView distEt,
            TextView lmpDateEt, TextView mobileEt, TextView nameAsEt, TextView stateEt) {
        this.root = root;
        this.aadhaarText = aadhaarEt;
        this.solvavikNameText = angEt;
        this.solvavikIdText = awcEt;
        this.backButton = backIv;
        this.beneficiaryTypeText = beneTypeEt;
        this.dobText = birthDateEt;
        this.registerNoText = childEt;
        this.districtText = distEt;
        this.lmpDateText = lmpDateEt;
        this.mobileText = mobileEt;
        this.nameText = nameAsEt;
        this.stateText = stateEt;
    }

    /**
     * Returns the root passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
