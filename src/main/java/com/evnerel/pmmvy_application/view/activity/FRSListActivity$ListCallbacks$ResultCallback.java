package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;

import app.beneficiary.AesCipher;
import app.beneficiary.ValueCallback;
import app.dialog.UiHelper;
import app.listeners.DialogDismissRunnable;
import app.listeners.FrsListClearClickListener;
import app.listeners.FrsListConfirmClickListener;
import app.listeners.FrsListDismissListener;
import app.listeners.FrsListDialogListener;

public final class FRSListActivity$ListCallbacks$ResultCallback implements ValueCallback {
    public final FRSListActivity$ListCallbacks callbacks;

    public FRSListActivity$ListCallbacks$ResultCallback(FRSListActivity$ListCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void accept(String status, String s, String extra) {
        this.callbacks.activity.frsSuccess = status;
        try {
            s = AesCipher.decrypt(s);
            System.out.println("FRSFresp data is...." + s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The registration result follows the first seven characters of the response
        this.callbacks.activity.regResponse = s.substring(7, String.valueOf(s).length());
        this.callbacks.activity.faceResponse = UiHelper.trimSuffix(s, 7, 0);
        System.out.println("FRSFaceresp data is...." + this.callbacks.activity.faceResponse);
        System.out.println("FRSRegresp data is...." + this.callbacks.activity.regResponse);
        this.callbacks.activity.requestParams.put("BeneficiaryId", this.callbacks.activity.beneficiaryId);
        this.callbacks.activity.requestParams.put("awccode", Long.valueOf(this.callbacks.activity.awcCode));
        this.callbacks.activity.requestParams.put("ffid", Long.valueOf(this.callbacks.activity.decryptedUserId));
        this.callbacks.activity.requestParams.put("ipaddress", this.callbacks.activity.manufacturer + "-" + this.callbacks.activity.deviceModel + "-" + this.callbacks.activity.ipAddress);
        this.callbacks.activity.requestParams.put("FRSRegresp", this.callbacks.activity.regResponse);
        this.callbacks.activity.requestParams.put("FRSFaceresp", this.callbacks.activity.faceResponse);
        this.callbacks.activity.requestParams.put("frs_reject_reason", "0");
        if (this.callbacks.activity.frsSuccess.equals("true")) {
            if (this.callbacks.activity.regResponse.equals("1") && this.callbacks.activity.faceResponse.equals("1")) {
                this.callbacks.activity.requestParams.put("isfrsauth_poshan", true);
                FRSListActivity activity = this.callbacks.activity;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
                TextView dialogText = (TextView) view.findViewById(R.id.text_dialog);
                ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
                Button okButton = (Button) view.findViewById(R.id.btn_dialog);
                AlertDialog alertDialog = UiHelper.showDialog(alertDialogBuilder, view, false, dialogText,
                        "Facial Recognition of the Beneficiary has been done successfully from POSHAN Tracker.");
                alertDialog.getWindow().requestFeature(1);
                alertDialog.show();
                closeButton.setOnClickListener(new FrsListDismissListener(activity, alertDialog));
                okButton.setOnClickListener(new FrsListDialogListener(activity, alertDialog));
                alertDialog.show();
            } else {
                this.callbacks.activity.requestParams.put("isfrsauth_poshan", false);
                FRSListActivity activity = this.callbacks.activity;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
                TextView dialogText = (TextView) view.findViewById(R.id.text_dialog);
                ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
                Button okButton = (Button) view.findViewById(R.id.btn_dialog);
                AlertDialog alertDialog = UiHelper.showDialog(alertDialogBuilder, view, false, dialogText,
                        "Facial Recognition of the Beneficiary has not been done successfully from POSHAN Tracker. Kindly direct the beneficiary to get Facial Recognition done through POSHAN Tracker.");
                alertDialog.getWindow().requestFeature(1);
                alertDialog.show();
                closeButton.setOnClickListener(new FrsListClearClickListener(activity, alertDialog));
                okButton.setOnClickListener(new FrsListConfirmClickListener(activity, alertDialog));
                alertDialog.show();
            }
        }
        new Handler().postDelayed(new DialogDismissRunnable(5, this), 1000L);
    }
}
