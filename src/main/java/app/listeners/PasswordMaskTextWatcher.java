/*
 * Watches the masked input on UpdateImmunizationActivity. Once it holds four characters, it
 * enables and focuses the next input and hides the typed characters. The before and after
 * callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

public final class PasswordMaskTextWatcher implements TextWatcher
{
    public final UpdateImmunizationActivity activity;
    
    public PasswordMaskTextWatcher(final UpdateImmunizationActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void afterTextChanged(final Editable text) {
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence obj, final int n, final int n2, final int n3) {
        // Fires only at exactly 4, so typing a fifth character or deleting back to 3 changes
        // nothing, and this watcher never removes the mask once it is set.
        if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.maskedInput) == 4) {
            this.activity.binding.nextInput.setEnabled(true);
            this.activity.binding.nextInput.requestFocus();
            this.activity.binding.maskedInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
