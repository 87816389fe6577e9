/*
 * Counts down two minutes after an OTP request, showing the time left and keeping the resend
 * button disabled until the countdown finishes.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.CountDownTimer;
import android.view.View;

public final class ResendCountdownTimer extends CountDownTimer {
    public final OtpActivity owner;

    public ResendCountdownTimer(OtpActivity owner) {
        super(120_000L, 1_000L);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With 95,000 ms left, minutes is 1 and seconds is 35, which displays as "01:35".
        long minutes = millisUntilFinished / 60000;
        long seconds = millisUntilFinished % 60000 / 1000;
        String timeLeftFormatted = String.format("%02d:%02d", minutes, seconds);

        owner.binding.button.setEnabled(false);
        owner.binding.textView.setVisibility(View.VISIBLE);
        owner.binding.textView.setText("Resend OTP in :" + timeLeftFormatted);
    }


    @Override
    public void onFinish() {

        // When the countdown finishes, editText2 is cleared and the button is enabled again for
        // another request.
        owner.binding.editText2.setText("");
        owner.binding.button.setEnabled(true);
        owner.binding.textView.setVisibility(View.GONE);

    }
}
