/*
 * A single Runnable type carries many small delayed UI actions, selected by an integer code fixed
 * at construction. The target object is cast to the type that code expects, so a mismatched code
 * and target pair throws ClassCastException when run. Almost every branch walks the target's
 * fields to an activity or fragment and dismisses its progress dialog or alert dialog. Code 5 is
 * the exception: it builds the face authentication success dialog and fills the activity's request
 * parameter map before showing it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import com.evnerel.pmmvy_application.view.activity.FaceAuthActivity;
import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegMcpUploadStatusListener;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import app.migration.MigrationInAreaCallback;
import app.ui.registration.ManualDownloadClickListener;

/** Runs one of several delayed UI actions, chosen by the code given at construction. */
public final class DelayedActionTask implements Runnable {

    /**
     * Held as Object because each code expects a different holder type; the cast happens only
     * inside run.
     */
    public final Object target;
    /**
     * Selects the branch in run and never changes after construction.
     */
    public final int code;

    public DelayedActionTask(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0 to 28, except 15, 17 and 22, are explicit. Any other code falls to default
        // and casts target to ManualDownloadClickListener.
        switch (code) {
            case 0:
                ((FaceAuthCallback2) target).activity.progressDialog.dismiss();
                break;
            case 1:
                BeneficiaryDetailsCallback holder = (BeneficiaryDetailsCallback) target;
                holder.activity.progressDialog.dismiss();
                break;
            case 2:
                AadhaarVerifyClickListener holder2 = (AadhaarVerifyClickListener) target;
                holder2.activity.progressDialog.dismiss();
                break;
            case 3:
                ClosureListCallback holderTimer = (ClosureListCallback) target;
                holderTimer.activity.progressDialog.dismiss();
                break;
            case 4:
                EditImmunDataListener progressHolder = (EditImmunDataListener) target;
                progressHolder.activity.progressDialog.dismiss();
                break;
            /* shows the face authentication success dialog and fills the request parameters */
            case 5:
                // The callback's activity supplies every value put into requestParams and hosts
                // the dialog.
                FaceAuthResultCallback authCallback = (FaceAuthResultCallback) target;
                FFFaceAuthWithCorrectionActivity activity = authCallback.activity;
                int authFlag = FFFaceAuthWithCorrectionActivity.authFlag;
                AlertDialog.Builder builder = new AlertDialog.Builder(authCallback.activity, android.R.style.Theme_Material_Dialog_Alert);
                View customDialog = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
                // When inflation yields null, the user sees only a toast, an error is logged, and
                // requestParams is left unfilled.
                if (customDialog == null) {
                    Toast.makeText(authCallback.activity.getApplicationContext(), "XYZ123...", Toast.LENGTH_LONG).show();
                    Log.e("FaceAuth", "Error inflating custom_alert_dialog2 layout");
                } else {
                    TextView dialogText = customDialog.findViewById(R.id.text_dialog);
                    ImageButton dialogCloseBtn = customDialog.findViewById(R.id.btn_dialog_iv);
                    Button dialogOkBtn = customDialog.findViewById(R.id.btn_dialog);
                    builder.setView(customDialog);
                    // The dialog cannot be cancelled by back or an outside tap, so only the close
                    // and OK buttons wired below end it.
                    builder.setCancelable(false);
                    dialogText.setText("Face is Successfully Authenticated.");
                    // AwcCode and Mobile are stored as Long values, while the authentication flags
                    // and the encrypted number are stored as they are on the activity.
                    authCallback.activity.requestParams.put("AwcCode", Long.valueOf(authCallback.activity.awcCode));
                    authCallback.activity.requestParams.put("Mobile", Long.valueOf(authCallback.activity.mobile));
                    authCallback.activity.requestParams.put("FaceAuthenticated", true);
                    authCallback.activity.requestParams.put("AadhaarAuthenticated", authCallback.activity.aadhaarAuthenticated);
                    authCallback.activity.requestParams.put("EncryptedAadhaarNo", authCallback.activity.encryptedAadhaarNo);
                    // RequestOutlines takes the value first, then the map, then the key, which is
                    // the reverse of Map.put.
                    androidx.fragment.app.RequestOutlines.put(authCallback.activity.stateId, authCallback.activity.requestParams, "Stateid");
                    androidx.fragment.app.RequestOutlines.put(authCallback.activity.districtId, authCallback.activity.requestParams, "Districtid");
                    // records must hold at least one entry, otherwise get(0) throws. An
                    // addressLine1 equal to "ul" is sent as an empty Address, and any other value
                    // is sent unchanged.
                    if (authCallback.activity.records.get(0).addressLine1.equals("ul")) {
                        authCallback.activity.requestParams.put("Address", "");
                    } else {
                        authCallback.activity.requestParams.put("Address", authCallback.activity.records.get(0).addressLine1);
                    }
                    authCallback.activity.requestParams.put("NameAsinAadhaar", authCallback.activity.nameAsInAadhaar);
                    authCallback.activity.requestParams.put("AwwWorkerName", authCallback.activity.awwWorkerName);

                    // These putText calls are given views from the binding rather than values, so
                    // the entered text is read at run time.
                    androidx.fragment.app.RequestOutlines.putText(authCallback.activity.binding.updatedAwwNameEt, authCallback.activity.requestParams, "UpdatedawwName");
                    authCallback.activity.requestParams.put("NameMatched", authCallback.activity.nameMatched);
                    authCallback.activity.requestParams.put("DateappointFrom", authCallback.activity.dateAppointFrom);

                    androidx.fragment.app.RequestOutlines.putText(authCallback.activity.binding.updatedFromDateEt, authCallback.activity.requestParams, "updatedfromdate");
                    androidx.fragment.app.RequestOutlines.putText(authCallback.activity.binding.updatedToDateEt, authCallback.activity.requestParams, "updatedtodate");
                    StringBuilder supIpObj = new StringBuilder();

                    // SupIpAddress uses the same manufacturer-model-ipAddress shape as the closure
                    // request.
                    authCallback.activity.requestParams.put("SupIpAddress", supIpObj.append(authCallback.activity.manufacturer).append("-").append(authCallback.activity.model).append("-").append(authCallback.activity.ipAddress).toString());

                    StringBuilder geoCoordObj = new StringBuilder();

                    // Latitude and longitude are joined with a comma; for example 12.5 and 77.25
                    // give "12.5,77.25".
                    authCallback.activity.requestParams.put("geocordinates", geoCoordObj.append(authCallback.activity.latitude).append(",").append(authCallback.activity.longitude).toString());

                    AlertDialog dilog = builder.create();
                    // The title feature is requested on the freshly created dialog before show,
                    // while no content has been displayed yet.
                    dilog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    // Both buttons get correction-screen listeners that receive the activity and
                    // this dialog, so each can act on the filled requestParams.
                    dialogCloseBtn.setOnClickListener(new FaceAuthCorrectionClickListener(authCallback.activity, dilog));
                    dialogOkBtn.setOnClickListener(new FaceAuthCorrectionClickListener2(authCallback.activity, dilog));

                    dilog.show();
                }
                break;
            case 6:
                FaceAuthActivity.AuthResponseCallback.ResultHandler holder6 = (FaceAuthActivity.AuthResponseCallback.ResultHandler) target;
                // Codes 6, 8, 13 and 14 target a nested ResultHandler, so two outer hops are
                // needed to reach the activity, while codes 9 to 12 need only one.
                holder6.outer.outer.alertDialog.dismiss();
                break;
            case 7:
                PreviewActivity.SubmitCallback.ResultHandler holder7 = (PreviewActivity.SubmitCallback.ResultHandler) target;
                // Code 7 is the only nested-handler case that dismisses a progress dialog instead
                // of an alert dialog.
                holder7.outer.outer.progressDialog.dismiss();
                break;
            case 8:
                RegistrationFormActivity.LookupCallback.ResultHandler holder8 = (RegistrationFormActivity.LookupCallback.ResultHandler) target;
                holder8.outer.outer.alertDialog.dismiss();
                break;
            case 9:
                RegistrationFormActivity.SaveCallback holder9 = (RegistrationFormActivity.SaveCallback) target;
                holder9.outer.alertDialog.dismiss();
                break;
            case 10:
                RegistrationFormActivity.VerifyCallback holder10 = (RegistrationFormActivity.VerifyCallback) target;
                holder10.outer.alertDialog.dismiss();
                break;
            case 11:
                RegistrationFormActivity.UploadCallback holder11 = (RegistrationFormActivity.UploadCallback) target;
                holder11.outer.alertDialog.dismiss();
                break;
            case 12:
                RegistrationFormActivity.StatusCallback holder12 = (RegistrationFormActivity.StatusCallback) target;
                holder12.outer.alertDialog.dismiss();
                break;
            case 13:
                RegistrationFormActivity.CheckCallback.ResultHandler holder13 = (RegistrationFormActivity.CheckCallback.ResultHandler) target;
                holder13.outer.outer.alertDialog.dismiss();
                break;
            case 14:
                RegistrationFormActivity.UpdateCallback.ResultHandler holder14 = (RegistrationFormActivity.UpdateCallback.ResultHandler) target;
                holder14.outer.outer.alertDialog.dismiss();
                break;
            case 16:
                CloseClickListener.ClosureDialogHolder holder16 = (CloseClickListener.ClosureDialogHolder) target;
                // The closure holder has no activity field of its own, so this goes through its
                // outer listener.
                holder16.outer.activity.progressDialog.dismiss();
                break;
            case 18:
                AadhaarMigrationFetchListener holder18 = (AadhaarMigrationFetchListener) target;
                holder18.activity.progressDialog.dismiss();
                break;
            case 19:
                RegDialogHolder holder19 = (RegDialogHolder) target;
                holder19.outer.activity.progressDialog.dismiss();
                break;
            case 20:
                UpdateRegMcpUploadStatusListener holder20 = (UpdateRegMcpUploadStatusListener) target;
                // Code 20 reaches the activity through the listener's holder field and then that
                // holder's outer field.
                holder20.holder.outer.progressDialog.dismiss();
                break;
            case 21:
                RegDialogNestedHolder holder21 = (RegDialogNestedHolder) target;
                // Nested registration holders reach the activity through outer.hostActivity rather
                // than outer.activity.
                holder21.outer.hostActivity.progressDialog.dismiss();
                break;
            case 23:
                VerifyDocumentClickListener holder23 = (VerifyDocumentClickListener) target;
                holder23.activity.progressDialog.dismiss();
                break;
            case 24:
                PreviewDialogTaskHolder holder24 = (PreviewDialogTaskHolder) target;
                holder24.outer.activity.progressDialog.dismiss();
                break;
            case 25:
                VerifyClosureCallback holder25 = (VerifyClosureCallback) target;
                holder25.activity.progressDialog.dismiss();
                break;
            case 26:
                VerifyImmunActivity holder26 = (VerifyImmunActivity) target;
                // Code 26 expects the activity itself as the target, not a callback or listener
                // wrapping it.
                holder26.progressDialog.dismiss();
                break;
            case 27:
                VerifyImmunCallback holder27 = (VerifyImmunCallback) target;
                holder27.activity.progressDialog.dismiss();
                break;
            case 28:
                MigrationInAreaCallback holder28 = (MigrationInAreaCallback) target;
                // Codes 28 and the default case dismiss a fragment's progress dialog rather than
                // an activity's.
                holder28.fragment.progressDialog.dismiss();
                break;
            default:
                ManualDownloadClickListener holder29 = (ManualDownloadClickListener) target;
                // An unknown code with a target of any other type throws ClassCastException here
                // instead of being ignored.
                holder29.fragment.progressDialog.dismiss();
                break;
        }
    }
}
