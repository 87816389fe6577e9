/*
 * Shows a pendency report screen. onCreate inflates the layout, checks that each required view
 * exists, and reads the user's ids and token from the MY_PREFS_NAME preferences. It then sends one
 * report request through PmmvyApiClient with a PendencyReportCallback bound to this activity. The
 * rows live in the public items list, which the BeneficiaryListAdapter built in
 * initRecyclerViewAdapter reads on every count and bind, so code holding the activity changes the
 * rows by changing that list. The back arrow and the radio group pass their events to listener
 * classes that also receive this activity.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;

import app.binding.RadioListBinding;
import app.binding.TextGrid2Binding;

import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;

import solvavik.beneficiary.AncReport;

import app.dialog.UiHelper;

import app.listeners.DialogDismissClickListener3;
import app.listeners.ErrorDialogDismissListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.PendencyReportCallback;
import app.listeners.PendencyReportFilterListener;

import views.ViewFinder;
import androidx.core.content.ContextCompat;
import base.ActivityHolder;
import adapters.BeneficiaryListAdapter;

public class PendencyReportActivity extends ActivityHolder {

    /**
     * Set once in onCreate; it keeps the root, the back arrow, the radio group and the recycler
     * view, and nothing else from the layout.
     */
    public RadioListBinding binding;
    public BeneficiaryListAdapter adapter;
    /**
     * Built in onCreate and shown just before the report request; it cannot be closed by the user
     * because it is not cancelable.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Hold what AesCipher.decrypt returns for authToken and userId; both stay null when decrypt
     * throws.
     */
    public String encryptedToken, encryptedUserId;
    /**
     * Copied from preferences in onCreate; a missing key leaves the field null, because the
     * default passed is the field's own still-null value.
     */
    public String userId, stateId, districtId, userType, authToken, sectorCode, blockId, awcCode, mobileNo;
    /**
     * Reads as 0 when the preference is absent, which lets the version check pass.
     */
    public int versionCode;
    public PmmvyApiClient apiClient = new PmmvyApiClient();

    /**
     * Created empty in onCreate before the version check, so the adapter callbacks never see null
     * once the adapter exists.
     */
    public ArrayList<AncReport> items;

    public ArrayList<AncReport> cachedItems = new ArrayList<>();
    /** The last batch the report request delivered. */
    public ArrayList<AncReport> records;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root must be a ConstraintLayout, or the cast when the
        // binding is built throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_pendency_report, null, false);
        // every view of the layout is required, also those the binding does not keep
        ImageView arrowBack = (ImageView) ViewFinder.findChildViewById(rootView, R.id.back_iv);
        if (arrowBack == null) throw missingView(rootView, R.id.back_iv);
        RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(rootView, R.id.child_grp);
        if (radioGroup == null) throw missingView(rootView, R.id.child_grp);
        if ((TextView) ViewFinder.findChildViewById(rootView, R.id.form_header) == null) throw missingView(rootView, R.id.form_header);
        if ((FrameLayout) ViewFinder.findChildViewById(rootView, R.id.frame_total) == null) throw missingView(rootView, R.id.frame_total);
        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.head_layout) == null) throw missingView(rootView, R.id.head_layout);
        if ((HorizontalScrollView) ViewFinder.findChildViewById(rootView, R.id.hscrll1) == null) throw missingView(rootView, R.id.hscrll1);
        if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.more) == null) throw missingView(rootView, R.id.more);
        if ((RadioButton) ViewFinder.findChildViewById(rootView, R.id.one) == null) throw missingView(rootView, R.id.one);
        if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.radio_layout) == null) throw missingView(rootView, R.id.radio_layout);
        if ((TableLayout) ViewFinder.findChildViewById(rootView, R.id.table_report1) == null) throw missingView(rootView, R.id.table_report1);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.total_list_rv);
        if (recyclerView == null) throw missingView(rootView, R.id.total_list_rv);
        // Only these four views are kept; the other lookups above serve only as presence checks.
        binding = new RadioListBinding((ConstraintLayout) rootView, arrowBack, radioGroup, recyclerView);
        binding.arrowBack.setColorFilter(ContextCompat.getColor(this, R.color.white));
        View progressView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setCancelable(false);
        progressDialog.setView(progressView);

        SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        // Each read passes the current field as the default, so absent keys keep the value already
        // held, null at this point.
        userId = sharedPreferences.getString("userId", userId);

        stateId = sharedPreferences.getString("stateId", stateId);
        districtId = sharedPreferences.getString("districtId", districtId);
        userType = sharedPreferences.getString("userType", userType);
        authToken = sharedPreferences.getString("authToken", authToken);
        mobileNo = sharedPreferences.getString("mobileNo", mobileNo);
        blockId = sharedPreferences.getString("blockId", blockId);
        sectorCode = sharedPreferences.getString("sectorCode", sectorCode);
        awcCode = sharedPreferences.getString("awcCode", awcCode);

        versionCode = sharedPreferences.getInt("versionCode", versionCode);

        items = new ArrayList<>();
        // Only a stored versionCode above 88 opens LoginActivity; an absent key reads as 0 and
        // passes. This screen then finishes and onCreate returns, so the report request below is
        // not sent.
        if (88 < versionCode) {
            Toast.makeText(this, "Application is not updated", Toast.LENGTH_LONG).show();
            Intent i = new Intent(this, LoginActivity.class);
            // CLEAR_TOP removes any activities above an existing LoginActivity in the task, so the
            // user does not return here with Back.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(i);
            this.finish();
            return;
        }
        // Matches the exact, case-sensitive text "DEO Level"; for that type the stored AWC code is
        // ignored and 0 is sent. userType must be present, since equals is called on it.
        if (userType.equals("DEO Level")) {
            awcCode = "0";
        }
        // Failures are only printed; the screen carries on with null values, and the parseInt
        // below then throws NumberFormatException.
        try {
            encryptedToken = AesCipher.decrypt(authToken);
            encryptedUserId = AesCipher.decrypt(userId);
            System.out.println("Encrypted id = " + encryptedUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.arrowBack.setOnClickListener(new MultiActionClickListener3(this, 3));
        binding.radioGroup.setOnCheckedChangeListener(new PendencyReportFilterListener(this));

        // Shown before the request so the screen is blocked while it is in flight.
        progressDialog.show();
        // User, state and district ids go through Integer.parseInt, and sector and AWC codes
        // through Long.valueOf. Any null or non-numeric value throws NumberFormatException here,
        // so onCreate ends before the adapter and the content view are set up. For example,
        // awcCode "0" gives 0L.
        apiClient.fetchPendencyReport(encryptedToken, Integer.parseInt(encryptedUserId), Integer.parseInt(stateId), Integer.parseInt(districtId), Long.valueOf(sectorCode), userType, 1, Long.valueOf(awcCode), new PendencyReportCallback(this));

        // The adapter is attached after the request has been issued, and the content view is set
        // last.
        initRecyclerViewAdapter();

        setContentView(binding.root);
    }

    public final void initRecyclerViewAdapter() {

        // The callbacks read the items field on each call, so replacing the list or changing its
        // contents shows up the next time the adapter counts or binds.
        this.adapter = new BeneficiaryListAdapter(new BeneficiaryListAdapter.AdapterCallbacks() {
            @Override
            public int getItemViewType(int position) {
                // Returns the position itself, so each row reports its own view type.
                return position;
            }

            //inflate the pendency_list_rv_item layout and return view holder
            @Override
            public ItemViewHolder createViewHolder() {
                // Inflated with no parent; every lookup below throws through missingView if the
                // item layout lacks the id.
                View itemView = PendencyReportActivity.this.getLayoutInflater().inflate(R.layout.pendency_list_rv_item, null, false);
                if ((TextView) ViewFinder.findChildViewById(itemView, R.id.aeps_tv) == null) throw missingView(itemView, R.id.aeps_tv);
                TextView approvedVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.approved_val);
                if (approvedVal == null) throw missingView(itemView, R.id.approved_val);
                TextView firstIn = (TextView) ViewFinder.findChildViewById(itemView, R.id.first_in);
                if (firstIn == null) throw missingView(itemView, R.id.first_in);
                TextView installmentFirst = (TextView) ViewFinder.findChildViewById(itemView, R.id.installment_first);
                if (installmentFirst == null) throw missingView(itemView, R.id.installment_first);
                TextView installmentSecond = (TextView) ViewFinder.findChildViewById(itemView, R.id.installment_second);
                if (installmentSecond == null) throw missingView(itemView, R.id.installment_second);
                if ((ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.layout) == null) throw missingView(itemView, R.id.layout);
                if ((ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.layout1) == null) throw missingView(itemView, R.id.layout1);
                if ((TextView) ViewFinder.findChildViewById(itemView, R.id.name_tv) == null) throw missingView(itemView, R.id.name_tv);
                if ((TextView) ViewFinder.findChildViewById(itemView, R.id.name_tv2) == null) throw missingView(itemView, R.id.name_tv2);
                if ((TextView) ViewFinder.findChildViewById(itemView, R.id.pfms_tv) == null) throw missingView(itemView, R.id.pfms_tv);
                if ((TextView) ViewFinder.findChildViewById(itemView, R.id.ref_no_tv) == null) throw missingView(itemView, R.id.ref_no_tv);
                if ((TextView) ViewFinder.findChildViewById(itemView, R.id.ref_no_tv2) == null) throw missingView(itemView, R.id.ref_no_tv2);
                TextView regVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.reg_val);
                if (regVal == null) throw missingView(itemView, R.id.reg_val);
                if ((TextView) ViewFinder.findChildViewById(itemView, R.id.request_tv2) == null) throw missingView(itemView, R.id.request_tv2);
                TextView secondIn = (TextView) ViewFinder.findChildViewById(itemView, R.id.second_in);
                if (secondIn == null) throw missingView(itemView, R.id.second_in);
                TextView villageVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.village_val);
                if (villageVal == null) throw missingView(itemView, R.id.village_val);
                // Of the views checked above, seven are handed to TextGrid2Binding; the rest are
                // checked only for presence.
                TextGrid2Binding itemBinding = new TextGrid2Binding((ConstraintLayout) itemView, approvedVal, firstIn, installmentFirst, installmentSecond, regVal, secondIn, villageVal);
                return new ItemViewHolder(itemBinding);
            }

            @Override
            public int getItemCount() {
                // Called on each layout pass; it relies on items having been set in onCreate.
                return items.size();
            }

            //populate the text views with the data from items at the given position
            @Override
            public void bindViewHolder(ItemViewHolder holder, int position) {
                ((TextGrid2Binding) holder.binding).nameVal.setText(items.get(position).beneficiaryId);
                ((TextGrid2Binding) holder.binding).lmnVal.setText(items.get(position).lmpDate);
                ((TextGrid2Binding) holder.binding).nameRv.setText(items.get(position).beneficiary);
                ((TextGrid2Binding) holder.binding).childField.setText(items.get(position).solvavikName);
                ((TextGrid2Binding) holder.binding).dobVal.setText(items.get(position).cdpoName);
                ((TextGrid2Binding) holder.binding).abhaId.setText(items.get(position).selectReason);
                ((TextGrid2Binding) holder.binding).idField.setText(items.get(position).ancDate);

            }

        });

        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.recylerview.setLayoutManager(layoutManager);
        binding.recylerview.setAdapter(adapter);
    }

    // error thrown when an inflated layout lacks one of its required views
    private static NullPointerException missingView(View view, int id) {
        // getResourceName gives the full "package:type/entry" form for the message, and throws
        // Resources.NotFoundException for an id it does not know. The exception is returned, and
        // the callers throw it.
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows msg in the custom_alert_dialog layout with the Material alert theme, on the given
     * activity instance.
     */
    public static void showMessageDialog(PendencyReportActivity pendencyApprovalActivity, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(pendencyApprovalActivity, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = pendencyApprovalActivity.getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_alert_dialog, null);

        TextView tv_dialog = view.findViewById(R.id.text_dialog);
        ImageButton errorDismiss = view.findViewById(R.id.btn_dialog_iv);
        Button dialogDismiss = view.findViewById(R.id.btn_dialog);


        // The dialog returned here, built from the builder, the inflated view, false and the
        // message text view, is the one the two dismiss listeners below close.
        AlertDialog alertDialog = UiHelper.showDialog(builder, view, false, tv_dialog, msg);
        Window window = alertDialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();


        // The image button and the plain button are both bound to the same dialog, so either one
        // closes it.
        errorDismiss.setOnClickListener(new ErrorDialogDismissListener(alertDialog));

        dialogDismiss.setOnClickListener(new DialogDismissClickListener3(alertDialog));
        alertDialog.show();
    }
}
