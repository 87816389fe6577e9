/*
 * Lists beneficiaries fetched for rejection, where each row's button is labelled Reject and
 * carries its position to a BeneficiaryItemClickListener2. onCreate checks the required views by
 * id, reads session values from shared preferences, and sends the user to LoginActivity if the
 * stored version code exceeds 88 or the token fails to decrypt. Otherwise it records the device
 * maker and model, shows the progress dialog, queues the list request with the decrypted header,
 * user id and user type, and then builds the adapter and sets the content view. Rows are bound
 * from the beneficiaries list, with the child label chosen from registerNo.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.BeneficiaryListAdapter;
import base.ActivityHolder;
import app.binding.CbenListItemBinding;
import app.binding.ListHolderBinding;
import androidx.core.content.ContextCompat;
import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.RejectionListCallback;
import app.dialog.UiHelper;
import app.listeners.BeneficiaryItemClickListener2;
import app.listeners.CloseDialogListener3;
import app.listeners.DialogDismissListener3;
import app.listeners.MultiActionClickListener3;
import app.listeners.RejectionListLoadListener;
import logging.ListLogger;
import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.BeneficiarySummary;
import views.ViewFinder;

/**
 * Session, device and dialog values are public fields, so listeners and callbacks constructed with
 * this activity are handed the whole instance.
 */
public class RejectionBeneListActivity extends ActivityHolder {

    public static final int DEFAULT_MODE = 0;

    public ListHolderBinding binding;
    public BeneficiaryListAdapter adapter;


    /**
     * Its apiService issues the rejection-list request, and the same instance is handed to
     * RejectionListCallback.
     */
    public PmmvyApiClient presenter = new PmmvyApiClient();

    public ArrayList<AncReport> items = new ArrayList<>();

    HashMap<String, String> mAadhaarUpdateSuccessList = new HashMap<>();
    public String pendingNote;
    public String pendingLabel;

    /**
     * Created with the activity, so the adapter's count is 0 rather than failing before any rows
     * are added.
     */
    public ArrayList<BeneficiarySummary> beneficiaries = new ArrayList<>();
    public String pendingText;
    /** Message of the last reject request. */
    public String responseMessage;

    /** The row callbacks; the row click listener reaches the screen through outer. */
    public abstract static class RejectionListAdapter implements BeneficiaryListAdapter.AdapterCallbacks {
        public final RejectionBeneListActivity outer;

