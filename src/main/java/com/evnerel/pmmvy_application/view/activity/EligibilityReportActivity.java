/*
 * Sets up the eligibility report screen as a scrollable list. onCreate inflates the layout and
 * checks that each required view exists, then binds the back icon and the RecyclerView. It builds
 * a non-cancelable transparent progress dialog and reads the session values from shared
 * preferences into the public fields. It then attaches a BeneficiaryListAdapter, which wraps an
 * EligibilityReportAdapter given this activity, to a single-column grid before setting the content
 * view.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;
import java.util.HashMap;

import solvavik.beneficiary.AncReport;
import adapters.BeneficiaryListAdapter;
import base.ActivityHolder;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;
import app.binding.ImageRecycler2Binding;
import app.listeners.ActivityFinishClickListener;
import app.listeners.EligibilityReportAdapter;
import androidx.core.content.ContextCompat;
import views.ViewFinder;

public class EligibilityReportActivity extends ActivityHolder {

    public static final int DEFAULT_MODE = 0;

    /**
     * Filled in onCreate from shared preferences, with the current value as the default, so a
     * missing key leaves the field null.
     */
    public String userId;
    public String districtId;
    public String stateId;
    public String userType;
    public String authToken;
    public String mobileNo;
    public String blockId;
    public AlertDialog progressDialog;
    private PmmvyApiClient repository = new PmmvyApiClient();
    public BeneficiaryListAdapter adapter;
    public ImageRecycler2Binding binding;
    public ArrayList<AncReport> reportItems = new ArrayList<>();
    private HashMap<String, String> filterMap = new HashMap<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_eligibility_report, null, false);

        // Every view of the layout must be present before the binding is built
        ImageView backIv = (ImageView) requireView(root, R.id.back_iv);
        // The results of these lookups are discarded, but a missing view still makes onCreate
        // throw with the view's resource name.
        requireView(root, R.id.form_header);
        requireView(root, R.id.frame_total);
        requireView(root, R.id.head_layout);
        requireView(root, R.id.hscrll1);
        requireView(root, R.id.table_report1);
        RecyclerView totalListRv = (RecyclerView) requireView(root, R.id.total_list_rv);

        // The views are matched to the binding's constructor parameters by position: the root,
        // then the back icon, then the list.
        binding = new ImageRecycler2Binding((ConstraintLayout) root, backIv, totalListRv);

        backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));

        @SuppressLint("InflateParams") View progressLayout = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        AlertDialog.Builder progressBuilder = new AlertDialog.Builder(this);
        progressDialog = progressBuilder.create();
        Window progressWindow = progressDialog.getWindow();
        // getWindow may be null, so the transparent background is applied only when a window
        // exists.
        if (progressWindow != null) {
            progressWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setCancelable(false);
        progressDialog.setView(progressLayout);

        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = prefs.getString("userId", userId);
        stateId = prefs.getString("stateId", stateId);
        districtId = prefs.getString("districtId", districtId);
        userType = prefs.getString("userType", userType);
        authToken = prefs.getString("authToken", authToken);
        mobileNo = prefs.getString("mobileNo", mobileNo);
        blockId = prefs.getString("blockId", blockId);

        // Each call to onCreate starts with an empty report list.
        reportItems = new ArrayList<>();

        // A decryption failure is only printed, and onCreate goes on to wire the back listener and
        // the list.
        try {
            AesCipher.decrypt(userId);
            AesCipher.decrypt(authToken);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The binding's photoImage view gets a click listener that is given this activity and the
        // value 1.
        binding.photoImage.setOnClickListener(new ActivityFinishClickListener(this, 1));

        //----------------------recycle view
        EligibilityReportAdapter delegate = new EligibilityReportAdapter(this);
        adapter = new BeneficiaryListAdapter(delegate);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.itemList.setLayoutManager(layoutManager);
        binding.itemList.setAdapter(adapter);

        setContentView(binding.root);

    }//end method

    // Looks a view up in the inflated layout and fails with its resource name when it is absent
    private static View requireView(View root, int id) {
        View found = ViewFinder.find(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

}//end class
