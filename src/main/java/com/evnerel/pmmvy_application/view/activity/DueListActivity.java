/*
 * Lists due beneficiaries in a single-column RecyclerView and gives each row click listeners on
 * its name text and two buttons. onCreate binds the layout and reads the user's ids and codes from
 * shared preferences. It decrypts the token, then shows a progress dialog and starts two requests
 * through PmmvyApiClient, one for closure reasons and one for the due list; their listeners
 * receive this activity. The adapter reads beneficiaries each time it is queried, so the rows
 * reflect whatever that list holds at the time. showRejectDialog expects poshanUniqueId, rejectId,
 * the device fields and ipAddress to be set already, and copies them into rejectParams before the
 * OK button's listener receives the activity.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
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
import java.util.HashMap;

import adapters.BeneficiaryListAdapter;
import solvavik.beneficiary.DueListItem;
import solvavik.beneficiary.MaternityRecord;
import base.ActivityHolder;
import app.beneficiary.AesCipher;
import app.beneficiary.DueListClosureCallback;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.binding.ActionsBinding;
import app.binding.ImageRecyclerBinding2;
import androidx.core.content.ContextCompat;
import console.ConsoleLogger;
import app.dialog.UiHelper;
import app.listeners.BeneficiaryItemClickListener2;
import app.listeners.DueListDataListener;
import app.listeners.ConfirmDialogDismissListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DismissDialogListener22;
import app.listeners.DueListLoadListener;
import app.listeners.DueListRejectClickListener;
import app.listeners.ListItemClickListener2;
import app.listeners.ListItemClickListener3;
import app.listeners.MultiActionClickListener5;
import logging.LogHelper;
import views.ViewFinder;

public class DueListActivity extends ActivityHolder {
    /**
     * Set in onCreate before initRecyclerViewAdapter runs, which reads itemList from it.
     */
    public ImageRecyclerBinding2 binding;
    public String userId, userType;
    public String mobileNo;
    public PmmvyApiClient apiService = new PmmvyApiClient();
    public static final int defaultMode = 0;
    public androidx.appcompat.app.AlertDialog progressDialog;
    public String authToken;
    public String encryptedAuthToken;
    public String districtId, stateId, blockId, awcCode, sectorCode;
    public int versionCode;
    /**
     * Read by showRejectDialog and stored under reject_id.
     */
    public String rejectId;
    public String sessionKey, sessionToken;
    /**
     * Taken from Build in onCreate and combined with deviceModel and ipAddress in the reject
     * parameters.
     */
    public String deviceManufacturer;
    public String deviceModel;
    /**
     * Stays null until onCreate creates both lists.
     */
    public ArrayList<String> selectedIds;
    public ArrayList<String> selectedValues;
    /**
     * Must hold a decimal number when showRejectDialog runs, because Long.valueOf throws
     * NumberFormatException on null or other text.
     */
    public String poshanUniqueId;
    public ArrayList<MaternityRecord> pendingItems = new ArrayList<>();
    /**
     * Backs the adapter; its size is the item count, and each row reads its own index on bind.
     */
    public ArrayList<DueListItem> beneficiaries = new ArrayList<>();
    /**
     * Shared by every reject dialog; each call overwrites the same three keys rather than adding
     * new ones.
     */
    public HashMap<String, Object> rejectParams = new HashMap<>();
    public BeneficiaryListAdapter recyclerAdapter;
    /**
     * Loaded from preferences in onCreate; it may be null, which string concatenation turns into
     * the text "null".
     */
    public String ipAddress;
    /**
     * Configured in onCreate for high accuracy, with a 5000 ms interval and a 2000 ms fastest
     * interval.
     */
    public LocationRequest locationRequest;
    public ArrayAdapter<String> listAdapter;

    /** The list's callbacks; the row listeners reach the screen through outer. */
    public abstract class DueListCallbacks implements BeneficiaryListAdapter.AdapterCallbacks {
        public final DueListActivity outer = DueListActivity.this;
    }

    /**
     * Gives initRecyclerViewAdapter's anonymous adapter a named base; as an inner class, each
     * instance is tied to this activity through outer.
     */
    public abstract class DueListAdapter extends DueListCallbacks {
    }

    public DueListActivity() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        new SimpleDateFormat("dd-MM-yyyy");
    }

    /**
     * The parameters are written as the dialog opens, before any button is pressed, so closing the
     * dialog still leaves them in rejectParams.
     */
    public static void showRejectDialog(DueListActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        TextView dialogMessage = dialogView.findViewById(R.id.text_dialog);
        ImageButton closeButton = dialogView.findViewById(R.id.btn_dialog_iv);
        Button btnDialogOk = dialogView.findViewById(R.id.btn_dialog);

        builder.setView(dialogView);
        builder.setCancelable(false);
        dialogMessage.setText("Do you want to reject the Beneficiary shown in" +
                " Due List of Potential Beneficiaries from POSHAN Tracker ?");
        // For example, "12345" becomes 12345L; a null or non-numeric poshanUniqueId throws here,
        // before the dialog is built.
        activity.rejectParams.put("PoshanPmmvyUniqueId", Long.valueOf(activity.poshanUniqueId));
        activity.rejectParams.put("ipaddress", activity.deviceManufacturer + "-" + activity.deviceModel + "-" + activity.ipAddress);
        activity.rejectParams.put("reject_id", activity.rejectId);

        AlertDialog dialog1 = builder.create();
        // Requested before the first show, while the window has no content yet; requestFeature
        // throws once content has been added.
        dialog1.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog1.show();

        closeButton.setOnClickListener(new DismissDialogListener22(dialog1));

        // The OK listener receives the whole activity, so it can reach the rejectParams filled
        // above.
        btnDialogOk.setOnClickListener(new DueListRejectClickListener(activity, dialog1));

        dialog1.show();
    }

    /**
     * Uses custom_alert_dialog with no title; the close icon and the OK button each get a listener
     * holding this dialog.
     */
    public static void showMessageDialog(DueListActivity activity, String messages) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);

        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        TextView dialogMessage = dialogView.findViewById(R.id.text_dialog);
        ImageButton closeButton = dialogView.findViewById(R.id.btn_dialog_iv);
        Button btnDialogOk = dialogView.findViewById(R.id.btn_dialog);
        // Use the UiHelper class to create the dialog
        AlertDialog dialog = UiHelper.showDialog(builder, dialogView, false, dialogMessage, messages);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();

        closeButton.setOnClickListener(new DialogDismissClickListener(dialog));

        btnDialogOk.setOnClickListener(new ConfirmDialogDismissListener(dialog));

        dialog.show();

    }

    /**
     * Requires binding to be set, because the last lines attach the adapter to binding.itemList;
     * onCreate calls it after the binding exists.
     */
    public final void initRecyclerViewAdapter() {
        recyclerAdapter = new BeneficiaryListAdapter(new DueListAdapter() {
            @Override
            public final int getItemCount() {
                // Read live from beneficiaries, so filling or clearing that list changes the count
                // without building a new adapter.
                return beneficiaries.size();
            }

            @Override
            public final ItemViewHolder createViewHolder() {
                // Inflated with no parent, so the item root must be a ConstraintLayout for the
                // cast into ActionsBinding.
                View itemView = getLayoutInflater().inflate(R.layout.due_list_rv_item, null, false);
                // Set to each id just before its lookup, so after a break it names the view that
                // was not found.
                int missingId;
                // Bind the item's views; a missing one ends in the exception below
                missingView:
                {
                    missingId = R.id.ang_name_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.ang_name_tv) == null) {
                        break missingView;
                    }
                    missingId = R.id.ang_name_val;
                    TextView angNameVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.ang_name_val);
                    if (angNameVal == null) {
                        break missingView;
                    }
                    missingId = R.id.awc_code_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.awc_code_tv) == null) {
                        break missingView;
                    }
                    missingId = R.id.awc_code_val;
                    TextView awcCodeVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.awc_code_val);
                    if (awcCodeVal == null) {
                        break missingView;
                    }
                    missingId = R.id.ben_name_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.ben_name_tv) == null) {
                        break missingView;
                    }
                    missingId = R.id.ben_name_val;
                    TextView benNameVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.ben_name_val);
                    if (benNameVal == null) {
                        break missingView;
                    }
                    missingId = R.id.bene_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.bene_tv) == null) {
                        break missingView;
                    }
                    missingId = R.id.bene_val;
                    TextView beneVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.bene_val);
                    if (beneVal == null) {
                        break missingView;
                    }
                    missingId = R.id.btn_layout;
                    if ((LinearLayout) ViewFinder.findChildViewById(itemView, R.id.btn_layout) == null) {
                        break missingView;
                    }
                    missingId = R.id.district_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.district_tv) == null) {
                        break missingView;
                    }
                    missingId = R.id.district_val;
                    TextView districtVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.district_val);
                    if (districtVal == null) {
                        break missingView;
                    }
                    missingId = R.id.edit;
                    Button editButton = (Button) ViewFinder.findChildViewById(itemView, R.id.edit);
                    if (editButton == null) {
                        break missingView;
                    }
                    missingId = R.id.layout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.layout) == null) {
                        break missingView;
                    }
                    missingId = R.id.layout1;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.layout1) == null) {
                        break missingView;
                    }
                    missingId = R.id.reg_no_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.reg_no_tv) == null) {
                        break missingView;
                    }
                    missingId = R.id.reg_no_val;
                    TextView regNoVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.reg_no_val);
                    if (regNoVal == null) {
                        break missingView;
                    }
                    missingId = R.id.reject;
                    Button rejectButton = (Button) ViewFinder.findChildViewById(itemView, R.id.reject);
                    if (rejectButton == null) {
                        break missingView;
                    }
                    missingId = R.id.state_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.state_tv) == null) {
                        break missingView;
                    }
                    missingId = R.id.state_val;
                    TextView stateVal = (TextView) ViewFinder.findChildViewById(itemView, R.id.state_val);
                    if (stateVal == null) {
                        break missingView;
                    }
                    // Only the value views, the two buttons and the root are kept; the label and
                    // layout ids are checked for presence only.
                    ActionsBinding itemBinding = new ActionsBinding(editButton, rejectButton, angNameVal,
                            awcCodeVal, benNameVal, beneVal, districtVal, regNoVal,
                            stateVal, (ConstraintLayout) itemView);
                    return new ItemViewHolder(itemBinding);
                }
                // If reject is absent, for example, the message ends with that id's full resource
                // name in package:id/reject form.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            @Override
            public final void bindViewHolder(ItemViewHolder holder, int position) {
                ((ActionsBinding) holder.binding).textView3.
                        setText(beneficiaries.get(position).beneficiaryName);

                ((ActionsBinding) holder.binding).textView6.
                        setText(beneficiaries.get(position).registrationNo);

                TextView stateView = ((ActionsBinding) holder.binding).textView7;
                // The builder already holds the name and an opening parenthesis; the code and ")"
                // are passed with the view. A name N with code 7 gives the parts "N(", 7 and ")".
                android.support.v4.media.JsonOutlines.appendAndShow(new StringBuilder().append(beneficiaries.get(position).stateName).append("("),
                        beneficiaries.get(position).stateCode, ")", stateView);

                TextView districtView = ((ActionsBinding) holder.binding).textView5;
                android.support.v4.media.JsonOutlines.appendAndShow(new StringBuilder().append(beneficiaries.get(position).districtName).append("("),
                        beneficiaries.get(position).districtCode, ")", districtView);

                ((ActionsBinding) holder.binding).textView2.
                        setText(beneficiaries.get(position).awcCode);

                ((ActionsBinding) holder.binding).textView1.
                        setText(beneficiaries.get(position).solvavikName);

                // Any other value, including a different case or an empty string, shows "Lactating
                // Mother"; a null beneficiaryType throws here.
                if (beneficiaries.get(position).beneficiaryType.equals("pregnant_woman")) {
                    ((ActionsBinding) holder.binding).textView4.
                            setText("Pregnant Woman");
                } else {
                    ((ActionsBinding) holder.binding).textView4.
                            setText("Lactating Mother");
                }

                ((ActionsBinding) holder.binding).textView3.
                        setOnClickListener(new ListItemClickListener2(this, position, defaultMode));
                ((ActionsBinding) holder.binding).button1
                        .setOnClickListener(new ListItemClickListener3(this, position, defaultMode));
                ((ActionsBinding) holder.binding).button2.
                        setOnClickListener(new BeneficiaryItemClickListener2(this, position, defaultMode));
            }

            @Override
            public final int getItemViewType(int position) {
                // Each row reports its own index as its type, so row 3 returns 3 and no two rows
                // share a type.
                return position;
            }
        });

        // defaultMode + 1 equals 1, so the grid has a single column.
        GridLayoutManager manager = new GridLayoutManager(this, defaultMode + 1);
        binding.itemList.setLayoutManager(manager);
        binding.itemList.setAdapter(recyclerAdapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Views must bind first, because the binding and progress dialog are used by every later step.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(R.layout.activity_due_list, null, false);
        int missingId;
        // Bind the layout's views; a missing one ends in the exception below
        missingView:
        {
            missingId = R.id.back_iv;
            ImageView backIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.back_iv);
            if (backIv == null) {
                break missingView;
            }
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.form_header) == null) {
                break missingView;
            }
            missingId = R.id.head_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.head_layout) == null) {
                break missingView;
            }
            missingId = R.id.total_list_rv;
            RecyclerView totalListRv = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.total_list_rv);
            if (totalListRv == null) {
                break missingView;
            }

            // Only the back icon and the list are kept; form_header and head_layout are checked
            // for presence only.
            binding = new ImageRecyclerBinding2((ConstraintLayout) rootView, backIv, totalListRv);

            binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));

            LayoutInflater inflater = LayoutInflater.from(DueListActivity.this);
            View progressView = inflater.inflate(R.layout.api_progress_bar, null);

            androidx.appcompat.app.AlertDialog.Builder builder =
                    new androidx.appcompat.app.AlertDialog.Builder(DueListActivity.this);
            progressDialog = builder.create();
            android.support.v4.media.StringOutlines.setWindowBackground(defaultMode, progressDialog.getWindow());
            progressDialog.setCancelable(false);
            progressDialog.setView(progressView);

            selectedIds = new ArrayList<>();
            selectedValues = new ArrayList<>();

            // Mode 0 is MODE_PRIVATE; each string field is its own default, so an absent key
            // leaves it null.
            SharedPreferences pref = getSharedPreferences("MY_PREFS_NAME", 0);
            userId = pref.getString("userId", userId);
            stateId = pref.getString("stateId", stateId);
            districtId = pref.getString("districtId", districtId);
            userType = pref.getString("userType", userType);
            authToken = pref.getString("authToken", authToken);
            mobileNo = pref.getString("mobileNo", mobileNo);
            blockId = pref.getString("blockId", blockId);
            awcCode = pref.getString("awcCode", awcCode);
            sectorCode = pref.getString("sectorCode", sectorCode);
            // A missing key gives 0, which passes the version check below.
            versionCode = pref.getInt("versionCode", versionCode);

            ipAddress = pref.getString("ipAddress", ipAddress);
            locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(2000);

            com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;
            com.google.android.gms.location.FusedLocationProviderClient client = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(DueListActivity.this);

            PrintStream out = System.out;
            ConsoleLogger.appendAndPrint(android.support.v4.media.StringOutlines.builderOf("IP address is 1 "), ipAddress, out);

            // Kept for showRejectDialog, which joins them with ipAddress into the ipaddress
            // parameter.
            deviceManufacturer = android.os.Build.MANUFACTURER;
            deviceModel = android.os.Build.MODEL;

            // If decrypt throws, encryptedAuthToken stays null, and both requests below are sent
            // with that null token.
            try {
                encryptedAuthToken = AesCipher.decrypt(authToken);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A stored versionCode above 88 starts LoginActivity in a cleared task. This screen
            // is then finished without further setup.
            if (88 < versionCode) {
                Toast.makeText(this,
                        "Application is not updated",
                        Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                return;
            }

            // Attached only after the version check passes, like the requests that follow.
            binding.backIv.setOnClickListener(new MultiActionClickListener5(this, defaultMode));

            // The dialog cannot be cancelled, so it stays up until code elsewhere dismisses it.
            progressDialog.show();
            DueListDataListener closureListener = new DueListDataListener(this);
            ArrayList closureList = LogHelper.printAndCreateList(System.out,
                    "In due list closure option fetch..............................");
            // A fresh list is set before the request is queued, so the callback fills an empty
            // list rather than earlier results.
            apiService.closureReasonList = new ArrayList<>();
            apiService.apiInterface.getDuelistReasons(encryptedAuthToken, userId)
                    .enqueue(new DueListClosureCallback(apiService, closureList, closureListener));

            progressDialog.show();
            // stateId and districtId must parse as int and awcCode as long; a null or non-numeric
            // preference throws NumberFormatException here, and the screen is never shown.
            apiService.fetchDueList(Integer.parseInt(stateId),
                    Integer.parseInt(districtId), Long.valueOf(awcCode), new DueListLoadListener(this),
                    encryptedAuthToken, userId, userType);

            // The adapter is built after both requests are queued; it reads beneficiaries whenever
            // it is asked, so rows appear once that list is filled.
            initRecyclerViewAdapter();

            // The layout becomes visible only on this path, after every view was found and the
            // version check passed.
            setContentView(binding.rootLayout);
            return;
        }
        // Reached only through a break; missingId names the view that was not found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
