/*
 * On a click, checks that a name is entered and that the three Aadhaar boxes join into a valid
 * 12-digit number. It then encrypts the number into activity.wardId and asks the server whether
 * the number is already registered. The reply arrives as a message string in a
 * FaceAuthErrorListener. The three "exists" messages clear the form and explain the reason, and
 * the two "not exist" messages start a face-capture request by intent with an XML PidOptions
 * payload. Every reply, matched or not, ends with a runnable posted one second later.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.beneficiary.AesCipher;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;
import app.listeners.DelayedRunnable;
import validation.AadhaarValidator;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class AadhaarVerifyClickListener implements View.OnClickListener {
    /**
     * The activity that supplies the input fields, presenter, token, user data and the
     * SecureRandom used for the transaction id.
     */
    public final AddAadhaarForPreRegBenActivity activity;

    public AadhaarVerifyClickListener(AddAadhaarForPreRegBenActivity addaadhaarforpreregbenactivity) {
        this.activity = addaadhaarforpreregbenactivity;
    }


    @Override
    public final void onClick(View view) {
        // The purpose is 1 only when villageId equals "one"; "two" or any other string gives 2.
        // villageId must be non-null, since equals is called on it.
        int purpose = activity.villageId.equals("one") ? 1:2;
        Log.d("Aadhaar Verification : ", "Aadhaar verification is in progress");
        String aadhaarNumber = activity.binding.aadhaarPart1.getText().toString()+ activity.binding.aadhaarPart2.getText()
                .toString()+ activity.binding.aadhaarPart3.getText()
                .toString();

        // The name is checked first, so an empty name shows its message and the Aadhaar boxes are
        // not examined.
        if(TextUtils.isEmpty(activity.binding.nameInput.getText().toString())){
            activity.customDialog("Please Enter Name");
        }
        else {
            // The length test comes before the validator, so a short number gets the "12 Digit"
            // message rather than "Correct Aadhaar".
            if (aadhaarNumber.length() == 12) {
                if (String.valueOf(AadhaarValidator.isValid(aadhaarNumber)).equals("true")) {
                    try {
                        // The encrypted number is kept in wardId and is then passed to the server
                        // as extraInfo.
                        activity.wardId = AesCipher.encrypt(aadhaarNumber);
                        System.out.println("Encrypted data is...." + activity.wardId);
                    }
                    catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    activity.progressDialog.show();
                    // The fields are copied into locals and passed to checkAadhaarRegistration
                    // together with the callback built below.
                    PmmvyApiClient pmmvyApiClient = activity.presenter;
                    String tokenKey = activity.encryptedToken;
                    String userName = activity.userId;
                    String extraInfo = activity.wardId;
                    int purpose1 = purpose;
                    String userType = activity.userType;
                    FaceAuthErrorListener onMessage = new FaceAuthErrorListener() {
                        @Override
                        public final void onError(String errorMessage) {
                            Handler handler;
                            Runnable runnable;
                            // Replies are matched by exact, case-sensitive text. Any other message
                            // falls through every branch and only the final delayed runnable runs.
                            if (errorMessage.equals("Aadhar Exist for old pmmvy")) {
                                activity.binding.nameInput.setText("");
                                activity.binding.aadhaarPart1.setText("");
                                activity.binding.aadhaarPart2.setText("");
                                activity.binding.aadhaarPart3.setText("");
                                activity.customDialog("Registration for first child is already done with this aadhaar number in old PMMVY CAS application.");
                                handler = new Handler();
                                // Each "exists" branch posts its own delayed runnable, and the
                                // line after the branches posts another, so these replies queue
                                // two runnables one second out.
                                runnable = new DeferredDialogDismissRunnable(2, AadhaarVerifyClickListener.this);
                                handler.postDelayed(runnable, 1000L);
                            }
                            else {
                                if (errorMessage.equals("Aadhar Exist for first child")) {
                                    activity.binding.nameInput.setText("");
                                    activity.binding.aadhaarPart1.setText("");
                                    activity.binding.aadhaarPart2.setText("");
                                    activity.binding.aadhaarPart3.setText("");
                                    activity.customDialog("Registration for first child is already done with this aadhaar number.");
                                    handler = new Handler();
                                    runnable = new DelayedActionTask(2, AadhaarVerifyClickListener.this);
                                    handler.postDelayed(runnable, 1000L);
                                }
                                else {
                                    if (errorMessage.equals("Aadhar Exist for Second child")) {
                                        activity.binding.nameInput.setText("");
                                        activity.binding.aadhaarPart1.setText("");
                                        activity.binding.aadhaarPart2.setText("");
                                        activity.binding.aadhaarPart3.setText("");
                                        activity.customDialog("Registration for Second girl child is already done with this aadhaar number.");
                                        handler = new Handler();
                                        runnable = new DelayedRunnable(3, AadhaarVerifyClickListener.this);
                                        handler.postDelayed(runnable, 1000L);
                                    }
                                    else if (errorMessage.equals("Aadhar not Exist for Second child") || errorMessage.equals("Aadhar Niether Exist for first child nor for old pmmvy")) {
                                        AddAadhaarForPreRegBenActivity act = activity;
                                        File directory;
                                        // From API level 29 the folder goes under the app's
                                        // external files directory; below that it goes under the
                                        // shared external storage root, both named "PMMVY".
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            directory = new File(act.getExternalFilesDir(null), "PMMVY");
                                        } else {
                                            String info = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "PMMVY";
                                            directory = new File(info);
                                        }

                                        // The folder is created only when absent, and the result
                                        // of mkdirs is not checked.
                                        if (!directory.exists()) {
                                            directory.mkdirs();
                                        }
                                        // Start face authentication through the UIDAI RD service
                                        Intent intent = new Intent("in.gov.uidai.rdservice.face.CAPTURE");
                                        // nextInt(9999) yields 0 to 9998, written without padding,
                                        // so 42 becomes txnId "42".
                                        String stringRandomNumber = String.valueOf(act.secureRandom.nextInt(9999));

                                        // The PidOptions XML is built by concatenation, and txnId
                                        // is the only part that changes between calls.
                                        String payload = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                                                "<PidOptions ver=\"1.0\" env=\"P\">\n" +
                                                "   <Opts format=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"sgydIC09zzy6f8Lb3xaAqzKquKe9lFcNR9uTvYxFp+A=\" />\n" +
                                                "   <CustOpts>\n" +
                                                "      <Param name=\"txnId\" value=\"" + stringRandomNumber + "\"/>\n" +
                                                "      <Param name=\"language\" value=\"en\"/>\n" +
                                                "   </CustOpts>\n" +
                                                "   <BioData />\n" +
                                                "</PidOptions>";

                                        intent.putExtra("request", payload);
                                        // The capture result returns to the activity with request
                                        // code 999, which its result handler must recognise.
                                        act.startActivityForResult(intent, 999);
                                    }
                                }
                            }
                            // This runs after whichever branch handled the reply, including
                            // unmatched messages.
                            new Handler().postDelayed(new DialogDismissRunnable(2, AadhaarVerifyClickListener.this), 1000L);
                        }
                    };
                    // Arguments go in the order purpose, callback, token, user id, encrypted
                    // number, user type; the callback fires when the server replies.
                    pmmvyApiClient.checkAadhaarRegistration(purpose1, onMessage, tokenKey, userName, extraInfo, userType);
                }
                else{
                    // The number has 12 characters but fails the validator, so nothing is sent to
                    // the server.
                    activity.customDialog("Please Enter Correct Aadhaar Number");
                }
            }
            else {
                activity.customDialog("Please Enter 12 Digit Aadhaar Number");
            }
        }
    }

}