        public RejectionListAdapter(RejectionBeneListActivity outer) {
            this.outer = outer;
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_rejection_bene_list, null, false);
        // every required view of the layout must be present, otherwise the missing id is reported
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findView(root, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.findView(root, R.id.form_header) != null) {
                missingId = R.id.frame_total;
                if ((FrameLayout) ViewFinder.findView(root, R.id.frame_total) != null) {
                    missingId = R.id.head_layout;
                    if ((LinearLayout) ViewFinder.findView(root, R.id.head_layout) != null) {
                        missingId = R.id.total_list_rv;
                        RecyclerView totalListRv = (RecyclerView) ViewFinder.findView(root, R.id.total_list_rv);
                        if (totalListRv != null) {
                            // Only back_iv and total_list_rv are kept in the binding. form_header,
                            // frame_total and head_layout are checked for presence only.
                            binding = new ListHolderBinding((ConstraintLayout) root, backIv, totalListRv, 1);

                            binding.image.setColorFilter(ContextCompat.getColor(this, R.color.white));

                            // init progress dialog view
                            View progressDialogView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                            // Non-cancelable, so back presses and outside touches do not dismiss
                            // it while the request runs.
                            progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                            android.support.v4.media.StringOutlines.setWindowBackground(Color.GRAY, progressDialog.getWindow());
                            progressDialog.setCancelable(false);
                            progressDialog.setView(progressDialogView);

                            // Each read falls back to the field's current value, which is null for
                            // the strings on a new activity, so a missing key leaves the field
                            // unset.
                            SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                            userId = prefs.getString("userId", userId);
                            stateId = prefs.getString("stateId", stateId);
                            districtId = prefs.getString("districtId", districtId);
                            userType = prefs.getString("userType", userType);
                            blockId = prefs.getString("blockId", blockId);
                            blockId = prefs.getString("blockId", blockId);
                            sectorCode = prefs.getString("sectorCode", sectorCode);
                            mobileNo = prefs.getString("mobileNo", mobileNo);
                            authToken = prefs.getString("authToken", authToken);
                            versionCode = prefs.getInt("versionCode", versionCode);
                            ipAddress = prefs.getString("ipAddress", ipAddress);


                            // Only a stored versionCode of at most 88 lets the screen continue. A
                            // missing value reads as 0 and passes, while 89 or more shows the
                            // toast and returns to LoginActivity with NEW_TASK and CLEAR_TOP.
                            int latestVersion = 88;
                            if (latestVersion < versionCode) {
                                Toast.makeText(RejectionBeneListActivity.this, "Application is not updated", Toast.LENGTH_LONG).show();
                                Intent i = new Intent(RejectionBeneListActivity.this, LoginActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();
                                return;
                            }

                            try {
                                // On failure the trace is printed and the screen returns to login
                                // without fetching the list.
                                authHeader = AesCipher.decrypt(authToken);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Intent i = new Intent(RejectionBeneListActivity.this, LoginActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                                finish();
                                return;
                            }

                            // Captured only after the token decrypts, so a failed decryption
                            // leaves both fields null.
                            manufacturer = Build.MANUFACTURER;
                            deviceModel = Build.MODEL;

                            binding.image.setOnClickListener(new MultiActionClickListener3(this, 4));

                            progressDialog.show();

                            RejectionListLoadListener listener = new RejectionListLoadListener(this);
                            ArrayList list = ListLogger.logAndCreateList(System.out,
                                    "In detail fetch for Rejection List..............................");
                            // Only authHeader, userId and userType go into this request; the area
                            // ids read above are not sent. The call is queued, so the adapter
                            // below is built over the still-empty list.
                            presenter.apiService.getSelfBeneFfApproval(authHeader, userId, userType)
                                    .enqueue(new RejectionListCallback(presenter, list, listener));
                            initRecyclerViewAdapter();
                            // Setting the content view last means the early returns above finish
                            // without ever showing this layout.
                            setContentView(binding.getLayout());
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String authHeader;

    public String manufacturer;

    public String deviceModel;
    public String unusedValue;
    public String unusedName;

    /**
     * Builds the adapter from anonymous row callbacks and attaches it with a one-column grid.
     * Counts and binds read beneficiaries directly, so changes to that list show up the next time
     * the adapter asks.
     */
    public final void initRecyclerViewAdapter() {
        adapter = new BeneficiaryListAdapter(new RejectionListAdapter(this) {

            @Override
            public final int getItemViewType(int position) {
                // Each row's position is also its view type, so no two rows report the same type
                // value.
                return position;
            }

            @Override
            public final ItemViewHolder createViewHolder() {
                // Row views come from CbenListItemBinding.inflate, with no per-id presence check
                // in this class.
                return new ItemViewHolder(CbenListItemBinding.inflate(RejectionBeneListActivity.this.getLayoutInflater()));
            }

            @Override
            public final void bindViewHolder(ItemViewHolder holder, int position) {

                ((CbenListItemBinding) holder.binding).dateTv3.setText(beneficiaries.get(position).beneficiaryId);//Beneficiary Id
                ((CbenListItemBinding) holder.binding).nameTv2.setText(beneficiaries.get(position).nameAsInAadhar);  //Aadhaar Name
                // registerNo "1" shows "1st Child", and every other value, including an empty
                // string, shows "2nd Girl Child". registerNo must not be null, because equals is
                // called on it.
                if (beneficiaries.get(position).registerNo.equals("1")){
                    ((CbenListItemBinding) holder.binding).dateTv.setText("1st Child");
                }else {
                    ((CbenListItemBinding) holder.binding).dateTv.setText("2nd Girl Child");
                }

                ((CbenListItemBinding) holder.binding).formTv.setText(beneficiaries.get(position).registrationDate);

                ((CbenListItemBinding) holder.binding).editButton.setText("Reject");   //setting text of button

                ((CbenListItemBinding) holder.binding).editButton.setOnClickListener(new BeneficiaryItemClickListener2(this, position, 1));

            }

            // The size is read live, so the count follows whatever the list holds when asked.
            @Override
            public final int getItemCount() {
                return beneficiaries.size();
            }

        });

        // A span count of 1 makes the grid a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        binding.list.setLayoutManager(layoutManager);

        binding.list.setAdapter(adapter);

    }

    public String userId;
    public String stateId;
    public String districtId;
    public String userType;
    public String blockId;
    public String sectorCode;
    public String mobileNo;
    public String authToken;

    public int versionCode;

    public androidx.appcompat.app.AlertDialog progressDialog;

    public String ipAddress;


    /**
     * Index 0 is the "Select Reason" prompt, and "Not Eligible" is the only other option.
     */
    public String[] reasonOptions = {"Select Reason", "Not Eligible"};
    public ArrayAdapter<String> reasonAdapter;


    /**
     * Builds the custom alert layout, lets UiHelper create the dialog with msg, and attaches a
     * dismiss listener to each of its two buttons. The title feature is requested off before the
     * first show.
     */
    public static void showDialog(RejectionBeneListActivity activity, String msg) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        final View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        final TextView dialogTV = (TextView) view.findViewById(R.id.text_dialog);
        final ImageButton closeDialog = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
        final Button loginDialog = (Button) view.findViewById(R.id.btn_dialog);

        final AlertDialog alertDialog = UiHelper.showDialog(dialog, view, false, dialogTV, msg);

        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        closeDialog.setOnClickListener(new CloseDialogListener3(alertDialog));
        loginDialog.setOnClickListener(new DialogDismissListener3(alertDialog));
        alertDialog.show();
    }
}
