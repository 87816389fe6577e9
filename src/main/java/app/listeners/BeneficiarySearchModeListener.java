/*
 * Switches the beneficiary search between the id field and the number field whenever the radio
 * selection changes; each switch blanks the field being hidden, shows the search button and
 * empties filteredBeneficiaries so earlier matches are dropped.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.SearchBeneficiary;

public final class BeneficiarySearchModeListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchBeneficiary beneficiary;

    public BeneficiarySearchModeListener(SearchBeneficiary beneficiary) {
        this.beneficiary = beneficiary;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is read back from searchTypeGroup rather than taken from checkedId; any
        // id other than R.id.id and R.id.number returns without changing the screen.
        int selectedId = this.beneficiary.binding.searchTypeGroup.getCheckedRadioButtonId();
        if (selectedId != R.id.id) {
            if (selectedId != R.id.number) {
                return;
            }
            // Number mode: the id text is erased before its field is hidden.
            this.beneficiary.binding.idInput.setText("");
            this.beneficiary.binding.idLabel.setVisibility(8);
            this.beneficiary.binding.idInput.setVisibility(8);
            this.beneficiary.binding.numberLabel.setVisibility(0);
            this.beneficiary.binding.numberInput.setVisibility(0);
            this.beneficiary.binding.searchButton.setVisibility(0);
            this.beneficiary.filteredBeneficiaries.clear();
            return;
        }
        this.beneficiary.binding.numberInput.setText("");
        this.beneficiary.binding.idLabel.setVisibility(0);
        this.beneficiary.binding.idInput.setVisibility(0);
        this.beneficiary.binding.numberLabel.setVisibility(8);
        this.beneficiary.binding.numberInput.setVisibility(8);
        this.beneficiary.binding.searchButton.setVisibility(0);
        this.beneficiary.filteredBeneficiaries.clear();
    }
}
