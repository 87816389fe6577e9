/*
 * Text watcher for the immunization update screen that moves between input fields as the first
 * input fills or empties; only onTextChanged acts.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class PasswordFieldWatcher implements TextWatcher {
    public final UpdateImmunizationActivity activity;

    public PasswordFieldWatcher(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // At exactly four characters the second input is unlocked and focused and the first is
        // masked; typing a fifth character does not repeat this.
        if (android.support.v4.media.JsonOutlines.textLength(activity.binding.firstInput) == 4) {
            activity.binding.secondInput.setEnabled(true);
            activity.binding.secondInput.requestFocus();
            activity.binding.firstInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // When the first input is cleared, the second stays enabled only if it already holds text,
        // and focus goes back to previousInput.
        if (android.support.v4.media.JsonOutlines.textLength(activity.binding.firstInput) == 0) {
            if (android.support.v4.media.JsonOutlines.textLength(activity.binding.secondInput) == 0) {
                activity.binding.secondInput.setEnabled(false);
            } else {
                activity.binding.secondInput.setEnabled(true);
            }
            activity.binding.previousInput.requestFocus();
        }
    }
}
