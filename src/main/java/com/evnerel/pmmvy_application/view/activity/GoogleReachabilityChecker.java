/*
 * Checks whether a host can be reached and then, on the UI thread, runs the two-step login of
 * VerifyLoginActivity. The first step fetches the user's details for loginId, and the second
 * requests a login OTP. The reachability result and every server reply are written into the
 * activity's public fields, so later steps and LoginResultHandler read what this code stored. The
 * user-details request is sent only after a successful probe. The OTP request is sent only when
 * that reply has code 200 or 202 and a mobile number whose server email matches emailId. Each
 * request shows progressDialog first, and each failure goes to customDialog.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.os.Handler;
import android.view.View;

import java.io.IOException;
import java.net.InetAddress;

import app.beneficiary.AesCipher;
import app.beneficiary.LoginOtpCallback;
import app.beneficiary.ValueCallback;
import app.beneficiary.VerifyUserCallback;

import app.listeners.DelayedDismissRunnable;
import app.listeners.DismissRunnable2;

public final class GoogleReachabilityChecker implements Runnable {
    public final VerifyLoginActivity activity;

    public GoogleReachabilityChecker(VerifyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            InetAddress inetAddress = InetAddress.getByName(System.getProperty("pmmvy.reachabilityHost", "www.google.com"));
            // canConnect runs only when isReachable fails within 5000 ms. If either call throws,
            // the catch skips this assignment, and isGoogleReachable keeps its earlier value,
            // which is false on a fresh activity.
            activity.isGoogleReachable = inetAddress.isReachable(5000) || app.listeners.LoginConnectivityTask.canConnect(inetAddress, 5000); // Timeout in milliseconds
        } catch (IOException e) {
            System.out.println("Error checking Google reachability: " + e.getMessage());
        }


        // Views, dialogs and the Handlers below must be used on the main thread, so the rest of
        // the flow is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isGoogleReachable) {
                    activity.progressDialog.show();

                    ValueCallback verifyCallback = new ValueCallback() {
                        @Override
                        public void accept(String s, String s1, String s2) {
                            activity.userId = s;
                            activity.mobileNo = s1;
                            activity.serverEmail = s2;
                            System.out.println("user mobile no. " + activity.mobileNo);
                            // The reply counts as success only when lastStatusCode is 200 or 202;
                            // any other code shows the first callback value as the error text.
                            if (activity.authRepository.lastStatusCode.equals("200") || activity.authRepository.lastStatusCode.equals("202")) {

                                // Also rejects the reply when the server email differs from the
                                // emailId loaded from preferences.
                                if (activity.mobileNo.equals("ul") || !activity.serverEmail.equals(activity.emailId)) {
                                    activity.customDialog("Mobile no. not registered with user ID " + activity.emailId);
                                } else {
                                    try {
                                        // The result is discarded, but a throw from either decrypt
                                        // still lands in the catch, which shows the error and
                                        // returns before any OTP request.
                                        AesCipher.decrypt(activity.userId);
                                        activity.encryptedId = AesCipher.decrypt(activity.mobileNo);
                                        System.out.println("Encrypted id = " + activity.encryptedId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        activity.customDialog("Mobile no. could not be verified for user ID " + activity.emailId);
                                        return;
                                    }

                                    // Shows only the characters from index 6 on, so 9876543210
                                    // appears as ******3210; a value shorter than six characters
                                    // makes substring throw.
                                    activity.binding.textView.setText("OTP has been sent to ******" + activity.encryptedId.substring(6));
                                    activity.progressDialog.show();
                                    ValueCallback otpCallback = new ValueCallback() {
                                        @Override
                                        public void accept(String s, String s1, String s2) {
                                            activity.otpMessage = s;
                                            activity.otpStatus = s1;
                                            // On success, the OTP layout is revealed and the email
                                            // field locked only when otpStatus is "true"; any
                                            // other status leaves the screen unchanged. A failed
                                            // code shows otpMessage instead.
                                            if (activity.authRepository.lastStatusCode.equals("200") || activity.authRepository.lastStatusCode.equals("202")) {
                                                if (activity.otpStatus.equals("true")) {
                                                    System.out.println("Received OTP" + activity.otpStatus);
                                                    activity.binding.layout.setVisibility(View.VISIBLE);
                                                    activity.binding.layout3.setVisibility(View.GONE);
                                                    activity.binding.editText2.setEnabled(false);
                                                }
                                            } else {
                                                activity.customDialog(activity.otpMessage);
                                            }
                                        }

                                    };
                                    System.out.println("Get login OTP..............................");
                                    // Sends the user, mobile and email values with a "manufacturer
                                    // model" device label and publicIp, which is still null if
                                    // IpAddressTask has not reported yet.
                                    activity.authRepository.apiService.authLoginOtp(activity.userId, activity.mobileNo, activity.emailId,
                                            activity.deviceManufacturer + " " + activity.deviceModel, activity.publicIp)
                                            .enqueue(new LoginOtpCallback(activity.authRepository, otpCallback));
                                    // A no-argument Handler binds to the current thread's looper,
                                    // which is the main thread here, and the runnable fires 1000
                                    // ms later.
                                    new Handler().postDelayed(new DismissRunnable2(2, activity), 1000);

                                }

                            } else {
                                activity.customDialog(activity.userId);
                            }
                        }
                    };
                    System.out.println("Verify user..............................");
                    // verifyCallback is handed to VerifyUserCallback, and none of the steps above
                    // run until it is invoked with the three reply values.
                    activity.authRepository.apiService.getEmailUserDetails(activity.loginId, "YOUR_VERIFY_KEY")
                            .enqueue(new VerifyUserCallback(activity.authRepository, verifyCallback));

                    new Handler().postDelayed(new DelayedDismissRunnable(5, activity), 1000);

                    System.out.println("Google is reachable.");
                } else {
                    // A failed probe sends no request at all.
                    activity.customDialog("Check your internet connection !!!");
                    System.out.println("Google is not reachable.");
                }
            }
        });
    }
}
