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
                homeActivity.startActivity(new Intent(homeActivity, LoginActivity.class));
                return;
            case 2:
                ActivityHolder activityHolder3 = target;
                OtpActivity otpActivity = (OtpActivity) activityHolder3;
                if (TextUtils.isEmpty(otpActivity.binding.otpInput.getText().toString())) {
                    otpActivity.customDialog("Please Enter OTP");
                    return;
                } else if (otpActivity.stage < 6) {
                    if (!otpActivity.binding.otpInput.getText().toString().equals(otpActivity.otp)) {
                        otpActivity.customDialog("Please Enter correct OTP");
                        Log.d("User Login Attempt : ", "User login attempt Failed !!!");
                        otpActivity.stage++;
                        return;
                    } else if (otpActivity.binding.otpInput.getText().toString().equals(otpActivity.otp)) {
                        otpActivity.startActivity(new Intent(otpActivity, ChangePasswordActivity.class));
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Too many failed attempts: allow a resend and invalidate the current OTP.
                    otpActivity.binding.resendButton.setEnabled(true);
                    otpActivity.customDialog("Too many invalid attempts, please resend OTP !!!!");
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
