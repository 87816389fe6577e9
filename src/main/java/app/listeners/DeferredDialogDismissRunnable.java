package app.listeners;

import com.evnerel.pmmvy_application.view.activity.FaceAuthActivity;
import com.evnerel.pmmvy_application.view.activity.OtpActivity;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;

public final class DeferredDialogDismissRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredDialogDismissRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which holder type target is and which dialog to dismiss
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ConfirmDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 1:
                ((ErrorDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 2:
                ((ListDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 3:
                ((DueListLoadListener) target).activity.loadingDialog.dismiss();
                return;
            case 4:
                ((FaceAuthDataCallback) target).activity.loadingDialog.dismiss();
                return;
            case 5:
                ((SuccessDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 6:
                ((FaceAuthActivity.AuthCallback.ResultCallback) target).parentOuter.outer.alertDialog.dismiss();
                return;
            case 7:
                ((PendingDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 8:
                ((NestedDialogHolder) target).grandOuter.parentOuter.outer.activity.loadingDialog.dismiss();
                return;
            case 9:
                ((OtpActivity.OtpCallback.ResultCallback) target).outer.holder.loadingDialog.dismiss();
                return;
            case 10:
                ((PreviewActivity.SubmitCallback.ResultCallback) target).parentOuter.outer.loadingDialog.dismiss();
                return;
            case 11:
                ((RegistrationFormActivity.FetchCallback) target).outer.alertDialog.dismiss();
                return;
            case 12:
                ((RegistrationFormActivity.SaveCallback.ResultCallback) target).parentOuter.outer.alertDialog.dismiss();
                return;
            case 13:
                ((RegistrationFormActivity.SubmitCallback) target).outer.alertDialog.dismiss();
                return;
            case 14:
                ((com.evnerel.pmmvy_application.view.activity.RegFormFileUploadStatusListener) target).holder.outer.alertDialog.dismiss();
                return;
            case 15:
                ((RegistrationFormActivity.PhotoUploadCallback.ResultCallback) target).parentOuter.outer.alertDialog.dismiss();
                return;
            case 16:
                ((RegistrationFormActivity.DocumentUploadCallback.ResultCallback) target).parentOuter.outer.alertDialog.dismiss();
                return;
            case 17:
                ((RegistrationFormActivity.FileUploadCallback.ResponseCallback.ResultCallback) target).grandOuter.parentOuter.outer.alertDialog.dismiss();
                return;
            case 18:
                ((ReviewDialogNestedHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 19:
                ((ClosureDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 20:
                ((ImmunizationDataCallback) target).activity.loadingDialog.dismiss();
                return;
            case 21:
                ((UpdateMigrationActivity.UpdateCallback) target).outer.loadingDialog.dismiss();
                return;
            case 22:
                ((FilterDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 23:
                ((SortDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 24:
                ((com.evnerel.pmmvy_application.view.activity.UpdateRegMcpUploadStatusListener) target).holder.outer.loadingDialog.dismiss();
                return;
            case 25:
                ((RetryDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 26:
                ((RegDetailLoadListener) target).activity.loadingDialog.dismiss();
                return;
            case 27:
                ((ConfirmActionHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            case 28:
                ((PreviewDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
            default:
                ((CancelDialogHolder) target).outer.activity.loadingDialog.dismiss();
                return;
        }
    }
}
