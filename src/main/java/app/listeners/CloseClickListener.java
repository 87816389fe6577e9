/*
 * Handles the closure button on the closure update screen. If the reason spinner still shows its
 * placeholder, the click only opens a dialog asking for a reason. Otherwise it shows the progress
 * dialog, builds the request from the activity's fields and enqueues the closeApplication call.
 * The call is wrapped in a BeneficiaryClosureCallback that holds a new ClosureDialogHolder, and
 * the same holder is stored as the service's pendingCallback. When the holder receives the
 * response text, it stores it in the activity's stateId. It then shows either a success dialog or
 * a status dialog, and dismisses the progress dialog one second later.
 */
package app.listeners;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.beneficiary.BeneficiaryClosureCallback;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.PmmvyApiClient;
import app.dialog.UiHelper;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserActivity;
import ui.ViewHelper;

public final class CloseClickListener implements View.OnClickListener {

    public final UpdateClouserActivity activity;

    public CloseClickListener(UpdateClouserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // "Select Reason" is the spinner's placeholder entry, so matching it means no real reason
        // was picked and no request is sent.
        if (ViewHelper.selectedItemEquals(activity.binding.reasonSpinner, "Select Reason")) {
            View alertDialogView;
            TextView textViewDialog;
            ImageButton btnDialogClose;
            Button btnDialogOk;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            alertDialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);

            textViewDialog = alertDialogView.findViewById(R.id.text_dialog);
            btnDialogClose = alertDialogView.findViewById(R.id.btn_dialog_iv);
            btnDialogOk = alertDialogView.findViewById(R.id.btn_dialog);
            // Clicks are not dismissable by tapping outside, since false is passed as the
            // cancelable flag; only the two buttons wired below close it.
            AlertDialog override = UiHelper.showDialog(builder, alertDialogView, false, textViewDialog, "Please select reason for closure");
            override.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            override.show();
            // The close icon and the OK button get separate listeners, and each receives the same
            // dialog instance so it can dismiss it.
            btnDialogClose.setOnClickListener(new DialogCloseListener(override));
            btnDialogOk.setOnClickListener(new DismissDialogListener3(override));
            override.show();
        } else {

            activity.progressDialog.show();
            PmmvyApiClient service = activity.service;
            final String authToken = activity.decryptedAuthToken;
            String userId = activity.userId;
            // closureValues is read at the spinner's selectedPosition and must hold a numeric
            // string; for example "3" becomes 3, while a non-numeric entry makes parseInt throw
            // NumberFormatException before any request is sent.
            int closureValue = Integer.parseInt(activity.closureValues.get(activity.selectedPosition));
            String benId = activity.decryptedBenId;
            StringBuilder deviceInfoBuilder = new StringBuilder();
            // The device string joins three activity fields with hyphens, giving the shape
            // manufacturer-model-ipAddress.
            String deviceInfo = deviceInfoBuilder.append(activity.manufacturer).append('-').append(activity.model).append('-').append(activity.ipAddress).toString();
            ClosureDialogHolder callback = new ClosureDialogHolder();
            System.out.println("Update Closure Detail ..............................");
            // The holder is stored on the service and also passed into the Retrofit-style
            // callback, so both paths lead to the same ClosureDialogHolder.
            service.pendingCallback = callback;
            service.api.closeApplication(authToken, userId, closureValue, benId, deviceInfo).enqueue(new BeneficiaryClosureCallback(service, callback));
        }
    }

    /** Receives the closure update response and shows the result dialog. */
    public final class ClosureDialogHolder implements FaceAuthErrorListener {

        /**
         * Exposes the enclosing listener, and through it the activity, to code that only holds the
         * holder; DelayedActionTask case 16 reaches the progress dialog this way.
         */
        public final CloseClickListener outer = CloseClickListener.this;

        @Override
        public void onError(String s) {
            // The message is kept on the activity so that both the comparison below and the status
            // text read the same stored value.
            activity.stateId = s;

            // A success dialog needs both a "200" status and this exact text, including the double
            // space after "closing". A "200" with any other text shows the status dialog.
            if (activity.service.lastStatusCode.equals("200")
                    && activity.stateId.equals("Your request for closing  application Success")) {
                    View alertDialogView;
                    TextView textViewDialog;
                    View btnDialogOk;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                    alertDialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
                    textViewDialog = alertDialogView.findViewById(R.id.text_dialog);
                    btnDialogOk = alertDialogView.findViewById(R.id.btn_dialog);
                    AlertDialog override = UiHelper.showDialog(builder, alertDialogView, false, textViewDialog, "Closure remark updated successfully.");
                    override.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    override.show();
                    // On success, OK is wired to GoToMainClickListener, while the failure path
                    // below uses ReturnHomeClickListener.
                    btnDialogOk.setOnClickListener(new GoToMainClickListener(activity, override));
                    override.show();
                    final Handler handler = new Handler();
                    // The progress dialog stays up for one more second after the result dialog
                    // appears; the Handler posts to the looper of the thread running this
                    // callback.
                    handler.postDelayed(activity.progressDialog::dismiss, 1000);
            } else {
                View alertDialogView;
                TextView textViewDialog;
                View btnDialogOk;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                alertDialogView = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);

                textViewDialog = alertDialogView.findViewById(R.id.text_dialog);
                btnDialogOk = alertDialogView.findViewById(R.id.btn_dialog);
                StringBuilder statusBuilder = new StringBuilder();
                // Any non-success outcome shows the raw message after a "Status" prefix with two
                // spaces; for example the message "Failed" is shown as "Status  Failed".
                AlertDialog override = UiHelper.showDialog(builder, alertDialogView, false, textViewDialog, statusBuilder.append("Status  ").append(activity.stateId).toString());
                override.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                override.show();
                btnDialogOk.setOnClickListener(new ReturnHomeClickListener(activity, override));
                override.show();
                final Handler handler = new Handler();
                handler.postDelayed(activity.progressDialog::dismiss, 1000);
            }

        }
    }
}
