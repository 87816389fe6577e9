/*
 * Handles the result of an OTP verification. On a success status it stores the returned value
 * encrypted and opens ResetPasswordActivity. Otherwise it shows an error and counts a failed
 * attempt. It writes otp and otpSent into the activity before checking anything.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.beneficiary.AesCipher;
import app.beneficiary.ValueCallback;

public final class LoginAttemptHandler implements ValueCallback {
    /**
     * Handler for a login attempt (OTP verification flow).
     * Validates response, persists password token, and navigates to reset screen.
     */
    private final ForgotPasswordActivity activity;

    /**
     * Constructs handler with activity context.
     */
    public LoginAttemptHandler(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Receives OTP/response values and proceeds with password reset flow.
     */
    @Override
    public void accept(String otp, String otpSent, String ref)
    {
        activity.otp = otp;
        activity.otpSent = otpSent;
        if(activity.apiClient.lastStatusCode.equals("200") || activity.apiClient.lastStatusCode.equals("202"))
        {
            // Opening the reset screen needs otpSent to be "true" and the returned value to be
            // exactly 18 characters long. A success status that fails either test does nothing. If
            // AesCipher.encrypt throws, passToken is not written, but the reset screen still
            // opens.
            if(activity.otpSent.equals("true") && activity.otp.length()==18)
            {
                System.out.println("Received OTP"+activity.otpSent);
                SharedPreferences.Editor editor = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
                try
                {
                    editor.putString("passToken", AesCipher.encrypt(activity.otp));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                editor.apply();

                Intent i = new Intent(activity, ResetPasswordActivity.class);
                activity.startActivity(i);
            }

        }
        else
        {
            activity.customDialog("Provided information is not valid !!");
            Log.d("User Login Attempt : ", "User login attempt Failed !!!");
            // This is the only place loginAttempts grows; it starts at 1 in the activity
            // constructor.
            activity.loginAttempts++;
        }
    }

}
