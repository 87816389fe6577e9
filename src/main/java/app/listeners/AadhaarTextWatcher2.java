/*
 * Watches the first Aadhaar input on the pre-registration screen and reacts when its length
 * becomes exactly four. At that point it enables the second input, moves focus there and masks the
 * first input with the password transformation. Only onTextChanged does any work; the other two
 * callbacks are empty.
 */
package app.listeners;

public final class AadhaarTextWatcher2 implements android.text.TextWatcher {
    /**
     * The activity whose binding holds both Aadhaar inputs; this watcher reads and changes them on
     * each text change.
     */
    public final com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity activity;

    public AadhaarTextWatcher2(com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity addAadhaarForPreRegBenActivity) {
        this.activity = addAadhaarForPreRegBenActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(android.text.Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Once four characters are entered, mask them and move on to the next field
        if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.aadhaarFirstPartEt) == 4) {
            this.activity.binding.aadhaarSecondPartEt.setEnabled(true);
            this.activity.binding.aadhaarSecondPartEt.requestFocus();
            this.activity.binding.aadhaarFirstPartEt.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
        }
    }
}
