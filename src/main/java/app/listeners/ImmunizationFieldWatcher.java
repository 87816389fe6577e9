/*
 * Watches an immunization input and, on each text change, checks the length of currentInput; when
 * it is zero, focus moves to firstInput.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class ImmunizationFieldWatcher implements TextWatcher {
    public final UpdateImmunizationActivity activity;

    public ImmunizationFieldWatcher(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Move focus back to the previous field once this one is cleared
        if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.currentInput) == 0) {
            this.activity.binding.firstInput.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
