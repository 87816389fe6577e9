/*
 * Holds one pre-registered beneficiary search row's views in final fields, each named exactly like
 * its constructor parameter. It does no lookup or null check, so the caller supplies all eleven
 * TextViews and the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

/**
 * Row of the pre-registered beneficiary search list (search_pre_bene_list_rv_item).
 */
public final class SearchPreRegBeneItemBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView aadhaarVal;
    public final TextView anganvadiVal;
    public final TextView beneNameVal;
    public final TextView blockVal;
    public final TextView districtVal;
    public final TextView npciVal;
    public final TextView regByVal;
    public final TextView regDateVal;
    public final TextView regForVal;
    public final TextView stateVal;
    public final TextView villageVal;

    /**
     * Eleven TextViews follow the root in the alphabetical order of their ids; since they share a
     * type, a swapped argument compiles and shows a value in the wrong row field.
     */
    public SearchPreRegBeneItemBinding(ConstraintLayout root, TextView aadhaarVal,
            TextView anganvadiVal, TextView beneNameVal, TextView blockVal, TextView districtVal,
            TextView npciVal, TextView regByVal, TextView regDateVal, TextView regForVal,
            TextView stateVal, TextView villageVal) {
        this.root = root;
        this.aadhaarVal = aadhaarVal;
        this.anganvadiVal = anganvadiVal;
        this.beneNameVal = beneNameVal;
        this.blockVal = blockVal;
        this.districtVal = districtVal;
        this.npciVal = npciVal;
        this.regByVal = regByVal;
        this.regDateVal = regDateVal;
        this.regForVal = regForVal;
        this.stateVal = stateVal;
        this.villageVal = villageVal;
    }

    /**
     * Returns the root given at construction.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
