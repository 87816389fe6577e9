/*
 * Lists every key and value of a form map passed in the launching intent, then on submit runs a
 * chain of asynchronous calls: beneficiary validation first and, only if its flag is the string
 * "true", a save, which registers unless the mode extra equals MODE_UPDATE. Each step is a small
 * static nested class that holds a reference to the step before it, so every callback walks back
 * through those references to the activity and its shared fields: the api client, the progress
 * dialog, the data map and the ids read from preferences. The progress dialog is shown when submit
 * is tapped. A validation answer other than "true" dismisses it at once, while the save paths post
 * a runnable one second after the answer, and each outcome ends in showMessage.
 */
package com.evnerel.pmmvy_application.view.activity;

import app.dialog.UiHelper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.evnerel.pmmvy_application.R;

import java.util.HashMap;
import java.util.Map;

import app.beneficiary.BenValidateCallback;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.RegistrationEditCallback;
import app.beneficiary.SelfUserRegisterCallback;
import app.beneficiary.ValueCallback;
import app.listeners.DeferredDialogDismissRunnable;
import app.listeners.DelayedActionTask;
import app.listeners.DialogDismissRunnable;
import app.listeners.DismissAndNavigateListener;
import app.listeners.DismissToMainClickListener;
import app.listeners.MultiActionClickListener5;
import base.ActivityHolder;

/**
 * Shows the form data handed over by RegistrationFormActivity or UpdateRegActivity; submit runs
 * Approval/BenValidate and then saves the registration or the update.
 */
public class PreviewActivity extends ActivityHolder {
    public static final int DEFAULT_STATE = 0;
    /**
     * Intent extra keys that RegistrationFormActivity.openPreview writes and onCreate reads back;
     * both sides must use these constants, or the map and the mode arrive as null.
     */
    public static final String EXTRA_MODE = "previewMode";
    public static final String EXTRA_DATA = "previewData";
    /**
     * SaveAction compares only against MODE_UPDATE, so MODE_REGISTER, any other string and a
     * missing mode all take the register path.
     */
    public static final String MODE_REGISTER = "register";
    public static final String MODE_UPDATE = "update";

    /**
     * One client per activity; each submit tap replaces its pendingCallback before the validation
     * call is queued.
     */
    public PmmvyApiClient client = new PmmvyApiClient();
    public AlertDialog progressDialog;
    /** The same dialog as progressDialog; some callers know it by this name. */
    public AlertDialog loadingDialog;
    /**
     * Set from EXTRA_DATA in onCreate and never null after it; the same map is shown as rows and
     * is also sent unchanged as the body of the register or update request.
     */
    public HashMap<String, Object> data;
    public String mode;
    /**
     * Read from preferences in onCreate. The three location ids default to "0" because submit
     * parses them with Long.parseLong; the other three stay null when their keys are missing.
     */
    public String userId, authToken, userType, stateId, districtId, blockId;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        // The progress dialog has a transparent window, so only the inflated progress view shows,
        // and it is not cancelable, so the back key cannot close it while a call runs; only a
        // dismiss call closes it.
        View progressView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        progressDialog = new AlertDialog.Builder(this).create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.setCancelable(false);
        progressDialog.setView(progressView);
        loadingDialog = progressDialog;

        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = prefs.getString("userId", userId);
        authToken = prefs.getString("authToken", authToken);
        userType = prefs.getString("userType", userType);
        stateId = prefs.getString("stateId", "0");
        districtId = prefs.getString("districtId", "0");
        blockId = prefs.getString("blockId", "0");

        // A missing mode extra stays null, which SaveAction treats as a registration.
        mode = getIntent().getStringExtra(EXTRA_MODE);
        // The extra must hold a HashMap<String, Object>. A missing extra gives null and is
        // replaced by an empty map, so the row loop and submit still run.
        data = (HashMap<String, Object>) getIntent().getSerializableExtra(EXTRA_DATA);
        if (data == null) {
            data = new HashMap<>();
        }

