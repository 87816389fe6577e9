/*
 * Watches the first Aadhaar input box. Once an edit leaves it holding exactly four characters, the
 * watcher enables the second box, moves focus to it and masks the first box. Only onTextChanged
 * does any work; the other two callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;

public final class AadhaarPasswordWatcher implements TextWatcher {
    public final UpdateAadhaarDetailActivity activity;

    public AadhaarPasswordWatcher(UpdateAadhaarDetailActivity updateAadhaarDetailActivity) {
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
        // The helper's length of the bound box is compared with 4, and the callback arguments are
        // not used. Because of this, the step runs after any edit that leaves four characters,
        // including retyping after a deletion.
        if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.aadhaarPart1) == 4) {
            this.activity.binding.aadhaarPart2.setEnabled(true);
            this.activity.binding.aadhaarPart2.requestFocus();
            // Masking is set after focus has moved on. Nothing here removes the mask if the box
            // later gets shorter.
            this.activity.binding.aadhaarPart1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
