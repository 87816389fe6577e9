/*
 * Closes a screen's dialog when run. The constructor pairs an int kind with a target object, and
 * run() switches on the kind to decide which type the target is cast to and which dialog field is
 * reached through it. Both fields are final, so an instance performs the same single dismissal
 * each time it is run.
 */
package androidx.activity;

import app.listeners.AadhaarAuthResultHandler;
import app.listeners.AadhaarUpdateCallback;
import app.listeners.BeneficiaryDetailsCallback;
import app.listeners.ClosureSpinnerCallback;
import app.listeners.DueListRejectClickListener;
import app.listeners.FaceAuthClickListener2;
import app.listeners.ImmunizationDataCallback;
import app.listeners.MigrationListListener;
import app.listeners.RegistrationTypeCheckListener;
import app.listeners.ResidencyPeriodListCallback;
import app.listeners.ResidencyPeriodSubmitListener;

import com.evnerel.pmmvy_application.view.activity.OtpActivity;
import com.evnerel.pmmvy_application.view.activity.RegFormFileUploadStatusListener;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegFileUploadResultListener;

/**
 * Delayed follow-up posted by the screens about a second after a request or its reply: each
 * case closes the progress dialog of the screen its target belongs to.
 */
public final class e_2 implements Runnable {
    /**
     * Selects the switch case. The numbers mean something only inside this class, because the
     * sibling runnables assign other target types to the same values.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the kind's case casts to. A mismatched pair fails with
     * ClassCastException when run() executes, not at construction.
     */
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds without a case, such as 1 or 4, fall to the default and do nothing.
        switch (kind) {
            case 2:
                ((AadhaarAuthResultHandler) target).activity.progressDialog.dismiss();
                return;
            case 3:
                ((BeneficiaryDetailsCallback) target).activity.progressDialog.dismiss();
                return;
            case 5:
                ((DueListRejectClickListener) target).activity.progressDialog.dismiss();
                return;
            case 9:
                ((FaceAuthClickListener2) target).activity.progressDialog.dismiss();
                return;
            case 11:
                ((OtpActivity) target).progressDialog.dismiss();
                return;
            // This case closes alertDialog on the activity reached through holder, not a
            // progressDialog.
            case 16:
                ((RegFormFileUploadStatusListener) target).holder.activity.alertDialog.dismiss();
                return;
            case 20:
                ((ResidencyPeriodListCallback) target).activity.progressDialog.dismiss();
                return;
            case 21:
                ((AadhaarUpdateCallback) target).activity.progressDialog.dismiss();
                return;
            case 22:
                ((ClosureSpinnerCallback) target).activity.progressDialog.dismiss();
                return;
            case 23:
                ((ImmunizationDataCallback) target).activity.progressDialog.dismiss();
                return;
            case 24:
                ((UpdateMigrationActivity) target).progressDialog.dismiss();
                return;
            case 25:
                ((MigrationListListener) target).activity.progressDialog.dismiss();
                return;
            case 26:
                ((RegistrationTypeCheckListener) target).activity.progressDialog.dismiss();
                return;
            // Here the activity is reached through the target's value field before its
            // progressDialog is dismissed.
            case 27:
                ((UpdateRegFileUploadResultListener) target).value.activity.progressDialog.dismiss();
                return;
            case 29:
                ((ResidencyPeriodSubmitListener) target).activity.progressDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
