/*
 * Prepares the view for the first report screen: inflates the shared report layout, builds a
 * non-cancelable progress dialog with a transparent background, reads the user's ids and token
 * from MY_PREFS_NAME into public fields, and fills params. Unlike the other two report fragments,
 * it leaves the layout's title text unchanged. The button's click goes to ReportOneClickListener,
 * which is given this fragment. Nothing here shows the dialog or makes a request.
 */
package com.evnerel.pmmvy_application.view.fragments.reports;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.beneficiary.PmmvyApiClient;
import app.binding.ReportFragmentBinding;

import com.evnerel.pmmvy_application.R;

import solvavik.beneficiary.AncReport;

import report.ReportOneClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportFragment extends Fragment {
    public HashMap<String, Object> params = new HashMap<String, Object>();
    public String userId;
    public String stateId;
    public String mobileNo;
    public String blockId;
    public String districtId, authToken, userType;
    public AlertDialog progressDialog;
    private PmmvyApiClient repository = new PmmvyApiClient();
    private ArrayList<AncReport> items = new ArrayList<AncReport>();
    public ReportFragmentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReportFragmentBinding.inflate(inflater, container);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View progressLayout = layoutInflater.inflate(R.layout.api_progress_bar, null);
        progressDialog = new AlertDialog.Builder(getContext()).create();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setView(progressLayout);
        // A missing key keeps the field's current value as its default, which is null on first
        // creation. All values, including userId and authToken, are used exactly as stored.
        SharedPreferences prefs = requireActivity().getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        this.userId = prefs.getString("userId",userId);
        this.stateId = prefs.getString("stateId",stateId);
        this.districtId = prefs.getString("districtId",districtId);
        this.userType=prefs.getString("userType",userType);
        this.authToken=prefs.getString("authToken",authToken);
        this.mobileNo=prefs.getString("mobileNo",mobileNo);
        this.blockId = prefs.getString("blockId",blockId);
        params.put("userid",this.userId);
        params.put("stateid",this.stateId);
        params.put("districtid",this.districtId);
        params.put("usertype",this.userType);
        // The listener is attached after params is filled, so a click sees all four entries:
        // userid, stateid, districtid and usertype.
        binding.button.setOnClickListener(new ReportOneClickListener(this));
        return binding.rootLayout;
    }

    @Override
    public final void onDestroyView() {
        // mark the lifecycle call as handled
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view tree; binding is
        // set again only by the next onCreateView.
        binding = null;
    }
}
