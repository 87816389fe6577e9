/*
 * Checks the Aadhaar entry form of the pre-registration activity when its submit view is clicked.
 * If every check passes, it encrypts the number and asks the activity's presenter to add it. The
 * checks run in a fixed order: consent, then name, then the three Aadhaar parts, then the
 * validator. The first check that fails picks the message shown through the activity's
 * customDialog. On success the progress dialog is shown and the result goes to an
 * AadhaarAuthResultHandler built from the same activity.
 */
package app.listeners;

import android.view.View;

import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.beneficiary.AesCipher;
import console.ConsoleLogger;
import validation.AadhaarValidator;

public final class AadhaarSubmitClickListener implements View.OnClickListener {


    /**
     * The activity whose binding, fields and presenter are read and written on each click.
     */
    public final AddAadhaarForPreRegBenActivity activity;


    public AadhaarSubmitClickListener(AddAadhaarForPreRegBenActivity activity) {
        this.activity = activity;
    }



     @Override
     public void onClick(View view) {

         String string;

         AddAadhaarForPreRegBenActivity activity = this.activity;
      // Each else-if runs only when every earlier check passed, so the message names the first
      // missing item. For example, unchecked consent with an empty name still gives the consent
      // message.
      if (!activity.binding.consentCheckbox.isChecked()) {
         string = "Please Fill complete details";
      } else if (ConsoleLogger.isEmpty(activity.binding.nameInput)) {
         string = "Please Enter Name";
      } else {
         if (!(ConsoleLogger.isEmpty(activity.binding.aadhaarPart1) || ConsoleLogger.isEmpty(activity.binding.aadhaarPart2) || ConsoleLogger.isEmpty(activity.binding.aadhaarPart3))) {
            // The three parts are joined in order with no separators. The joined string is what
            // the validator checks and what gets encrypted.
            String aadhaarNumber = activity.binding.aadhaarPart1.getText().toString() + activity.binding.aadhaarPart2.getText().toString() + activity.binding.aadhaarPart3.getText().toString();
            // The validator's result is turned into a string and compared with "true", so only a
            // result whose string form is exactly "true" counts as valid.
            if (String.valueOf(AadhaarValidator.validate(aadhaarNumber)).equals("true")) {
               try {
                  // The encrypted number is stored in wardId, and the addAadhaar call below sends
                  // that field. If encryption throws, the exception is printed and the flow goes
                  // on with whatever wardId already held.
                  activity.wardId = AesCipher.encrypt(aadhaarNumber);
                  System.out.println("Encrypted data is....");
               } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                  e.printStackTrace();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               activity.progressDialog.show();
               activity.presenter.addAadhaar(activity.encryptedToken, activity.userId, activity.wardId, activity.binding.nameInput.getText().toString(), new AadhaarAuthResultHandler(activity));
               // Returning here skips the customDialog call at the end, which only the failure
               // branches reach.
               return;
            }

            string = "Please Enter Correct Aadhaar Number";
         } else {
            string = "Please Enter Aadhaar Number";
         }
      }

      activity.customDialog(string);
   }
}
