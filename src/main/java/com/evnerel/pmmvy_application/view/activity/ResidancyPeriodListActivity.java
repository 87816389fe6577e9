/*
 * Shows a list of residency-period records for the signed-in user. On create it builds the view
 * binding and reads the session values from shared preferences. It then either sends an outdated
 * install back to login, or decrypts the auth token, starts the list request and attaches the
 * adapter. The request is enqueued on PmmvyApiClient with callbacks that receive this activity.
 * The adapter's callbacks read rows from the shared items list, so that list is the single source
 * the RecyclerView draws from. Each row's Edit button gets a ResidencyPeriodItemClickListener
 * holding the callbacks and the row's position.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;
import com.evnerel.pmmvy_application.R;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import adapters.BeneficiaryListAdapter;
import base.ActivityHolder;
import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.ResidencyPeriodFetchCallback;
import app.binding.ButtonPanelBinding;
import app.binding.ImageRecyclerBinding;
import app.listeners.DialogCancelClickListener;
import app.listeners.DismissDialogClickListener4;
import app.listeners.ResidencyPeriodItemClickListener;
import app.listeners.ResidencyPeriodListCallback;
import app.listeners.SwitchClickListener;
import androidx.core.content.ContextCompat;
import logging.ListLogger;
import views.ViewFinder;
import solvavik.beneficiary.MaternityRecord;
import solvavik.beneficiary.WorkerProfile;

public class ResidancyPeriodListActivity extends ActivityHolder{
    /**
     * Session identifiers copied from the "MY_PREFS_NAME" preferences in onCreate; any key missing
     * there leaves the field null.
     */
    public String userId, stateId, districtId, userType, blockId, mobileNo;
    public int versionCode;
    /**
     * authToken is the stored value and processedToken is the result of AesCipher.decrypt on it;
     * the list request sends processedToken, not authToken.
     */
    public String authToken, processedToken, ipAddress, sectorCode;
    public ImageRecyclerBinding binding;
    /**
     * Modal spinner dialog built in onCreate with cancelable false, so the user cannot dismiss it
     * while the list request is in flight.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    public BeneficiaryListAdapter adapter;
    public String aadhaarNo;
    public static final int defaultValue = 0;
    /**
     * Client whose api field issues the residency list request; onCreate reads it into a local
     * before enqueueing.
     */
    public PmmvyApiClient repository = new PmmvyApiClient();
    public String name;
    public LocationRequest locationRequest;
    public ArrayList<MaternityRecord> residencyPeriods = new ArrayList<>();
    /**
     * Backing list for the adapter: getItemCount, bindViewHolder and the positions passed to the
     * Edit listeners all index into it.
     */
    public ArrayList<WorkerProfile> items = new ArrayList<>();
    /** AWC code of the row whose Edit was pressed. */
    public String label;

    /** The list's callbacks; the row listeners reach the screen through outer. */
    public abstract class ListCallbacks implements BeneficiaryListAdapter.AdapterCallbacks {
        public final ResidancyPeriodListActivity outer = ResidancyPeriodListActivity.this;
    }

    /**
     * Thin alias of showAlertDialog with the same activity and message.
     */
    public static void showMessageDialog(ResidancyPeriodListActivity activity, String message) {
        showAlertDialog(activity, message);
    }

    public ResidancyPeriodListActivity() {
        new HashMap<>();
        new ArrayList<>();
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("dd-MM-yyyy");
        new Date();
    }

    /**
     * Builds a non-cancelable alert from custom_alert_dialog with the message in text_dialog. Both
     * the close image button and the OK button are wired to listeners that receive the dialog.
     */
    public static void showAlertDialog(ResidancyPeriodListActivity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        ((TextView) view.findViewById(R.id.text_dialog)).setText(message);
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
        Button okButton = (Button) view.findViewById(R.id.btn_dialog);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The no-title feature has to be requested before the dialog is first shown, because
        // Android rejects window feature requests once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Listeners are attached after show, which works because the buttons come from the
        // inflated view passed to setView before create.
        closeButton.setOnClickListener(new DialogCancelClickListener(dialog));
        okButton.setOnClickListener(new DismissDialogClickListener4(dialog));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent so that every required child can be checked
        // before anything is shown on screen.
        View rootView = getLayoutInflater().inflate(R.layout.activity_residancy_period_list, null, false);
        // id always holds the ID of the view being checked. If a lookup returns null, the code
        // skips to the throw below and the message names that exact view. For example, if
        // head_layout is absent, id is R.id.head_layout when the checks fall through.
        int id = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.back_iv);
        if (backIv != null) {
            id = R.id.form_header;
            if (ViewFinder.findChildViewById(rootView, R.id.form_header) != null) {
                id = R.id.head_layout;
                if (ViewFinder.findChildViewById(rootView, R.id.head_layout) != null) {
                    id = R.id.total_list_rv;
                    RecyclerView totalListRv = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.total_list_rv);
                    if (totalListRv != null) {
                        // Only the root, the back icon and the RecyclerView are kept in the
                        // binding; form_header and head_layout are only checked for presence.
                        binding = new ImageRecyclerBinding(
                                (ConstraintLayout) rootView, backIv, totalListRv
                        );
                        backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                        View view = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                        // The spinner dialog holds the api_progress_bar view and has its window
                        // background changed before it is first shown.
                        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                        android.support.v4.media.StringOutlines.setWindowBackground(
                                0, progressDialog.getWindow());
                        progressDialog.setCancelable(false);
                        progressDialog.setView(view);
                        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                        // Each read passes the current field as its default. On a fresh activity
                        // that default is null, or 0 for versionCode, so a missing key gives null
                        // or 0.
                        userId = prefs.getString("userId", userId);
                        stateId = prefs.getString("stateId", stateId);
                        districtId = prefs.getString("districtId", districtId);
                        userType = prefs.getString("userType", userType);
                        authToken = prefs.getString("authToken", authToken);
                        mobileNo = prefs.getString("mobileNo", mobileNo);
                        blockId = prefs.getString("blockId", blockId);
                        sectorCode = prefs.getString("sectorCode", sectorCode);
                        versionCode = prefs.getInt("versionCode", versionCode);
                        ipAddress = prefs.getString("ipAddress", ipAddress);
                        // Location request with an interval of 5000 ms and a fastest interval of
                        // 2000 ms, stored on the activity.
                        locationRequest = new LocationRequest();
                        locationRequest.setPriority(100);
                        locationRequest.setInterval(5000);
                        locationRequest.setFastestInterval(2000);
                        com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;
                        com.google.android.gms.location.FusedLocationProviderClient locationServices = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);
                        PrintStream out = System.out;
                        out.println("IP address is 1 " + sectorCode);
                        // If decryption throws, the stack trace is printed and processedToken
                        // keeps its previous value, which is null on first creation. The request
                        // below still goes out with that value.
                        try {
                            processedToken = AesCipher.decrypt(authToken);
                        } catch (Exception exp) {

                            exp.printStackTrace();
                        }
                        String brand = Build.MANUFACTURER;
                        String modelName = Build.MODEL;
                        // A stored versionCode above 88 shows a toast and restarts LoginActivity
                        // with CLEAR_TOP and NEW_TASK. This activity then finishes and returns
                        // before any listener, request or adapter is set up. With 88 or less the
                        // screen continues.
                        if (88 < versionCode) {
                            Toast.makeText(this, "Application is not updated", Toast.LENGTH_LONG).show();
                            Intent questionIntent1 = new Intent(this, LoginActivity.class);
                            questionIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    |Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(questionIntent1);
                            finish();
                            return;
                        }
                        // The back icon is wired only on the path that continues past the version
                        // check.
                        binding.backIv.setOnClickListener(new SwitchClickListener(this, 3));
                        // The spinner is shown before the request is enqueued; nothing in this
                        // method dismisses it.
                        progressDialog.show();
                        PmmvyApiClient repository = this.repository;
                        // Long.valueOf throws NumberFormatException when sectorCode is null or not
                        // numeric, which stops onCreate before the request is sent.
                        long sectorCodeValue = Long.valueOf(sectorCode);
                        ResidencyPeriodListCallback callback = new ResidencyPeriodListCallback(this);
                        // The list returned by logAndCreateList is handed to the fetch callback
                        // together with the client and the activity-level callback.
                        ArrayList list = ListLogger.logAndCreateList(System.out,
                                "In get list of FF for Residency period..............................");
                        repository.api.getFfListForResidency(processedToken, userId, userType, sectorCodeValue)
                                .enqueue(new ResidencyPeriodFetchCallback(repository, list, callback));

                        // The adapter is attached to the RecyclerView before setContentView, so
                        // the list is ready when the layout first appears. It starts from whatever
                        // items holds at that moment.
                        initRecyclerViewAdapter();
                        setContentView(binding.root);
                        return;
                    }
                }
            }
        }
        // The fall-through is reached only when a required view lookup returned null;
        // getResourceName turns the tracked ID into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Creates the adapter with an anonymous ListCallbacks and puts it on total_list_rv under a
     * one-column grid. The RecyclerView from the binding must already exist.
     */
    public final void initRecyclerViewAdapter() {
        adapter = new BeneficiaryListAdapter(new ListCallbacks() {
            @Override
            public final ItemViewHolder createViewHolder() {
                // Each row view is inflated without a parent and then checked view by view. The
                // same id-tracking pattern as in onCreate names the first missing child.
                View view = getLayoutInflater().inflate(R.layout.residency_list_rv_item, null, false);

                int id = R.id.aadhaar_name_et;
                TextView aadhaarNameEt = (TextView) ViewFinder.findChildViewById(view, R.id.aadhaar_name_et);
                if (aadhaarNameEt != null) {
                    id = R.id.aadhaar_name_tv;
                    if (ViewFinder.findChildViewById(view, R.id.aadhaar_name_tv) != null) {
                        id = R.id.aadhaar_tv;
                        if (ViewFinder.findChildViewById(view, R.id.aadhaar_tv) != null) {
                            id = R.id.aadhaar_val;
                            TextView aadhaarVal = (TextView) ViewFinder.findChildViewById(view, R.id.aadhaar_val);
                            if (aadhaarVal != null) {
                                id = R.id.address_et;
                                TextView addressEt = (TextView) ViewFinder.findChildViewById(view, R.id.address_et);
                                if (addressEt != null) {
                                    id = R.id.address_tv;
                                    if (ViewFinder.findChildViewById(view, R.id.address_tv) != null) {
                                        id = R.id.approved_tv;
                                        if (ViewFinder.findChildViewById(view, R.id.approved_tv) != null) {
                                            id = R.id.approved_val;
                                            TextView approvedVal = (TextView) ViewFinder.findChildViewById(view, R.id.approved_val);
                                            if (approvedVal != null) {
                                                id = R.id.awc_et;
                                                TextView awcEt = (TextView) ViewFinder.findChildViewById(view, R.id.awc_et);
                                                if (awcEt != null) {
                                                    id = R.id.awc_tv;
                                                    if (ViewFinder.findChildViewById(view, R.id.awc_tv) != null) {
                                                        id = R.id.ben_id_et;
                                                        TextView benIdEt = (TextView) ViewFinder.findChildViewById(view, R.id.ben_id_et);
                                                        if (benIdEt != null) {
                                                            id = R.id.ben_id_tv;
                                                            if (ViewFinder.findChildViewById(view, R.id.ben_id_tv) != null) {
                                                                id = R.id.btn_layout;
                                                                if (ViewFinder.findChildViewById(view, R.id.btn_layout) != null) {
                                                                    id = R.id.edit;
                                                                    Button edit = (Button) ViewFinder.findChildViewById(view, R.id.edit);
                                                                    if (edit != null) {
                                                                        id = R.id.face_auth_tv;
                                                                        if (ViewFinder.findChildViewById(view, R.id.face_auth_tv) != null) {
                                                                            id = R.id.face_auth_val;
                                                                            TextView faceAuthVal = (TextView) ViewFinder.findChildViewById(view, R.id.face_auth_val);
                                                                            if (faceAuthVal != null) {
                                                                                id = R.id.from_date_et;
                                                                                TextView fromDateEt = (TextView) ViewFinder.findChildViewById(view, R.id.from_date_et);
                                                                                if (fromDateEt != null) {
                                                                                    id = R.id.from_date_tv;
                                                                                    if (ViewFinder.findChildViewById(view, R.id.from_date_tv) != null) {
                                                                                        id = R.id.layout;
                                                                                        if (ViewFinder.findChildViewById(view, R.id.layout) != null) {
                                                                                            id = R.id.layout1;
                                                                                            ConstraintLayout layout1 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout1);
                                                                                            if (layout1 != null) {
                                                                                                id = R.id.user_name_et;
                                                                                                TextView userNameEt = (TextView) ViewFinder.findChildViewById(view, R.id.user_name_et);
                                                                                                if (userNameEt != null) {
                                                                                                    id = R.id.user_name_tv;
                                                                                                    if (ViewFinder.findChildViewById(view, R.id.user_name_tv) != null) {
                                                                                                        // The binding keeps only the views this screen
                                                                                                        // writes to or clicks. The label views are only
                                                                                                        // checked for presence and are not stored.
                                                                                                        return new ItemViewHolder(
                                                                                                                new ButtonPanelBinding(
                                                                                                                        (ConstraintLayout) view,
                                                                                                                        aadhaarNameEt, aadhaarVal, addressEt, approvedVal, awcEt,
                                                                                                                        benIdEt, edit, faceAuthVal, fromDateEt, layout1,
                                                                                                                        userNameEt
                                                                                                                )
                                                                                                        );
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
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));

            }
            @Override
            @SuppressLint("ResourceAsColor")
            public final void bindViewHolder(ItemViewHolder itemViewHolder, int i) {
                int defaultColor = ContextCompat.getColor(ResidancyPeriodListActivity.this, R.color.yellow_l);
                int defaultColorStatus = ContextCompat.getColor(ResidancyPeriodListActivity.this, R.color.red_l);
                int yellowState = ContextCompat.getColor(ResidancyPeriodListActivity.this, R.color.yellowb);
                int background = R.drawable.btn_style2;
                getResources().getDrawable(background, null);

                items.get(i).beneficiaryId.equalsIgnoreCase(items.get(i).aadhaarName);
                items.get(i).userName.equalsIgnoreCase(items.get(i).aadhaarName);
                ButtonPanelBinding viewBinding = (ButtonPanelBinding) itemViewHolder.binding;
                // Every row's layout1 background is set to the yellowb color, whatever the record
                // contains.
                viewBinding.layout1.setBackgroundColor(yellowState);

                viewBinding.awcEt.setText(items.get(i).awcName);
                viewBinding.benIdEt.setText(items.get(i).beneficiaryId);
                viewBinding.userNameEt.setText(items.get(i).userName);
                viewBinding.aadhaarVal.setText(items.get(i).aadhaarNo);
                viewBinding.aadhaarNameEt.setText(items.get(i).aadhaarName);
                viewBinding.fromDateEt.setText(items.get(i).fromDate);
                viewBinding.faceAuthVal.setText(items.get(i).faceAuthStatus);
                viewBinding.approvedVal.setText(items.get(i).approvalStatus);
                // An address equal to exactly "ul" is shown as an empty field; any other value is
                // shown as it is.
                if(items.get(i).address.equals("ul"))
                    viewBinding.addressEt.setText("");
                else
                    viewBinding.addressEt.setText(items.get(i).address);

                // A new listener is created on every bind. It holds this callbacks object and the
                // bound position, so a recycled holder always points to the row it shows now.
                viewBinding.edit.setOnClickListener(new ResidencyPeriodItemClickListener(this, i));

            }
            @Override
            public final int getItemCount() {
                // The row count follows items.size() live, so changes to items show up after the
                // adapter is notified.
                return items.size();
            }

            @Override
            public final int getItemViewType(int i) {
                // Returning the position as the view type gives each row its own type.
                // RecyclerView therefore never reuses a holder from one position at another.
                return i;
            }
        });
        // A span count of 1 makes the grid a single-column vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.binding.totalListRv.setLayoutManager(gridLayoutManager);
        this.binding.totalListRv.setAdapter(adapter);
    }
}
