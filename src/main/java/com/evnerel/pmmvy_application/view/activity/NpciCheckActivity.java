/*
 * Screen that lists beneficiaries through the getNpciNotMappedDetail request. onCreate checks the
 * required views and builds a non-cancelable progress dialog. It loads session values from
 * preferences, sends users with a stored versionCode above 88 to LoginActivity, decrypts the auth
 * token and enqueues the request with a BeneficiaryListCallback that wraps NpciCheckCallback. It
 * then attaches a RecyclerView adapter whose NpciAdapterCallbacks read npciItems, and the public
 * fields serve as state shared with the callbacks and listeners in this package. showMessageDialog
 * shows a custom alert whose close icon and OK button both carry dismiss listeners.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import views.ViewFinder;
import base.ActivityHolder;
import androidx.core.content.ContextCompat;
import logging.ListLogger;
import adapters.BeneficiaryListAdapter;

import app.binding.RecyclerBinding;
import app.beneficiary.AesCipher;
import app.beneficiary.BeneficiaryListCallback;
import app.beneficiary.PmmvyApiClient;
import app.dialog.UiHelper;
import app.listeners.ActivityFinishListener;
import app.listeners.DismissDialogClickListener2;
import app.listeners.DismissDialogOkListener;
import app.listeners.NpciCheckCallback;

import solvavik.beneficiary.DueListItem;
import solvavik.beneficiary.MaternityRecord;

public class NpciCheckActivity extends ActivityHolder
{

    /**
     * API client used for the list request; NpciResponseCallback also reads its lastStatusCode
     * after an update.
     */
    public PmmvyApiClient repository;
    public String userId;
    public String stateId;
    public String districtId;
    /**
     * Holds the result of AesCipher.decrypt(authToken) and is sent as the first request argument;
     * it stays null if decryption throws.
     */
    public String encryptedToken;
    public String userType;
    public String authToken;
    public BeneficiaryListAdapter adapter;
    /**
     * Created non-cancelable in onCreate and shown right before the request is enqueued.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    public String mobileNo;
    public String blockId;
    public ArrayList<MaternityRecord> beneficiaries;
    /**
     * Row source for NpciAdapterCallbacks; it is created empty in the constructor, so the adapter
     * has a non-null list from the start.
     */
    public ArrayList<DueListItem> npciItems;
    public RecyclerBinding binding;
    public String awcCode;
    public String deviceManufacturer;
    public String deviceModel;
    public int versionCode;
    public String ipAddress;
    public static final int NO_VALUE = 0;
    /**
     * Set by NpciResponseCallback from the first and second arguments of its accept call, and
     * compared there to choose the result dialog.
     */
    public String responseMessage;
    public String responseStatus;
    public String inputText;
    public String inputValue;
    /** The row last tapped for the NPCI update. */
    public String selectedName, selectedBenId;
    
    /**
     * The repository and both lists are created at construction, so they are non-null before
     * onCreate or any callback runs.
     */
    public NpciCheckActivity() {
        this.repository = new PmmvyApiClient();
        this.beneficiaries = new ArrayList<MaternityRecord>();
        this.npciItems = new ArrayList<DueListItem>();
        new HashMap<>();
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("dd-MM-yyyy");
        new Date();
    }
    
    /**
     * Static and given the activity explicitly, so callbacks holding only a reference to the
     * activity can show a message with the custom_alert_dialog layout and Material alert theme.
     */
    public static void showMessageDialog(final NpciCheckActivity npciCheckActivity, final String text) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(npciCheckActivity, android.R.style.Theme_Material_Dialog_Alert);
        final View inflate = npciCheckActivity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, (ViewGroup)null);
        final TextView textView = (TextView)inflate.findViewById(R.id.text_dialog);
        final ImageButton iv = (ImageButton)inflate.findViewById(R.id.btn_dialog_iv);
        final Button button = (Button)inflate.findViewById(R.id.btn_dialog);
        final AlertDialog showDialog = UiHelper.showDialog(builder, inflate, false, textView, text);
        showDialog.getWindow().requestFeature(1);
        showDialog.show();
        // Both the close icon and the OK button get dismiss listeners bound to this dialog.
        iv.setOnClickListener(new DismissDialogClickListener2(showDialog));
        button.setOnClickListener(new DismissDialogOkListener(showDialog));
        showDialog.show();
    }
    
    /**
     * A GridLayoutManager with span count 1 lays rows out in a single column; the adapter takes
     * its rows from a new NpciAdapterCallbacks bound to this activity.
     */
    public final void initRecyclerViewAdapter() {
        this.adapter = new BeneficiaryListAdapter(new NpciAdapterCallbacks(this));
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        this.binding.recyclerView.setAdapter(this.adapter);
    }
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View layoutInflater = this.getLayoutInflater().inflate(R.layout.activity_npci_check, (ViewGroup)null, false);
        // viewId tracks the ID being checked, so the throw at the end names the first missing
        // view.
        int viewId = R.id.back_iv;
        ImageView backIv = (ImageView)ViewFinder.findChildView(layoutInflater, R.id.back_iv);
        if (backIv != null) {
            viewId = R.id.form_header;
            TextView formHeader = (TextView)ViewFinder.findChildView(layoutInflater, R.id.form_header);
            if (formHeader != null) {
                viewId = R.id.frame_total;
                FrameLayout frameTotal = (FrameLayout)ViewFinder.findChildView(layoutInflater, R.id.frame_total);
                if (frameTotal != null) {
                    viewId = R.id.head_layout;
                    LinearLayout headLayout = (LinearLayout)ViewFinder.findChildView(layoutInflater, R.id.head_layout);
                    if (headLayout != null) {
                        viewId = R.id.total_list_rv;
                        RecyclerView totalListRv = (RecyclerView)ViewFinder.findChildView(layoutInflater, R.id.total_list_rv);
                        if (totalListRv != null) {
                            // form_header, frame_total and head_layout are checked for presence
                            // only; the binding keeps the root, the back icon and the
                            // RecyclerView.
                            this.binding = new RecyclerBinding((ConstraintLayout)layoutInflater, backIv, totalListRv);
                            backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                            final View inflate = LayoutInflater.from((Context)this).inflate(R.layout.api_progress_bar, (ViewGroup)null);
                            this.progressDialog = new androidx.appcompat.app.AlertDialog.Builder((Context)this).create();
                            android.support.v4.media.StringOutlines.setWindowBackground(-7829368, this.progressDialog.getWindow());
                            this.progressDialog.setCancelable(false);
                            this.progressDialog.setView(inflate);
                            // Every stored value is read with the field's current value as the
                            // default, so a missing versionCode leaves 0 and passes the version
                            // check, while missing strings stay null.
                            final SharedPreferences sharedPreferences = this.getSharedPreferences("MY_PREFS_NAME", 0);
                            this.userId = sharedPreferences.getString("userId", this.userId);
                            this.stateId = sharedPreferences.getString("stateId", this.stateId);
                            this.districtId = sharedPreferences.getString("districtId", this.districtId);
                            this.userType = sharedPreferences.getString("userType", this.userType);
                            this.authToken = sharedPreferences.getString("authToken", this.authToken);
                            this.mobileNo = sharedPreferences.getString("mobileNo", this.mobileNo);
                            this.blockId = sharedPreferences.getString("blockId", this.blockId);
                            this.versionCode = sharedPreferences.getInt("versionCode", this.versionCode);
                            this.awcCode = sharedPreferences.getString("awcCode", this.awcCode);
                            this.ipAddress = sharedPreferences.getString("ipAddress", this.ipAddress);
                            // A stored versionCode above 88 shows a toast and starts
                            // LoginActivity, then finishes this activity and returns, so the
                            // request below is not sent.
                            if (88 < this.versionCode) {
                                Toast.makeText((Context)this, (CharSequence)"Application is not updated", Toast.LENGTH_LONG).show();
                                final Intent intent = new Intent((Context)this, (Class)LoginActivity.class);
                                intent.addFlags(67108864);
                                intent.addFlags(268435456);
                                this.startActivity(intent);
                                this.finish();
                                return;
                            }
                            // Decryption failures are only printed and the request still goes out;
                            // the decrypted userId is not stored, so the stored userId is what
                            // gets sent.
                            try {
                                this.encryptedToken = AesCipher.decrypt(this.authToken);
                                AesCipher.decrypt(this.userId);
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            this.deviceManufacturer = Build.MANUFACTURER;
                            this.deviceModel = Build.MODEL;
                            this.binding.imageView.setOnClickListener(new ActivityFinishListener(this, 2));
                            this.progressDialog.show();
                            final PmmvyApiClient repository = this.repository;
                            final String encryptedToken = this.encryptedToken;
                            final String userId = this.userId;
                            // These parses run outside the try block, so a null or non-numeric
                            // stateId, districtId, blockId or awcCode throws NumberFormatException
                            // and ends onCreate; for example, "09" parses to 9.
                            final int int1 = Integer.parseInt(this.stateId);
                            final int int2 = Integer.parseInt(this.districtId);
                            final int int3 = Integer.parseInt(this.blockId);
                            final String userType = this.userType;
                            final long awcCodeNumber = Long.valueOf(this.awcCode);
                            final NpciCheckCallback callback = new NpciCheckCallback(this);
                            final ArrayList c = ListLogger.logAndCreateList(System.out, "In get NPCI list detail..............................");
                            // The request carries the token, the user id, the three numeric
                            // location ids, the user type and the AWC code as a long; the list
                            // from ListLogger and the repository are handed to
                            // BeneficiaryListCallback together with NpciCheckCallback.
                            repository.api.getNpciNotMappedDetail(encryptedToken, userId, int1, int2, int3, userType, awcCodeNumber).enqueue(new BeneficiaryListCallback(repository, c, callback));
                            // The adapter is attached after the request is enqueued and before the
                            // content view is set.
                            this.initRecyclerViewAdapter();
                            this.setContentView(this.binding.root);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message names it by resource name.
        final String resourceName = layoutInflater.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onBackPressed() {
        // finish() runs after the superclass has handled the back press.
        super.onBackPressed();
        this.finish();
    }
    
}
