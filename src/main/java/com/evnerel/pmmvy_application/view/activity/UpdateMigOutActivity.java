/*
 * Lists beneficiaries on a migration-out update screen. onCreate checks that the layout's views
 * exist and builds the binding from them, sets up a progress dialog the user cannot cancel, and
 * reads the user's ids and token from shared preferences. It then either sends the user back to
 * LoginActivity or starts a fetch, passing a MigOutResultListener built on this activity. The
 * recycler adapter is attached right after the fetch starts and reads the beneficiaries list each
 * time it binds a row, so the rows shown follow whatever has been put into that list. Each row's
 * edit button gets a MigrationItemClickListener for its position, and showAlertDialog is a static
 * helper that shows a message dialog on a given instance.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.evnerel.pmmvy_application.R;

import adapters.BeneficiaryListAdapter;
import base.ActivityHolder;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import androidx.core.content.ContextCompat;
import app.dialog.UiHelper;
import app.listeners.CloseDialogClickListener2;
import app.listeners.DismissDialogListener42;
import app.listeners.MigOutResultListener;
import app.listeners.MigrationItemClickListener;
import app.listeners.NavigationClickListener;
import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MigrationRecord;
import views.ViewFinder;
import app.binding.ImageRecycler3Binding;
import app.binding.TextButtonsBinding;

/**
 * Fields are public, and the listeners built here receive this activity, so any of them can read
 * or change this state.
 */
