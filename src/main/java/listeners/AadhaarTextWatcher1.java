package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

/**
 * Watches the third four-digit Aadhaar group: a full group is masked like the others, and clearing
 * it sends focus back to the second group.
 */
public final class AadhaarTextWatcher1 implements TextWatcher {
    public final AddAadhaarForPreRegBenActivity activity;

    public AadhaarTextWatcher1(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        if (android.support.v4.media.JsonOutlines.textLength(activity.binding.aadhaarThirdPart) == 4) {
            activity.binding.aadhaarThirdPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else if (android.support.v4.media.JsonOutlines.textLength(activity.binding.aadhaarThirdPart) == 0) {
            activity.binding.aadhaarSecondPart.requestFocus();
        }
    }
}
