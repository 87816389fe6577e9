package com.evnerel.pmmvy_application.view.activity;

import android.os.CountDownTimer;

public final class OtpExpiryTimer extends CountDownTimer {

    /**
     * Down timer implementation for OTP validity (5 minutes).
     */
    private final ForgotPasswordActivity activity;

    /**
     * Constructs a timer attached to the given activity.
     */
    public OtpExpiryTimer(ForgotPasswordActivity activity) {
        super(300000L, 1000L);
        this.activity = activity;
    }

    /**
     * Intentionally left blank.
     */
    @Override
    public void onTick(long timeLeftMillis) {}

    /**
     * Fires when OTP expires: resets UI and notifies the user.
     */
    @Override
    public void onFinish() {
        activity.binding.otpEt.setText("");
        activity.binding.reSend.setEnabled(true);
        activity.otp = null;
        activity.customDialog("OTP has expired !!!!");
    }
}
