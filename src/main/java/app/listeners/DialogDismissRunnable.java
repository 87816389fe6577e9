/*
 * Runnable that closes one dialog of some activity when run; MigrationListListener2 posts it one
 * second after its result arrives. The type fixed at construction tells run() how to cast the
 * target and which chain of references leads to the activity. Whoever creates it must pair each
 * number with the matching target class.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.FRSListActivity;
import com.evnerel.pmmvy_application.view.activity.FaceAuthActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegFileUploadStatusListener;

/**
 * Dismisses the dialog held by the object passed in; {@code type} selects which kind of holder it is.
 */
public final class DialogDismissRunnable implements Runnable {
    /**
     * Selects the branch in run(): each case picks a holder class, and any other value falls to the
     * default branch.
     */
    public final int type;
    /**
     * Object that holds, directly or through outer references, the activity whose dialog is
     * closed; its class must match type or run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a mismatched pair only fails later, when the runnable
     * executes.
     */
    public DialogDismissRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each branch casts target and follows its outer-instance fields (this$0, this$1, this$2,
     * val$a) to the owning activity, then dismisses one dialog. Types 6 and 10 to 16
     * close alertDialog; all others close progressDialog.
     */
    @Override
    public final void run() {
        // Numbers 0, 1, 8, 18, 24, 26 and anything above 27 have no case here, so they reach the
        // default branch.
        switch (this.type) {
            case 2:
                ((AadhaarVerifyClickListener) this.target).activity.progressDialog.dismiss();
                return;
            case 3:
                ((ImmunUpdateListener) this.target).activity.progressDialog.dismiss();
                return;
            case 4:
                ((FaceAuthResultCallback) this.target).activity.progressDialog.dismiss();
                return;
            case 5:
                ((FRSListActivity.ListCallbacks.ResultCallback) this.target).callbacks.activity.progressDialog.dismiss();
                return;
            case 6:
                ((FaceAuthActivity.FaceAuthCallback.FaceAuthDismissTask) this.target).this$1.this$0.alertDialog.dismiss();
                return;
            // The activity itself is the target for types 7 and 20.
            case 7:
                ((LoginActivity) this.target).progressDialog.dismiss();
                return;
            // Three levels of enclosing instances are walked here, from the dismiss task up to the
            // preview activity.
            case 9:
                ((PreviewActivity.PreviewSubmitListener.PreviewSubmitCallback.PreviewDismissTask) this.target).this$2.this$1.this$0.progressDialog.dismiss();
                return;
            // Cases 10 to 16 all end at a RegistrationFormActivity and close its alertDialog,
            // differing only in which nested task or callback is passed.
            case 10:
                ((RegistrationFormActivity.SubmitCallback.SubmitDismissTask) this.target).this$1.this$0.alertDialog.dismiss();
                return;
            case 11:
                ((RegistrationFormActivity.SaveDismissTask) this.target).this$0.alertDialog.dismiss();
                return;
            case 12:
                ((RegistrationFormActivity.UploadCallback.UploadDismissTask) this.target).this$1.this$0.alertDialog.dismiss();
                return;
            case 13:
                ((RegistrationFormActivity.ImageUploadFailureTask) this.target).this$0.alertDialog.dismiss();
                return;
            case 14:
                ((RegistrationFormActivity.StatusSpinnerDelay) this.target).this$0.alertDialog.dismiss();
                return;
            case 15:
                ((RegistrationFormActivity.VerifyCallback.VerifyResultTask) this.target).this$1.this$0.alertDialog.dismiss();
                return;
            case 16:
                ((RegistrationFormActivity.StatusClickListener.StatusCallback.StatusDismissTask) this.target).this$2.this$1.this$0.alertDialog.dismiss();
                return;
            case 17:
                ((VerificationResultCallback) this.target).activity.progressDialog.dismiss();
                return;
            case 19:
                ((MigrationListListener2) this.target).activity.progressDialog.dismiss();
                return;
            case 20:
                ((UpdateMigrationInActivity) this.target).progressDialog.dismiss();
                return;
            case 21:
                ((UpdateRegActivity.UpdateDismissTask) this.target).this$0.progressDialog.dismiss();
                return;
            // Here the activity is reached through the listener's value field rather than
            // directly.
            case 22:
                ((UpdateRegFileUploadStatusListener) this.target).value.activity.progressDialog.dismiss();
                return;
            case 23:
                ((RegistrationResponseListener.RegistrationDismissTask) this.target).this$0.activity.progressDialog.dismiss();
                return;
            case 25:
                ((VerifyDocumentClickListener2) this.target).activity.progressDialog.dismiss();
                return;
            case 27:
                ((VerifyClosureCallback) this.target).activity.progressDialog.dismiss();
                return;
            // Any unlisted type casts target to VerifyImmunCallback, so passing another class with
            // such a number throws at run time.
            default:
                ((VerifyImmunCallback) this.target).activity.progressDialog.dismiss();
                return;
        }
    }
}