public class UpdateMigOutActivity extends ActivityHolder
{
    /**
     * Set in onCreate only after every required view is found; it keeps the root, the back icon
     * and the recycler view.
     */
    public ImageRecycler3Binding binding;
    public String  userType;
    /**
     * Filled from shared preferences in onCreate; userId holds the stored string until the decrypt
     * step replaces it.
     */
    public String userId,stateId,districtId,fieldS,fieldT,fieldU,fieldR,mobileNo,blockId,authToken;
    public PmmvyApiClient apiClient = new PmmvyApiClient();
    public BeneficiaryListAdapter adapter;
    public int versionCode;
    public ArrayList<MigrationRecord> items = new ArrayList<>();
    /**
     * Shown before the fetch and not cancelable, and nothing in this class dismisses it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Backs the list: bindViewHolder reads row fields by position and getItemCount returns its
     * size, so it starts empty and no rows show until it is filled.
     */
    public ArrayList<BeneficiarySummary> beneficiaries = new ArrayList<>();
    // The row click listener stores the chosen row under these names.
    public String selectedName, selectedBenId, selectedAddress, selectedRegDate;
    public static final int defaultIndex = 0;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout view by view; a missing view aborts with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_update_mig_out, null, false);
        // missingId always holds the id of the view checked next, so a null lookup reports the
        // view that failed; for example, if frame_total is absent the chain stops there with
        // missingId = R.id.frame_total.
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.find(view, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.form_header;
            // form_header, frame_total, head_layout, hscrll1 and table_add are only checked for
            // presence; the binding keeps just the root, back icon and recycler view.
            if (ViewFinder.find(view, R.id.form_header) != null) {
                missingId = R.id.frame_total;
                if (ViewFinder.find(view, R.id.frame_total) != null) {
                    missingId = R.id.head_layout;
                    if (ViewFinder.find(view, R.id.head_layout) != null) {
                        missingId = R.id.hscrll1;
                        if (ViewFinder.find(view, R.id.hscrll1) != null) {
                            missingId = R.id.table_add;
                            if (ViewFinder.find(view, R.id.table_add) != null) {
                                missingId = R.id.total_list_rv;
                                RecyclerView totalListRv = (RecyclerView) ViewFinder.find(view, R.id.total_list_rv);
                                if (totalListRv != null) {
                                    // The root cast assumes the layout's top view is a
                                    // ConstraintLayout.
                                    binding = new ImageRecycler3Binding((ConstraintLayout) view, backIv, totalListRv);

                                    backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));

                                    View progressView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                    // The progress dialog wraps the api_progress_bar layout; its
                                    // window background is set through the StringOutlines helper
                                    // with 0 before the view is attached.
                                    progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                                    android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                                    progressDialog.setCancelable(false);
                                    progressDialog.setView(progressView);

                                    // Each getString passes the field's current value, still null
                                    // here, as the default, so a missing key leaves the field null
                                    // and Integer.parseInt below then throws
                                    // NumberFormatException.
                                    SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                    userId = sharedPreferences.getString("userId", userId);
                                    stateId = sharedPreferences.getString("stateId", stateId);
                                    districtId = sharedPreferences.getString("districtId", districtId);
                                    userType = sharedPreferences.getString("userType", userType);
                                    authToken = sharedPreferences.getString("authToken", authToken);
                                    mobileNo = sharedPreferences.getString("mobileNo", mobileNo);
                                    blockId=sharedPreferences.getString("blockId", blockId);
                                    // The stored id is the encrypted one; the list request takes it as a number.
                                    try {
                                        // On failure the exception is only printed and userId
                                        // keeps the stored string, which still goes to
                                        // Integer.parseInt in the fetch call.
                                        userId = app.beneficiary.AesCipher.decrypt(userId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // A missing key leaves versionCode at 0, which passes the
                                    // check below; 89 redirects, while 88 or lower continues.
                                    versionCode=sharedPreferences.getInt("versionCode", versionCode);


                                    // Outdated installs are sent back to the login screen.
                                    if (versionCode > 88) {
                                        Toast.makeText(UpdateMigOutActivity.this, "Application is not updated", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(UpdateMigOutActivity.this, LoginActivity.class);
                                        // NEW_TASK with CLEAR_TOP, then finish and return, so none
                                        // of the setup below runs and this instance never gets a
                                        // content view.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }


                                    binding.backIv.setOnClickListener(new NavigationClickListener(this, 5));

                                    // The dialog is shown before the call so it covers the wait;
                                    // MigOutResultListener gets this activity and through it the
                                    // public progressDialog and beneficiaries.
                                    progressDialog.show();
                                    // All four ids must parse as decimal ints, otherwise
                                    // NumberFormatException ends onCreate before the adapter and
                                    // content view are set; the fifth argument is 0.
                                    apiClient.fetchMigrationBeneficiaries(Integer.parseInt(userId), Integer.parseInt(stateId), Integer.parseInt(districtId), Integer.parseInt(blockId), 0, new MigOutResultListener(this), authToken, userType);
                                    // Attaching the adapter after the fetch starts works because
                                    // the callbacks below read beneficiaries each time they are
                                    // asked, not a copy made now.
                                    initRecyclerViewAdapter();

                                    // Reached only on the success path; every other exit either
                                    // returns after finish or throws.
                                    setContentView(binding.rootLayout);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns missingId into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Builds the adapter from an anonymous MigOutAdapter that supplies row creation, binding, view
     * type and count, and shows it in a one-column grid.
     */
    public void initRecyclerViewAdapter() {
        adapter = new BeneficiaryListAdapter(new UpdateMigOutActivity.MigOutAdapter(this) {
            @Override
            public ItemViewHolder createViewHolder() {
                // Bind the list item view by view; a missing view aborts with its resource name.
                View view = getLayoutInflater().inflate(R.layout.migout_list_rv_item, null, false);
                // missingId tracks the next view checked, as in onCreate; btn_layout, layout,
                // layout1, name_tv, name_tv2 and ref_no_tv are checked for presence but not passed
                // to the item binding.
                int missingId = R.id.btn_layout;
                if (ViewFinder.find(view, R.id.btn_layout) != null) {
                    missingId = R.id.date_tv2;
                    TextView dateTv2 = (TextView) ViewFinder.find(view, R.id.date_tv2);
                    if (dateTv2 != null) {
                        missingId = R.id.date_tv3;
                        TextView dateTv3 = (TextView) ViewFinder.find(view, R.id.date_tv3);
                        if (dateTv3 != null) {
                            missingId = R.id.edit;
                            Button edit = (Button) ViewFinder.find(view, R.id.edit);
                            if (edit != null) {
                                missingId = R.id.form_tv;
                                TextView formTv = (TextView) ViewFinder.find(view, R.id.form_tv);
                                if (formTv != null) {
                                    missingId = R.id.layout;
                                    if (ViewFinder.find(view, R.id.layout) != null) {
                                        missingId = R.id.layout1;
                                        if (ViewFinder.find(view, R.id.layout1) != null) {
                                            missingId = R.id.name_tv;
                                            if (ViewFinder.find(view, R.id.name_tv) != null) {
                                                missingId = R.id.name_tv2;
                                                if (ViewFinder.find(view, R.id.name_tv2) != null) {
                                                    missingId = R.id.ref_no_tv;
                                                    if (ViewFinder.find(view, R.id.ref_no_tv) != null) {
                                                        missingId = R.id.verify;
                                                        Button verify = (Button) ViewFinder.find(view, R.id.verify);
                                                        if (verify != null) {
                                                            TextButtonsBinding itemBinding = new TextButtonsBinding((ConstraintLayout) view, dateTv2, dateTv3, edit, formTv, verify);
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
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            // Fills a row from beneficiaries at the same position: nameTv gets beneficiaryId,
            // nameTv2 gets nameAsInAadhar and formTv gets addressLine1. verify is hidden on every
            // row, so edit is the only action, and its listener gets this callbacks object and the
            // position.
            @Override
            public void bindViewHolder(ItemViewHolder viewHolder, int position) {

                ((TextButtonsBinding) viewHolder.binding).nameTv.setText(beneficiaries.get(position).beneficiaryId);

                ((TextButtonsBinding) viewHolder.binding).nameTv2.setText(beneficiaries.get(position).nameAsInAadhar);

                ((TextButtonsBinding) viewHolder.binding).formTv.setText(beneficiaries.get(position).addressLine1);

                ((TextButtonsBinding) viewHolder.binding).verify.setVisibility(View.GONE);

                ((TextButtonsBinding) viewHolder.binding).edit.setOnClickListener(new MigrationItemClickListener(this, position));
            }

            // Returning the position makes every row its own view type, so a holder is only ever
            // rebound to the same position.
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public int getItemCount() {
                return beneficiaries.size();
            }
        });
        // Span count 1 makes the grid a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.totalListRv.setLayoutManager(gridLayoutManager);
        binding.totalListRv.setAdapter(adapter);
    }

    /**
     * Inflates custom_alert_dialog and lets UiHelper.showDialog build the dialog with the message
     * for text_dialog and false as its third argument. It then removes the title feature and shows
     * the dialog, and both the close icon and the button get listeners that hold it.
     */
    public static void showAlertDialog(UpdateMigOutActivity obj, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(obj, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater infor = obj.getLayoutInflater();

        View convertView = (View) infor.inflate(com.evnerel.pmmvy_application.R.layout.custom_alert_dialog, null);

        TextView txtDialog = convertView.findViewById(com.evnerel.pmmvy_application.R.id.text_dialog);
        ImageButton btnImage = convertView.findViewById(com.evnerel.pmmvy_application.R.id.btn_dialog_iv);
        Button btnSubmit = convertView.findViewById(com.evnerel.pmmvy_application.R.id.btn_dialog);
        AlertDialog alert = UiHelper.showDialog (builder, convertView, false, txtDialog,
                msg);
        alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alert.show();
        btnImage.setOnClickListener(new CloseDialogClickListener2(alert));
        btnSubmit.setOnClickListener(new DismissDialogListener42(alert));

        alert.show();
    }

    /** Row callbacks of UpdateMigOutActivity's list; the row click listener reaches the screen through outer. */
    public abstract static class MigOutAdapter implements BeneficiaryListAdapter.AdapterCallbacks {
        /**
         * Set once; the anonymous subclass is also an inner class of the activity, so its own code
         * reads the activity's fields directly, while listeners given the callbacks object use
         * outer.
         */
        public final UpdateMigOutActivity outer;

        public MigOutAdapter(UpdateMigOutActivity activity) {
            this.outer = activity;
        }
    }
}
