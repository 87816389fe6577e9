/*
 * Splits Aadhaar entry across separate four-digit fields and reacts only to the length of the
 * second group. When that group fills, focus moves on to the third group and the second group is
 * masked. When it empties, focus returns to the first group. The CharSequence passed to
 * onTextChanged is ignored, because each length is read from the activity's binding, and the other
 * two TextWatcher callbacks do nothing.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

public final class AadhaarTextWatcher3 implements TextWatcher {
   /**
    * Activity whose binding holds the first, second and third Aadhaar fields that this watcher
    * reads and changes.
    */
   public final AddAadhaarForPreRegBenActivity activity;

   public AadhaarTextWatcher3(AddAadhaarForPreRegBenActivity activity) {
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
      // A full group of four digits moves focus on to the next group and masks this one
      if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.aadhaarSecondPart) == 4) {
         this.activity.binding.aadhaarThirdPart.setEnabled(true);
         this.activity.binding.aadhaarThirdPart.requestFocus();
         this.activity.binding.aadhaarSecondPart.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }

      // An emptied second group sends focus back to the first group. The third group is disabled
      // only when it is empty too, so digits already typed there stay editable.
      if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.aadhaarSecondPart) == 0) {
         if (android.support.v4.media.JsonOutlines.textLength(this.activity.binding.aadhaarThirdPart) == 0) {
            this.activity.binding.aadhaarThirdPart.setEnabled(false);
         } else {
            this.activity.binding.aadhaarThirdPart.setEnabled(true);
         }

         this.activity.binding.aadhaarFirstPart.requestFocus();
      }
   }
}
