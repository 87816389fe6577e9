/*
 * Five-minute countdown for OtpActivity. When it ends it clears the OTP box, re-enables the
 * button, drops the stored OTP and shows an expiry dialog.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.CountDownTimer;

public final class OtpExpiryTimer extends CountDownTimer {
    public final OtpActivity owner;

    public OtpExpiryTimer(OtpActivity owner) {
        super(300_000L, 1_000L);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }


    @Override
    public void onFinish() {
        owner.binding.editText2.setText("");
        owner.binding.button.setEnabled(true);
        owner.otp = null;
        owner.customDialog("OTP has expired !!!!");
    }
}
