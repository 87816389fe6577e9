/*
 * Checks network reachability off the UI thread and, if the host answers, runs the login sequence
 * on the UI thread. run resolves a host and sets activity.pending from an isReachable probe or, if
 * that fails, a TCP connect through canConnect. The UI part puts the mobile number and the
 * password, encrypted with AesCipher, into the activity's headers map and requests the user
 * details master list. A matching first user with an allowed user type leads to pre-token
 * validation, then saving the profile to shared preferences, sending app details, recording the
 * login and opening VerifyLoginActivity. Error statuses show a dialog and, for some codes, record
 * a failed login.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;

import app.beneficiary.AesCipher;
import app.beneficiary.AppUpdateDetailCallback;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.ListResponseCallback;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.PreTokenValidationCallback;
import app.beneficiary.UserDetailCallback;
import app.beneficiary.ValueCallback;
import logging.ListLogger;
import solvavik.beneficiary.UserProfile;

public final class LoginConnectivityTask implements Runnable {

    /**
     * The activity supplies the input fields and holds all shared state: pending, headers, params,
     * cache, itemList and the api client.
     */
    public final LoginActivity activity;

    public LoginConnectivityTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The DNS lookup, isReachable and the connection attempt all block, which is why this
            // cannot run on the UI thread. Each check waits at most 5000 ms.
            InetAddress inetAddress = InetAddress.getByName(System.getProperty("pmmvy.reachabilityHost", "www.google.com"));
            // Short-circuit: canConnect runs only when isReachable returns false, so an
            // unreachable host costs up to about 10 seconds plus the lookup. If the lookup or the
            // probe throws, pending keeps its previous value.
            activity.pending = inetAddress.isReachable(5000) || canConnect(inetAddress, 5000);
            // Only printed. activity.ipAddress, which is later saved and sent, is not set in this
            // method.
            String ipAddress = inetAddress.getHostAddress();
            System.out.println("IP address is " + ipAddress);
        } catch (IOException e) {
            System.out.println("Error checking Google reachability: " + e.getMessage());
        }

        // Widget reads, dialogs and toasts must happen on the UI thread, so the result of the
        // check is handed over here.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.pending) {
                    activity.progressDialog.show();

                    // The mobile number field also serves as the login email id. It is sent as
                    // emaild and later compared with the returned emailId.
                    String login = activity.binding.mobileNumberInput.getText().toString();
                    activity.mobileNumber = login;

                    try {
                        // If encryption throws, activity.password keeps any earlier value and the
                        // request is still sent with it.
                        String encrypt = AesCipher.encrypt(activity.binding.passwordInput.getText().toString());
                        activity.password = encrypt;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    // The headers map carries the credentials under the keys emaild, password and
                    // value, and it is the map passed to getUserDetailsMaster below.
                    activity.headers.put("emaild", activity.mobileNumber);
                    activity.headers.put("password", activity.password);
                    activity.headers.put("value", "LOGIN_VALUE_PLACEHOLDER");

                    activity.progressDialog.show();
                    PmmvyApiClient versionFetcher = activity.versionFetcher;
                    HashMap<String, Object> headers = activity.headers;
                    // Receives the user list. The first item decides the outcome through its
                    // message and the client's lastStatusCode and, on success, through its email
                    // and user type.
                    ListResponseCallback userCallback = new ListResponseCallback() {
                        @Override
                        public void onResponse(ArrayList<UserProfile> object) {
                            // The raw list is kept on the activity, and the later branches read it
                            // from there.
                            activity.itemList = object;

                            // Success needs a non-null list whose first message is exactly msg,
                            // plus status 200. An empty list throws IndexOutOfBoundsException at
                            // get(0). A null list fails every branch that tests itemList and
                            // reaches the final else.
                            if (object != null && object.get(0).message.equals("msg") && activity.versionFetcher.lastStatusCode.equals("200")) {
                                // Only FFDEO Level and DEO Level users whose returned email id
                                // equals the typed mobile number may continue. Any other user sees
                                // Please try again.
                                if (activity.itemList.get(0).emailId.equals(activity.mobileNumber) && (activity.itemList.get(0).userType.equals("FFDEO Level") || activity.itemList.get(0).userType.equals("DEO Level"))) {
                                    PmmvyApiClient versionFetcher = activity.versionFetcher;
                                    // The first user's pre token is validated before anything is
                                    // saved.
                                    String str = activity.itemList.get(0).preToken;

                                    FaceAuthErrorListener preTokenListener = new FaceAuthErrorListener() {
                                        @Override
                                        public void onError(String pre) {
                                            // A status other than 200 is not handled here, so no
                                            // dialog appears and nothing is saved.
                                            if (activity.versionFetcher.lastStatusCode.equals("200")) {
                                                // Exactly Success continues. Any other text shows
                                                // the incorrect-credentials dialog.
                                                if (pre.equals("Success")) {
                                                    try {
                                                        // The user id is stored encrypted. If encryption
                                                        // fails, encryptedId keeps its previous value and
                                                        // that value is still written to preferences.
                                                        activity.encryptedId = AesCipher.encrypt(activity.itemList.get(0).userId);
                                                        System.out.println("Encrypted id = " + activity.encryptedId);
                                                    } catch (Exception e1) {
                                                        e1.printStackTrace();
                                                    }

                                                    // All profile fields of the first user go to the
                                                    // private MY_PREFS_NAME file. apply updates the
                                                    // in-memory copy at once and writes to disk in the
                                                    // background.
                                                    SharedPreferences.Editor edit = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
                                                    edit.putString("userId", activity.encryptedId);
                                                    edit.putString("mobileNo", activity.itemList.get(0).phoneNo);
                                                    edit.putString("firstName", activity.itemList.get(0).firstName);
                                                    edit.putString("emailId", activity.itemList.get(0).emailId);
                                                    edit.putString("userType", activity.itemList.get(0).userType);
                                                    edit.putString("stateId", activity.itemList.get(0).stateId);
                                                    edit.putString("districtId", activity.itemList.get(0).districtId);
                                                    edit.putString("blockId", activity.itemList.get(0).blockId);
                                                    edit.putString("solvavikId", activity.itemList.get(0).solvavikId);
                                                    edit.putString("sectorId", activity.itemList.get(0).sectorId);
                                                    edit.putString("sectorCode", activity.itemList.get(0).sectorCode);
                                                    edit.putString("awcCode", activity.itemList.get(0).awcCode);
                                                    // randomCode is saved as text, so every identity
                                                    // field except versionCode is read back as a string.
                                                    edit.putString("randomNum", String.valueOf(activity.randomCode));
                                                    // versionCode must be a decimal integer string.
                                                    // Otherwise parseInt throws NumberFormatException
                                                    // and the rest of this branch, including navigation,
                                                    // is skipped.
                                                    edit.putInt("versionCode", Integer.parseInt(activity.itemList.get(0).versionCode));
                                                    edit.putString("preToken", activity.itemList.get(0).preToken);
                                                    edit.putString("ipAddress", activity.ipAddress);
                                                    edit.apply();

                                                    // params carries the plain user id, while
                                                    // preferences hold the encrypted one.
                                                    activity.params.put("userid", activity.itemList.get(0).userId);
                                                    activity.params.put("userType", activity.itemList.get(0).userType);
                                                    activity.params.put("mobileno", activity.itemList.get(0).phoneNo);

                                                    activity.params.put("previousverion", 88);
                                                    activity.params.put("currentversion", 88);

                                                    PmmvyApiClient versionFetcher = activity.versionFetcher;
                                                    Integer.parseInt(activity.itemList.get(0).userId);
                                                    HashMap<String, Object> params = activity.params;
                                                    FaceAuthErrorListener appDetailListener = new FaceAuthErrorListener() {
                                                        @Override
                                                        public void onError(String update) {
                                                            // The app-detail reply message overwrites
                                                            // activity.userType. The user type already saved in
                                                            // preferences is unaffected.
                                                            activity.userType = update;
                                                            if (activity.versionFetcher.lastStatusCode.equals("200")) {
                                                                // Both outcomes only show a toast: the fixed text on
                                                                // exact success, otherwise the raw message.
                                                                if (activity.userType.equals("Application  Details Inserted Successfully")) {
                                                                    Toast.makeText(activity, "Application Details Inserted", Toast.LENGTH_SHORT).show();
                                                                } else {
                                                                    Toast.makeText(activity, activity.userType, Toast.LENGTH_SHORT).show();
                                                                }
                                                            } else {
                                                                Toast.makeText(activity, activity.userType, Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    };
                                                    System.out.println("Update App Detail ..............................");
                                                    versionFetcher.pendingCallback = appDetailListener;
                                                    // Nothing below depends on this reply, and
                                                    // navigation continues in the same call.
                                                    versionFetcher.api.getAppDetails(params).enqueue(new AppUpdateDetailCallback(versionFetcher, appDetailListener));

                                                    // The cache map is the login-attempt record. This
                                                    // path is the only one that sets remark to Success.
                                                    activity.cache.put("emailid", activity.mobileNumber);
                                                    activity.cache.put("ipaddress", activity.ipAddress);
                                                    activity.cache.put("remark", "Success");
                                                    activity.cache.put("devicemodel", activity.deviceManufacturer + "-" + activity.deviceModel);

                                                    activity.versionFetcher.trackLoginDetails(activity.cache, new ValueCallback() {
                                                        @Override
                                                        public void accept(String s, String s1, String s2) {
                                                            if (activity.versionFetcher.lastStatusCode.equals("200") && s.equals("Success")) {
                                                            }
                                                        }
                                                    });

                                                    // Started in the same call that enqueued the
                                                    // app-detail request and the login record.
                                                    Intent intent = new Intent(activity, VerifyLoginActivity.class);
                                                    activity.startActivity(intent);

                                                    Log.d("User Login : ", "User login successfully");
                                                } else {
                                                    // Reached when the pre-token check returns status
                                                    // 200 with a message other than Success.
                                                    activity.customDialog("User ID or Password is incorrect");
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                        }
                                                    }, 1000L);
                                                }
                                            }
                                        }
                                    };
                                    System.out.println("Update pre token validation..............................");
                                    versionFetcher.pendingCallback = preTokenListener;
                                    // As with the other requests, the handler is stored as
                                    // pendingCallback and also passed into the wrapper callback.
                                    versionFetcher.api.validatePreToken(str).enqueue(new PreTokenValidationCallback(versionFetcher, preTokenListener));

                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    }, 1000L);
                                } else {
                                    // A successful lookup with a disallowed user type or a
                                    // mismatched email ends here, and no login record is written.
                                    activity.customDialog("Please try again !!!");
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    }, 1000L);
                                }
                            } else if (activity.itemList != null && activity.versionFetcher.lastStatusCode.equals("202")) {
                                // Status 202 shows the server's first message and records a Failed
                                // attempt.
                                activity.customDialog(activity.itemList.get(0).message);
                                activity.cache.put("emailid", activity.mobileNumber);
                                activity.cache.put("ipaddress", activity.ipAddress);
                                activity.cache.put("remark", "Failed");
                                activity.cache.put("devicemodel", activity.deviceManufacturer + "-" + activity.deviceModel);

                                activity.versionFetcher.trackLoginDetails(activity.cache, new ValueCallback() {
                                    @Override
                                    public void accept(String s, String s1, String s2) {
                                        if (activity.versionFetcher.lastStatusCode.equals("200") && s.equals("Success")) {
                                        }
                                    }
                                });

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 1000L);
                            } else if (activity.itemList != null && activity.versionFetcher.lastStatusCode.equals("404") && activity.itemList.get(0).message.contains("https://api.service.example")) {
                                // A 404 whose first message contains the service address text gets
                                // a fixed unavailable notice and, unlike the next branch, no login
                                // record. This test must come before the plain 404 branch, or it
                                // would never be reached.
                                activity.customDialog("App Temporarily Unavailable !!!!");

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 1000L);
                            } else if (activity.itemList != null && activity.versionFetcher.lastStatusCode.equals("404")) {
                                // Any other 404 shows the server message and records a Failed
                                // attempt.
                                activity.customDialog(activity.itemList.get(0).message);

                                activity.cache.put("emailid", activity.mobileNumber);
                                activity.cache.put("ipaddress", activity.ipAddress);
                                activity.cache.put("remark", "Failed");
                                activity.cache.put("devicemodel", activity.deviceManufacturer + "-" + activity.deviceModel);

                                activity.versionFetcher.trackLoginDetails(activity.cache, new ValueCallback() {
                                    @Override
                                    public void accept(String s, String s1, String s2) {
                                        if (activity.versionFetcher.lastStatusCode.equals("200") && s.equals("Success")) {
                                        }
                                    }
                                });

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 1000L);
                            } else if (activity.itemList != null && activity.versionFetcher.lastStatusCode.equals("504")) {
                                // Status 504 shows the server message only, and no attempt is
                                // recorded.
                                activity.customDialog(activity.itemList.get(0).message);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 1000L);
                            } else {
                                // The fallback for a null list, a 200 whose message is not msg,
                                // and every other status code. It records a Failed attempt.
                                activity.customDialog("User ID or Password is incorrect");

                                activity.cache.put("emailid", activity.mobileNumber);
                                activity.cache.put("ipaddress", activity.ipAddress);
                                activity.cache.put("remark", "Failed");
                                activity.cache.put("devicemodel", activity.deviceManufacturer + "-" + activity.deviceModel);

                                activity.versionFetcher.trackLoginDetails(activity.cache, new ValueCallback() {
                                    @Override
                                    public void accept(String s, String s1, String s2) {
                                        if (activity.versionFetcher.lastStatusCode.equals("200") && s.equals("Success")) {
                                        }
                                    }
                                });

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                }, 1000L);
                            }
                        }
                    };
                    ArrayList list = ListLogger.printAndCreateList(System.out, "In user fetch..............................");
                    // The user handler is set on the client, while UserDetailCallback itself
                    // receives only the client and the list.
                    versionFetcher.userListCallback = userCallback;
                    versionFetcher.api.getUserDetailsMaster(headers).enqueue(new UserDetailCallback(versionFetcher, list));
                    System.out.println("Google is reachable.");
                } else {
                    // A failed reachability check stops here: no request is sent and no progress
                    // dialog is shown.
                    activity.customDialog("Check your internet connection !!!");
                    System.out.println("Google is not reachable.");
                }
            }
        });
    }

    /**
     * Returns true when a TCP connection to the address on port 443 completes within timeoutMs,
     * and false on any IOException, including a timeout. The socket is closed in every case and
     * close errors are ignored, so the method never throws IOException.
     */
    public static boolean canConnect(InetAddress address, int timeoutMs) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(address, 443), timeoutMs);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
