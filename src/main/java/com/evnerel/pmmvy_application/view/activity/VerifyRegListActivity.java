/*
 * Lists registrations awaiting verification. onCreate inflates the layout and checks that the
 * required child views exist, then builds a progress dialog and loads session values from the
 * "MY_PREFS_NAME" preferences. It sends the user back to login if the stored version code exceeds
 * 88 or the auth token cannot be decrypted. Otherwise it fetches through getVerifyRecords for "DEO
 * Level" users and getVerifyRegData for the rest. It then attaches a RecyclerView adapter whose
 * callbacks read the registrations list at each bind and shows the layout.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.ArrayList;
import java.util.HashMap;

import views.ViewFinder;

import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.MaternityRecord;

import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;

import app.binding.BenListItemBinding;
import app.binding.ListItemBinding;

import androidx.core.content.ContextCompat;

import app.dialog.UiHelper;

import app.listeners.AlertDismissClickListener2;
import app.listeners.DialogDismissListener;
import app.listeners.ListItemClickListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.VerifyRecordsCallback;
import app.listeners.VerifyRegDataCallback;

import base.ActivityHolder;

import adapters.BeneficiaryListAdapter;

public class VerifyRegListActivity extends ActivityHolder {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Non-cancelable dialog holding the api_progress_bar view; onCreate shows it just before
     * starting either fetch.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Assigned in onCreate only after every required child view has been found; the adapter and
     * the header text are set through it.
     */
    public ListItemBinding binding;
    /**
     * Read from preferences as ints with the field's own value as default, so on a fresh activity
     * a missing key yields 0.
     */
    public int regNo, versionCode;
    /**
     * Each string defaults to the field's current value, which is null on a fresh activity. A
     * missing userType makes the equals check in onCreate throw, and a missing stateId, districtId
     * or blockId makes parseInt throw NumberFormatException.
     */
    public String userId,stateId, districtId, blockId, userType, authToken, decryptedAuthToken, mobileNo;
    public BeneficiaryListAdapter adapter;
    /**
     * Issues both fetches in onCreate, each with a callback given this activity.
     */
    public PmmvyApiClient repository = new PmmvyApiClient();
    public ArrayList<MaternityRecord> pendingItems = new ArrayList<>();
    /**
     * Backs the adapter: created empty in onCreate before the fetch starts, then read by position
     * in every bind.
     */
    public ArrayList<BeneficiarySummary> registrations;
    // The row click listener reads the list as beneficiaries and copies the chosen row here.
    public ArrayList<BeneficiarySummary> beneficiaries;
    public String name, benId, address, regDate, selectedRegNo;

    /** The row callbacks; the row click listener reaches the screen through activity. */
    public abstract static class BeneficiaryAdapter implements BeneficiaryListAdapter.AdapterCallbacks {
        public final VerifyRegListActivity activity;

        public BeneficiaryAdapter(VerifyRegListActivity activity) {
            this.activity = activity;
        }
    }
    HashMap<String, String> hashmap = new HashMap<>();

    /**
     * Inflates custom_alert_dialog, passes the builder, the view and the text to
     * UiHelper.showDialog to get the dialog, shows it, and gives its image button and its text
     * button listeners that hold that dialog. The method is static, so the activity is passed in
     * instead of being taken from this.
     */
    public static void showAlertDialog(final VerifyRegListActivity verifyRegListActivity, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(verifyRegListActivity, android.R.style.Theme_Material_Dialog_Alert);
        View inflate = verifyRegListActivity
                .getLayoutInflater()
                .inflate(com.evnerel.pmmvy_application.R.layout.custom_alert_dialog, null);
        TextView textView = (TextView) inflate.findViewById(com.evnerel.pmmvy_application.R.id.text_dialog);
        ImageButton imageButton = (ImageButton) inflate.findViewById(com.evnerel.pmmvy_application.R.id.btn_dialog_iv);
        Button button = (Button) inflate.findViewById(com.evnerel.pmmvy_application.R.id.btn_dialog);
        android.app.AlertDialog create = UiHelper.showDialog(builder, inflate, false, textView, text);
        // Runs before the first show(), because window features can only be requested before the
        // window's content is installed.
        create.getWindow().requestFeature(1);
        create.show();
        imageButton.setOnClickListener(new DialogDismissListener(create));
        button.setOnClickListener(new AlertDismissClickListener2(create));
        create.show();
    }
    /**
     * Wraps an anonymous BeneficiaryAdapter in a BeneficiaryListAdapter and attaches it to listRv.
     * The callbacks read registrations live, so binding and registrations must both be set before
     * the RecyclerView lays out rows; onCreate assigns both before calling this.
     */
    public void initRecyclerViewAdapter() {
        adapter = new BeneficiaryListAdapter(
                new BeneficiaryAdapter(this) {
                    @Override
                    public ItemViewHolder createViewHolder() {
                        BenListItemBinding binding = BenListItemBinding.inflate(getLayoutInflater());
                        return new ItemViewHolder(binding);
                    }

                    // Fills the title, subtitle and detail from the registration at pos, then the
                    // child-type label and the Verify text. pos must be below
                    // registrations.size().
                    @Override
                    public void bindViewHolder(ItemViewHolder holder, int pos) {
                        ((BenListItemBinding) holder.binding).titleTv.setText(
                                VerifyRegListActivity.this.registrations.get(pos).title);
                        ((BenListItemBinding) holder.binding).subtitleTv.setText(
                                VerifyRegListActivity.this.registrations.get(pos).subtitle);
                        ((BenListItemBinding) holder.binding).detailTv.setText(VerifyRegListActivity.this.registrations.get(pos).detail);

                        // "1" shows "1st Child"; every other value, such as "2", shows "2nd Girl
                        // Child". A null childType throws NullPointerException.
                        if(VerifyRegListActivity.this.registrations.get(pos).childType.equals("1")) {
                            ((BenListItemBinding)holder.binding).childTypeTv.setText("1st Child");
                        } else {
                            ((BenListItemBinding) holder.binding).childTypeTv.setText("2nd Girl Child");
                        }

                        ((BenListItemBinding)holder.binding).verifyTv.setText("Verify");

                        // Only "DEO Level" users get a click listener on Verify, built from this
                        // callback object, the row position and 1; for other users the text is
                        // shown without a listener from here.
                        if(userType.equals("DEO Level")) {
                            ((BenListItemBinding)holder.binding).verifyTv.setOnClickListener(new ListItemClickListener(this, pos, 1));
                        }
                    }

                    @Override
                    public int getItemCount() {
                        return VerifyRegListActivity.this.registrations.size();
                    }

                    // Returning the position makes every row its own view type, so the
                    // RecyclerView pool only reuses a holder for the same position.
                    @Override
                    public int getItemViewType(int i) {
                        return i;
                    }
                });

        // A span count of 1 lays the rows out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.listRv.setLayoutManager(layoutManager);
        binding.listRv.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        View constraintLayout =
                getLayoutInflater().inflate(com.evnerel.pmmvy_application.R.layout.activity_verify_reg_list, null, false);
        // i tracks the id being checked, so the exception at the end names the first required view
        // that is missing; each nested check sets i before looking up its view.
        int i = com.evnerel.pmmvy_application.R.id.back_iv;
        ImageView imageView = (ImageView) ViewFinder.findChildView(constraintLayout, com.evnerel.pmmvy_application.R.id.back_iv);
        if (imageView != null) {
            i = com.evnerel.pmmvy_application.R.id.form_header;
            TextView textView = (TextView) ViewFinder.findChildView(constraintLayout, com.evnerel.pmmvy_application.R.id.form_header);
            if (textView != null) {
                i = com.evnerel.pmmvy_application.R.id.frame_total;
                // frame_total, head_layout, hscrll1 and table_update_reg are checked for presence
                // only and are not kept.
                if (((FrameLayout) ViewFinder.findChildView(constraintLayout, com.evnerel.pmmvy_application.R.id.frame_total)) != null) {
                    i = com.evnerel.pmmvy_application.R.id.head_layout;
                    if (((LinearLayout) ViewFinder.findChildView(constraintLayout, com.evnerel.pmmvy_application.R.id.head_layout)) != null) {
                        i = com.evnerel.pmmvy_application.R.id.hscrll1;
                        if (((HorizontalScrollView) ViewFinder.findChildView(constraintLayout, com.evnerel.pmmvy_application.R.id.hscrll1)) != null) {
                            i = com.evnerel.pmmvy_application.R.id.table_update_reg;
                            if (((TableLayout) ViewFinder.findChildView(constraintLayout, com.evnerel.pmmvy_application.R.id.table_update_reg)) != null) {
                                i = com.evnerel.pmmvy_application.R.id.total_list_rv;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(constraintLayout, com.evnerel.pmmvy_application.R.id.total_list_rv);
                                if (recyclerView != null) {
                                    // Reached only when all seven lookups succeeded.
                                    this.binding = new ListItemBinding((ConstraintLayout) constraintLayout, imageView, textView, recyclerView, 1);
                                    // Tints the back arrow white.
                                    imageView.setColorFilter(ContextCompat.getColor(this, com.evnerel.pmmvy_application.R.color.white));
                                    View view = LayoutInflater.from(this).inflate(com.evnerel.pmmvy_application.R.layout.api_progress_bar, null);
                                    this.progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                                    android.support.v4.media.StringOutlines.setWindowBackground(0, this.progressDialog.getWindow());
                                    // Non-cancelable, so the user cannot dismiss the spinner while
                                    // a request is running.
                                    this.progressDialog.setCancelable(false);
                                    this.progressDialog.setView(view);

                                    // Every value below falls back to the field's current value.
                                    // On a fresh activity that leaves the strings null and regNo
                                    // and versionCode 0 when their keys are absent.
                                    SharedPreferences prefs = this.getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                    this.userId = prefs.getString("userId", this.userId);
                                    this.stateId = prefs.getString("stateId", this.stateId);
                                    this.districtId = prefs.getString("districtId", this.districtId);
                                    this.userType = prefs.getString("userType", this.userType);
                                    this.authToken = prefs.getString("authToken", this.authToken);
                                    this.mobileNo = prefs.getString("mobileNo",this.mobileNo);
                                    this.blockId = prefs.getString("blockId",this.blockId);
                                    regNo = prefs.getInt("regNo",regNo);
                                    versionCode = prefs.getInt("versionCode",versionCode);

                                    System.out.println("Registration no = " +regNo);
                                    // A stored version code above this build's means the app is outdated
                                    if(88 < versionCode){
                                        // For example, a stored 89 takes this branch, while 88 or
                                        // a missing key (0) continues. CLEAR_TOP with NEW_TASK
                                        // opens login on top of a cleared stack, and the return
                                        // skips all setup below.
                                        Toast.makeText(VerifyRegListActivity.this, "Application is not updated", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(VerifyRegListActivity.this, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }

                                    // A decryption failure is only printed. decryptedAuthToken
                                    // then stays null on a fresh activity, and the user is sent
                                    // back to login instead of running the request.
                                    try {
                                        decryptedAuthToken =  AesCipher.decrypt(this.authToken);
                                        // The decrypted userId is not kept, so the requests below
                                        // send the stored userId unchanged. A throw here comes
                                        // after decryptedAuthToken has been set, so it does not
                                        // trigger the login redirect.
                                        AesCipher.decrypt(this.userId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (decryptedAuthToken == null) {
                                        Intent intent = new Intent(VerifyRegListActivity.this, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }

                                    // Both fields refer to one list object, so a change made
                                    // through either one is seen by the adapter.
                                    this.registrations = new ArrayList<BeneficiarySummary>();
                                    this.beneficiaries = this.registrations;
                                    binding.backIv.setOnClickListener(new MultiActionClickListener3(this,9));
                                    // "DEO Level" users fetch verify records scoped by state,
                                    // district and block ids plus regNo. All three ids must parse
                                    // as integers; for example, a null blockId throws
                                    // NumberFormatException out of onCreate.
                                    if(this.userType.equals("DEO Level")){
                                        binding.headerTv.setText(com.evnerel.pmmvy_application.R.string.reg_head1);
                                        progressDialog.show();
                                        this.repository.getVerifyRecords(this.decryptedAuthToken, userId, Integer.parseInt(stateId), Integer.parseInt(districtId), Integer.parseInt(blockId), userType,this.regNo, new VerifyRecordsCallback(this));
                                    }else {

                                        progressDialog.show();
                                        // The ids are parsed but not passed on
                                        Integer.parseInt(stateId);
                                        Integer.parseInt(districtId);
                                        // Other user types fetch by token, user id and type only,
                                        // but stateId and districtId above must still parse or
                                        // onCreate throws.
                                        this.repository.getVerifyRegData( this.decryptedAuthToken, this.userId, this.userType, new VerifyRegDataCallback(this));
                                    }
                                    // Built after the request has been issued, over the list
                                    // created above.
                                    initRecyclerViewAdapter();

                                    // setContentView runs only at the end, so the login redirects
                                    // above never show this layout.
                                    this.setContentView(this.binding.getRootLayout());
                                    return;
                                } else {
                                    // Reached when total_list_rv is missing; i holds its id at
                                    // this point.
                                    throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(i)));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the first six lookups returns null; i then holds that view's id,
        // which getResourceName turns into the name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(i)));
    }


}
