/*
 * Lists beneficiaries awaiting immunisation verification for the logged-in user's state, district
 * and block. onCreate first checks the layout view by view and builds a progress dialog that
 * cannot be cancelled. It then loads the session from shared preferences and sends the user back
 * to login when the stored version code is above 88. Otherwise it decrypts the token and starts
 * one of two server requests, chosen by user type, with callbacks that get this activity. The
 * adapter reads the shared childList on every count and bind, so whatever that list holds is what
 * the rows show. showAlertDialog is a static helper that puts a message dialog over the screen.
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

import androidx.core.content.ContextCompat;
import app.dialog.UiHelper;
import views.ViewFinder;
import base.ActivityHolder;
import logging.ListLogger;
import adapters.BeneficiaryListAdapter;
import app.binding.DialogBinding;
import app.binding.ImageListBinding;
import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.ChildBirthRecord;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.AesCipher;
import app.beneficiary.ImmunVerificationCallback;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;

import app.listeners.ActivityFinishClickListener;
import app.listeners.ChildBirthCallback;
import app.listeners.DialogDismissClickListener2;
import app.listeners.FaceAuthItemClickListener;
import app.listeners.SuccessDialogDismissListener;
import app.listeners.UpdateChildBirthDataCallback;

public class UpdateChildBirthActivity extends ActivityHolder {
    /**
     * Read from preferences in onCreate. It picks which fetch runs, and when it equals "DEO Level"
     * every row's button is relabelled "Verify".
     */
    public String userType;
    /**
     * Keeps its current value, 0 at first, when the "versionCode" preference is absent. Any stored
     * value above 88 closes this screen before anything is fetched.
     */
    public int versionCode;
    public String userId;
    public String stateId;
    public static final int DEFAULT_VALUE = 0;
    /**
     * authToken holds the token as stored. decryptedAuthToken is the value passed to the server
     * and stays null if decryption throws.
     */
    public String districtId, authToken, blockId, districtIdPref, userIdPref, stateIdPref, decryptedAuthToken, mobileNo;
    public ImageListBinding binding;
    public PmmvyApiClient service = new PmmvyApiClient();
    public BeneficiaryListAdapter adapter;
    public ArrayList<ChildBirthRecord> beneficiaries = new ArrayList<>();
    public ArrayList<MaternityRecord> details = new ArrayList<>();
    /**
     * Backing data for the list. getItemCount and bindHolder read it directly, so the rows reflect
     * whatever it holds when the RecyclerView asks.
     */
    public ArrayList<BeneficiarySummary> childList = new ArrayList<>();

    /**
     * Shown just before the fetch starts. It is not cancelable, so the user cannot dismiss it, and
     * it stays up until code dismisses it.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    @Override
    public final void onBackPressed() {
        // Runs the default back handling and then finishes the activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind the layout by hand, failing with the id of the first missing view
        View rootView = getLayoutInflater().inflate(R.layout.activity_update_child_birth, null, false);
        // missingId always holds the id being checked, so when a lookup returns null the exception
        // names that exact view. For example, a layout without frame_total fails with
        // frame_total's resource name.
        int missingId = R.id.back_iv;
        ImageView backIv = (ImageView) ViewFinder.findChildViewById(rootView, R.id.back_iv);
        if (backIv != null) {
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.form_header) != null) {
                missingId = R.id.frame_total;
                if ((FrameLayout) ViewFinder.findChildViewById(rootView, R.id.frame_total) != null) {
                    missingId = R.id.head_layout;
                    if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.head_layout) != null) {
                        missingId = R.id.hscrll1;
                        if ((HorizontalScrollView) ViewFinder.findChildViewById(rootView, R.id.hscrll1) != null) {
                            missingId = R.id.table_child;
                            if ((TableLayout) ViewFinder.findChildViewById(rootView, R.id.table_child) != null) {
                                missingId = R.id.total_list_rv;
                                RecyclerView itemList = (RecyclerView) ViewFinder.findChildViewById(rootView,
                                        R.id.total_list_rv);
                                if (itemList != null) {
                                    // Only the back icon and the list are kept in the binding. The
                                    // other views are looked up just to prove the layout contains
                                    // them.
                                    binding = new ImageListBinding((ConstraintLayout) rootView, backIv, itemList);
                                    binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                                    // The progress dialog is built with its api_progress_bar view
                                    // before any request, so it exists when the fetch branches
                                    // show it.
                                    View viewer = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                    androidx.appcompat.app.AlertDialog.Builder aQuesBuilder1 =
                                            new androidx.appcompat.app.AlertDialog.Builder(this);
                                    progressDialog = aQuesBuilder1.create();
                                    android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                                    progressDialog.setCancelable(false);
                                    progressDialog.setView(viewer);
                                    // Each getString passes the field's current value as the
                                    // default, and these fields start null, so a missing key
                                    // leaves the field null.
                                    SharedPreferences pref = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                    userId = pref.getString("userId", userId);
                                    stateId = pref.getString("stateId", stateId);
                                    districtId = pref.getString("districtId", districtId);
                                    userType = pref.getString("userType", userType);
                                    authToken = pref.getString("authToken", authToken);
                                    mobileNo = pref.getString("mobileNo", mobileNo);
                                    blockId = pref.getString("blockId", blockId);
                                    versionCode = pref.getInt("versionCode", versionCode);
                                    // A newer version code on record means this build is outdated
                                    if (88 < versionCode) {
                                        Toast.makeText(UpdateChildBirthActivity.this, "Application is not updated", Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(UpdateChildBirthActivity.this, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }
                                    try {
                                        // If decryption throws, the trace is printed and
                                        // decryptedAuthToken stays null. That null is then passed
                                        // to whichever fetch runs.
                                        decryptedAuthToken = AesCipher.decrypt(authToken);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Tapping the back icon goes through
                                    // ActivityFinishClickListener with this activity and the code
                                    // 4.
                                    binding.backIv.setOnClickListener(new ActivityFinishClickListener(this, 4));
                                    // userType must be non-null here. "FFDEO Level" uses the
                                    // client's fetchImmunBeneficiaries, and every other type calls
                                    // getSupImmunVerification on the API directly.
                                    if (userType.equals("FFDEO Level")) {
                                        progressDialog.show();
                                        // stateId, districtId and blockId must be numeric strings.
                                        // Integer.parseInt throws NumberFormatException for null
                                        // or non-numeric text, and that would escape onCreate.
                                        service.fetchImmunBeneficiaries(decryptedAuthToken, userId, Integer.parseInt(stateId), Integer.parseInt(districtId), Integer.parseInt(blockId), userType, new UpdateChildBirthDataCallback(this));
                                    } else {
                                        progressDialog.show();
                                        int stateCode = Integer.parseInt(stateId);
                                        int districtCode = Integer.parseInt(districtId);
                                        int blockCode = Integer.parseInt(blockId);
                                        ChildBirthCallback callback = new ChildBirthCallback(this);
                                        // Prints the message to standard output and returns a
                                        // fresh list, which is handed to ImmunVerificationCallback
                                        // along with the client and the activity callback.
                                        ArrayList list = ListLogger.printAndNewList(System.out,
                                                "In Beneficiary fetch for immun verification..............................");
                                        // enqueue starts the call without waiting, so onCreate
                                        // carries on at once and the response is handled by the
                                        // callback.
                                        service.api.getSupImmunVerification(decryptedAuthToken, userId, stateCode, districtCode, blockCode, userType)
                                                .enqueue(new ImmunVerificationCallback(service, list, callback));
                                    }
                                    // The adapter and content view are set right after the request
                                    // starts, so the list shows nothing until childList is filled.
                                    initRecyclerViewAdapter();
                                    setContentView(binding.root);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. missingId then names the first
        // view that was absent.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs binding to be set first, since it attaches the adapter to binding.itemList. A one-span
     * GridLayoutManager stacks the rows in a single column, like a plain list.
     */
    public final void initRecyclerViewAdapter() {
        adapter = new BeneficiaryListAdapter(new ChildAdapterCallbacks() {
            @Override
            public ItemViewHolder createHolder() {
                // Bind the list item layout, failing with the id of the first missing view
                View itemView = getLayoutInflater().inflate(R.layout.cbi_list_rv_item, null, false);
                // Each row layout is checked the same way: missingId names the first absent view,
                // and an absent view throws instead of building a holder.
                int missingId = R.id.date_tv;
                TextView textView1 = (TextView) ViewFinder.findChildViewById(itemView, R.id.date_tv);
                if (textView1 != null) {
                    missingId = R.id.date_tv3;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(itemView, R.id.date_tv3);
                    if (textView2 != null) {
                        missingId = R.id.edit;
                        Button button = (Button) ViewFinder.findChildViewById(itemView, R.id.edit);
                        if (button != null) {
                            missingId = R.id.form_tv;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(itemView, R.id.form_tv);
                            if (textView3 != null) {
                                missingId = R.id.layout;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.layout) != null) {
                                    missingId = R.id.layout1;
                                    if ((ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.layout1) != null) {
                                        missingId = R.id.name_tv;
                                        if ((TextView) ViewFinder.findChildViewById(itemView, R.id.name_tv) != null) {
                                            missingId = R.id.ref_no_tv;
                                            if ((TextView) ViewFinder.findChildViewById(itemView, R.id.ref_no_tv) != null) {
                                                missingId = R.id.ref_no_tv2;
                                                if ((TextView) ViewFinder.findChildViewById(itemView, R.id.ref_no_tv2) != null) {
                                                    // The row binding keeps four views: the two text
                                                    // views filled by bindHolder, the action button and
                                                    // the child-order label. The other views are only
                                                    // checked for presence.
                                                    DialogBinding itemBinding = new DialogBinding((ConstraintLayout) itemView,
                                                            textView1, textView2, button, textView3);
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
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            @Override
            public int getItemCount() {
                // Read live from childList, so the count changes as soon as the list does.
                return childList.size();
            }

            @Override
            public void bindHolder(ItemViewHolder holder, int i) {
                ((DialogBinding) holder.binding).textView1.setText(childList.get(i).nameAsInAadhar);
                ((DialogBinding) holder.binding).textView2.setText(childList.get(i).beneficiaryId);
                // For "DEO Level" users the button text becomes "Verify". Other user types keep
                // the text from the row layout.
                if (userType.equals("DEO Level")) {
                    ((DialogBinding) holder.binding).button.setText("Verify");
                }
                // registerNo must be non-null. "1" shows "1st Child", and any other value, "2"
                // included, shows "2nd Girl Child".
                if (childList.get(i).registerNo.equals("1")) {
                    ((DialogBinding) holder.binding).textView3.setText("1st Child");
                } else {
                    ((DialogBinding) holder.binding).textView3.setText("2nd Girl Child");
                }
                ((DialogBinding) holder.binding).button.setOnClickListener(new FaceAuthItemClickListener(this, i, 1));
            }
            // Returning the position gives every row its own view type, so a holder is only ever
            // reused for the same position. For example, row 3's holder is never rebound to row 5,
            // and the "Verify" relabel cannot carry over to another row.
            @Override
            public int getItemViewType(int position) {
                return position;
            }


        });
        // A span count of 1 means one item per row.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        binding.itemList.setLayoutManager(manager);
        binding.itemList.setAdapter(adapter);
    }

    /** The row callbacks; the row listener reaches the screen through outerActivity. */
    public abstract class ChildAdapterCallbacks implements BeneficiaryListAdapter.AdapterCallbacks {
        public final UpdateChildBirthActivity outerActivity = UpdateChildBirthActivity.this;
    }

    /**
     * Static, so callbacks can show a message on a given instance. It inflates custom_alert_dialog
     * with the platform Material alert theme, and UiHelper.showDialog builds the dialog around
     * that view with the message and the text_dialog view.
     */
    public static void showAlertDialog(UpdateChildBirthActivity updateChildBirthActivity, String successMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                updateChildBirthActivity, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = updateChildBirthActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);
        TextView errorMsgTextView = dialogView.findViewById(R.id.text_dialog);
        ImageButton closeDialog = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
        Button button = dialogView.findViewById(R.id.btn_dialog);
        final AlertDialog alertDialog = UiHelper.showDialog(builder, dialogView, false, errorMsgTextView, successMessage);
        // Asks for a window without a title bar before the dialog is shown.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        // Both the close icon and the button get listeners that hold this dialog, so each of them
        // acts on this specific instance.
        closeDialog.setOnClickListener(new DialogDismissClickListener2(alertDialog));
        button.setOnClickListener(new SuccessDialogDismissListener(alertDialog));
        alertDialog.show();
    }

}
