/*
 * Verifies the Aadhaar number typed into three fields of UpdateImmunizationActivity on every focus
 * change of a field, whether focus is gained or lost. The three parts are joined and checked in
 * order: a name must be entered, the last part must be four characters, the whole must be twelve
 * characters, and AadhaarValidator must accept it. A failed check shows a dialog through the
 * activity, except a short last part, which returns silently. A passing number is encrypted into
 * activity.ancStatus, the progress dialog is shown and repository.authenticateAadhaar is called.
 * Its callback writes the verdict into isEligible and selectedVaccine and dismisses the progress
 * dialog one second later.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.beneficiary.AesCipher;
import app.beneficiary.ValueCallback;
import logging.LogHelper;
import console.ConsoleLogger;
import validation.AadhaarValidator;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class AadhaarFocusListener implements View.OnFocusChangeListener {

    public final UpdateImmunizationActivity activity;

    public AadhaarFocusListener(UpdateImmunizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.d("Aadhaar Verification : ", "Aadhaar verification is in progress");

        // Parts are joined without separators, so "1234", "5678" and "9012" give "123456789012",
        // twelve characters long. An empty part shortens the result, which then reaches the
        // twelve-digit message below.
        String aadhar = activity.binding.aadhaarPart1.getText().toString()
                + activity.binding.aadhaarPart2.getText().toString()
                + activity.binding.aadhaarPart3.getText().toString();

        if (ConsoleLogger.isEmpty(activity.binding.nameInput)) {
            activity.customDialog("Please Enter Name");
        } else if (android.support.v4.media.JsonOutlines.textLength(activity.binding.aadhaarPart3) != 4) {
            // A last part of any length other than four ends the handler with no dialog, so moving
            // focus between the first two fields does not raise the twelve-digit message.
            return;
        } else if (aadhar.length() == 12) {
            if (String.valueOf(AadhaarValidator.isValid(aadhar)) == "true") {

                try {
                    // If encryption throws, the exception is only printed and ancStatus keeps
                    // whatever it held before, and that value is still sent below.
                    activity.ancStatus = AesCipher.encrypt(aadhar);
                    System.out.println("Encrypted data is...." + activity.ancStatus);
                } catch (NoSuchPaddingException | NoSuchAlgorithmException
                         | InvalidAlgorithmParameterException | InvalidKeyException
                         | IllegalBlockSizeException | BadPaddingException
                         | UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.progressDialog.show();

                activity.repository.authenticateAadhaar(
                        activity.decryptedAuthToken,
                        activity.userId,
                        activity.ancStatus,
                        activity.binding.nameInput.getText().toString(),
                        new ValueCallback() {
                            @Override
                            public void accept(String blockCode, String encryptedBlockName, String response) {
                                // The first callback argument is stored in blockName and compared
                                // with "true" as the verdict. The second is decrypted, falling
                                // back to the raw value if decryption throws, and must match the
                                // last Aadhaar part through LogHelper.matches.
                                activity.blockName = blockCode;

                                String decryptedName = encryptedBlockName;
                                try {
                                    decryptedName = AesCipher.decrypt(encryptedBlockName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (activity.blockName.equals("true")
                                        && LogHelper.matches(activity.binding.aadhaarPart3, decryptedName)) {

                                    activity.isEligible = true;
                                    activity.selectedVaccine = "true";
                                    activity.customDialog("Aadhaar is authenticated");

                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> activity.progressDialog.dismiss(), 1000);

                                } else {
                                    activity.isEligible = false;
                                    activity.selectedVaccine = "false";
                                    activity.customDialog("Aadhaar is not authenticated."
                                            + "The name, age, sex should be same as per Aadhaar card"
                                            + " and check the Aadhaar Number also.");

                                    Handler handler = new Handler();
                                    handler.postDelayed(() -> activity.progressDialog.dismiss(), 1000);
                                }
                            }
                        }
                );

            } else {
                activity.customDialog("Please Enter Correct Aadhaar Number");
            }
        } else {
            activity.customDialog("Please Enter 12 Digit Aadhaar Number");
        }
    }
}
