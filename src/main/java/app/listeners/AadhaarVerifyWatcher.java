/*
 * Watches the second Aadhaar box and passes focus in both directions. Four characters enable,
 * focus and open the third box and mask this one. An emptied box sends focus back to the first box
 * and decides whether the third stays enabled.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

public final class AadhaarVerifyWatcher implements TextWatcher {
    public final UpdateAadhaarDetailActivity activity;

    public AadhaarVerifyWatcher(UpdateAadhaarDetailActivity updateAadhaarDetailActivity) {
        this.activity = updateAadhaarDetailActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is read from the bound box, not from the callback arguments. This forward
        // step mirrors the one the first box's watcher makes.
        if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.aadhaarPart2) == 4) {
            this.activity.binding.aadhaarPart3.setEnabled(true);
            this.activity.binding.aadhaarPart3.requestFocus();
            this.activity.binding.aadhaarPart2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Both checks run on every change. Only one can match, since the length cannot be both 4
        // and 0.
        if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.aadhaarPart2) == 0) {
            // The third box is disabled only when it is empty too. If it still holds digits it
            // stays enabled, so clearing this box does not lock them.
            if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.aadhaarPart3) == 0) {
                this.activity.binding.aadhaarPart3.setEnabled(false);
            } else {
                this.activity.binding.aadhaarPart3.setEnabled(true);
            }
            // Focus goes back to the first box so that deleting can carry on across boxes.
            this.activity.binding.aadhaarPart1.requestFocus();
        }
    }
}
