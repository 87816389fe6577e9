/*
 * A Runnable that closes one dialog. It casts target by the action code and follows that type's
 * chain of fields to the dialog. Most codes end at a progressDialog field, codes 12 to 18 end at
 * an alertDialog, and code 19 ends at a field named pd. The owners are callbacks, listeners,
 * dialog holders or activities, so one class can be posted from many screens.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.ForgotPasswordActivity;
import com.evnerel.pmmvy_application.view.activity.PreviewDialogHolder;
import com.evnerel.pmmvy_application.view.activity.RegistrationDialogHolderC1;
import com.evnerel.pmmvy_application.view.activity.RegistrationDialogHolderE1;
import com.evnerel.pmmvy_application.view.activity.RegistrationDialogHolderF;
import com.evnerel.pmmvy_application.view.activity.RegistrationDialogHolderF1;
import com.evnerel.pmmvy_application.view.activity.RegistrationDialogHolderH0;
import com.evnerel.pmmvy_application.view.activity.RegistrationDialogHolderM;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDialogHolderD;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDialogHolderH;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;
import com.evnerel.pmmvy_application.view.activity.RegFormMcpUploadResultListener;

/**
 * One Runnable for dismissing dialogs across many screens. The action code picks the cast and the
 * dialog, so target must be the type paired with that code or run throws ClassCastException. Every
 * code without a case of its own falls to the default branch; 29 is the one used for it.
 */
public final class DialogDismisser implements Runnable {
    /**
     * Codes 1, 2, 5, 7, 9 and 26 have no case either. Action 5, for example, reaches the default
     * cast and needs a RuralBlockListCallback as target.
     */
    public final int action;
    /**
     * Held as Object so any owner type fits, which means the type is checked only when run casts
     * it, not when the Runnable is built.
     */
    public final Object target;

    public DialogDismisser(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            // Callback and listener cases reach their screen through an activity field, and a null
            // anywhere on the chain makes run throw NullPointerException instead of dismissing.
            case 0:  ((BeneficiaryDetailsCallback) target).activity.progressDialog.dismiss(); break;
            case 3:  ((FaceAuthManualDownloadListener) target).activity.progressDialog.dismiss(); break;
            case 4:  ((DueListPreviewCallback) target).activity.progressDialog.dismiss(); break;
            case 6:  ((FrsUpdateCallback) target).activity.progressDialog.dismiss(); break;
            case 8:  ((ForgotPasswordActivity) target).progressDialog.dismiss(); break;
            case 10: ((NpciCheckCallback) target).activity.progressDialog.dismiss(); break;
            // Holder cases walk one or more hops, through middle, outer, top or holder, from the
            // inner holder out to the object that owns the dialog.
            case 11: ((PreviewDialogHolder) target).middle.outer.progressDialog.dismiss(); break;
            // From here through code 18 the dialog closed is an alertDialog, not a progress
            // dialog.
            case 12: ((RegistrationDialogHolderF) target).outer.alertDialog.dismiss(); break;
            case 13: ((RegistrationDialogHolderM) target).outer.alertDialog.dismiss(); break;
            case 14: ((RegistrationDialogHolderH0) target).middle.outer.alertDialog.dismiss(); break;
            case 15: ((RegFormMcpUploadResultListener) target).holder.outer.alertDialog.dismiss(); break;
            case 16: ((RegistrationDialogHolderC1) target).middle.outer.alertDialog.dismiss(); break;
            case 17: ((RegistrationDialogHolderE1) target).middle.outer.alertDialog.dismiss(); break;
            case 18: ((RegistrationDialogHolderF1) target).top.middle.outer.alertDialog.dismiss(); break;
            // This screen keeps its progress dialog in a field named pd, not progressDialog.
            case 19: ((SearchResultListener) target).activity.pd.dismiss(); break;
            case 20: ((AadhaarTextWatcher) target).activity.progressDialog.dismiss(); break;
            case 21: ((ImmunizationUpdateCallback) target).activity.progressDialog.dismiss(); break;
            case 22: ((MigrationListCallback) target).activity.progressDialog.dismiss(); break;
            case 23: ((MigrationInDataListener) target).activity.progressDialog.dismiss(); break;
            case 24: ((UpdateRegDialogHolderD) target).outer.progressDialog.dismiss(); break;
            case 25: ((UpdateRegDialogHolderH) target).outer.progressDialog.dismiss(); break;
            case 27: ((VerifyResponseListener) target).activity.progressDialog.dismiss(); break;
            case 28: ((VerifyClosureActivity) target).progressDialog.dismiss(); break;
            // Goes from the rural block callback through outer, which is the enclosing
            // VerifyClosureCallback, to its activity's progress dialog.
            default: ((VerifyClosureCallback.RuralBlockListCallback) target).outer.activity.progressDialog.dismiss(); break;
        }
    }
}
