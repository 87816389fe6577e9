/*
 * Closes one screen dialog each time it runs. The constructor stores an int kind and a target, and
 * run() switches on the kind to cast the target and follow its fields to a dialog to dismiss. Most
 * cases reach a progressDialog through the target's activity field, while kinds 11 and 20 go
 * through holder first. Nothing else is read or changed.
 */
package androidx.emoji2.text;

import app.listeners.AadhaarImageClickListener;
import app.listeners.AadhaarTextWatcher;
import app.listeners.BeneficiaryDetailsCallback;
import app.listeners.DocumentViewClickListener;
import app.listeners.ImmunizationUpdateCallback;
import app.listeners.MigrationInSpinnerCallback2;
import app.listeners.MigrationResultCallback;
import app.listeners.ResidencyPeriodCallbackListener;
import app.listeners.UpdateRegSpinnerCallback;
import app.listeners.VerifyApproveClickListener;
import app.listeners.VerifyClosureCallback;
import app.listeners.VerifyClosureClickListener;
import app.listeners.VerifyImmunCallback;
import app.listeners.VerifyResponseListener;

import com.evnerel.pmmvy_application.view.activity.RegFormFileUploadResultListener;
import com.evnerel.pmmvy_application.view.activity.UpdateRegMcpUploadResultListener;

/**
 * Delayed follow-up posted by the screens about a second after a request or its reply: each
 * case closes the progress dialog of the screen its target belongs to.
 */
public final class m implements Runnable {
    /**
     * Cases are 1, 2, 4, 11, 16 to 20 and 22 to 28. Other values, such as 3 or 21, reach the
     * default and do nothing.
     */
    public final int kind;
    /**
     * Must be of the type its kind's case casts to, otherwise run() fails with ClassCastException.
     */
    public final Object target;

    public m(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The dialog field is read when run() executes, so the screen must have created it by
        // then.
        switch (kind) {
            case 1:
                ((AadhaarImageClickListener) target).activity.progressDialog.dismiss();
                return;
            case 2:
                ((BeneficiaryDetailsCallback) target).activity.progressDialog.dismiss();
                return;
            case 4:
                ((DocumentViewClickListener) target).activity.progressDialog.dismiss();
                return;
            // Dismisses alertDialog rather than a progress dialog, reached through holder.
            case 11:
                ((RegFormFileUploadResultListener) target).holder.activity.alertDialog.dismiss();
                return;
            // AadhaarTextWatcher is kind 16 here and kind 25 in n_2.
            case 16:
                ((AadhaarTextWatcher) target).activity.progressDialog.dismiss();
                return;
            case 17:
                ((ImmunizationUpdateCallback) target).activity.progressDialog.dismiss();
                return;
            case 18:
                ((MigrationResultCallback) target).activity.progressDialog.dismiss();
                return;
            case 19:
                ((MigrationInSpinnerCallback2) target).activity.progressDialog.dismiss();
                return;
            // Goes through holder like kind 11, but dismisses progressDialog.
            case 20:
                ((UpdateRegMcpUploadResultListener) target).holder.activity.progressDialog.dismiss();
                return;
            case 22:
                ((UpdateRegSpinnerCallback) target).activity.progressDialog.dismiss();
                return;
            case 23:
                ((ResidencyPeriodCallbackListener) target).activity.progressDialog.dismiss();
                return;
            // Kinds 24 to 28 cover the five Verify* target types, and each closes the
            // progressDialog on its activity field.
            case 24:
                ((VerifyApproveClickListener) target).activity.progressDialog.dismiss();
                return;
            case 25:
                ((VerifyResponseListener) target).activity.progressDialog.dismiss();
                return;
            case 26:
                ((VerifyClosureClickListener) target).activity.progressDialog.dismiss();
                return;
            case 27:
                ((VerifyClosureCallback) target).activity.progressDialog.dismiss();
                return;
            case 28:
                ((VerifyImmunCallback) target).activity.progressDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
