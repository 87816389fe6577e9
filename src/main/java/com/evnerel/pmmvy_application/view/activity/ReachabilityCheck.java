/*
 * Checks that the network can reach a host and, if so, verifies the typed user id and requests a
 * password-reset OTP for ForgotPasswordActivity. run does the reachability lookup on the calling
 * thread, then posts the rest to the main thread with runOnUiThread so it can touch views. That
 * main-thread step encrypts the typed id, fetches the user's details, checks that the returned id
 * matches what was typed, saves the user to private preferences and requests an OTP. Each callback
 * writes into the activity's shared fields and reports failures through customDialog.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.activity.n_2;

import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.ValueCallback;
import app.beneficiary.VerifyUserCallback;
import app.listeners.DelayedRunnable;

import java.io.IOException;
import java.net.InetAddress;

public final class ReachabilityCheck implements Runnable {
    private final ForgotPasswordActivity activity;
    public ReachabilityCheck(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        try {
            // The host comes from the pmmvy.reachabilityHost system property, with a fixed default
            // when the property is unset.
            InetAddress address = InetAddress.getByName(System.getProperty("pmmvy.reachabilityHost", "www.google.com"));
            // Check reachability
            boolean reachable = address.isReachable(5000) || app.listeners.LoginConnectivityTask.canConnect(address, 5000); // Timeout: 5000 ms (5 seconds)
            // isReachable waits up to 5000 ms, and the canConnect fallback runs only when that
            // returns false. If an IOException is thrown, googleReachable keeps its earlier value,
            // which is false on a first run.
            activity.googleReachable = reachable; }

        catch (IOException e)
        { System.out.println("Error checking Google reachability: " + e.getMessage());
        }
        // Update UI on the main thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.googleReachable)
                {
                    activity.progressDialog.show();
                    // enteredId keeps the plain typed text for the later match and for storage,
                    // while only encryptedId is sent. If encryption throws, encryptedId keeps
                    // whatever value it held before.
                    activity.enteredId = activity.binding.userIdEt.getText().toString();
                    try {
                        activity.encryptedId=AesCipher.encrypt(activity.enteredId);
                        System.out.println("Encrypted id = "+activity.encryptedId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.progressDialog.show();
                    PmmvyApiClient client = activity.apiClient;
                    String id = activity.encryptedId;
                    ValueCallback callback = new ValueCallback() {
                        @Override
                        public void accept(String userId, String Mobile, String Id) {
                            activity.userId = userId;
                            activity.mobile = Mobile;
                            activity.registeredId = Id;
                            System.out.println("user mobile no. " + activity.mobile);
                            if (activity.apiClient.lastStatusCode.equals("200") || activity.apiClient.lastStatusCode.equals("202")) {
                                // A mobile value of "ul", or a returned id that differs from the
                                // typed one, counts as not registered. For example, typing abc
                                // when the server returns ABC fails, because equals is
                                // case-sensitive.
                                if (!(activity.mobile.equals("ul")) && activity.registeredId.equals(activity.enteredId)) {
                                    activity.otpExpiryTimer.start();
                                    activity.resendTimer.start();
                                    try
                                    {
                                        AesCipher.decrypt(activity.userId);
                                        // encryptedMobile receives the decrypted mobile and is
                                        // saved under mob, while userId is saved exactly as
                                        // returned.
                                        activity.encryptedMobile = AesCipher.decrypt(activity.mobile);
                                        System.out.println("Encrypted id = " + activity.encryptedId);
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    // These preferences are written before the OTP request, so
                                    // they persist whatever that request returns; apply commits
                                    // them asynchronously.
                                    SharedPreferences.Editor editor = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
                                    editor.putString("userId", activity.userId);
                                    editor.putString("emailId", activity.enteredId);
                                    editor.putString("mob", activity.encryptedMobile);
                                    editor.apply();
                                    activity.progressDialog.show();
                                    // The request sends the server's userId and mobile, the plain
                                    // typed id, the manufacturer and model joined by one space,
                                    // and the IP, which is still null if the lookup has not
                                    // returned.
                                    activity.apiClient.requestPassOtp(activity.userId, activity.mobile, activity.enteredId, activity.deviceManufacturer + " " + activity.deviceModel, activity.ipAddress, new ValueCallback() {
                                        @Override
                                        public void accept(String otp, String otpSent, String ref) {
                                                activity.otp = otp;
                                                activity.otpSent = otpSent;
                                                if (activity.apiClient.lastStatusCode.equals("200") || activity.apiClient.lastStatusCode.equals("202"))
                                                {
                                                    activity.resendTimer.start();
                                                    activity.otpExpiryTimer.start();
                                                    // With a success status and otpSent "true", the
                                                    // screen moves to the OTP step: the OTP section is
                                                    // shown, the verify and mobile sections are hidden
                                                    // and the id field is locked. Any other otpSent
                                                    // value only re-enables resend.
                                                    if (activity.otpSent.equals("true")) { System.out.println("Received OTP");
                                                        activity.binding.reSend.setEnabled(false);
                                                        activity.binding.otpValidation.setVisibility(View.VISIBLE);
                                                        activity.binding.verifyLayout.setVisibility(View.GONE);
                                                        activity.binding.userIdEt.setEnabled(false);
                                                        activity.binding.mobileLayout.setVisibility(View.GONE);
                                                    }
                                                    else { activity.binding.reSend.setEnabled(true); } }
                                                else { activity.customDialog(activity.otp); } }
                                    });
                                    // A Handler created with no arguments uses the current
                                    // thread's looper, which here is the main thread because this
                                    // code runs inside runOnUiThread.
                                    new Handler().postDelayed(new n_2(13, activity), 1000L); } else
                                { activity.customDialog("Mobile no. not registered with user ID " + activity.enteredId); } } else if (activity.userId.contains("https://api.portal.example")) {
                        // On a failed status, a userId containing the portal host string becomes a
                        // generic unavailable message; any other failure shows userId itself as
                        // the message.
                        activity.customDialog("App Temporarily Unavailable !!!!"); } else { activity.customDialog(activity.userId); } }

                    };
                    System.out.println("Verify user..............................");
                    // The lookup sends the encrypted id, and its reply reaches the callback above
                    // through VerifyUserCallback.
                    client.apiService.getEmailUserDetails(id, "API_KEY_PLACEHOLDER").enqueue(new VerifyUserCallback(client, callback));
                    // When the host was not reachable, no request is made and the user is asked to
                    // check their connection.
                    new Handler().postDelayed(new DelayedRunnable(8, activity), 1000L); System.out.println("Google is reachable."); } else { activity.customDialog("Check your internet connection !!!"); System.out.println("Google is not reachable."); } } });
    } }
