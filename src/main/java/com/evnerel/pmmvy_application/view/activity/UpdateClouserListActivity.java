/*
 * Loads a list of beneficiaries from the closure-detail request and shows each one as a row with
 * an edit button. onCreate inflates the layout and checks its required views in a fixed order. It
 * then builds the binding and a non-cancelable progress dialog, and reads the session values from
 * the "MY_PREFS_NAME" preferences. A stored versionCode above 88 sends the user to LoginActivity.
 * Otherwise the token is decrypted, the progress dialog is shown,
 * PmmvyApiClient.fetchClosureDetail is called with a ClosureListCallback2 holding this activity,
 * and the list adapter is attached, which reads rows from items each time it binds.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;

import adapters.BeneficiaryListAdapter;
import base.ActivityHolder;
import androidx.core.content.ContextCompat;
import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.binding.CbenListItemBinding;
import app.binding.ListSwitchBinding;
import app.listeners.CloseDialogListenerFive;
import app.listeners.ClosureListCallback2;
import app.listeners.DismissDialogClickListener6;
import app.listeners.ListItemClickListener;
import app.listeners.MultiActionClickListener4;
import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.BeneficiarySummary;
import app.dialog.UiHelper;
import views.ViewFinder;

public class UpdateClouserListActivity extends ActivityHolder
{
    public static final int DEFAULT_INDEX = 0;
    public ListSwitchBinding binding;
    /**
     * Stays 0 when no versionCode is stored, because the field itself is the preference fallback,
     * and 0 passes the check in onCreate.
     */
    public int versionCode;
    /**
     * Each session field is passed as its own default to getString, so a key missing from the
     * preferences leaves the field null on a first create.
     */
    public String userId;
    public String stateId;
    public String districtId;
    public String userType;
    public String blockId;
    public String authToken;
    /**
     * If AesCipher.decrypt throws, the exception is only printed and this keeps its earlier value,
     * null on a first create, which is what the request then receives.
     */
    public String decryptedToken;
    public androidx.appcompat.app.AlertDialog progressDialog;
    public String childId;
    public String beneficiaryId, childName;
    public String mobileNo;
    public PmmvyApiClient model=new PmmvyApiClient();
    public ArrayList<AncReport> pendingItems = new ArrayList<>();
    /**
     * The beneficiaries initializer below points at this same list object, so both fields name one
     * list until either is reassigned.
     */
    public ArrayList<BeneficiarySummary> items = new ArrayList<>();
    // The row click listener reads the list as beneficiaries and copies the chosen row here.
    public ArrayList<BeneficiarySummary> beneficiaries = items;
    public String name, benId, regDate;

    /** The row callbacks; the row click listener reaches the screen through activity. */
    public abstract static class BeneficiaryAdapter implements BeneficiaryListAdapter.AdapterCallbacks {
        public final UpdateClouserListActivity activity;

        public BeneficiaryAdapter(UpdateClouserListActivity activity) {
            this.activity = activity;
        }
    }
    public BeneficiaryListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to ConstraintLayout, so the layout's
        // root must be one or the cast throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_update_clouser_list, null, false);
        // Resolve the layout's views; a missing one is reported by its resource name.
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildView(view, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.form_header;
            // form_header, frame_total, head_layout, hscrll1 and table_clouser are only checked
            // for presence; back_iv and total_list_rv are the views kept in the binding.
            if (ViewFinder.findChildView(view, R.id.form_header) != null) {
                missingId = R.id.frame_total;
                if (ViewFinder.findChildView(view, R.id.frame_total) != null) {
                    missingId = R.id.head_layout;
                    if (ViewFinder.findChildView(view, R.id.head_layout) != null) {
                        missingId = R.id.hscrll1;
                        if (ViewFinder.findChildView(view, R.id.hscrll1) != null) {
                            missingId = R.id.table_clouser;
                            if (ViewFinder.findChildView(view, R.id.table_clouser) != null) {
                                missingId = R.id.total_list_rv;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, R.id.total_list_rv);
                                if (recyclerView != null) {
                                    binding = new ListSwitchBinding((ConstraintLayout) view, backIv, recyclerView, 1);
                                    binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                                    View progressBar = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                    progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                                    android.support.v4.media.StringOutlines.setWindowBackground(Color.GRAY, progressDialog.getWindow());
                                    // Non-cancelable, so the back key cannot close the progress
                                    // dialog while the closure request is pending.
                                    progressDialog.setCancelable(false);
                                    progressDialog.setView(progressBar);
                                    SharedPreferences preferences = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
                                    userId = preferences.getString("userId", userId);
                                    stateId = preferences.getString("stateId", stateId);
                                    districtId = preferences.getString("districtId", districtId);
                                    userType = preferences.getString("userType", userType);
                                    blockId = preferences.getString("blockId", blockId);
                                    authToken = preferences.getString("authToken", authToken);
                                    mobileNo = preferences.getString("mobileNo", mobileNo);
                                    versionCode = preferences.getInt("versionCode", versionCode);
                                    // A stored versionCode above 88 shows the toast, opens
                                    // LoginActivity and finishes this activity.
                                    if (88 < versionCode) {
                                        Toast.makeText(this, "Application is not updated", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(this, LoginActivity.class);
                                        // CLEAR_TOP with NEW_TASK clears any activities above an
                                        // existing LoginActivity in its task before it is brought
                                        // forward.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                        // Returning here skips the token decrypt, the request and
                                        // setContentView, so nothing is loaded for a screen that
                                        // is finishing.
                                        return;
                                    }
                                    try {
                                        decryptedToken = AesCipher.decrypt(authToken);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    binding.backIv.setOnClickListener(new MultiActionClickListener4(this,4));
                                    // Shown before the request is sent, so it is up while the
                                    // closure list loads.
                                    progressDialog.show();
                                    // stateId, districtId and blockId must be stored as decimal
                                    // integers; Integer.parseInt throws NumberFormatException for
                                    // any other text, including null when a key is missing.
                                    model.fetchClosureDetail(decryptedToken, userId, Integer.parseInt(stateId), Integer.parseInt(districtId), Integer.parseInt(blockId), userType,new ClosureListCallback2(this));
                                    // Called after the request is sent; the adapter reads items on
                                    // each bind instead of copying it, so rows reflect whatever
                                    // items holds when the list is bound.
                                    initRecyclerViewAdapter();
                                    setContentView(binding.getLayout());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id held in
        // missingId into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Builds the adapter from an anonymous BeneficiaryAdapter whose callbacks read this activity's
     * items, then attaches it with a one-column GridLayoutManager, which lays the rows out as a
     * single vertical column.
     */
    public final void initRecyclerViewAdapter() {
        adapter = new BeneficiaryListAdapter(new BeneficiaryAdapter(this) {
            @Override
            public final int getItemCount() {
                return items.size();
            }

            @Override
            public final int getItemViewType(int position) {
                // Returning the position gives every row its own view type; RecyclerView pools
                // recycled holders by type, so a holder is only reused for the same position.
                return position;
            }

            @Override
            public final void bindViewHolder(ItemViewHolder holder, final int position) {
                CbenListItemBinding rowBinding = (CbenListItemBinding) holder.binding;
                rowBinding.dateTv3.setText(items.get(position).beneficiaryId);
                rowBinding.nameTv2.setText(items.get(position).nameAsInAadhar);
                // registerNo "1" shows "1st Child" and any other value shows "2nd Girl Child"; a
                // null registerNo throws NullPointerException because equals is called on it.
                if (items.get(position).registerNo.equals("1"))
                    rowBinding.dateTv.setText("1st Child");
                else
                    rowBinding.dateTv.setText("2nd Girl Child");
                rowBinding.formTv.setText(items.get(position).registrationDate);
                // Here this is the anonymous callback object, not the activity, so the listener
                // gets the row position and reaches the screen through the callback's activity
                // field.
                rowBinding.editButton.setOnClickListener(new ListItemClickListener(this,position,0));
            }

            @Override
            public final ItemViewHolder createViewHolder() {
                CbenListItemBinding rowBinding = CbenListItemBinding.inflate(getLayoutInflater());
                return new ItemViewHolder(rowBinding);
            }
        });
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Static, so callers pass the activity whose inflater builds the dialog view; the message
     * reaches text_dialog through UiHelper.showDialog.
     */
    public static void showMessageDialog(UpdateClouserListActivity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.custom_alert_dialog, null);
        TextView textView = view.findViewById(R.id.text_dialog);
        ImageButton imageButton = view.findViewById(R.id.btn_dialog_iv);
        Button btnOk = view.findViewById(R.id.btn_dialog);
        AlertDialog dialog = UiHelper.showDialog(builder, view, false, textView, message);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Both the close icon and the OK button get a listener that holds this dialog.
        imageButton.setOnClickListener(new CloseDialogListenerFive(dialog));
        btnOk.setOnClickListener(new DismissDialogClickListener6(dialog));
        dialog.show();
    }
}
