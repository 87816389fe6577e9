/*
 * Login screen that verifies its layout, then builds a non-cancelable progress dialog, sets the
 * version label, draws a six-digit random code, and logs SHA-256 fingerprints of the package
 * signatures. It also checks storage access and warns when developer options are on. It then shows
 * the progress dialog and starts two lookups. The version callback compares the server value and
 * may start an update download or show a message. The IP callback stores the IP and the device
 * make and model, and only then wires the change-password and citizen-login clicks. Permission
 * results for codes 200 and 2 are answered with toasts.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.j_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.evnerel.pmmvy_application.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.beneficiary.PmmvyApiClient;
import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.FfFaceAuthErrorListener;
import app.beneficiary.VersionCallback;
import base.ActivityHolder;
import androidx.core.content.ContextCompat;
import app.binding.NoteEditorBinding;
import app.dialog.UiHelper;
import app.listeners.CloseDialogListenerFour;
import app.listeners.DialogDismissRunnable;
import app.listeners.DismissDialogListener6;
import app.listeners.IpAddressTask;
import app.listeners.LoginExitClickListener;
import app.listeners.LoginExitClickListener2;
import app.listeners.MultiActionClickListener3;
import app.listeners.NavigationClickListener2;
import solvavik.beneficiary.UserProfile;
import views.ViewFinder;
import update.AppUpdater;
import app.listeners.DelayedRunnable;
import androidx.core.app.ActivityCompat;

public class LoginActivity extends ActivityHolder {

    /**
     * Assigned only after every required view is found in onCreate; the IP callback later reads
     * changePass and citizenLoginLayout from it.
     */
    public NoteEditorBinding binding;
    /**
     * ipAddress, deviceManufacturer and deviceModel are filled by the IP lookup callback, not in
     * onCreate, so they stay null until that result arrives.
     */
    public String ipAddress, deviceModel, deviceManufacturer, userType;
    public String appVersion;
    public int sdkVersion;
    public boolean pending;
    public long randomCode;
    public String mobileNumber, password;
    public String encryptedId;
    public SecureRandom random = new SecureRandom();

    /**
     * setCancelable(false) means back presses and outside taps do not close it, so once shown it
     * stays until code dismisses it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Its lastStatusCode and lists are shared with the version callback: onCreate resets the lists
     * before the request, and the callback reads lastStatusCode to choose a branch.
     */
    public PmmvyApiClient versionFetcher = new PmmvyApiClient();
    public HashMap<String, Object> params = new HashMap<>();
    public HashMap<String, Object> headers = new HashMap<>();
    public HashMap<String, Object> cache = new HashMap<>();
    public ArrayList<UserProfile> itemList = new ArrayList<>();

    public LoginActivity() {
        Calendar.getInstance();
    }

    /**
     * Every touch first hides the soft keyboard when a view has focus, then goes on to the
     * superclass, so the tap is still delivered normally.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint({"WrongThread", "RestrictedApi"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);

        // Look up every view the layout must contain; the first missing one is reported below
        int missingId = 0;
        // Same lookup pattern as HomeActivity: each ID is stored before its lookup, so a break
        // leaves missingId on the absent view, and the five views kept in the binding are captured
        // along the way. For example, if R.id.password is missing, the exception names it and
        // nothing after it is checked.
        bind:
        {
            missingId = R.id.change_pass;
            TextView changePass = (TextView) ViewFinder.find(root, missingId);
            if (changePass == null) {
                break bind;
            }
            missingId = R.id.citizen_layout;
            if ((LinearLayout) ViewFinder.find(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.citizen_login_layout;
            LinearLayout citizenLoginLayout = (LinearLayout) ViewFinder.find(root, missingId);
            if (citizenLoginLayout == null) {
                break bind;
            }
            missingId = R.id.citizen_mobile_no;
            TextInputEditText citizenMobileNo = (TextInputEditText) ViewFinder.find(root, missingId);
            if (citizenMobileNo == null) {
                break bind;
            }
            missingId = R.id.emp_login;
            if ((LinearLayout) ViewFinder.find(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.imageView4;
            if ((ImageView) ViewFinder.find(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.imageView5;
            if ((ImageView) ViewFinder.find(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.linearLayout5;
            if ((ConstraintLayout) ViewFinder.find(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.mobile_layout;
            if ((LinearLayout) ViewFinder.find(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.password;
            TextInputEditText passwordInput = (TextInputEditText) ViewFinder.find(root, missingId);
            if (passwordInput == null) {
                break bind;
            }
            missingId = R.id.password_layout;
            if ((LinearLayout) ViewFinder.find(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.scrollView;
            if ((NestedScrollView) ViewFinder.find(root, missingId) == null) {
                break bind;
            }
            missingId = R.id.version;
            TextView versionText = (TextView) ViewFinder.find(root, missingId);
            if (versionText == null) {
                break bind;
            }
            binding = new NoteEditorBinding((ConstraintLayout) root, changePass, citizenLoginLayout, citizenMobileNo,
                    passwordInput, versionText);
            missingId = 0;
        }
        if (missingId != 0) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        sdkVersion = Build.VERSION.SDK_INT;
        System.out.println("android version " + sdkVersion);


        LayoutInflater inflater = LayoutInflater.from(LoginActivity.this);
        View view1 = inflater.inflate(R.layout.api_progress_bar, null);
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        progressDialog = dialogBuilder.create();

        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.GRAY));

        progressDialog.setCancelable(false);

        // The view is set before the first show(), as an AlertDialog requires.
        progressDialog.setView(view1);


        System.out.println("App version 88");
        binding.version.setText("App Version : 1.87");
        // nextInt(900000) yields 0 to 899999 and 100000 is added, so the code is always six
        // digits: 0 gives 100000 and 899999 gives 999999.
        randomCode = random.nextInt(900000) + 100000;
        System.out.println("random" + randomCode);


        // Get the package info
        PackageInfo info;
        try {
            // GET_SIGNATURES fills info.signatures with the signing certificates that the loop
            // below hashes.
            info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            info = null;
        }

        // Loop through signatures
        for (Signature signature : info.signatures) {
            // A new SHA-256 digest is created for each signature, so each fingerprint is computed
            // on its own.
            MessageDigest md;
            try {
                md = MessageDigest.getInstance("SHA-256");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                md = null;
            }

            // Update the digest with the signature bytes
            md.update(signature.toByteArray());
            byte[] digest = md.digest();

            // Convert to hex string
            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // %02X: writes each byte as two uppercase hex digits and a colon, so byte -1
                // becomes FF: and the 32-byte digest yields 96 characters with a trailing colon.
                hexString.append(String.format("%02X:", b));
            }

            // Log the fingerprint
            Log.d("AppSignature", "SHA-256: " + hexString.toString());
        }

        // Below Android 11 (API 30), read and write storage must be granted. Otherwise all three
        // are requested together with code 200, which is answered in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int write = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int manage=ContextCompat.checkSelfPermission(getApplicationContext(),Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            boolean granted = write == PackageManager.PERMISSION_GRANTED && read == PackageManager.PERMISSION_GRANTED;

            if (granted) {
                //Permission Granted
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();


            } else {
                //below android 11
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE

                }, 200);

            }
        } else {
            // On Android 11 and above, all-files access is checked instead. When it is missing,
            // the settings page for this package opens, and onCreate carries on without waiting
            // for the user.
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }

        // The setting is read with default 0, so a device without the value counts as off; only a
        // stored 1 shows the warning.
        boolean isDeveloperModeOn = Settings.Secure.getInt(
                getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                0
        ) == 1;

        if (isDeveloperModeOn) {
            // Developer options are enabled
            AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this, android.R.style.Theme_Material_Dialog_Alert);
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.custom_alert_dialog, null);

            TextView mTextDialog = view.findViewById(R.id.text_dialog);
            ImageButton close = view.findViewById(R.id.btn_dialog_iv);
            Button submit = view.findViewById(R.id.btn_dialog);
            // The warning uses the shared custom_alert_dialog layout with a fixed message; its
            // close and submit buttons get LoginExitClickListener and LoginExitClickListener2,
            // each given this activity and the dialog.
            AlertDialog dialog = UiHelper.showDialog(builder, view, false, mTextDialog, "Developer mode is on, Please disable it !!!!");

            // requestFeature must run before the window content is installed, which happens on the
            // first show(), so this line has to stay above it.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // Hide the title bar
            dialog.show();
            close.setOnClickListener(new LoginExitClickListener(this, dialog));

            submit.setOnClickListener(new LoginExitClickListener2(this, dialog));
            dialog.show();


        }

        // Shown before the version request is queued so it covers the wait; since the user cannot
        // cancel it, it remains until dismissed in code.
        progressDialog.show();
        ClosureReasonsCallback versionCallback = new ClosureReasonsCallback() {
            // Only the first entry of v is read. The branch depends on
            // versionFetcher.lastStatusCode: null is treated as a failed fetch, "200" leads to the
            // version comparison, and any other code shows v.get(0) as a message.
            @Override
            public void onResult(ArrayList<String> v, ArrayList<String> code) {
                final Handler handler = new Handler();
                handler.postDelayed(new DelayedRunnable(7, LoginActivity.this), 1000);

                if (versionFetcher.lastStatusCode != null) {
                    if (versionFetcher.lastStatusCode.equals("200")) {
                        // The hard-coded 88 is compared with the first server value, which must be
                        // a decimal integer string or parseInt throws. For example, 90 gives 88 <
                        // 90 and starts the download, while 88 or below does nothing.
                        int currentVersion = Integer.parseInt("88");
                        int latestVersion = Integer.parseInt(v.get(0));
                        if (currentVersion < latestVersion) {
                            AppUpdater apv1 = new AppUpdater(LoginActivity.this);
                            // The download only starts when the constant address passes
                            // URLUtil.isValidUrl; the task uses the updater's context and the
                            // title "App Update".
                            if (URLUtil.isValidUrl("https://downloads.example/apk/app-release.apk")) {
                                new AppUpdater.DownloadTask(apv1.context, "App Update").execute();
                            }
                            System.out.println("Code is here 1 !!!!");
                        }
                    } else {
                        showMessageDialog(LoginActivity.this, v.get(0));
                    }
                    // Posted one second after the result for both the 200 and non-200 cases, in
                    // addition to the runnable posted at the top of onResult.
                    new Handler().postDelayed(new DialogDismissRunnable(7, LoginActivity.this), 1000);

                } else {
                    // With no status code, v.get(0) is still shown and a toast reports the error,
                    // so this path relies on v having at least one entry.
                    showMessageDialog(LoginActivity.this, v.get(0));
                    Toast.makeText(LoginActivity.this, "error in getting version ", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new j_2(10, LoginActivity.this), 1000);

                }
            }

        };
        System.out.println("In Version fetch..............................");
        // Fresh lists are assigned before the request is queued, so entries from an earlier
        // request are not carried into this one; VersionCallback is given both the fetcher and
        // versionCallback.
        versionFetcher.versionNames = new ArrayList<>();
        versionFetcher.pendingList = new ArrayList<>();
        versionFetcher.apiService.getApkVersion().enqueue(new VersionCallback(versionFetcher, versionCallback));

        FfFaceAuthErrorListener ipListener = new FfFaceAuthErrorListener() {
            // The IP task reports its result through onError. The argument is printed as the
            // public IP and stored in ipAddress, and the device make and model are read from Build
            // at the same time.
            @Override
            public void onError(String ip) {
                System.out.println("Public IP Address: " + ip);
                ipAddress = ip;
                System.out.println("IP address is 1 " + ipAddress);
                deviceManufacturer = Build.MANUFACTURER;
                deviceModel = Build.MODEL;

                System.out.println("Device make & model " + deviceManufacturer + " " + deviceModel);


                // The change-password and citizen-login clicks are wired only inside this
                // callback, so this code gives them no listener until the IP result arrives; both
                // listeners get this activity and argument 1.
                binding.changePass.setOnClickListener(new NavigationClickListener2(LoginActivity.this, 1));
                binding.citizenLoginLayout.setOnClickListener(new MultiActionClickListener3(LoginActivity.this, 1));
            }
        };

        new IpAddressTask(ipListener).execute();


        // Registering with this activity as owner ties the callback to its lifecycle; back then
        // finishes the activity directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                finish();
            }
        });
        setContentView(binding.root);
    }

    /**
     * super is not called. Results for code 200 arrive in request order WRITE, READ, MANAGE, so
     * index 0 is write and index 1 is read, and both must be granted for the granted toast; the
     * third result does not decide it.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0) {

                    boolean readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean wPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    boolean aPermission = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                    if (readPermission && wPermission) {
                        Toast.makeText(this, "Permission Granted..", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(this, "Permission Denied.", Toast.LENGTH_SHORT).show();

                    }
                }
                return;
            // For code 2, a camera denial requests the camera again under the same code, shows a
            // toast and finishes this activity; other request codes leave the switch with no
            // action.
            case 2:
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (cameraPermission) {
                        Toast.makeText(this, "Permission Granted..", Toast.LENGTH_SHORT).show();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 2);
                        Toast.makeText(this, "Permission Denied.", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                return;
        }
    }

    /**
     * Builds the same custom_alert_dialog as the developer-mode warning with the given message,
     * using the passed activity, and wires close and submit to DismissDialogListener6 and
     * CloseDialogListenerFour, each given only the dialog.
     */
    public static void showMessageDialog(LoginActivity l, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(l, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater layoutInflater = l.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custom_alert_dialog, null);

        TextView mTextDialog = view.findViewById(R.id.text_dialog);
        ImageButton close = view.findViewById(R.id.btn_dialog_iv);
        Button submit = view.findViewById(R.id.btn_dialog);
        AlertDialog dialog = UiHelper.showDialog(builder, view, false, mTextDialog, message);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // Hide the title bar
        dialog.show();
        close.setOnClickListener(new DismissDialogListener6(dialog));

        submit.setOnClickListener(new CloseDialogListenerFour(dialog));
        dialog.show();

    }


    /**
     * Builds the same dialog as showMessageDialog but from this instance; the close image button
     * and the submit button both dismiss it through DismissAlertListener and
     * DismissAlertButtonListener.
     */
    public final void customDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custom_alert_dialog, null);

        TextView mTextDialog = view.findViewById(R.id.text_dialog);
        ImageButton close = view.findViewById(R.id.btn_dialog_iv);
        Button submit = view.findViewById(R.id.btn_dialog);
        AlertDialog dialog = UiHelper.showDialog(builder, view, false, mTextDialog, message);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // Hide the title bar
        dialog.show();
        close.setOnClickListener(new DismissAlertListener(dialog));

        submit.setOnClickListener(new DismissAlertButtonListener(dialog));
        dialog.show();
    }

    public static final int NO_FLAG = 0;

}
