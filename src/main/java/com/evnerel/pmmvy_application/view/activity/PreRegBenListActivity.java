/*
 * Shows the pre-registered beneficiaries fetched for the logged-in user's area, one row per
 * record, each with an action button. onCreate runs in a fixed order: it checks every required
 * view by id, reads the session values from shared preferences, and stops if the stored version
 * code exceeds 88 or the token cannot be decrypted. Otherwise it shows the progress dialog, queues
 * the list request, builds the adapter and only then sets the content view. The adapter reads the
 * beneficiaries list on every count and bind, so that list must exist before the adapter is built.
 * showDialog is a static helper for showing a message in the custom alert layout.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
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
import android.widget.TableLayout;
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
import app.binding.ListSwitchBinding;
import app.binding.PreRegBenListadapterItemBinding;
import androidx.core.content.ContextCompat;
import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.PreRegisteredBeneficiaryCallback;
import app.dialog.UiHelper;
import app.listeners.ActivityFinishClickListener;
import app.listeners.BeneficiaryItemClickListener;
import app.listeners.CloseDialogClickListener;
import app.listeners.DialogDismissListener2;
import app.listeners.PreRegListCallback;
import logging.ListLogger;
import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;
import views.ViewFinder;

/**
 * Session values and the adapter are public fields, so objects constructed with this activity,
 * such as the row and back listeners and the list callback, are handed the whole instance.
 */
public class PreRegBenListActivity extends ActivityHolder {

    public static final int DEFAULT_MODE = 0;

    public ListSwitchBinding binding;
    public BeneficiaryListAdapter adapter;

    /**
     * Its apiService issues the fetch, and the same instance is handed to the response callback.
     */
    public PmmvyApiClient presenter = new PmmvyApiClient();

    public ArrayList<MaternityRecord> items = new ArrayList<>();

    HashMap<String, String> mPreRegSuccessList = new HashMap<>();
    public String pendingNote;
    public String pendingLabel;
    public String pendingStatus;

