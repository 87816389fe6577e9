/*
 * One click handler shared by several screens. The type given at construction picks which screen
 * target must be and what to run. Types 0 and 3 finish the change-password or residency-list
 * screen, 1 opens login from home, 4 opens MainActivity2 from track-status, and any other value
 * finishes the closure-update screen. Type 2 checks an entered OTP with the server on the OTP
 * screen. A target of the wrong class for its type throws ClassCastException on click.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.ChangePasswordActivity;
import com.evnerel.pmmvy_application.view.activity.HomeActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.OtpActivity;
import com.evnerel.pmmvy_application.view.activity.ResidancyPeriodListActivity;
import com.evnerel.pmmvy_application.view.activity.TrackStatusActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserActivity;

import app.beneficiary.AesCipher;
import app.beneficiary.PassOtpCallback;
import app.beneficiary.PmmvyApiClient;
import base.ActivityHolder;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityHolder target;

    public SwitchClickListener(ActivityHolder activityHolder, int i) {
        type = i;
        this.target=activityHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ActivityHolder activityHolder = target;
                int changePasswordValue = ChangePasswordActivity.DEFAULT_VALUE;
                ((ChangePasswordActivity) activityHolder).finish();
                return;
            case 1:
                ActivityHolder activityHolder2 = target;
                int homeFlag = HomeActivity.NO_FLAG;
                HomeActivity homeActivity = (HomeActivity) activityHolder2;
                // Starts login on top of home without finishing it.
                homeActivity.startActivity(new Intent(homeActivity, LoginActivity.class));
                return;
            case 2:
                ActivityHolder activityHolder3 = target;
                OtpActivity otpActivity = (OtpActivity) activityHolder3;
                // An empty field never reaches the server.
                if (TextUtils.isEmpty(otpActivity.binding.otpInput.getText().toString())) {
                    otpActivity.customDialog("Please Enter OTP");
                    return;
                } else if (otpActivity.stage < 6) {
                    // The server checks the typed OTP: the device never holds the OTP it sent.
                    String typedOtp = "";
                    // If encryption throws, the request still goes out with typedOtp left empty.
                    try {
                        typedOtp = AesCipher.encrypt(otpActivity.binding.otpInput.getText().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PmmvyApiClient otpApi = otpActivity.otpApi;
                    // The lambda runs when the reply arrives and reads the client's
                    // lastStatusCode; the token and third value are ignored.
                    otpApi.api.validatePassOtp(typedOtp, otpActivity.emailId, otpActivity.encryptedMobile).enqueue(new PassOtpCallback(otpApi, (token, status, unused) -> {
                        // Success needs status code 200 or 202 and the reply flag true; for
                        // example, 202 with false counts as a failed attempt.
                        if ((otpApi.lastStatusCode.equals("200") || otpApi.lastStatusCode.equals("202")) && status.equals("true")) {
                            otpActivity.startActivity(new Intent(otpActivity, ChangePasswordActivity.class));
                        } else {
                            otpActivity.customDialog("Please Enter correct OTP");
                            Log.d("User Login Attempt : ", "User login attempt Failed !!!");
                            // stage counts failed attempts. Example: at stage 5 a failure makes it
                            // 6, and the next tap goes to the resend branch instead of calling the
                            // server.
                            otpActivity.stage++;
                        }
                    }));
                    return;
                } else {
                    // Too many failed attempts: allow a resend.
                    otpActivity.binding.resendButton.setEnabled(true);
                    otpActivity.customDialog("Too many invalid attempts, please resend OTP !!!!");
                    // This branch clears otp but does not reset stage.
                    otpActivity.otp = null;
                    return;
                }
            case 3:
                ActivityHolder activityHolder4 = target;
                int residencyValue = ResidancyPeriodListActivity.defaultValue;
                ((ResidancyPeriodListActivity) activityHolder4).finish();
                return;
            case 4:
                ActivityHolder activityHolder5 = target;
                int trackStatusValue = TrackStatusActivity.DEFAULT_VALUE;
                TrackStatusActivity trackStatusActivity = (TrackStatusActivity) activityHolder5;
                trackStatusActivity.startActivity(new Intent(trackStatusActivity, MainActivity2.class));
                return;
            default:
                ActivityHolder activityHolder6 = target;
                int closureValue = UpdateClouserActivity.DEFAULT_VALUE;
                ((UpdateClouserActivity) activityHolder6).finish();
                return;
        }
    }
}
