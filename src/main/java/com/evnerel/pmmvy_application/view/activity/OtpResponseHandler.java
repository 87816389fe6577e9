/*
 * Handles an OTP request result for OtpActivity. It stores the OTP and the enabled flag on the
 * owner, and on status 200 or 202 it starts both timers.
 */
package com.evnerel.pmmvy_application.view.activity;

import app.beneficiary.ValueCallback;

public final class OtpResponseHandler implements ValueCallback {
    public final OtpActivity owner;

    public OtpResponseHandler(OtpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void accept(String otpValue, String otpEnabled, String statusCode) {
        owner.otp = otpValue;
        owner.otpEnabled = otpEnabled;
        if (owner.otpApi.lastStatusCode.equals("200") || owner.otpApi.lastStatusCode.equals("202")) {
            owner.resendTimer.start();
            owner.expiryTimer.start();
            // The button is disabled only when otpEnabled is "true". On a failed status, the first
            // value is the error text shown to the user.
            if (owner.otpEnabled.equals("true")) {
                System.out.println("Received OTP");
                owner.binding.button.setEnabled(false);
            } else {
                owner.binding.button.setEnabled(true);
            }
        } else {
            owner.customDialog(owner.otp);
        }
    }
}
