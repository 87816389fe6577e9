/*
 * Handles the result of an NPCI update for a row of the NPCI list: it stores the first two
 * arguments on NpciCheckActivity, then shows one of three dialogs. A lastStatusCode other than
 * "200" shows the stored message as it stands. Status 200 with the exact success message and
 * "True" shows a success dialog whose buttons use the NPCI recreate listeners, and any other 200
 * result shows advice on Aadhaar seeding with plain dismiss listeners. In every branch, n_2(15,
 * this) is then posted to run one second later.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.n_2;

import com.evnerel.pmmvy_application.R;

import app.beneficiary.ValueCallback;

import app.dialog.UiHelper;

import app.listeners.DialogHideListener;
import app.listeners.NpciCheckRecreateDismissClickListener;
import app.listeners.NpciRecreateDismissClickListener;
import app.listeners.PopupDismissClickListener;

public final class NpciResponseCallback implements ValueCallback {

    public final NpciAdapterCallbacks adapterCallbacks;

    public NpciResponseCallback(NpciAdapterCallbacks adapterCallbacks) {
        this.adapterCallbacks = adapterCallbacks;
    }

    @Override
    public final void accept(String responseCode, String responseBody, String errorMessage) {
        // The first argument is stored as the message and the second as the status; the tests
        // below read these fields, so the success text must arrive first and "True" second, and
        // errorMessage plays no part in the choice.
        adapterCallbacks.activity.responseMessage = responseCode;
        adapterCallbacks.activity.responseStatus = responseBody;

        // The status code is compared as a string; for example, "404" or "500" shows the error
        // dialog with the stored message, and a null lastStatusCode throws.
        if (!adapterCallbacks.activity.repository.lastStatusCode.equals("200")) {
            NpciCheckActivity.showMessageDialog(adapterCallbacks.activity, adapterCallbacks.activity.responseMessage);
        } else if (adapterCallbacks.activity.responseMessage.equals("Beneficiary NPCI Detail updated Successfully") && 
                   adapterCallbacks.activity.responseStatus.equals("True")) {
            NpciCheckActivity activity = adapterCallbacks.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            // The success case inflates custom_alert_dialog2, while the other two cases use
            // custom_alert_dialog.
            View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
            TextView textView = (TextView) view.findViewById(R.id.text_dialog);
            ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
            Button okButton = (Button) view.findViewById(R.id.btn_dialog);
            AlertDialog dialog = UiHelper.showDialog(builder, view, false, textView,
                    "Beneficiary's Aadhaar has been mapped with NPCI Successfully.");
            dialog.getWindow().requestFeature(1);
            dialog.show();
            // The close icon and the OK button get two different recreate listeners, each holding
            // the activity and this dialog.
            closeButton.setOnClickListener(new NpciRecreateDismissClickListener(activity, dialog));
            okButton.setOnClickListener(new NpciCheckRecreateDismissClickListener(activity, dialog));
            dialog.show();
        } else {
            NpciCheckActivity activity = adapterCallbacks.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
            View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
            TextView textView = (TextView) view.findViewById(R.id.text_dialog);
            ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
            Button okButton = (Button) view.findViewById(R.id.btn_dialog);
            AlertDialog dialog = UiHelper.showDialog(builder, view, false, textView,
                    "Beneficiary's Aadhaar is not mapped with NPCI. Kindly inform " +
                    "the beneficiary to get her bank account seeded with Aadhaar and " +
                    "DBT enabled.");
            dialog.getWindow().requestFeature(1);
            dialog.show();
            // In this branch the buttons only close the dialog, with no recreate listener
            // involved.
            closeButton.setOnClickListener(new PopupDismissClickListener(dialog));
            okButton.setOnClickListener(new DialogHideListener(dialog));
            dialog.show();
        }

        // new Handler() binds to the calling thread's Looper, and the runnable is posted for 1000
        // ms later whichever dialog was shown.
        new Handler().postDelayed(new n_2(15, this), 1000);
    }


}
