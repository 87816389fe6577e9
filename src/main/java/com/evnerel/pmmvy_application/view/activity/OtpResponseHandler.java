package com.evnerel.pmmvy_application.view.activity;

import app.beneficiary.ValueCallback;

public final class OtpResponseHandler implements ValueCallback{
    private final ForgotPasswordActivity activity;
    public OtpResponseHandler(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void accept(String otp, String otpSent, String ref)
    {
        activity.otp = otp;
        activity.otpSent = otpSent;
        if(activity.apiClient.lastStatusCode.equals("200") || activity.apiClient.lastStatusCode.equals("202"))
        {
            activity.resendTimer.start();
            activity.otpExpiryTimer.start();
            if(activity.otpSent.equals("true"))
            {
                System.out.println("Received OTP");
                activity.binding.reSend.setEnabled(false);
            }
            else
            {
                activity.binding.reSend.setEnabled(true);
            }
        }
        else
        {
            activity.customDialog(activity.otp);
        }
    }

}
