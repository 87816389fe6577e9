/*
 * Shows the beneficiary closure table. onCreateView checks the layout for its title text and table
 * and binds both. It then builds a non-cancelable progress dialog, reads the user's ids and token
 * from shared preferences, and shows the dialog before starting a closure-detail fetch whose
 * ClosureCallback receives this fragment. onDestroyView dismisses a still-visible progress dialog
 * and clears the binding. showMessageDialog pops a titleless alert whose close icon and OK button
 * both only dismiss it.
 */
package com.evnerel.pmmvy_application.view.fragments.closure;

import app.dialog.UiHelper;
import closure.ClosureCallback;
import bindings.ClosureBinding;
import solvavik.beneficiary.AncReport;
import app.beneficiary.PmmvyApiClient;
import views.ViewFinder;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;

public class BeneficiaryClosureFragment extends Fragment {

    public androidx.appcompat.app.AlertDialog progressDialog;
    public ArrayList<AncReport> items = new ArrayList<AncReport>();
    public ClosureBinding binding;
    public PmmvyApiClient dataRepository = new PmmvyApiClient();
    /**
     * Read from shared preferences in onCreateView with the current value as default, so a missing
     * key leaves the field null on first creation.
     */
    public String userId, stateId, districtId, userType, blockId, authToken, mobileNo;

    public final void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);

        TextView text = (TextView) dialogView.findViewById(R.id.text_dialog);

        ImageButton dismiss = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
        Button ok = (Button) dialogView.findViewById(R.id.btn_dialog);

        AlertDialog alertDialog = UiHelper.buildDialog(builder, dialogView, false, text, message);

        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        dismiss.setOnClickListener(new BeneficiaryClosureDismissListener(alertDialog));
        ok.setOnClickListener(new BeneficiaryClosureOkListener(alertDialog));

        alertDialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through the fragment's own inflater with no parent, so the passed inflater and
        // container go unused; i2 tracks the id being checked so the thrown message names the
        // first missing view, closure_tv before table_clouser.
        View v = getLayoutInflater().inflate(R.layout.fragment_beneficiary_clouser, null, false);
        int i2 = R.id.closure_tv;
        TextView textView = (TextView) ViewFinder.findChildView(v, R.id.closure_tv);
        if (textView != null) {
            i2 = R.id.table_clouser;
            TableLayout tableLayout = (TableLayout) ViewFinder.findChildView(v, R.id.table_clouser);
            if (tableLayout != null) {
                binding = new ClosureBinding((ConstraintLayout) v, textView, tableLayout);

                LayoutInflater inflater2 = LayoutInflater.from(getContext());

                View progressDialogView = inflater2.inflate(R.layout.api_progress_bar, null);

                androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                progressDialog = builder1.create();
                android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                // Not cancelable, so the user cannot hide it while the request runs.
                progressDialog.setCancelable(false);
                progressDialog.setView(progressDialogView);

                SharedPreferences prefs = requireActivity().getSharedPreferences("MY_PREFS_NAME", 0);
                userId = prefs.getString("userId", userId);
                stateId = prefs.getString("stateId", stateId);
                districtId = prefs.getString("districtId", districtId);
                userType = prefs.getString("userType", userType);
                blockId = prefs.getString("blockId", blockId);

                authToken = prefs.getString("authToken", authToken);
                mobileNo = prefs.getString("mobileNo", mobileNo);
                progressDialog.show();
                // Unlike the child-birth screen, the user id is sent as read, without encryption;
                // stateId, districtId and blockId must be integer text or parseInt throws
                // NumberFormatException before the view is returned.
                dataRepository.fetchClosureDetail(authToken, userId, Integer.parseInt(stateId), Integer.parseInt(districtId), Integer.parseInt(blockId), userType, new ClosureCallback(this));
                return binding.rootLayout;
            }
        }
        String missingId = v.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the dialog does not outlive the view when the fetch has not finished;
        // binding is cleared so destroyed views are not held.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding = null;
    }

}