        LinearLayout rows = findViewById(R.id.preview_layout);
        // Adds one plain TextView per entry, e.g. a "Stateid" entry holding "0" shows as "Stateid
        // : 0". HashMap iteration has no fixed order, so the rows need not follow the order in
        // which the form put the keys.
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            TextView row = new TextView(this);
            row.setText(entry.getKey() + " : " + entry.getValue());
            rows.addView(row);
        }

        // The back arrow and cancel share listener code 3; submit starts the validation chain
        // below.
        findViewById(R.id.back_iv).setOnClickListener(new MultiActionClickListener5(this, 3));
        ((Button) findViewById(R.id.cancel)).setOnClickListener(new MultiActionClickListener5(this, 3));
        ((Button) findViewById(R.id.submit)).setOnClickListener(new PreviewSubmitListener(this));
    }

    /** A message in custom_alert_dialog2; the buttons run the given listeners. */
    public android.app.AlertDialog showMessage(String message, boolean toMain) {
        // Uses the framework AlertDialog with the Material alert theme, not the AppCompat class
        // the progress dialog uses.
        android.app.AlertDialog.Builder builder =
                new android.app.AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
        android.app.AlertDialog dialog = UiHelper.showDialog(builder, view, false, view.findViewById(R.id.text_dialog), message);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ImageButton close = view.findViewById(R.id.btn_dialog_iv);
        Button ok = view.findViewById(R.id.btn_dialog);
        // toMain picks the two app listeners for close and ok instead of plain dismissals. Callers
        // pass true after a registration that returned an id and after every update, and false for
        // validation remarks and for a registration without an id.
        if (toMain) {
            close.setOnClickListener(new DismissAndNavigateListener(this, dialog));
            ok.setOnClickListener(new DismissToMainClickListener(this, dialog));
        } else {
            close.setOnClickListener(v -> dialog.dismiss());
            ok.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
        return dialog;
    }

    /** Submit: validates the beneficiary first. */
    public static final class PreviewSubmitListener implements View.OnClickListener {
        public final PreviewActivity this$0;

        public PreviewSubmitListener(PreviewActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onClick(View v) {
            PreviewActivity activity = this$0;
            // Shown before the call and left up until a later step dismisses it.
            activity.progressDialog.show();
            // Set before enqueue, so the error path of this call reaches PreviewSubmitCallback;
            // the next tap replaces it.
            activity.client.pendingCallback = new PreviewSubmitCallback(this);
            // getOrDefault gives "" when the map has no BeneficiaryId key, as with the map
            // RegistrationFormActivity.openPreview builds, which never puts one.
            String benId = String.valueOf(activity.data.getOrDefault("BeneficiaryId", ""));
            // Long.parseLong throws NumberFormatException if a stored id is not numeric; the "0"
            // preference defaults parse to 0.
            activity.client.apiService.validateBeneficiary(activity.userId, Long.parseLong(activity.stateId),
                    Long.parseLong(activity.districtId), Long.parseLong(activity.blockId), benId)
                    .enqueue(new BenValidateCallback(activity.client,
                            new ValidateAction.PreviewValidateHandler(new ValidateAction(activity))));
        }

        /** Receives a failed validation call. */
        public static final class PreviewSubmitCallback implements FaceAuthErrorListener {
            public final PreviewSubmitListener this$1;

            public PreviewSubmitCallback(PreviewSubmitListener listener) {
                this.this$1 = listener;
            }

            /**
             * Shows the message as a long toast, then posts DialogDismissRunnable code 9 one
             * second later with a PreviewDismissTask, which leads back through this callback and
             * the listener to the activity.
             */
            @Override
            public void onError(String message) {
                Toast.makeText(this$1.this$0.getApplicationContext(), message, Toast.LENGTH_LONG).show();
                new Handler().postDelayed(new DialogDismissRunnable(9, new PreviewDismissTask(this)), 1000L);
            }

            /**
             * Carries only the link to its callback, and through it to the activity.
             */
            public static final class PreviewDismissTask {
                public final PreviewSubmitCallback this$2;

                public PreviewDismissTask(PreviewSubmitCallback callback) {
                    this.this$2 = callback;
                }
            }
        }
    }

    /** The BenValidate step. */
    public static final class ValidateAction {
        public final PreviewActivity outer;

        public ValidateAction(PreviewActivity outer) {
            this.outer = outer;
        }

        /** Gets (validationremarkflag, validationremark); the flag is true when the record may be saved. */
        public static final class PreviewValidateHandler implements ValueCallback {
            public final ValidateAction outer;

            public PreviewValidateHandler(ValidateAction outer) {
                this.outer = outer;
            }

            /**
             * Only the exact lowercase string "true" passes. "True" or "1" closes the progress
             * dialog and shows the remark in a dialog that keeps the user on the preview.
             */
            @Override
            public void accept(String flag, String remark, String unused) {
                PreviewActivity activity = outer.outer;
                if (!flag.equals("true")) {
                    activity.progressDialog.dismiss();
                    activity.showMessage(remark, false);
                } else {
                    // The progress dialog stays up on this path; the save's own callback schedules
                    // what follows.
                    new SaveAction(activity).save();
                }
            }
        }
    }

    /** Sends the registration or the update. */
    public static final class SaveAction {
        public final PreviewActivity outer;

        public SaveAction(PreviewActivity outer) {
            this.outer = outer;
        }

        /**
         * For example, mode "update" goes to updateBeneficiaryDetail, while mode "register" or
         * null goes to registerBeneficiaries with the same data map.
         */
        public void save() {
            if (MODE_UPDATE.equals(outer.mode)) {
                new UpdateAction(this).save();
            } else {
                outer.client.apiService.registerBeneficiaries(outer.authToken, outer.userType, outer.userId, outer.data)
                        .enqueue(new SelfUserRegisterCallback(outer.client, new RegisterResult(this)));
            }
        }

        /** (Status, BeneficiaryId) of a new registration. */
        public static final class RegisterResult implements ValueCallback {
            public final SaveAction outer;

            public RegisterResult(SaveAction outer) {
                this.outer = outer;
            }

            /**
             * The message appears at once; the runnable with code 10 runs one second later through
             * a fresh SubmitCallback holder. A null or empty id keeps the user on the preview,
             * e.g. status "X" shows "Status X". With status "X" and id "123" the dialog shows "X",
             * a line break and "Beneficiary Id : 123", with toMain true.
             */
            @Override
            public void accept(String status, String beneficiaryId, String unused) {
                PreviewActivity activity = outer.outer;
                SubmitCallback submit = new SubmitCallback(activity);
                new Handler().postDelayed(new DeferredDialogDismissRunnable(10, new SubmitCallback.ResultCallback(submit)), 1000L);
                if (beneficiaryId == null || beneficiaryId.isEmpty()) {
                    activity.showMessage("Status " + status, false);
                } else {
                    activity.showMessage(status + "\nBeneficiary Id : " + beneficiaryId, true);
                }
            }
        }

        public static final class UpdateAction {
            public final SaveAction outer;

            public UpdateAction(SaveAction outer) {
                this.outer = outer;
            }

            public void save() {
                PreviewActivity activity = outer.outer;
                // Only a Boolean TRUE value counts; a String "true" or a missing key gives false.
                boolean immunFlag = Boolean.TRUE.equals(activity.data.get("ImmunFlag"));
                activity.client.apiService.updateBeneficiaryDetail(activity.authToken, activity.userType, activity.userId,
                        immunFlag, activity.data).enqueue(new RegistrationEditCallback(activity.client, new UpdateResult(this)));
            }

            /** The BeneficiaryMessage of an update. */
            public static final class UpdateResult implements ValueCallback {
                public final UpdateAction outer;

                public UpdateResult(UpdateAction outer) {
                    this.outer = outer;
                }

                /**
                 * Every update answer is shown with toMain true, whatever its text, after
                 * DelayedActionTask code 7 is scheduled for one second later.
                 */
                @Override
                public void accept(String message, String unused, String unused2) {
                    PreviewActivity activity = outer.outer.outer;
                    SubmitCallback submit = new SubmitCallback(activity);
                    new Handler().postDelayed(new DelayedActionTask(7, new SubmitCallback.ResultHandler(submit)), 1000L);
                    activity.showMessage(message, true);
                }
            }
        }
    }

    /** Closes the progress dialog once a save has answered. */
    public static final class SubmitCallback {
        /**
         * Holds only the activity; the two nested holders give the posted runnables a path back to
         * it.
         */
        public final PreviewActivity outer;

        public SubmitCallback(PreviewActivity outer) {
            this.outer = outer;
        }

        /**
         * Wrapped in DeferredDialogDismissRunnable with code 10 by RegisterResult.
         */
        public static final class ResultCallback {
            public final SubmitCallback parentOuter;

            public ResultCallback(SubmitCallback parentOuter) {
                this.parentOuter = parentOuter;
            }
        }

        /**
         * Wrapped in DelayedActionTask with code 7 by UpdateResult.
         */
        public static final class ResultHandler {
            public final SubmitCallback outer;

            public ResultHandler(SubmitCallback outer) {
                this.outer = outer;
            }
        }
    }
}
