/*
 * Shows a scrolling list of beneficiary records under a header with an input field and two
 * buttons. onCreate inflates the layout, checks that each required child view exists, loads the
 * user's values from the MY_PREFS_NAME preferences, decrypts the stored token, attaches click
 * handlers and the list adapter, and only then sets the content view. A stored version code above
 * 88 sends the user to LoginActivity instead. The adapter callbacks read the shared beneficiaries
 * field on every count and bind, so rows show whatever that list holds at that moment.
 * customDialog shows a message with two buttons that both close it.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;
import java.util.HashMap;

import views.ViewFinder;

import solvavik.beneficiary.BeneficiaryDetails;

import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;

import androidx.core.content.ContextCompat;

import app.binding.ListWithButtonsBinding;
import app.binding.SearchPreRegBeneItemBinding;

import app.dialog.UiHelper;

import app.listeners.ActivityActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionClickListener5;

import base.ActivityHolder;

import adapters.BeneficiaryListAdapter;

public class SearchPreRegBeneActivity extends ActivityHolder {
    public static final int DEFAULT_INDEX = 0;
    public ListWithButtonsBinding binding;
    /**
     * Each is null until onCreate reads it from preferences; a key absent from preferences keeps
     * it null.
     */
    public String userId, stateId, districtId, userType, authToken, awcCode, mobileNo, blockId, sectorCode, decryptedAuthToken;

    {
        // Allocated but never stored.
        new HashMap<>();
    }

    public PmmvyApiClient searchState = new PmmvyApiClient();
    /**
     * Parsed from awcCode only for the "FFDEO Level" user type and 0 for every other type.
     */
    public long awcIdLong;
    public BeneficiaryListAdapter beneAdapter;
    /**
     * Backing data for the list; bindViewHolder and getItemCount read this field on each call, so
     * changes to it show at the next bind.
     */
    public ArrayList<BeneficiaryDetails> beneficiaries = new ArrayList<>();
    /**
     * Built in onCreate as a non-cancelable dialog holding the api_progress_bar layout; it is not
     * shown here.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Defaults to 0 when preferences hold no "versionCode", which passes the version check in
     * onCreate.
     */
    public int appVersionCode;

    // Looks up a required child view and fails with the view's resource name when it is absent.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The unchecked cast means a view of the wrong type is only caught as a ClassCastException
        // where the caller assigns the result.
        View found = ViewFinder.find(root, id);
        if (found == null) {
            // getResourceName yields the full "package:id/name" form, e.g. a missing back_iv gives
            // a message ending in id/back_iv.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return (T) found;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_search_pre_reg_bene, null, false);
        ImageView backIv = requireView(rootView, R.id.back_iv);
        TextView beneId = requireView(rootView, R.id.bene_id);
        EditText beneIdEt = requireView(rootView, R.id.bene_id_et);
        // Views not kept are still required, so a layout lacking any of these ids fails here with
        // the NullPointerException from requireView.
        requireView(rootView, R.id.btn_layout);
        Button cancel = requireView(rootView, R.id.cancel);
        Button fetch = requireView(rootView, R.id.fetch);
        requireView(rootView, R.id.form_header);
        requireView(rootView, R.id.frame_total);
        requireView(rootView, R.id.head_layout);
        requireView(rootView, R.id.hscrll1);
        requireView(rootView, R.id.radio_layout);
        RecyclerView searchPreBeneRv = requireView(rootView, R.id.search_pre_bene_rv);
        requireView(rootView, R.id.table_report1);
        // The cast requires the layout root to be a ConstraintLayout, or this line throws
        // ClassCastException.
        binding = new ListWithButtonsBinding((ConstraintLayout) rootView, backIv, beneId, beneIdEt, cancel, fetch,
                searchPreBeneRv);
        binding.photoImage.setColorFilter(ContextCompat.getColor(this, R.color.white));

        final View     progressPanelView = LayoutInflater.from(this)
                .inflate(R.layout.api_progress_bar, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());

        // Non-cancelable, so back presses and outside taps do not close it while it is shown.
        progressDialog.setCancelable(false);
        progressDialog.setView(progressPanelView);

        SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // Each field passes itself as the default, which is still null here, so missing keys leave
        // the field null.
        userId = sharedPreferences.getString("userId", userId);
        stateId = sharedPreferences.getString("stateId", stateId);
        districtId = sharedPreferences.getString("districtId", districtId);
        userType = sharedPreferences.getString("userType", userType);
        authToken = sharedPreferences.getString("authToken", authToken);
        mobileNo = sharedPreferences.getString("mobileNo", mobileNo);
        blockId = sharedPreferences.getString("blockId", blockId);
        sectorCode = sharedPreferences.getString("sectorCode", sectorCode);
        awcCode = sharedPreferences.getString("awcCode", awcCode);
        appVersionCode = sharedPreferences.getInt("versionCode", appVersionCode);
        new ArrayList<>();
        // userType must be in preferences: a null value makes this equals call throw
        // NullPointerException, and for "FFDEO Level" a non-numeric awcCode makes parseLong throw
        // NumberFormatException.
        if (userType.equals("FFDEO Level")) {
            awcIdLong = Long.parseLong(awcCode);
        } else {
            awcIdLong = 0;
        }



        binding.titleText.setVisibility(View.VISIBLE);
        binding.searchInput.setVisibility(View.VISIBLE);

        // A stored version code above 88 shows the toast and starts LoginActivity with NEW_TASK
        // and CLEAR_TOP. This activity then finishes and onCreate returns.
        if (88 < appVersionCode) {
            Toast.makeText(
                    this,
                    "Application is not updated",
                    Toast.LENGTH_LONG
            ).show();
            Intent intent = new Intent(
                    this,
                    LoginActivity.class
            );
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return;
        }

        // Both decryptions share one try, so if decrypting userId fails for "DEO Level", the auth
        // token is not decrypted and decryptedAuthToken stays null. awcIdLong was set above,
        // before this override, so it remains 0 for that type.
        try {
            if(userType.equals("DEO Level")){
                awcCode = AesCipher.decrypt(userId);
            }
            decryptedAuthToken = AesCipher.decrypt(authToken);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each handler receives this activity, so it runs against the fields filled in above.
        binding.photoImage.setOnClickListener(new ActivityActionClickListener(this, 4));


        binding.nextButton.setOnClickListener(new MultiActionClickListener2(1, this));
        binding.prevButton.setOnClickListener(new MultiActionClickListener5(this, 4));




        initRecyclerViewAdapter();
        // The content view is set last, after the adapter and listeners exist; on the
        // version-check path above it is never set.
        setContentView(binding.root);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch event while any view holds focus, including moves and releases, then
        // passes the event on unchanged, so views still receive it.
        if(getCurrentFocus() != null){
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    public final void initRecyclerViewAdapter() {
        beneAdapter = new BeneficiaryListAdapter(new BeneficiaryListAdapter.AdapterCallbacks() {
            @Override
            public ItemViewHolder createViewHolder() {
                // Inflated with no parent; each label view is checked as well, so a row layout
                // missing any id fails on the first row created.
                View itemView = getLayoutInflater().inflate(R.layout.search_pre_bene_list_rv_item, null, false);
                requireView(itemView, R.id.aadhaar_tv);
                TextView aadhaarVal = requireView(itemView, R.id.aadhaar_val);
                requireView(itemView, R.id.anganvadi_tv);
                TextView anganvadiVal = requireView(itemView, R.id.anganvadi_val);
                requireView(itemView, R.id.bene_name_tv);
                TextView beneNameVal = requireView(itemView, R.id.bene_name_val);
                requireView(itemView, R.id.block_tv);
                TextView blockVal = requireView(itemView, R.id.block_val);
                requireView(itemView, R.id.district_tv);
                TextView districtVal = requireView(itemView, R.id.district_val);
                requireView(itemView, R.id.layout);
                requireView(itemView, R.id.layout1);
                requireView(itemView, R.id.npci_tv);
                TextView npciVal = requireView(itemView, R.id.npci_val);
                requireView(itemView, R.id.reg_by_tv);
                TextView regByVal = requireView(itemView, R.id.reg_by_val);
                requireView(itemView, R.id.reg_date_tv);
                TextView regDateVal = requireView(itemView, R.id.reg_date_val);
                requireView(itemView, R.id.reg_for_tv);
                TextView regForVal = requireView(itemView, R.id.reg_for_val);
                requireView(itemView, R.id.state_tv);
                TextView stateVal = requireView(itemView, R.id.state_val);
                requireView(itemView, R.id.village_tv);
                TextView villageVal = requireView(itemView, R.id.village_val);
                return new ItemViewHolder(new SearchPreRegBeneItemBinding((ConstraintLayout) itemView,
                        aadhaarVal, anganvadiVal, beneNameVal, blockVal, districtVal,
                        npciVal, regByVal, regDateVal, regForVal, stateVal, villageVal));
            }

            @Override
            public void bindViewHolder(ItemViewHolder holder, int position) {
                SearchPreRegBeneItemBinding itemBinding = (SearchPreRegBeneItemBinding) holder.binding;
                // Every field below follows the pattern "value (id)", e.g. a stateName of "S" with
                // stateId 9 shows "S (9)". A null name or flag field throws at trim or equals.
                itemBinding.beneNameVal.setText(beneficiaries.get(position).nameAsInAadhar + " ("+beneficiaries.get(position).beneficiaryId+")");
                itemBinding.stateVal.setText(beneficiaries.get(position).stateName + " ("+beneficiaries.get(position).stateId+")");
                itemBinding.districtVal.setText(beneficiaries.get(position).districtName + " ("+beneficiaries.get(position).districtId+")");
                itemBinding.blockVal.setText(beneficiaries.get(position).blockName.trim() + " ("+beneficiaries.get(position).blockId+")");
                itemBinding.anganvadiVal.setText(beneficiaries.get(position).solvavikName + " ("+beneficiaries.get(position).solvavikId+")");

                // Only an exact "R" area shows village fields; any other value, including "r",
                // shows ward fields.
                if (beneficiaries.get(position).area.equals("R")) {

                    itemBinding.villageVal.setText(beneficiaries.get(position).villageName
                            + " ("+beneficiaries.get(position).villageId+")");
                } else {
                    itemBinding.villageVal.setText(beneficiaries.get(position).wardName
                            + " ("+beneficiaries.get(position).wardId+")");
                }
                itemBinding.regByVal.setText(beneficiaries.get(position).registeredBy);
                itemBinding.regForVal.setText(beneficiaries.get(position).registeredFor);
                // Matching is exact and case-sensitive, so "TRUE" or "1" shows "No".
                if(beneficiaries.get(position).isAadhaarAuth.equals("true")){
                    itemBinding.aadhaarVal.setText("Yes");
                } else {
                    itemBinding.aadhaarVal.setText("No");
                }

                if(beneficiaries.get(position).isAadhaarMapped.equals("true")){
                    itemBinding.npciVal.setText("Yes");
                } else {
                    itemBinding.npciVal.setText("No");
                }
                // A registration date of exactly "ul" shows "-"; any other value is shown as it
                // is.
                if(beneficiaries.get(position).registrationDate.equals("ul")){
                    itemBinding.regDateVal.setText("-");
                } else {
                    itemBinding.regDateVal.setText(beneficiaries.get(position).registrationDate);
                }
            }

            @Override
            public int getItemCount() {
                return beneficiaries.size();
            }

            @Override
            public int getItemViewType(int position) {
                // Returning the position gives every row its own type value, e.g. rows 0 and 3
                // report 0 and 3.
                return position;
            }
        });
        // A span count of 1 puts one row per line, so the grid behaves as a single-column vertical
        // list.
        GridLayoutManager gridLayoutManager = (new GridLayoutManager(this, 1));
        binding.itemList.setLayoutManager(gridLayoutManager);
        binding.itemList.setAdapter(beneAdapter);

    }

    public final void customDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        final View dialogView = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView textdialog = dialogView.findViewById(R.id.text_dialog);
        ImageButton cancelBtn = dialogView.findViewById(R.id.btn_dialog_iv);
        Button okBtn = dialogView.findViewById(R.id.btn_dialog);

        // The false argument and the message go to UiHelper together with the builder and inflated
        // view; the dialog it returns is then shown and given its button handlers.
        AlertDialog dialog = UiHelper.showDialog(builder, dialogView, false, textdialog, msg);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Both buttons only dismiss the dialog; neither triggers any further action.
        cancelBtn.setOnClickListener(new CancelDialogClickListener(dialog));
        okBtn.setOnClickListener(new OkDialogClickListener(dialog));
        dialog.show();
    }
}
