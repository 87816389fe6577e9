/*
 * Lists beneficiaries for the user's state, district and block whose facial recognition status is
 * pending, and records a facial recognition result for one of them. onCreate checks the layout and
 * builds a progress dialog. It then loads the session from shared preferences, starts the list
 * request and attaches a RecyclerView adapter fed from frsItems. ListCallbacks builds and fills
 * each row. Its nested ResultCallback decrypts a recognition response, splits it into registration
 * and face parts, fills requestParams and shows a success or failure dialog. submitFrsStatus later
 * posts requestParams, and listener classes given this activity reach this shared state through
 * its public fields.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import adapters.BeneficiaryListAdapter;
import base.ActivityHolder;
import app.beneficiary.AesCipher;
import beneficiary.FrsDetailCallback;
import app.beneficiary.PmmvyApiClient;
import androidx.core.content.ContextCompat;
import app.binding.ListHolderBinding;
import app.dialog.UiHelper;
import app.listeners.CloseDialogListener;
import app.listeners.CloseDialogListenerTwo;
import app.listeners.FrsListResultListener;
import app.listeners.FrsUpdateCallback;
import app.listeners.MultiActionClickListener5;
import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;
import views.ViewFinder;
import app.beneficiary.ItemViewHolder;
import app.binding.ButtonTextBinding;
import app.listeners.ListItemClickListener2;
import app.listeners.ListItemClickListener3;
import android.os.Handler;
import app.beneficiary.ValueCallback;
import app.listeners.DialogDismissRunnable;
import app.listeners.FrsListClearClickListener;
import app.listeners.FrsListConfirmClickListener;
import app.listeners.FrsListDismissListener;
import app.listeners.FrsListDialogListener;

/**
 * Fields are public because listener and callback classes that receive this activity read and
 * write them directly. For example, ResultCallback fills requestParams and submitFrsStatus sends
 * it.
 */
public class FRSListActivity extends ActivityHolder {

    public static final int ZERO;
    /**
     * Built in initProgressDialog and shown at the start of fetchFrsDetails and submitFrsStatus,
     * so it must exist before either runs.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    public ListHolderBinding binding;
    public PmmvyApiClient apiService;
    /**
     * Filled by the constructor; the first entry is a prompt, not a real reason.
     */
    public String[] rejectReasons;
    public ArrayAdapter<String> reasonAdapter;
    /**
     * Session values come from getSharedPreference. stateId, districtId and blockId must hold
     * numeric strings for fetchFrsDetails to parse, and awcCode and decryptedUserId must parse as
     * longs in ResultCallback. frsSuccess, regResponse and faceResponse are written by
     * ResultCallback, which also reads beneficiaryId.
     */
    public String userId, stateId, districtId, userType, authToken, mobileNo, decryptedToken, blockId, awcCode, manufacturer, deviceModel, ipAddress, pendingData, frsSuccess, regResponse, faceResponse, beneficiaryId;
    public String decryptedUserId;
    public int versionCode;
    public ArrayList<MaternityRecord> beneficiaries = new ArrayList<>();
    /**
     * Body sent by submitFrsStatus. ResultCallback puts every key again on each result, so values
     * from an earlier beneficiary are overwritten rather than piling up.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();
    private ArrayList<String> reasonSelectedList = new ArrayList<>();
    /**
     * Backing data for the list: getItemCount returns its size and bindViewHolder indexes into it
     * by position.
     */
    public ArrayList<BeneficiarySummary> frsItems = new ArrayList<>();
    public BeneficiaryListAdapter adapter;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat serverDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private Date currentDate = new Date();

    static {
        ZERO = 0;
    }

    /**
     * The API client is created here, so it is ready before onCreate starts the first request.
     */
    public FRSListActivity() {
        this.apiService = new PmmvyApiClient();
        this.rejectReasons = new String[]{"Select Reason", "Not Eligible"};
    }

    /** The list's callbacks as the row listeners see them; outer is the screen. */
    public abstract static class FRSListCallbacks implements BeneficiaryListAdapter.AdapterCallbacks {
        public final FRSListActivity outer;

        protected FRSListCallbacks(FRSListActivity outer) {
            this.outer = outer;
        }
    }

