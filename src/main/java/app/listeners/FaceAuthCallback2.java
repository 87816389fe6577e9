/*
 * Handles face-authentication results for the Aadhaar-entry activity, stores them on that activity
 * and branches on the first result only. When its status is "True" and the decrypted address
 * passes LogHelper.matches against the activity's input field, it sets the activity's flags, shows
 * its progress dialog, starts an NPCI Aadhaar check through the presenter and shows a "Face is
 * Authenticated." dialog. The presenter's callback later records its answer and schedules one of
 * two runnables. Otherwise it clears the flags and shows the result code as readable text through
 * the activity's customDialog. Both branches post a follow-up runnable one second later.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.AddAadhaarForPreRegBenActivity;

import solvavik.beneficiary.FaceAuthResult;
import app.beneficiary.AesCipher;
import app.beneficiary.ItemListCallbackTwo;
import app.beneficiary.ValueCallback;
import app.dialog.UiHelper;
import logging.LogHelper;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

public final class FaceAuthCallback2 implements ItemListCallbackTwo {

    /**
     * The activity whose fields this callback reads and writes; every step, including the nested
     * presenter callback and the posted runnables, goes through this single reference.
     */
    public final AddAadhaarForPreRegBenActivity activity;

    public FaceAuthCallback2(AddAadhaarForPreRegBenActivity addAadhaarForPreRegBenActivity) {
        this.activity = addAadhaarForPreRegBenActivity;
    }

    @Override // app.beneficiary.ItemListCallbackTwo
    public final void deliver(ArrayList<FaceAuthResult> faceAuthResults) {
        AddAadhaarForPreRegBenActivity addAadhaarForPreRegBenActivity = this.activity;
        String str = null;
        // The list is stored before it is checked, and the status test and the error-code lookup
        // below read it back through pidDataList, so both see exactly this delivery.
        addAadhaarForPreRegBenActivity.pidDataList = faceAuthResults;
        try {
            // If decryption throws, the stack trace is printed and str stays null, so null is what
            // LogHelper.matches receives as the decrypted address.
            str = AesCipher.decrypt(faceAuthResults.get(0).address);
        } catch (Exception e) {
            e.printStackTrace();
        }

        addAadhaarForPreRegBenActivity = this.activity;
        // The status test is a case-sensitive equals, so "true" or "TRUE" take the failure branch;
        // both conditions must hold to enter the success path.
        if (addAadhaarForPreRegBenActivity.pidDataList.get(0).faceAuthStatus.equals("True") && LogHelper.matches(addAadhaarForPreRegBenActivity.binding.inputField, str)) {
            AddAadhaarForPreRegBenActivity addAadhaarForPreRegBenActivity2 = this.activity;
            // These two flags are set true here and set false on the failure path, so after each
            // delivery they reflect which branch ran.
            addAadhaarForPreRegBenActivity2.isOffline = true;
            addAadhaarForPreRegBenActivity2.isSubmitting = true;
            addAadhaarForPreRegBenActivity2.progressDialog.show();
            AddAadhaarForPreRegBenActivity addAadhaarForPreRegBenActivity3 = this.activity;
            // The request id is the activity's randomId with "REQ" in front; for a randomId of
            // 4821 the id sent is "REQ4821".
            String requestId = "REQ" + this.activity.randomId;
            addAadhaarForPreRegBenActivity3.dateFormat.format(addAadhaarForPreRegBenActivity3.currentDate);
            // The verification request is only started here and its answer arrives later in
            // accept(); the dialog and runnable below do not wait for it.
            addAadhaarForPreRegBenActivity3.presenter.verifyNpciAadhaar(addAadhaarForPreRegBenActivity3.encryptedToken, addAadhaarForPreRegBenActivity3.userId, addAadhaarForPreRegBenActivity3.wardId, requestId, new ValueCallback() {
                @Override
                public final void accept(String str2, String str3, String str4) {
                    FaceAuthCallback2 faceAuthCallback2 = FaceAuthCallback2.this;
                    AddAadhaarForPreRegBenActivity addAadhaarForPreRegBenActivity4 = faceAuthCallback2.activity;
                    // The first value from the presenter is stored in sessionKey whatever it
                    // holds, before it is tested.
                    addAadhaarForPreRegBenActivity4.sessionKey = str2;
                    // Here the match is the lowercase "true", unlike the "True" status test above;
                    // any other value, including "True", takes the else branch and sets
                    // isLocationReady to false.
                    if (str2.equals("true")) {
                        System.out.println("Aadhaar is seeded");
                        FaceAuthCallback2.this.activity.isLocationReady = true;
                        System.out.println("NPCI flag is = " + FaceAuthCallback2.this.activity.isLocationReady);
                        // Each branch posts its runnable with a one-second delay on a Handler
                        // bound to the Looper of the thread that runs accept(), so that thread
                        // must have a Looper.
                        new Handler().postDelayed(new NpciResultRunnable(0, FaceAuthCallback2.this), 1000L);
                    } else {
                        addAadhaarForPreRegBenActivity4.isLocationReady = false;
                        new Handler().postDelayed(new androidx.activity.j_2(2, FaceAuthCallback2.this), 1000L);
                    }
                }
            });
            // The confirmation dialog is built and shown right after the request is issued, so the
            // user sees it while verification is still pending.
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, android.R.style.Theme_Material_Dialog_Alert);
            View dialogView = this.activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
            TextView textDialog = (TextView) dialogView.findViewById(R.id.text_dialog);
            ImageButton closeIcon = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
            Button closeButton = (Button) dialogView.findViewById(R.id.btn_dialog);
            AlertDialog dialog = UiHelper.buildDialog(builder, dialogView, false, textDialog, "Face is Authenticated.");
            // Window feature 1 is FEATURE_NO_TITLE, requested before show() so the custom layout
            // is drawn without a title bar.
            dialog.getWindow().requestFeature(1);
            dialog.show();
            // Both the close icon and the button get their own listener, each handed this dialog.
            closeIcon.setOnClickListener(new DialogIconClickListener(dialog));
            closeButton.setOnClickListener(new DialogButtonClickListener(dialog));
            // The success path returns here after posting its own delayed runnable, so it never
            // reaches the error mapping below.
            new Handler().postDelayed(new FaceAuthRunnable(0, this), 1000L);
            return;
        }
        AddAadhaarForPreRegBenActivity addAadhaarForPreRegBenActivity4 = this.activity;
        // The failure path clears the same two flags that the success path sets to true.
        addAadhaarForPreRegBenActivity4.isOffline = false;
        addAadhaarForPreRegBenActivity4.isSubmitting = false;
        StringBuilder c = new StringBuilder("Face is not Authenticated.\nError Description -> ");
        // The code comes from the first result, the same element whose status failed; a null code
        // would make the string switch throw NullPointerException.
        String str2 = this.activity.pidDataList.get(0).code;
        // Maps the authentication error code to its description
        switch (str2) {
            // Each known code is replaced by the code followed by its description; for example
            // "310" becomes "310 - Duplicate fingers used" and the user sees it after the "Error
            // Description -> " prefix.
            case "100":
                str2 = "100 - Pi (basic) attributes of demographic data did not match.";
                break;
            case "200":
                str2 = "200 - Pa (address) attributes of demographic data did not match";
                break;
            case "300":
                str2 = "300 - Biometric data did not match";
                break;
            case "310":
                str2 = "310 - Duplicate fingers used";
                break;
            case "311":
                str2 = "311 - Duplicate Irises used.";
                break;
            case "312":
                str2 = "312 - FMR and FIR cannot be used in same transaction";
                break;
            case "313":
                str2 = "313 - Single FIR record contains more than one finger";
                break;
            case "314":
                str2 = "314 - Number of FMR/FIR should not exceed 10";
                break;
            case "315":
                str2 = "315 - Number of IIR should not exceed 2";
                break;
            case "400":
                str2 = "400 - Invalid OTP value";
                break;
            case "401":
                str2 = "401 - Invalid TKN value";
                break;
            case "500":
                str2 = "500 - Invalid encryption of Skey";
                break;
            case "501":
                str2 = "501 - Invalid certificate identifier in ci attribute of Skey";
                break;
            case "502":
                str2 = "502 - Invalid encryption of Pid";
                break;
            case "503":
                str2 = "503 - Invalid encryption of Hmac";
                break;
            case "504":
                str2 = "504 - Session key re-initiation required due texpiry or key out of sync";
                break;
            case "505":
                str2 = "505 - Synchronized Key usage not allowed for the AUA";
                break;
            case "510":
                str2 = "510 - Invalid Auth XML format";
                break;
            case "511":
                str2 = "511 - Invalid PID XML format";
                break;
            case "520":
                str2 = "520 - Invalid device";
                break;
            case "521":
                str2 = "521 - Invalid FDC code under Meta tag";
                break;
            case "522":
                str2 = "522 - Invalid IDC code under Meta tag";
                break;
            case "530":
                str2 = "530 - Invalid authenticator code";
                break;
            case "540":
                str2 = "540 - Invalid Auth XML version";
                break;
            case "541":
                str2 = "541 - Invalid PID XML version";
                break;
            case "542":
                str2 = "542 - AUA not authorized for ASA. This error will be returned if AUA and ASA dnot have linking in the portal";
                break;
            case "543":
                str2 = "543 - Sub-AUA not associated with AUA. This error will be returned if Sub-AUA specified in sa attribute is not added as Sub-AUA in portal";
                break;
            case "550":
                str2 = "550 - Invalid Uses element attributes";
                break;
            case "551":
                str2 = "551 - Invalid tid value for registered device";
                break;
            case "552":
                str2 = "552 - Invalid registered device key, please reset";
                break;
            case "553":
                str2 = "553 - Invalid registered device HOTP, please reset";
                break;
            case "554":
                str2 = "554 - Invalid registered device encryption";
                break;
            case "555":
                str2 = "555 - Mandatory reset required for registered device";
                break;
            case "561":
                str2 = "561 - Request expired (Pid->ts value is older than N hours where N is a configured threshold in authentication server)";
                break;
            case "562":
                str2 = "562 - Timestamp value is future time (value specified Pid->ts is ahead of authentication server time beyond acceptable threshold)";
                break;
            case "563":
                str2 = "563 - Duplicate request (this error occurs when exactly same authentication request was re-sent by AUA)";
                break;
            case "564":
                str2 = "564 - HMAC Validation failed";
                break;
            case "565":
                str2 = "565 - AUA license has expired";
                break;
            case "566":
                str2 = "566 - Invalid non-decryptable license key";
                break;
            case "567":
                str2 = "567 - Invalid input (this error occurs when some unsupported characters were found in Indian language values, lname or lav)";
                break;
            case "568":
                str2 = "568 - Unsupported Language";
                break;
            case "569":
                str2 = "569 - Digital signature verification failed (means that authentication request XML was modified after it was signed)";
                break;
            case "570":
                str2 = "570 - Invalid key infin digital signature (this means that certificate used for signing the authentication request is not valid \u2013 it is either expired, or does not belong tthe AUA or is not created by a well-known Certification Authority)";
                break;
            case "571":
                str2 = "571 - PIN Requires reset (this error will be returned if resident is using the default PIN which needs tbe reset before usage)";
                break;
            case "572":
                str2 = "572 - Invalid biometric position";
                break;
            case "573":
                str2 = "573 - Pi usage not allowed as per license";
                break;
            case "574":
                str2 = "574 - Pa usage not allowed as per license";
                break;
            case "575":
                str2 = "575 - Pfa usage not allowed as per license";
                break;
            case "576":
                str2 = "576 - FMR usage not allowed as per license";
                break;
            case "577":
                str2 = "577 - FIR usage not allowed as per license";
                break;
            case "578":
                str2 = "578 - IIR usage not allowed as per license";
                break;
            case "579":
                str2 = "579 - OTP usage not allowed as per license";
                break;
            case "580":
                str2 = "580 - PIN usage not allowed as per license";
                break;
            case "581":
                str2 = "581 - Fuzzy matching usage not allowed as per license";
                break;
            case "582":
                str2 = "582 - Local language usage not allowed as per license";
                break;
            case "584":
                str2 = "584 - Invalid pincode in LOV attribute under Meta tag";
                break;
            case "585":
                str2 = "585 - Invalid geo-code in LOV attribute under Meta tag";
                break;
            case "710":
                str2 = "710 - Missing Pi data as specified in Uses";
                break;
            case "720":
                str2 = "720 - Missing Pa data as specified in Uses";
                break;
            case "721":
                str2 = "721 - Missing Pfa data as specified in Uses";
                break;
            case "730":
                str2 = "730 - Missing PIN data as specified in Uses";
                break;
            case "740":
                str2 = "740 - Missing OTP data as specified in Uses";
                break;
            case "800":
                str2 = "800 - Invalid biometric data";
                break;
            case "810":
                str2 = "810 - Missing biometric data as specified in Uses";
                break;
            case "811":
                str2 = "811 - Missing biometric data in CIDR for the given Aadhaar number";
                break;
            case "812":
                str2 = "812 - Resident has not done Best Finger Detection. Application should initiate BFD application thelp resident identify their best fingers. See Aadhaar Best Finger Detection API specification.";
                break;
            case "820":
                str2 = "820 - Missing or empty value for bt attribute in Uses element";
                break;
            case "821":
                str2 = "821 - Invalid value in the bt attribute of Uses element";
                break;
            case "901":
                str2 = "901 - Nauthentication data found in the request (this corresponds ta scenariwherein none of the auth data \u2013 Demo, Pv, or Bios \u2013 is present)";
                break;
            case "902":
                str2 = "902 - Invalid dob value in the Pi element (this corresponds ta scenarios wherein dob attribute is not of the format YYYY or YYYY-MM-DD, or the age of resident is not in valid range)";
                break;
            case "910":
                str2 = "910 - Invalid mv value in the Pi element";
                break;
            case "911":
                str2 = "911 - Invalid mv value in the Pfa element";
                break;
            case "912":
                str2 = "912 - Invalid ms value";
                break;
            case "913":
                str2 = "913 - Both Pa and Pfa are present in the authentication request (Pa and Pfa are mutually exclusive)";
                break;
            // Codes 930 through 939 fall through to one shared text, so "934" is shown as the
            // range message and does not give its own number.
            case "930":
            case "931":
            case "932":
            case "933":
            case "934":
            case "935":
            case "936":
            case "937":
            case "938":
            case "939":
                str2 = "930 to 939 - Technical error that are internal tauthentication server";
                break;
            case "940":
                str2 = "940 - Unauthorized ASA channel";
                break;
            case "941":
                str2 = "941 - Unspecified ASA channel";
                break;
            case "980":
                str2 = "980 - Unsupported option";
                break;
            case "997":
                str2 = "997 - Invalid Aadhaar status (Aadhaar is not in authenticatable status)";
                break;
            case "998":
                str2 = "998 - Invalid Aadhaar Number";
                break;
            case "999":
                str2 = "999 - Unknown error";
                break;
            // Any code with no case, such as "583" or an empty string, is shown as "NA".
            default:
                str2 = "NA";
                break;
        }
        c.append(str2);
        // The finished message is shown through the activity's own customDialog rather than the
        // custom layout used on success.
        addAadhaarForPreRegBenActivity4.customDialog(c.toString());
        // As on the success path, a runnable is posted one second later on the calling thread's
        // Looper.
        new Handler().postDelayed(new DelayedRunnable(1, this), 1000L);
    }
}
