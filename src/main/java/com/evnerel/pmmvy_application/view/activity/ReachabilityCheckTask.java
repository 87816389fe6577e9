/*
 * Checks network reachability and, if the check succeeds, requests an OTP for the mobile number
 * entered in the owner activity. run does the blocking check on its calling thread and stores the
 * result in owner.reachable. It then switches to the UI thread to encrypt the number, call
 * requestPassOtp and handle the reply, either by starting the timers and showing the OTP section
 * or by showing an error dialog. It needs the binding, progress dialog and timers already set up
 * by onCreate.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;

import java.io.IOException;
import java.net.InetAddress;

import app.beneficiary.AesCipher;
import app.beneficiary.ValueCallback;
import app.listeners.DeferredDialogDismissRunnable;

public final class ReachabilityCheckTask implements Runnable {
    public final OtpActivity owner;

    public ReachabilityCheckTask(OtpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The host comes from the pmmvy.reachabilityHost system property, with a built-in
            // default; resolving it and probing both block, so run must not execute on the UI
            // thread.
            InetAddress inetAddress = InetAddress.getByName(System.getProperty("pmmvy.reachabilityHost", "www.google.com"));
            // If isReachable fails within 5000 ms, LoginConnectivityTask.canConnect gets a second
            // try with the same limit.
            owner.reachable = inetAddress.isReachable(5000) || app.listeners.LoginConnectivityTask.canConnect(inetAddress, 5000);
        } catch (IOException e) {
            System.out.println("Error checking Google reachability: " + e.getMessage());
        }

        owner.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (owner.reachable) {
                    owner.progressDialog.show();
                    // The number is read from editText1 at click time and replaces the value from
                    // preferences.
                    owner.mobileNo = owner.binding.editText1.getText().toString();
                    try {
                        AesCipher.encrypt(owner.userId);
                        // If encryption throws, encryptedMobile keeps its earlier value (null on
                        // the first attempt) and the request is still sent.
                        owner.encryptedMobile = AesCipher.encrypt(owner.mobileNo);
                        System.out.println("Encrypted id = " + owner.encryptedMobile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    owner.progressDialog.show();
                    owner.otpApi.requestPassOtp(owner.userId, owner.encryptedMobile, owner.emailId,
                            owner.deviceManufacturer + " " + owner.deviceModel, owner.publicIp, new ValueCallback() {
                                @Override
                                public void accept(String value1, String value2, String value3) {
                                    owner.otp = value1;
                                    owner.otpEnabled = value2;
                                    System.out.println("Received OTP");
                                    // Only status 200 or 202 counts as success; for any other
                                    // status the first callback value becomes the dialog message.
                                    if (owner.otpApi.lastStatusCode.equals("200") || owner.otpApi.lastStatusCode.equals("202")) {
                                        if (owner.otpEnabled.equals("true")) {
                                            // Starting both timers begins the resend countdown,
                                            // and hiding layout2 while disabling editText1 keeps
                                            // the number from changing during it.
                                            owner.expiryTimer.start();
                                            owner.resendTimer.start();
                                            owner.binding.layout.setVisibility(View.VISIBLE);
                                            owner.binding.layout2.setVisibility(View.GONE);
                                            owner.binding.editText1.setEnabled(false);

                                        } else {
                                            owner.customDialog("Sorry !!!, please try after 24 hours.");
                                        }


                                    } else {
                                        owner.customDialog(owner.otp);
                                    }
                                }

                            });


                    // A DeferredDialogDismissRunnable is posted one second later; new Handler()
                    // attaches to the main looper because this code runs on the UI thread.
                    new Handler().postDelayed(new DeferredDialogDismissRunnable(9, owner), 1000);
                    System.out.println("Google is reachable.");
                } else {
                    owner.customDialog("Check your internet connection !!!");
                    System.out.println("Google is not reachable.");
                }
            }
        });
    }


}