    public abstract static class FrsListAdapter extends FRSListCallbacks {
        protected FrsListAdapter(FRSListActivity outer) {
            super(outer);
        }
    }

    /**
     * Static entry point for listeners that hold only the activity; it goes straight to
     * submitFrsStatus.
     */
    public static void onDialogConfirm(FRSListActivity activity) {
        submitFrsStatus(activity);
    }

    /**
     * Lets outside listeners rerun the list request through the private instance method.
     */
    public static void fetchFrsDetails(FRSListActivity activity) {
        activity.fetchFrsDetails();
    }

    /**
     * The progress dialog is shown before the call and stays until something else closes it.
     * requestParams must already be filled by ResultCallback, and FrsUpdateCallback gets the
     * activity to handle the reply.
     */
    public static void submitFrsStatus(FRSListActivity activity) {
        activity.progressDialog.show();
        activity.apiService.updateFrsStatus(activity.decryptedToken, activity.userId, "true", activity.userType, activity.requestParams, new FrsUpdateCallback(activity));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and not attached; it becomes the content view only after every
        // required child is found.
        View view = getLayoutInflater().inflate(R.layout.activity_frslist, null, false);
        // Holds the id of the view being checked, for the error message
        int missingId = R.id.back_iv;
        // Each required child is looked up in turn, and missingId is set to that child's id just
        // before its check. A failed check therefore falls through to the throw naming that view.
        // For example, if head_layout is absent, missingId is R.id.head_layout when the exception
        // is built.
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(view, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.form_header) != null) {
                missingId = R.id.frame_total;
                if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.frame_total) != null) {
                    missingId = R.id.head_layout;
                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.head_layout) != null) {
                        missingId = R.id.total_list_rv;
                        RecyclerView totalListRv = (RecyclerView) ViewFinder.findChildViewById(view, R.id.total_list_rv);
                        if (totalListRv != null) {
                            // Only the root, back icon and list go into the binding; form_header,
                            // frame_total and head_layout are checked for presence only.
                            this.binding = new ListHolderBinding((ConstraintLayout) view, backIv, totalListRv, 0);
                            int color = ContextCompat.getColor(this, R.color.white);
                            this.binding.backIv.setColorFilter(color);
                            // The progress dialog comes first because fetchFrsDetails shows it.
                            // Preferences load before the fetch because the fetch parses stateId
                            // and friends and sends decryptedToken.
                            initProgressDialog();
                            getSharedPreference();
                            // getSharedPreference finishes the activity when the version check
                            // fails; returning here keeps the fetch from parsing values for a
                            // screen that is closing.
                            if (isFinishing()) return;
                            this.binding.backIv.setOnClickListener(new MultiActionClickListener5(this, 1));
                            fetchFrsDetails();
                            initRecyclerViewAdapter();
                            // The adapter is attached before the layout is shown, so the list has
                            // its adapter from the first layout pass.
                            setContentView(this.binding.getLayout());
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void initProgressDialog() {
        // Inflated without a parent so it can be set as the dialog's own content.
        View pdlayout = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        this.progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-7829368));
        // Not cancelable, so the user cannot dismiss it by tapping outside while a request runs.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setView(pdlayout);
    }

    private void getSharedPreference() {
        // Each read falls back to the field's current value, which on first load is null for
        // strings and 0 for versionCode, so a missing key leaves the field unchanged.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        this.userId = prefs.getString("userId", this.userId);
        this.stateId = prefs.getString("stateId", this.stateId);
        this.districtId = prefs.getString("districtId", this.districtId);
        this.userType = prefs.getString("userType", this.userType);
        this.authToken = prefs.getString("authToken", this.authToken);
        this.mobileNo = prefs.getString("mobileNo", this.mobileNo);
        this.blockId = prefs.getString("blockId", this.blockId);
        this.versionCode = prefs.getInt("versionCode", this.versionCode);
        this.awcCode = prefs.getString("awcCode", this.awcCode);
        this.ipAddress = prefs.getString("ipAddress", this.ipAddress);

        // A stored versionCode above 88 sends the user to LoginActivity and finishes this screen.
        // For example, 89 redirects and 88 continues. The method returns before decryption, so the
        // decrypted fields stay unset.
        if (88 < this.versionCode) {
            Toast.makeText(this, "Application is not updated", 1).show();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(335544320);
            startActivity(intent);
            finish();
            return;
        }
        // A decryption failure is only printed; decryptedToken or decryptedUserId then keeps its
        // previous value, null on first load, and later requests use it as is.
        try {
            decryptedToken = AesCipher.decrypt(authToken);
            decryptedUserId = AesCipher.decrypt(userId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Manufacturer and model are later joined with the IP value into the ipaddress request
        // entry.
        this.manufacturer = Build.MANUFACTURER;
        this.deviceModel = android.os.Build.MODEL;
    }

    private void fetchFrsDetails() {
        progressDialog.show();
        PmmvyApiClient client = this.apiService;
        // parseInt and Long.valueOf throw NumberFormatException if the stored ids are null or not
        // numeric.
        int stateCode = Integer.parseInt(stateId);
        int districtCode = Integer.parseInt(districtId);
        long blockCode = Long.valueOf(blockId);
        FrsListResultListener resultListener = new FrsListResultListener(this);
        System.out.println("In get FRS detail..............................");
        // A fresh empty list goes to FrsDetailCallback along with the client and result listener.
        ArrayList list = new ArrayList();
        // The token sent is the decrypted one, while userId is sent as stored. enqueue runs the
        // call asynchronously, so this method returns before any result arrives.
        client.service.getBeneficiaryForFrs(decryptedToken, userId, stateCode, districtCode, blockCode, userType)
                .enqueue(new FrsDetailCallback(client, list, resultListener));
    }

    /**
     * Inflates custom_alert_dialog, passes msg through UiHelper.showDialog, and gives both the
     * close icon and the OK button listeners that hold the created dialog.
     */
    public static void showResultDialog(FRSListActivity activity, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
        View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView dialogText = (TextView) view.findViewById(R.id.text_dialog);
        ImageButton close_btn_LL = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
        Button ok_btn_LL = (Button) view.findViewById(R.id.btn_dialog);
        AlertDialog alertDialog = UiHelper.showDialog(alertDialogBuilder, view, false, dialogText, msg);
        alertDialog.getWindow().requestFeature(1);
        alertDialog.show();
        close_btn_LL.setOnClickListener(new CloseDialogListener(alertDialog));
        ok_btn_LL.setOnClickListener(new CloseDialogListenerTwo(alertDialog));
        alertDialog.show();
    }

    public final void initRecyclerViewAdapter() {
        // The adapter hands row creation, binding and counting to ListCallbacks, which reads this
        // activity's frsItems.
        adapter = new BeneficiaryListAdapter(new FRSListActivity.ListCallbacks(this));

        // A span count of 1 lays the rows out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.totalListRv.setLayoutManager(layoutManager);
        binding.totalListRv.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Supplies the adapter's rows from the activity's frsItems and keeps its own activity
     * reference alongside the inherited outer one.
     */
    public static final class ListCallbacks extends FRSListActivity.FrsListAdapter {
        public final FRSListActivity activity;

        public ListCallbacks(FRSListActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public final ItemViewHolder createViewHolder() {
            // Uses the same missing-id chain as onCreate. Label views are only checked for
            // presence, while value views and both buttons go into ButtonTextBinding.
            View view = activity.getLayoutInflater().inflate(R.layout.frs_list_rv_item, null, false);
            // Holds the id of the view being checked, for the error message
            int missingId = R.id.ang_name_tv;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.ang_name_tv) != null) {
                missingId = R.id.ang_name_val;
                TextView angNameVal = (TextView) ViewFinder.findChildViewById(view, R.id.ang_name_val);
                if (angNameVal != null) {
                    missingId = R.id.ben_id_tv;
                    if ((TextView) ViewFinder.findChildViewById(view, R.id.ben_id_tv) != null) {
                        missingId = R.id.ben_id_val;
                        TextView benIdVal = (TextView) ViewFinder.findChildViewById(view, R.id.ben_id_val);
                        if (benIdVal != null) {
                            missingId = R.id.ben_name_tv;
                            if ((TextView) ViewFinder.findChildViewById(view, R.id.ben_name_tv) != null) {
                                missingId = R.id.ben_name_val;
                                TextView benNameVal = (TextView) ViewFinder.findChildViewById(view, R.id.ben_name_val);
                                if (benNameVal != null) {
                                    missingId = R.id.btn_layout;
                                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.btn_layout) != null) {
                                        missingId = R.id.edit;
                                        Button editButton = (Button) ViewFinder.findChildViewById(view, R.id.edit);
                                        if (editButton != null) {
                                            missingId = R.id.layout;
                                            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout) != null) {
                                                missingId = R.id.layout1;
                                                if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout1) != null) {
                                                    missingId = R.id.lmp_date_tv;
                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.lmp_date_tv) != null) {
                                                        missingId = R.id.lmp_date_val;
                                                        TextView lmpDateVal = (TextView) ViewFinder.findChildViewById(view, R.id.lmp_date_val);
                                                        if (lmpDateVal != null) {
                                                            missingId = R.id.reg_date_tv;
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.reg_date_tv) != null) {
                                                                missingId = R.id.reg_date_val;
                                                                TextView regDateVal = (TextView) ViewFinder.findChildViewById(view,
                                                                        R.id.reg_date_val);
                                                                if (regDateVal != null) {
                                                                    missingId = R.id.reject;
                                                                    Button rejectButton = (Button) ViewFinder.findChildViewById(view, R.id.reject);
                                                                    if (rejectButton != null) {
                                                                        ButtonTextBinding itemBinding = new ButtonTextBinding((ConstraintLayout) view,
                                                                                angNameVal, benIdVal, benNameVal, editButton, lmpDateVal, regDateVal,
                                                                                rejectButton);
                                                                        // The holder wraps the binding; bindViewHolder casts
                                                                        // it back to ButtonTextBinding to reach the views.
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
                    }
                }
            }
            // getResourceName gives the package-qualified name of the first view that was not
            // found.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bindViewHolder(ItemViewHolder vh, int pos) {
            ((ButtonTextBinding) vh.binding).subtitleText.setText(activity.frsItems.get(pos).beneficiaryId);
            ((ButtonTextBinding) vh.binding).detailText.setText(activity.frsItems.get(pos).nameAsInAadhar);
            ((ButtonTextBinding) vh.binding).titleText.setText(activity.frsItems.get(pos).solvavikName);
            ((ButtonTextBinding) vh.binding).infoText.setText(activity.frsItems.get(pos).registrationDate);
            ((ButtonTextBinding) vh.binding).valueText.setText(activity.frsItems.get(pos).lmpDate);
            ((ButtonTextBinding) vh.binding).actionButton.setOnClickListener(new ListItemClickListener2(this, pos, 1));
            ((ButtonTextBinding) vh.binding).secondButton.setOnClickListener(new ListItemClickListener3(this, pos, 1));
        }

        @Override
        public final int getItemCount() {
            // The list shows exactly as many rows as frsItems holds; an empty list shows none.
            return activity.frsItems.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // Returning the position makes every row its own view type, so RecyclerView reuses a
            // holder only for the same position.
            return position;
        }

        /**
         * Receives a recognition result. It stores the status, decrypts the payload, splits it
         * into registration and face parts, fills requestParams and picks a dialog by outcome.
         */
        public static final class ResultCallback implements ValueCallback {
            public final ListCallbacks callbacks;

            public ResultCallback(ListCallbacks callbacks) {
                this.callbacks = callbacks;
            }

            @Override
            public final void accept(String status, String s, String extra) {
                this.callbacks.activity.frsSuccess = status;
                try {
                    // If decryption throws, s keeps its encrypted text and the splitting below
                    // still runs on it.
                    s = AesCipher.decrypt(s);
                    System.out.println("FRSFresp data is...." + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The registration result follows the first seven characters of the response
                this.callbacks.activity.regResponse = s.substring(7, String.valueOf(s).length());
                this.callbacks.activity.faceResponse = UiHelper.trimSuffix(s, 7, 0);
                System.out.println("FRSFaceresp data is...." + this.callbacks.activity.faceResponse);
                System.out.println("FRSRegresp data is...." + this.callbacks.activity.regResponse);
                // These entries are written before the status check, so requestParams holds them
                // even when the status is not "true".
                this.callbacks.activity.requestParams.put("BeneficiaryId", this.callbacks.activity.beneficiaryId);
                // Long.valueOf throws NumberFormatException if awcCode or decryptedUserId is null
                // or not numeric.
                this.callbacks.activity.requestParams.put("awccode", Long.valueOf(this.callbacks.activity.awcCode));
                this.callbacks.activity.requestParams.put("ffid", Long.valueOf(this.callbacks.activity.decryptedUserId));
                // Joined as manufacturer-model-ip with hyphens between the three values.
                this.callbacks.activity.requestParams.put("ipaddress", this.callbacks.activity.manufacturer + "-" + this.callbacks.activity.deviceModel + "-" + this.callbacks.activity.ipAddress);
                this.callbacks.activity.requestParams.put("FRSRegresp", this.callbacks.activity.regResponse);
                this.callbacks.activity.requestParams.put("FRSFaceresp", this.callbacks.activity.faceResponse);
                // The reject reason is reset to "0" on every result, replacing any value left from
                // an earlier one.
                this.callbacks.activity.requestParams.put("frs_reject_reason", "0");
                // Only a status of exactly "true" shows a dialog. Both parts must then equal "1"
                // for the success branch; any other pair, such as "1" and "0", sets the flag false
                // and shows the failure message.
                if (this.callbacks.activity.frsSuccess.equals("true")) {
                    if (this.callbacks.activity.regResponse.equals("1") && this.callbacks.activity.faceResponse.equals("1")) {
                        this.callbacks.activity.requestParams.put("isfrsauth_poshan", true);
                        FRSListActivity activity = this.callbacks.activity;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                        View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
                        TextView dialogText = (TextView) view.findViewById(R.id.text_dialog);
                        ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
                        Button okButton = (Button) view.findViewById(R.id.btn_dialog);
                        AlertDialog alertDialog = UiHelper.showDialog(alertDialogBuilder, view, false, dialogText,
                                "Facial Recognition of the Beneficiary has been done successfully from POSHAN Tracker.");
                        alertDialog.getWindow().requestFeature(1);
                        alertDialog.show();
                        // Both buttons get listeners holding the activity and this dialog, so a
                        // button press can work on the activity's state as well as the dialog.
                        closeButton.setOnClickListener(new FrsListDismissListener(activity, alertDialog));
                        okButton.setOnClickListener(new FrsListDialogListener(activity, alertDialog));
                        alertDialog.show();
                    } else {
                        this.callbacks.activity.requestParams.put("isfrsauth_poshan", false);
                        FRSListActivity activity = this.callbacks.activity;
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, android.R.style.Theme_Material_Dialog_Alert);
                        View view = activity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
                        TextView dialogText = (TextView) view.findViewById(R.id.text_dialog);
                        ImageButton closeButton = (ImageButton) view.findViewById(R.id.btn_dialog_iv);
                        Button okButton = (Button) view.findViewById(R.id.btn_dialog);
                        AlertDialog alertDialog = UiHelper.showDialog(alertDialogBuilder, view, false, dialogText,
                                "Facial Recognition of the Beneficiary has not been done successfully from POSHAN Tracker. Kindly direct the beneficiary to get Facial Recognition done through POSHAN Tracker.");
                        alertDialog.getWindow().requestFeature(1);
                        alertDialog.show();
                        // The failure dialog's buttons use a separate listener pair, also holding
                        // the activity and the dialog.
                        closeButton.setOnClickListener(new FrsListClearClickListener(activity, alertDialog));
                        okButton.setOnClickListener(new FrsListConfirmClickListener(activity, alertDialog));
                        alertDialog.show();
                    }
                }
                // Scheduled whatever the status was; after one second a DialogDismissRunnable
                // built with code 5 and this callback runs on the thread that called accept.
                new Handler().postDelayed(new DialogDismissRunnable(5, this), 1000L);
            }
        }
    }
}
