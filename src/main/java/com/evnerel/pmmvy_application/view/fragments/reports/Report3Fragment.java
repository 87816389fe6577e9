/*
 * Loads the beneficiary eligibility report as soon as the view is created. It reads the user's ids
 * and token from MY_PREFS_NAME, decrypts the user id and token with AesCipher and parses the four
 * stored ids as integers. It then shows the progress dialog and enqueues getBeneficiaryReport with
 * an AadhaarStatusCallback2 that carries a ReportThreeDataListener for this fragment. A failure in
 * decryption or parsing shows a message dialog and returns the layout with no request sent.
 * showMessageDialog builds that dialog and wires its two buttons to the Report3 dismiss and close
 * listeners.
 */
package com.evnerel.pmmvy_application.view.fragments.reports;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.beneficiary.AadhaarStatusCallback2;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;
import app.binding.ReportFragmentBinding;

import com.evnerel.pmmvy_application.R;

import solvavik.beneficiary.AncReport;

import report.ReportThreeClickListener;
import report.ReportThreeDataListener;

import app.dialog.UiHelper;

import logging.ListLogger;

import java.util.ArrayList;
import java.util.HashMap;

public class Report3Fragment extends Fragment {
    public HashMap<String, Object> params = new HashMap<String, Object>();
    public String userId;
    public String stateId;
    public String mobileNo;
    public String blockId;
    public String districtId, authToken, userType;
    public androidx.appcompat.app.AlertDialog progressDialog;
    public PmmvyApiClient repository = new PmmvyApiClient();
    public ArrayList<AncReport> items = new ArrayList<AncReport>();
    public ReportFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReportFragmentBinding.inflate(inflater, container);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View progressLayout = layoutInflater.inflate(R.layout.api_progress_bar, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).create();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setView(progressLayout);
        // Each default is the field's current value, which is null on first creation. So a missing
        // stateId, districtId or blockId yields null, which Integer.parseInt below rejects.
        SharedPreferences prefs = requireActivity().getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        this.userId = prefs.getString("userId",userId);
        this.stateId = prefs.getString("stateId",stateId);
        this.districtId = prefs.getString("districtId",districtId);
        this.userType=prefs.getString("userType",userType);
        this.authToken=prefs.getString("authToken",authToken);
        this.mobileNo=prefs.getString("mobileNo",mobileNo);
        this.blockId = prefs.getString("blockId",blockId);
        // The stored id and token are encrypted, as on every other screen; the request takes them plain.
        try {
            this.userId = AesCipher.decrypt(this.userId);
            this.authToken = AesCipher.decrypt(this.authToken);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to load the report. Please log in again.");
            // Returning here leaves the title unset, the button without a listener and params
            // empty.
            return binding.rootLayout;
        }
        binding.title.setText("Beneficiary Eligibility Report");
        // The click listener is set before the ids are parsed, so the button still works when the
        // automatic fetch below is skipped.
        binding.button.setOnClickListener(new ReportThreeClickListener(this));
        // params holds the decrypted userId, while stateid, districtid and usertype stay as the
        // stored strings.
        params.put("userid",this.userId);
        params.put("stateid",this.stateId);
        params.put("districtid",this.districtId);
        params.put("usertype",this.userType);
        // The dialog is shown only after the ids are parsed, so a bad stored id never leaves it
        // showing.
        // Integer.parseInt throws NumberFormatException on a null or non-numeric value, such as a
        // missing "blockId" key. All four stored ids must be decimal integers such as "12".
        int userIdValue, stateIdValue, districtIdValue, blockIdValue;
        try {
            userIdValue = Integer.parseInt(this.userId);
            stateIdValue = Integer.parseInt(this.stateId);
            districtIdValue = Integer.parseInt(this.districtId);
            blockIdValue = Integer.parseInt(this.blockId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showMessage("Unable to load the report. Please log in again.");
            return binding.rootLayout;
        }
        progressDialog.show();
        ReportThreeDataListener dataListener = new ReportThreeDataListener(this);
        // The list comes from ListLogger, which is given System.out and the log text. It is passed
        // to the callback together with the repository and the data listener.
        ArrayList list = ListLogger.printAndCreateList(System.out, "In detail fetch for Aadhaar Status..............................");
        // The parsed ints go into the request, while authToken and userType go as strings. enqueue
        // sends the call asynchronously, so onCreateView returns the layout while the progress
        // dialog is still shown.
        this.repository.apiService.getBeneficiaryReport(this.authToken,userIdValue,stateIdValue,districtIdValue,blockIdValue,this.userType,"B").enqueue(new AadhaarStatusCallback2(this.repository,list,dataListener));

        return binding.rootLayout;
    }

    /**
     * Delegates to showMessageDialog, which both error paths in onCreateView reach through this
     * method.
     */
    public final void showMessage(String message) {
        showMessageDialog(message);
    }

    /**
     * Uses the framework AlertDialog rather than the androidx one used for progress, because the
     * two listener classes take android.app.AlertDialog. The view comes from custom_alert_dialog,
     * and its text view gets the message through UiHelper.showDialog. Both the image button and
     * the close button dismiss the returned dialog.
     */
    public final void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(),android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog,null);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.text_dialog);
        ImageButton dialog_ivBtn= (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
        Button dialog_closeBtn = (Button) dialogView.findViewById(R.id.btn_dialog);

        AlertDialog dimensionAlert = UiHelper.showDialog(builder,dialogView,false,tvMessage,message);
        dimensionAlert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dimensionAlert.show();
        dialog_ivBtn.setOnClickListener(new Report3DialogDismissListener(dimensionAlert));
        dialog_closeBtn.setOnClickListener(new Report3DialogCloseListener(dimensionAlert));
        dimensionAlert.show();
    }



    @Override
    public final void onDestroyView() {
        // mark the lifecycle call as handled
        super.onDestroyView();
        binding = null;
    }
}
