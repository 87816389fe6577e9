package com.evnerel.pmmvy_application.view.activity;

import android.os.CountDownTimer;
import android.view.View;

public final class ResendTimer extends CountDownTimer {
    /**
     * Down timer implementation for OTP resend button (2 minutes).
     */
    private final ForgotPasswordActivity activity;

    /**
     * Constructor associated with ForgotPasswordActivity
     */
    public ResendTimer(ForgotPasswordActivity activity)
    {
        super(120000L, 1000L);
        this.activity = activity;
    }

    /**
     * Function that calculates the time for resend button to get active
     * @param T waiting time
     */
    @Override
    public void onTick(long T) {
        long minutes = T / 60000;
        long seconds = T % 60000 / 1000;
        activity.binding.reSend.setEnabled(false);
        activity.binding.timer.setVisibility(View.VISIBLE);
        activity.binding.timer.setText("Resend OTP in :" + String.format("%02d:%02d", minutes, seconds));
    }

    /**
     * Function that clears the OTP field, enables the resend button and hides the countdown once the time is over
     */
    @Override
    public void onFinish() {
        activity.binding.otpEt.setText("");
        activity.binding.reSend.setEnabled(true);
        activity.binding.timer.setVisibility(View.GONE);
    }
}
