/*
 * Watches the three Aadhaar boxes and, once the third box holds four characters, joins all three
 * into one number, checks it, encrypts it and runs two server checks one after the other. The
 * first check (verifyAadhaar) sends the encrypted number with the typed name. Only when it answers
 * "true" and LogHelper.isMatch accepts the third box against the decrypted register number does
 * the second check (verifyNpciAadhaar) run. Outcomes are written into the activity's fields
 * extraInfo, previousValue, isAadhaarVerified and isDataLoaded, and each server path ends by
 * posting a runnable tied to this watcher one second later.
 */
package app.listeners;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.beneficiary.AesCipher;
import app.beneficiary.ValueCallback;
import com.evnerel.pmmvy_application.view.activity.UpdateAadhaarDetailActivity;
import app.listeners.DelayedRunnable;
import logging.LogHelper;
import validation.AadhaarValidator;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class AadhaarTextWatcher  implements TextWatcher{
    /**
     * The activity whose binding, presenter, dialogs and state fields every step reads and writes.
     */
    public final UpdateAadhaarDetailActivity activity;

    public AadhaarTextWatcher(UpdateAadhaarDetailActivity updateadhaardetailactivity) {
        this.activity = updateadhaardetailactivity;
    }


    /**
     * Neither this callback nor beforeTextChanged does anything, so all work happens in
     * onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    /**
     * The change arguments i, j and k are ignored. Only the current length of the third box
     * decides the branch, so a paste and a single keystroke are treated alike.
     */
    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // When JsonOutlines.textLength gives 0 for part 3, focus moves back to part 2. When it gives 4, verification
        // starts. Any other value does nothing.
        if (android.support.v4.media.JsonOutlines.textLength(activity.binding.aadhaarPart3) == 0)
            activity.binding.aadhaarPart2.requestFocus();
        else if (android.support.v4.media.JsonOutlines.textLength(activity.binding.aadhaarPart3) == 4) {

            Log.d("Aadhaar Verification : ","Aadhaar verification is in progress");
            // The boxes are joined in order part1 + part2 + part3. Four characters in each gives
            // 12 and passes the length test, while 3 + 4 + 4 gives 11 and ends in the "12 Digit"
            // message.
            String s3 = activity.binding.aadhaarPart1.getText().toString()
                    + activity.binding.aadhaarPart2.getText().toString()
                    + activity.binding.aadhaarPart3.getText().toString();
            if (android.support.v4.media.JsonOutlines.textLength(activity.binding.aadhaarPart3) == 4) {

                if (s3.length() == 12) {
                    // The validator's result is turned into text and compared with "true", so only
                    // a true result reaches encryption and the server.
                    if (String.valueOf(AadhaarValidator.isValid(s3)).equals("true")) {

                        try {
                            // Both server calls below send activity.extraInfo, so this assignment
                            // has to happen before them.
                            activity.extraInfo = AesCipher.encrypt(s3);
                            System.out.println("Encrypted data is...."+ activity.extraInfo);

                        } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        activity.progressDialog.show();
                        // First check: the call sends the token, user id, encrypted number and
                        // typed name. Its callback receives a status string, an encrypted register
                        // number and a name.
                        activity.presenter.verifyAadhaar(activity.decryptedAuthToken,
                                activity.userId, activity.extraInfo, activity.binding.nameInput.getText().toString(),new ValueCallback(){
                                @Override
                                public final void accept(String value, String register_no, String nameAadhaar)
                                {
                                    // The status is stored in previousValue first, because the
                                    // condition below reads the field rather than the parameter.
                                    activity.previousValue = value;
                                    try {
                                        // The register number comes back encrypted and is
                                        // decrypted before matching. If decryption throws, only
                                        // the trace is printed and the undecrypted value goes to
                                        // isMatch.
                                        register_no = AesCipher.decrypt(register_no);
                                    }
                                    catch(Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Both parts must hold: the status must be exactly "true" and
                                    // the third box must match the register number. Either failing
                                    // sends the flow to the clearing branch.
                                    if (activity.previousValue.equals("true")
                                            && LogHelper.isMatch(activity.binding.aadhaarPart3,register_no)) {
                                        activity.isAadhaarVerified = true;
                                        activity.customDialog("Aadhaar is authenticated");
                                        // The name field is locked once the first check passes, so
                                        // the second check runs against the name that was just
                                        // accepted.
                                        activity.binding.nameInput.setEnabled(false);

                                        activity.progressDialog.show();
                                        activity.dateFormat.format(activity.currentDate);
                                        // Second check: it reuses the same encrypted number and
                                        // passes a request id made by prefixing "REQ" to
                                        // activity.randomNumber.
                                        activity.presenter.verifyNpciAadhaar(activity.decryptedAuthToken, activity.userId, activity.extraInfo
                                                ,"REQ"+ activity.randomNumber,new ValueCallback(){
                                                    @Override
                                                    public final void accept(String value, String register_no, String nameAadhaar)
                                                    {
                                                        activity.previousValue = value;
                                                        try {
                                                            register_no = AesCipher.decrypt(register_no);
                                                        }
                                                        catch(Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        // The same two-part test as the first check decides
                                                        // whether the number counts as seeded.
                                                        if (activity.previousValue.equals("true")
                                                                && LogHelper.isMatch(activity.binding.aadhaarPart3,register_no)) {
                                                            System.out.println("Aadhaar is seeded");
                                                            // isDataLoaded holds the second check's outcome:
                                                            // true here and false in the branch below.
                                                            activity.isDataLoaded = true;
                                                            System.out.println("NPCI flag is = "+ activity.isDataLoaded);
                                                            (new Handler()).postDelayed(new androidx.activity.n_2(25, AadhaarTextWatcher.this), 1000L);

                                                        } else {
                                                            activity.isDataLoaded = false;
                                                            activity.customDialog("Please get your bank account seeded with aadhaar and DBT enabled");
                                                            (new Handler()).postDelayed(new androidx.emoji2.text.m(16, AadhaarTextWatcher.this), 1000L);
                                                        }
                                                    }});

                                        (new Handler()).postDelayed(new DialogDismisser(20, AadhaarTextWatcher.this), 1000L);
                                    } else {
                                        // On a failed first check the verified flag is reset and
                                        // all three boxes are cleared before the message appears.
                                        activity.isAadhaarVerified = false;
                                        activity.binding.aadhaarPart3.setText("");
                                        activity.binding.aadhaarPart2.setText("");
                                        activity.binding.aadhaarPart1.setText("");
                                        System.out.println("Code is Here 1");
                                        activity.customDialog("Aadhaar is not authenticated. If aadhaar is correct, please enter correct name. For name correction, please contact to your concerned Sanctioning Officer(CDPO/MO/THO)");

                                        (new Handler()).postDelayed(new DelayedRunnable(19, AadhaarTextWatcher.this), 1000L);
                                    }
                                }});

                    }
                    else {
                        // An invalid 12-digit number is cleared locally and never sent to the
                        // server.
                        activity.isAadhaarVerified = false;
                        activity.binding.aadhaarPart3.setText("");
                        activity.binding.aadhaarPart2.setText("");
                        activity.binding.aadhaarPart1.setText("");
                        activity.customDialog("Please Enter Correct Aadhaar Number");
                    }
                }
                else {
                    // Here the three boxes did not add up to 12 characters, for example when the
                    // first or second box is short.
                    activity.isAadhaarVerified = false;
                    activity.binding.aadhaarPart3.setText("");
                    activity.binding.aadhaarPart2.setText("");
                    activity.binding.aadhaarPart1.setText("");
                    activity.customDialog("Please Enter 12 Digit Aadhaar Number");
                }
            }
        }
    }
}
