/*
 * Holds one beneficiary search row's views in final fields so that a list adapter can fill them
 * without repeated lookups. It is built from views found elsewhere and does no lookup or null
 * check of its own. Field names differ from the constructor's parameter names, and the constructor
 * is the only place where the two sets meet.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.RootHolder;

/**
 * Row of the beneficiary search result list (search_bene_list_rv_item); constructor arguments in the order of the layout ids.
 */
public final class SearchBeneficiaryItemBinding implements RootHolder {
    public final ConstraintLayout root;
    public final TextView aadhaarAuthText;
    public final TextView receivedText;
    public final TextView solvavikText;
    public final TextView bankAccountText;
    public final TextView bankNameText;
    public final TextView nameText;
    public final TextView blockText;
    public final TextView pfmsDateText;
    public final TextView districtText;
    public final TextView pipelineText;
    public final TextView installmentText;
    public final TextView aadhaarMappedText;
    public final TextView registeredByText;
    public final TextView regDateText;
    public final TextView registeredForText;
    public final TextView snoApprovedText;
    public final TextView soApprovedText;
    public final TextView stateText;
    public final TextView verifiedSupText;
    public final TextView locationText;

    /**
     * Twenty TextViews follow the root in a fixed order, so a swapped argument compiles and puts a
     * value under the wrong label. Renamed pairs to watch: amountValue becomes receivedText,
     * dateValue becomes pfmsDateText, inProcessValue becomes pipelineText, npciValue becomes
     * aadhaarMappedText, supValue becomes verifiedSupText and villageValue becomes locationText.
     */
    public SearchBeneficiaryItemBinding(ConstraintLayout root, TextView aadhaarValue,
            TextView amountValue, TextView solvavikValue, TextView bankAccountValue,
            TextView bankNameValue, TextView beneNameValue, TextView blockValue, TextView dateValue,
            TextView districtValue, TextView inProcessValue, TextView installmentValue,
            TextView npciValue, TextView regByValue, TextView regDateValue, TextView regForValue,
            TextView snoValue, TextView soValue, TextView stateValue, TextView supValue,
            TextView villageValue) {
        this.root = root;
        this.aadhaarAuthText = aadhaarValue;
        this.receivedText = amountValue;
        this.solvavikText = solvavikValue;
        this.bankAccountText = bankAccountValue;
        this.bankNameText = bankNameValue;
        this.nameText = beneNameValue;
        this.blockText = blockValue;
        this.pfmsDateText = dateValue;
        this.districtText = districtValue;
        this.pipelineText = inProcessValue;
        this.installmentText = installmentValue;
        this.aadhaarMappedText = npciValue;
        this.registeredByText = regByValue;
        this.regDateText = regDateValue;
        this.registeredForText = regForValue;
        this.snoApprovedText = snoValue;
        this.soApprovedText = soValue;
        this.stateText = stateValue;
        this.verifiedSupText = supValue;
        this.locationText = villageValue;
    }

    /**
     * Returns the ConstraintLayout given at construction, the same object on every call.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
