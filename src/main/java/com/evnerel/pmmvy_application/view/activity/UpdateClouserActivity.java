/*
 * Shows one beneficiary, whose id and name arrive as the "benId" and "name" intent extras, with a
 * spinner of closure choices and submit and cancel buttons. onCreate checks the layout view by
 * view and builds a progress dialog that cannot be cancelled. It reads the session from
 * preferences, decrypts the token and encrypts the beneficiary id, and closes at once when no
 * token comes out. It then shows the progress dialog and requests the closure options, handing
 * this activity to ClosureSpinnerCallback. The spinner listener only records selectedPosition, and
 * every touch hides the soft keyboard.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import views.ViewFinder;
import base.ActivityHolder;
import app.binding.SpinnerFormBinding;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;

import app.listeners.ClosureSpinnerCallback;
import app.listeners.CloseClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.SwitchClickListener;

public class UpdateClouserActivity extends ActivityHolder implements AdapterView.OnItemSelectedListener {
    /**
     * Used in onCreate to request the closure options with the decrypted token and userId.
     */
    public PmmvyApiClient service = new PmmvyApiClient();
    /**
     * Both lists are created empty in onCreate, after the layout check and before the request.
     * Callbacks that get this activity can reach them through these public fields.
     */
    public ArrayList<String> closureOptions, closureValues;
    public SpinnerFormBinding binding;
    public ArrayAdapter<String> spinnerAdapter;
    public String selectedClosure;
    /**
     * benId and name come from the intent extras, manufacturer and model from Build, and
     * authToken, userId and ipAddress from preferences. Within this class ipAddress is only
     * printed.
     */
    public String authToken, userId, benId, name, ipAddress, manufacturer, model, decryptedAuthToken, decryptedBenId;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Index of the last item picked in the closure spinner. It stays 0 until the spinner reports a
     * selection.
     */
    public int selectedPosition;
    // The closure result handler keeps the server's message here.
    public String stateId;
    /**
     * Shown right before the closure-option request. It is not cancelable, so it remains until
     * code dismisses it.
     */
    public AlertDialog progressDialog;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch event, move and up included. With a view in focus, the keyboard is
        // hidden before normal dispatch continues.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // The event still goes through normal dispatch, so hiding the keyboard never swallows a
        // touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout by hand, failing with the id of the first missing view
        View rootView = getLayoutInflater().inflate(R.layout.activity_update_clouser, null, false);
        // missingId always names the view being checked, so a null lookup throws with the resource
        // name of the first absent view, for example closure_spinner.
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.ben_id_et;
            TextView benIdEt = (TextView) ViewFinder.findChildViewById(rootView, R.id.ben_id_et);
            if (benIdEt != null) {
                missingId = R.id.ben_id_layout;
                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ben_id_layout) != null) {
                    missingId = R.id.ben_id_tv;
                    if ((TextView) ViewFinder.findChildViewById(rootView, R.id.ben_id_tv) != null) {
                        missingId = R.id.bottom_layout;
                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.bottom_layout) != null) {
                            missingId = R.id.cancel;
                            Button cancelButton = (Button) ViewFinder.findChildViewById(rootView, R.id.cancel);
                            if (cancelButton != null) {
                                missingId = R.id.closure_spinner;
                                Spinner closureSpinner = (Spinner) ViewFinder.findChildViewById(rootView,
                                        R.id.closure_spinner);
                                if (closureSpinner != null) {
                                    missingId = R.id.closure_tv;
                                    if ((TextView) ViewFinder.findChildViewById(rootView, R.id.closure_tv) != null) {
                                        missingId = R.id.doc_layout;
                                        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.doc_layout) != null) {
                                            missingId = R.id.form_header;
                                            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.form_header) != null) {
                                                missingId = R.id.head_layout;
                                                if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.head_layout) != null) {
                                                    missingId = R.id.main_layout;
                                                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.main_layout) != null) {
                                                        missingId = R.id.name_as_adhar;
                                                        if ((TextView) ViewFinder.findChildViewById(rootView, R.id.name_as_adhar) != null) {
                                                            missingId = R.id.name_as_adhar_layout;
                                                            if ((LinearLayout) ViewFinder.findChildViewById(rootView,
                                                                    R.id.name_as_adhar_layout) != null) {
                                                                missingId = R.id.name_as_et;
                                                                TextView nameAsEt = (TextView) ViewFinder.findChildViewById(rootView,
                                                                        R.id.name_as_et);
                                                                if (nameAsEt != null) {
                                                                    missingId = R.id.submit;
                                                                    Button submitButton = (Button) ViewFinder.findChildViewById(rootView,
                                                                            R.id.submit);
                                                                    if (submitButton != null) {
                                                                        // The binding keeps seven views. The headers, labels
                                                                        // and layouts checked above are only verified to
                                                                        // exist.
                                                                        binding = new SpinnerFormBinding((ConstraintLayout) rootView, backIv,
                                                                                benIdEt, cancelButton, closureSpinner, nameAsEt, submitButton);
                                                                        // Created only on the success path, so on a layout
                                                                        // failure they stay null.
                                                                        closureOptions = new ArrayList<>();
                                                                        closureValues = new ArrayList<>();
                                                                        View viewer = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                                                        AlertDialog.Builder aQuesBuilder1 = new AlertDialog.Builder(this);
                                                                        progressDialog = aQuesBuilder1.create();
                                                                        android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                                                                        progressDialog.setCancelable(false);
                                                                        progressDialog.setView(viewer);
                                                                        // A key missing from preferences leaves its field at
                                                                        // its current value, which is null here.
                                                                        SharedPreferences pref = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                                                        userId = pref.getString("userId", userId);
                                                                        authToken = pref.getString("authToken", authToken);
                                                                        ipAddress = pref.getString("ipAddress", ipAddress);
                                                                        // The launching intent must carry extras. getExtras
                                                                        // returns null when there are none, and b.getString
                                                                        // would then throw.
                                                                        Bundle b = getIntent().getExtras();
                                                                        benId = b.getString("benId");
                                                                        name = b.getString("name");
                                                                        // Device maker and model strings from the platform.
                                                                        manufacturer = Build.MANUFACTURER;
                                                                        model = Build.MODEL;
                                                                        // decryptedBenId receives the encrypted benId,
                                                                        // whatever its name says. The token is handled
                                                                        // first, so if decrypt throws, encrypt never runs
                                                                        // and both fields stay null. Without a token the
                                                                        // screen closes instead of sending the request.
                                                                        try {
                                                                            decryptedAuthToken = AesCipher.decrypt(authToken);
                                                                            decryptedBenId = AesCipher.encrypt(benId);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                        // This check covers both failures. It catches a
                                                                        // token that failed to decrypt and also the case
                                                                        // where decrypt returned null without throwing.
                                                                        if (decryptedAuthToken == null) {
                                                                            finish();
                                                                            return;
                                                                        }
                                                                        // Prints the IP address to standard output.
                                                                        System.out.println("IP address is 1 " + ipAddress);

                                                                        // The back icon goes through
                                                                        // MultiActionClickListener with this activity and
                                                                        // the code 2.
                                                                        binding.logoImage.setOnClickListener(new MultiActionClickListener(this, 2));
                                                                        progressDialog.show();
                                                                        // The request is sent with the decrypted token. The
                                                                        // raw benId is not used here.
                                                                        service.fetchClosureOptions(decryptedAuthToken, userId, new ClosureSpinnerCallback(this));
                                                                        // Cancel goes through CloseClickListener, and submit
                                                                        // through SwitchClickListener with the code 5. Both
                                                                        // get this activity, so they can read
                                                                        // selectedPosition and the fields.
                                                                        binding.secondButton.setOnClickListener(new CloseClickListener(this));
                                                                        binding.firstButton.setOnClickListener(new SwitchClickListener(this, 5));
                                                                        binding.logoImage.setColorFilter(ContextCompat.getColor(this, R.color.white));
                                                                        // The screen shows the plain name and benId from the
                                                                        // extras, not the encrypted id.
                                                                        binding.footerText.setText(name);
                                                                        binding.titleText.setText(benId);
                                                                        // This activity is the spinner's selection listener.
                                                                        // onItemSelected filters by view id.
                                                                        binding.spinner.setOnItemSelectedListener(this);
                                                                        // The content view is set only on this path, so an
                                                                        // early finish or a layout failure never shows the
                                                                        // screen.
                                                                        setContentView(binding.root);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the closure spinner's choice is kept. For example, picking the third entry stores
        // 2.
        if (adapterView.getId() == R.id.closure_spinner) {
            selectedPosition = i;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