    /**
     * Rows shown by the adapter, indexed by position in bindViewHolder. It is null until onCreate
     * creates it just before the adapter is built, and getItemCount would fail on it before then.
     */
    public ArrayList<BeneficiarySummary> beneficiaries;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so that every lookup below can run before anything is attached;
        // it becomes the content view only at the very end of onCreate.
        View root = getLayoutInflater().inflate(R.layout.activity_pre_reg_ben_list, null, false);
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
                        missingId = R.id.hscrll1;
                        if ((HorizontalScrollView) ViewFinder.findView(root, R.id.hscrll1) != null) {
                            missingId = R.id.table_update_reg;
                            if ((TableLayout) ViewFinder.findView(root, R.id.table_update_reg) != null) {
                                missingId = R.id.total_list_rv;
                                RecyclerView totalListRv = (RecyclerView) ViewFinder.findView(root, R.id.total_list_rv);
                                if (totalListRv != null) {
                                    // Only back_iv and total_list_rv are kept in the binding. The
                                    // header, frame, horizontal scroll and table views are checked
                                    // for presence only.
                                    binding = new ListSwitchBinding((ConstraintLayout) root, backIv, totalListRv, 0);
                                    binding.imageView.setColorFilter(ContextCompat.getColor(this, R.color.white));

                                    // init progress dialog view
                                    View progressDialogView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                    // Made non-cancelable, so back presses and outside touches do
                                    // not dismiss it while the request runs. It is shown only
                                    // after every check below has passed.
                                    progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                                    android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                                    progressDialog.setCancelable(false);
                                    progressDialog.setView(progressDialogView);

                                    // Each read falls back to the field's current value. On a new
                                    // activity that is null for the strings and 0 for the ints, so
                                    // a missing key leaves the field unset rather than failing
                                    // here.
                                    SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                    userId = prefs.getString("userId", userId);
                                    stateId = prefs.getString("stateId", stateId);
                                    districtId = prefs.getString("districtId", districtId);
                                    userType = prefs.getString("userType", userType);
                                    authToken = prefs.getString("authToken", authToken);
                                    mobileNo = prefs.getString("mobileNo", mobileNo);
                                    blockId = prefs.getString("blockId", blockId);
                                    awcCode = prefs.getString("awcCode", awcCode);
                                    regNo = prefs.getInt("regNo", regNo);
                                    versionCode = prefs.getInt("versionCode", versionCode);
                                    System.out.println("Registration no = " + regNo);

                                    // The screen goes on only when the stored versionCode is at
                                    // most 88. A stored 89 shows the toast, starts LoginActivity
                                    // with NEW_TASK and CLEAR_TOP and finishes before any dialog
                                    // or request exists. A missing versionCode reads as 0 and
                                    // passes.
                                    int latestVersion = 88;
                                    if (latestVersion < versionCode) {
                                        Toast.makeText(PreRegBenListActivity.this, "Application is not updated", Toast.LENGTH_LONG).show();
                                        Intent i = new Intent(PreRegBenListActivity.this, LoginActivity.class);
                                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(i);
                                        finish();
                                        return;
                                    }

                                    // If decryption throws, the trace is printed, the user is told
                                    // and the screen closes without sending the fetch.
                                    try {
                                        // The decrypted value, not the stored token, is what the
                                        // request sends as its first argument.
                                        authHeader = AesCipher.decrypt(authToken);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(PreRegBenListActivity.this, "Unable to read login details", Toast.LENGTH_LONG).show();
                                        finish();
                                        return;
                                    }
                                    beneficiaries = new ArrayList<>();

                                    binding.imageView.setOnClickListener(new ActivityFinishClickListener(this, 2));

                                    progressDialog.show();

                                    // A missing or non-numeric stateId, districtId, blockId or
                                    // awcCode throws NumberFormatException here, after the
                                    // progress dialog is already on screen. awcCode is parsed as a
                                    // long, while the other three are ints.
                                    int stateIdValue = Integer.parseInt(stateId);
                                    int districtIdValue = Integer.parseInt(districtId);
                                    int blockIdValue = Integer.parseInt(blockId);
                                    long awcCodeValue = Long.valueOf(awcCode);
                                    PreRegListCallback callback = new PreRegListCallback(this);
                                    // The list created here travels to the response callback
                                    // together with the presenter and the PreRegListCallback that
                                    // wraps this activity.
                                    ArrayList list = ListLogger.logAndCreateList(System.out,
                                            "In Pre-registered Beneficiary fetch for Aadhaar update..............................");
                                    // The request is queued rather than run inline, so the adapter
                                    // below is built while beneficiaries is still empty.
                                    presenter.apiService.getPreRegisteredBeneficiaries(authHeader, userType, userId,
                                            stateIdValue, districtIdValue, blockIdValue, awcCodeValue)
                                            .enqueue(new PreRegisteredBeneficiaryCallback(presenter, list, callback));
                                    initRecyclerViewAdapter();
                                    // Setting the content view last means that each early return
                                    // above finishes the activity without ever showing this
                                    // layout.
                                    setContentView(binding.getLayout());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null; missingId then holds that
        // view's id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Builds the adapter from anonymous row callbacks and attaches it with a one-column grid. It
     * reads the beneficiaries and awcCode fields at bind time, so it must run after onCreate has
     * set them.
     */
    public final void initRecyclerViewAdapter() {
        adapter = new BeneficiaryListAdapter(new BeneficiaryAdapter(this) {

            @Override
            public final int getItemViewType(int position) {
                // Each row's position is also its view type, so no two rows report the same type
                // value.
                return position;
            }

            @Override
            public final ItemViewHolder createViewHolder() {
                // Inflated with no parent, in the same way as the screen layout; the presence
                // checks that follow work the same way as in onCreate.
                View itemView = PreRegBenListActivity.this.getLayoutInflater()
                        .inflate(R.layout.pre_ben_list_rv_item, null, false);
                // every required view of the item layout must be present, otherwise the missing id is reported
                int missingId = R.id.ang_tv;
                if ((TextView) ViewFinder.findView(itemView, R.id.ang_tv) != null) {
                    missingId = R.id.ang_val;
                    TextView angVal = (TextView) ViewFinder.findView(itemView, R.id.ang_val);
                    if (angVal != null) {
                        missingId = R.id.ben_id_tv;
                        if ((TextView) ViewFinder.findView(itemView, R.id.ben_id_tv) != null) {
                            missingId = R.id.ben_id_val;
                            TextView benIdVal = (TextView) ViewFinder.findView(itemView, R.id.ben_id_val);
                            if (benIdVal != null) {
                                missingId = R.id.ben_name_tv;
                                if ((TextView) ViewFinder.findView(itemView, R.id.ben_name_tv) != null) {
                                    missingId = R.id.ben_name_val;
                                    TextView benNameVal = (TextView) ViewFinder.findView(itemView, R.id.ben_name_val);
                                    if (benNameVal != null) {
                                        missingId = R.id.btn_layout;
                                        if ((LinearLayout) ViewFinder.findView(itemView, R.id.btn_layout) != null) {
                                            missingId = R.id.edit;
                                            Button editButton = (Button) ViewFinder.findView(itemView, R.id.edit);
                                            if (editButton != null) {
                                                missingId = R.id.layout;
                                                if ((ConstraintLayout) ViewFinder.findView(itemView, R.id.layout) != null) {
                                                    missingId = R.id.layout1;
                                                    if ((ConstraintLayout) ViewFinder.findView(itemView, R.id.layout1) != null) {
                                                        missingId = R.id.reg_no_tv;
                                                        if ((TextView) ViewFinder.findView(itemView, R.id.reg_no_tv) != null) {
                                                            missingId = R.id.reg_no_val;
                                                            TextView regNoVal = (TextView) ViewFinder.findView(itemView, R.id.reg_no_val);
                                                            if (regNoVal != null) {
                                                                // Only the edit button and the four value text views
                                                                // go into the item binding. The label text views and
                                                                // the two constraint layouts are checked but not
                                                                // kept.
                                                                PreRegBenListadapterItemBinding itemBinding = new PreRegBenListadapterItemBinding(
                                                                        editButton, angVal, benIdVal, benNameVal, regNoVal,
                                                                        (ConstraintLayout) itemView);
                                                                return new ItemViewHolder(itemBinding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Fills a row from the beneficiary at the same position: the Aadhaar name, the
            // beneficiary id, the solvavik name followed by the activity's awcCode in parentheses,
            // and the first address line. For example, solvavikName "A" with awcCode "12" shows "A
            // (12)". The button listener receives this callback object, the position and 0.
            @Override
            public final void bindViewHolder(ItemViewHolder holder, int position) {
                ((PreRegBenListadapterItemBinding) holder.binding).labelTwo.setText(beneficiaries.get(position).nameAsInAadhar);

                ((PreRegBenListadapterItemBinding) holder.binding).labelOne.setText(beneficiaries.get(position).beneficiaryId);

                ((PreRegBenListadapterItemBinding) holder.binding).titleText.setText(beneficiaries.get(position).solvavikName + " (" + awcCode + ")");

                ((PreRegBenListadapterItemBinding) holder.binding).labelThree.setText(beneficiaries.get(position).addressLine1);


                ((PreRegBenListadapterItemBinding) holder.binding).actionButton.setOnClickListener(new BeneficiaryItemClickListener(this, position, 0));

            }

            // The size is read live on each call, so the count follows whatever the list holds
            // when asked.
            @Override
            public final int getItemCount() {
                return beneficiaries.size();
            }

        });

        // A span count of 1 makes the grid a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);

        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setAdapter(adapter);

    }

    /** The row callbacks; row listeners reach the screen through {@code activity}. */
    public abstract static class BeneficiaryAdapter implements BeneficiaryListAdapter.AdapterCallbacks {
        public final PreRegBenListActivity activity;

        public BeneficiaryAdapter(PreRegBenListActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Set in onCreate from the decrypted authToken and sent with the fetch.
     */
    public String authHeader;
    public String userId;
    public String stateId;
    public String districtId;
    public String userType;
    public String blockId;
    public String mobileNo;
    public String authToken;
    public String awcCode;

    public int versionCode;
    public int regNo;

    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Builds the custom alert layout, lets UiHelper create a dialog from it with msg, and attaches
     * dismiss listeners to both the close image button and the main button. Because it is static,
     * it needs only the activity to inflate the layout.
     */
    public static void showDialog(PreRegBenListActivity activity, String msg) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        final View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        final TextView dialogTV = (TextView) view.findViewById(R.id.text_dialog);
        final ImageButton closeDialog = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
        final Button loginDialog = (Button) view.findViewById(R.id.btn_dialog);

        final AlertDialog alertDialog = UiHelper.showDialog(dialog, view, false, dialogTV, msg);

        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        closeDialog.setOnClickListener(new CloseDialogClickListener(alertDialog));
        loginDialog.setOnClickListener(new DialogDismissListener2(alertDialog));
        alertDialog.show();
    }
}
