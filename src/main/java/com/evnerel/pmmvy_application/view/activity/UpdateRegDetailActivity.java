/*
 * Lists registrations for an update screen and opens editing for a chosen row. onCreate binds the
 * layout and sets up a progress dialog the user cannot cancel. It reads ids, token, regNo and
 * versionCode from shared preferences, decrypts the user id and token, and fills params. For the
 * "DEO Level" user type it calls getSupBeneEdit with regNo through a RegVerifyListCallback that
 * wraps a RegDetailLoadListener; for other types it calls fetchBeneficiaries with a
 * RegDetailDataCallback, and each path's listener is built on this activity. The recycler adapter
 * reads items, which starts empty, and the Edit listener it sets depends on the same user type
 * check.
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
import androidx.fragment.app.RequestOutlines;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import com.evnerel.pmmvy_application.R;

import adapters.BeneficiaryListAdapter;
import base.ActivityHolder;
import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.RegVerifyListCallback;
import androidx.core.content.ContextCompat;
import app.dialog.UiHelper;
import app.listeners.BeneficiaryItemClickListener2;
import app.listeners.ButtonClickListener;
import app.listeners.DialogCloseListener2;
import app.listeners.DialogDismisser2;
import app.listeners.ListItemClickListener3;
import app.listeners.RegDetailDataCallback;
import app.listeners.RegDetailLoadListener;
import logging.ListLogger;
import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;
import views.ViewFinder;
import app.binding.BenListItemBinding;
import app.binding.CalendarBinding;

public class UpdateRegDetailActivity extends ActivityHolder {
    public static final int defaultIndex = 0;
    public String  userType;
    /**
     * userId and authToken keep the stored strings; decryptedUserId and decryptedAuthToken hold
     * the AesCipher results and stay null if decryption throws.
     */
    public String userId,stateId,districtId,fieldP,fieldQ,fieldR,fieldS,fieldT,mobileNo,blockId,authToken,decryptedUserId,decryptedAuthToken;
    public PmmvyApiClient apiClient = new PmmvyApiClient();
    /**
     * Backs the adapter: getItemCount returns its size and bindViewHolder reads it by position;
     * onCreate sets it to an empty list before any request is sent.
     */
    public ArrayList<BeneficiarySummary> items;
    /**
     * regNo is read as an int from preferences, 0 if absent, and is sent only with the DEO Level
     * request.
     */
    public int regNo,versionCode;
    /**
     * Keys userid, stateid, districtid and usertype, filled in onCreate after decryption.
     */
    public HashMap<String, Object> params = new HashMap<>();
    public androidx.appcompat.app.AlertDialog progressDialog;
    public ArrayList<MaternityRecord> beneficiaries = new ArrayList<>();
    /** The loaded records, as the list callbacks store them. */
    public ArrayList<MaternityRecord> registrations;
    /** progressDialog, as some dismiss tasks name it. */
    public androidx.appcompat.app.AlertDialog loadingDialog;
    /** The row whose Edit was pressed, handed to UpdateRegActivity. */
    public String name, benId, address, regDate, selectedName, selectedBenId, selectedAddress, selectedRegNo, selectedRegDate;

    public BeneficiaryListAdapter adapter;
    /**
     * Built with all seven views from the layout plus 1; onCreate reads imageView and titleView
     * from it, and initRecyclerViewAdapter reads recyclerView.
     */
    public CalendarBinding binding;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout view by view; a missing view aborts with its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_update_reg_detail, null, false);
        // missingId always names the view being checked, so if hscrll1 is missing the exception
        // reports hscrll1; each view that is found is kept and passed to the binding.
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.find(view, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.form_header;
            TextView formHeader = (TextView) ViewFinder.find(view, R.id.form_header);
            if (formHeader != null) {
                missingId = R.id.frame_total;
                FrameLayout frameTotal = (FrameLayout) ViewFinder.find(view, R.id.frame_total);
                if (frameTotal != null) {
                    missingId = R.id.head_layout;
                    LinearLayout headLayout = (LinearLayout) ViewFinder.find(view, R.id.head_layout);
                    if (headLayout != null) {
                        missingId = R.id.hscrll1;
                        HorizontalScrollView horizontalScroll = (HorizontalScrollView) ViewFinder.find(view, R.id.hscrll1);
                        if (horizontalScroll != null) {
                            missingId = R.id.table_update_reg;
                            TableLayout tableUpdateReg = (TableLayout) ViewFinder.find(view, R.id.table_update_reg);
                            if (tableUpdateReg != null) {
                                missingId = R.id.total_list_rv;
                                RecyclerView totalListRv = (RecyclerView) ViewFinder.find(view, R.id.total_list_rv);
                                if (totalListRv != null) {
                                    // The root cast assumes the layout's top view is a
                                    // ConstraintLayout.
                                    binding = new CalendarBinding((ConstraintLayout) view, backIv, formHeader, frameTotal, headLayout, horizontalScroll, tableUpdateReg, totalListRv, 1);

                                    backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));

                                    View progressView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar,null);
                                    progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                                    android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                                    progressDialog.setCancelable(false);
                                    progressDialog.setView(progressView);
                                    // loadingDialog is the same object as progressDialog, so
                                    // showing or dismissing either one affects both.
                                    loadingDialog = progressDialog;

                                    // A missing key leaves the field at its current value: null
                                    // for the strings, 0 for regNo and versionCode.
                                    SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                    userId = sharedPreferences.getString("userId", userId);
                                    stateId = sharedPreferences.getString("stateId", stateId);
                                    districtId = sharedPreferences.getString("districtId", districtId);
                                    userType = sharedPreferences.getString("userType", userType);
                                    authToken = sharedPreferences.getString("authToken", authToken);
                                    mobileNo = sharedPreferences.getString("mobileNo", mobileNo);
                                    blockId  = sharedPreferences.getString("blockId", blockId);
                                    regNo=sharedPreferences.getInt("regNo", regNo);
                                    versionCode=sharedPreferences.getInt("versionCode", versionCode);

                                    // Prints the stored regNo to standard output, for example
                                    // "Registration no = 0" when none was saved.
                                    System.out.println(android.support.v4.media.StringOutlines.builderOf("Registration no = ").append(regNo).toString());


                                    // Outdated installs are sent back to the login screen.
                                    if (versionCode > 88) {
                                        // The check runs before decryption, so a redirected screen
                                        // never decrypts anything; a stored 89 redirects, while 88
                                        // or a missing key's 0 continues.
                                        Toast.makeText(UpdateRegDetailActivity.this, "Application is not updated", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(UpdateRegDetailActivity.this, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }
                                    // If either decrypt throws, the trace is printed and the field
                                    // being assigned stays null; a failure on the user id also
                                    // skips the token step.
                                    try {
                                        decryptedUserId = AesCipher.decrypt(userId);
                                        decryptedAuthToken = AesCipher.decrypt(authToken);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Set before the adapter is attached, so getItemCount returns
                                    // 0 until something adds to it.
                                    items = new ArrayList<>();

                                    ((ImageView) binding.imageView).setOnClickListener(new ButtonClickListener(this, 4));


                                    // RequestOutlines.put takes the value first and the key last;
                                    // the usertype entry is put directly.
                                    RequestOutlines.put(decryptedUserId, params, "userid");
                                    RequestOutlines.put(stateId, params, "stateid");
                                    RequestOutlines.put(districtId, params, "districtid");
                                    params.put("usertype", userType);

                                    // userType must be non-null here; a missing preference makes
                                    // equals throw NullPointerException.
                                    if(userType.equals("DEO Level"))
                                    {
                                        ((TextView) binding.titleView).setText(R.string.menu_update_ben_reg);

                                        progressDialog.show();
                                        // Any id that is not a decimal int throws
                                        // NumberFormatException here, before the request is built.
                                        int parsedStateId = Integer.parseInt(stateId);
                                        int parsedDistrictId = Integer.parseInt(districtId);
                                        int parsedBlockId = Integer.parseInt(blockId);
                                        RegDetailLoadListener loadListener = new RegDetailLoadListener(this);
                                        // The list returned here is handed to
                                        // RegVerifyListCallback along with the client and the load
                                        // listener.
                                        ArrayList list = ListLogger.printAndCreateList(System.out,
                                                "In Beneficiary fetch for Supervisor Edit..............................");
                                        // Sends the decrypted token, the stored userId string, the
                                        // parsed ids, userType and regNo; enqueue returns without
                                        // waiting for the reply, so onCreate goes on to the
                                        // adapter setup.
                                        apiClient.apiService.getSupBeneEdit(decryptedAuthToken, userId, parsedStateId, parsedDistrictId, parsedBlockId, userType, regNo)
                                                .enqueue(new RegVerifyListCallback(apiClient, list, loadListener));
                                    }
                                    else
                                    {
                                        progressDialog.show();
                                        // The ids are still parsed here, so malformed values fail as before; the results are unused.
                                        Integer.parseInt(stateId);
                                        Integer.parseInt(districtId);
                                        // Sends the decrypted token, the stored userId and
                                        // userType without ids or regNo; RegDetailDataCallback
                                        // gets this activity.
                                        apiClient.fetchBeneficiaries(decryptedAuthToken, userId, userType, new RegDetailDataCallback(this));
                                    }

                                    // The adapter's callbacks read items and userType each time
                                    // they run, so data stored after the request starts shows once
                                    // the list is redrawn.
                                    initRecyclerViewAdapter();

                                    // Reached only on the success path; every other exit returns
                                    // after finish or throws.
                                    setContentView(binding.getRootLayout());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the full resource name of
        // missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Attaches an adapter whose rows are inflated through BenListItemBinding and shows them in a
     * one-column grid.
     */
    public void initRecyclerViewAdapter() {
        adapter = new BeneficiaryListAdapter(new RegDetailAdapter(this) {
            @Override
            public ItemViewHolder createViewHolder() {
                BenListItemBinding itemBinding = BenListItemBinding.inflate(getLayoutInflater());
                return new ItemViewHolder(itemBinding);
            }

            // Reads items at position: dateTv shows nameAsInAadhar, dateTv3 beneficiaryId and
            // addressTv solvavikName. registerNo "1" gives "1st Child", and any other value, "2"
            // for example, gives "2nd Girl Child". DEO Level users get ListItemClickListener3 on
            // Edit; for others requestTv2 and addressTv are hidden and Edit gets
            // BeneficiaryItemClickListener2, both with the position and 2.
            @Override
            public void bindViewHolder(ItemViewHolder viewHolder, int position) {

                ((BenListItemBinding) viewHolder.binding).dateTv.setText(items.get(position).nameAsInAadhar);
                ((BenListItemBinding) viewHolder.binding).dateTv3.setText(items.get(position).beneficiaryId);
                ((BenListItemBinding) viewHolder.binding).addressTv.setText(items.get(position).solvavikName);

                if(items.get(position).registerNo.equals("1"))
                {
                    ((BenListItemBinding) viewHolder.binding).formTv.setText("1st Child");
                }
                else
                {
                    ((BenListItemBinding) viewHolder.binding).formTv.setText("2nd Girl Child");
                }

                if(userType.equals("DEO Level"))
                {
                    ((BenListItemBinding) viewHolder.binding).editButton.setOnClickListener(new ListItemClickListener3(this, position, 2));
                }
                else
                {
                    ((BenListItemBinding) viewHolder.binding).requestTv2.setVisibility(View.GONE);
                    ((BenListItemBinding) viewHolder.binding).addressTv.setVisibility(View.GONE);
                    ((BenListItemBinding) viewHolder.binding).editButton.setOnClickListener(new BeneficiaryItemClickListener2(this, position, 2));
                }

            }

            // Each position is its own view type, so a holder is only rebound to the same position
            // and its hidden views never carry over to another row.
            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // Span count 1 gives a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        ((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    }
    /**
     * Builds a message dialog from custom_alert_dialog through UiHelper.showDialog, with false as
     * its third argument, then removes the title feature and shows it. The close icon gets a
     * DialogDismisser2 and the button a DialogCloseListener2, each holding the dialog.
     */
    public static void showAlertDialog(UpdateRegDetailActivity obj, String msg) {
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
        btnImage.setOnClickListener(new DialogDismisser2(alert));
        btnSubmit.setOnClickListener(new DialogCloseListener2(alert));

        alert.show();
    }



    /** The row callbacks; the Edit listeners reach the screen through outer. */
    public static class UpdateRegDetailCallbacks {
        /**
         * Final and set in the constructor, so listeners given a callbacks object always reach the
         * activity that built the adapter.
         */
        public final UpdateRegDetailActivity outer;

        public UpdateRegDetailCallbacks(UpdateRegDetailActivity outer) {
            this.outer = outer;
        }
    }

    /**
     * Joins the outer reference with the adapter callback interface; initRecyclerViewAdapter
     * supplies the four callback methods in an anonymous subclass.
     */
    public abstract static class RegDetailAdapter extends UpdateRegDetailCallbacks
            implements BeneficiaryListAdapter.AdapterCallbacks {
        public RegDetailAdapter(UpdateRegDetailActivity outer) {
            super(outer);
        }
    }
}
