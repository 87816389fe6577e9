/*
 * Displays beneficiary records in a single-column list, one row of labeled fields per record,
 * above ID and mobile-number inputs and a radio group. onCreate inflates the layout, checks that
 * each required view exists, and builds the binding. It also builds a non-cancelable progress
 * dialog and loads session values from shared preferences. It then gives this activity to click
 * and radio-group listener objects, which can reach its public fields such as the binding, API
 * client, progress dialog and beneficiaries list. The adapter callbacks read the beneficiaries
 * list on every count and bind, and a stored version code above 88 sends the user to login before
 * any of this is shown.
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
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.RecordFormBinding;
import app.binding.SearchBeneficiaryItemBinding;

import app.beneficiary.ItemViewHolder;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;

import app.listeners.BeneficiarySearchModeListener;
import app.listeners.MultiActionClickListener3;
import app.listeners.MultiActionClickListener4;
import app.listeners.NavigationClickListener;

import solvavik.beneficiary.BeneficiaryDetails;
import app.dialog.UiHelper;
import views.ViewFinder;
import androidx.core.content.ContextCompat;
import base.ActivityHolder;
import adapters.BeneficiaryListAdapter;

public class SearchBeneficiary extends ActivityHolder {

    /**
     * View binding built in onCreate from the checked views; it is null until then, and
     * initRecyclerViewAdapter reads its list view, so the binding must be assigned before that
     * call.
     */
    public RecordFormBinding binding;
    /**
     * Rows the adapter shows: getItemCount returns its size and bindViewHolder reads it by
     * position. It is created empty in the constructor, so the list has zero rows until entries
     * are added.
     */
    public ArrayList<BeneficiaryDetails> beneficiaries;
    /**
     * Created empty in onCreate; the adapter callbacks below read beneficiaries, not this list.
     */
    public ArrayList<BeneficiaryDetails> filteredBeneficiaries;

    /**
     * Progress dialog built in onCreate from the api_progress_bar layout and made non-cancelable;
     * null before onCreate runs.
     */
    public androidx.appcompat.app.AlertDialog pd;
    /** The same dialog as pd, under the name the listeners use. */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Read from shared preferences in onCreate, falling back to the field's current value, which
     * is still null at that point, when a key is absent.
     */
    public String stateId, districtId;
    /**
     * Stored version code, 0 when the key is absent because the int field starts at 0; onCreate
     * compares it with 88.
     */
    public int appVersionCode;

    /**
     * Loaded from preferences in onCreate; userType must be present, because onCreate calls equals
     * on it and a null throws NullPointerException. authToken is passed to AesCipher.decrypt and
     * the result goes into decryptedAuthToken, which stays null when decryption throws. For "DEO
     * Level" users awcCode is replaced by the decrypted userId.
     */
    public String userId, userType, mobileNo, blockId, sectorCode, awcCode, authToken, decryptedAuthToken;

    /**
     * Created in the constructor, so it already exists when onCreate and any listener holding this
     * activity run.
     */
    public PmmvyApiClient requestHelper;

    /**
     * Numeric form of awcCode for "FFDEO Level" users and 0 for every other user type; it is
     * parsed before any decryption, so a later change to awcCode does not update it.
     */
    public long awcCodeNumber;

    /**
     * Assigned by initRecyclerViewAdapter; its callbacks read the beneficiaries list directly
     * rather than a copy.
     */
    public BeneficiaryListAdapter adapter;

    /**
     * Runs before onCreate and creates the API client and an empty beneficiaries list, so
     * getItemCount returns 0 until entries are added.
     */
    public SearchBeneficiary() {
        new HashMap<>();
        this.requestHelper = new PmmvyApiClient();
        this.beneficiaries = new ArrayList<>();
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // getCurrentFocus returns null when nothing in the window has focus; the hide is then
        // skipped, which avoids calling getWindowToken on null.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 add neither the implicit-only nor the not-always restriction to the hide
            // request.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Returning the superclass result keeps normal dispatch and its consumed or not-consumed
        // answer unchanged.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows msg in a dialog built from the custom_alert_dialog layout; the builder, inflated view,
     * the value false, the message text view and msg all go to UiHelper.createDialog, which
     * returns the dialog shown here.
     */
    public final void customDialog(String msg) {
        // Uses the platform Material alert theme, not the AppCompat dialog type used for the
        // progress dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView text = dialogView.findViewById(R.id.text_dialog);
        ImageButton imageButton = dialogView.findViewById(R.id.btn_dialog_iv);
        Button button = dialogView.findViewById(R.id.btn_dialog);

        AlertDialog alertDialog = UiHelper.createDialog(builder, dialogView, false, text, msg);
        // Window features have to be requested before the window gets its content, so this request
        // stays ahead of show.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        alertDialog.show();

        // The icon button and the plain button each get a listener that holds this dialog.
        imageButton.setOnClickListener(new DialogIconDismissListener(alertDialog));
        button.setOnClickListener(new DialogButtonDismissListener(alertDialog));
        alertDialog.show();
    }

    /* initialise RecyclerView here
     * */
    public final void initRecyclerViewAdapter() {
        // The adapter takes view creation, binding, view type and count from these callbacks; all
        // of them run against the activity's fields, so the list always reflects the current
        // contents of beneficiaries.
        adapter = new BeneficiaryListAdapter(new BeneficiaryListAdapter.AdapterCallbacks() {
            @Override
            public ItemViewHolder createViewHolder() {
                // Inflated with no parent, so the layout params on the item layout's root are not
                // resolved against the list.
                View itemView = getLayoutInflater().inflate(R.layout.search_bene_list_rv_item, null, false);
                // Every view of the item layout is required; the first missing one is reported below
                int i = R.id.aadhaar_tv;
                // Label views are only checked for presence, while each value view next to them is
                // kept for the binding. Example: if aadhaar_val is absent, i still holds
                // aadhaar_val when control reaches the throw, so the message names that ID.
                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                    i = R.id.aadhaar_val;
                    TextView aadhaarValue = (TextView) ViewFinder.findChildView(itemView, i);
                    if (aadhaarValue != null) {
                        i = R.id.amount_tv;
                        if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                            i = R.id.amount_val;
                            TextView amountValue = (TextView) ViewFinder.findChildView(itemView, i);
                            if (amountValue != null) {
                                i = R.id.anganvadi_tv;
                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                    i = R.id.anganvadi_val;
                                    TextView solvavikValue = (TextView) ViewFinder.findChildView(itemView, i);
                                    if (solvavikValue != null) {
                                        i = R.id.bank_ac;
                                        TextView bankAccountValue = (TextView) ViewFinder.findChildView(itemView, i);
                                        if (bankAccountValue != null) {
                                            i = R.id.bank_ac_tv;
                                            if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                i = R.id.bank_name;
                                                TextView bankNameValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                if (bankNameValue != null) {
                                                    i = R.id.bank_name_tv;
                                                    if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                        i = R.id.bene_name_tv;
                                                        if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                            i = R.id.bene_name_val;
                                                            TextView beneNameValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                            if (beneNameValue != null) {
                                                                i = R.id.block_tv;
                                                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                    i = R.id.block_val;
                                                                    TextView blockValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                    if (blockValue != null) {
                                                                        i = R.id.date_tv;
                                                                        if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                            i = R.id.date_val;
                                                                            TextView dateValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                            if (dateValue != null) {
                                                                                i = R.id.district_tv;
                                                                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                    i = R.id.district_val;
                                                                                    TextView districtValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                    if (districtValue != null) {
                                                                                        i = R.id.in_process_tv;
                                                                                        if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                            i = R.id.in_process_val;
                                                                                            TextView inProcessValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                            if (inProcessValue != null) {
                                                                                                i = R.id.installment_tv;
                                                                                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                    i = R.id.installment_val;
                                                                                                    TextView installmentValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                    if (installmentValue != null) {
                                                                                                        i = R.id.layout;
                                                                                                        // The two ConstraintLayouts are checked for presence
                                                                                                        // only; the item root itself is cast to
                                                                                                        // ConstraintLayout in the return below.
                                                                                                        if ((ConstraintLayout) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                            i = R.id.layout1;
                                                                                                            if ((ConstraintLayout) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                i = R.id.npci_tv;
                                                                                                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                    i = R.id.npci_val;
                                                                                                                    TextView npciValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                    if (npciValue != null) {
                                                                                                                        i = R.id.reg_by_tv;
                                                                                                                        if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                            i = R.id.reg_by_val;
                                                                                                                            TextView regByValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                            if (regByValue != null) {
                                                                                                                                i = R.id.reg_date_tv;
                                                                                                                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                                    i = R.id.reg_date_val;
                                                                                                                                    TextView regDateValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                                    if (regDateValue != null) {
                                                                                                                                        i = R.id.reg_for_tv;
                                                                                                                                        if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                                            i = R.id.reg_for_val;
                                                                                                                                            TextView regForValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                                            if (regForValue != null) {
                                                                                                                                                i = R.id.sno_tv;
                                                                                                                                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                                                    i = R.id.sno_val;
                                                                                                                                                    TextView snoValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                                                    if (snoValue != null) {
                                                                                                                                                        i = R.id.so_tv;
                                                                                                                                                        if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                                                            i = R.id.so_val;
                                                                                                                                                            TextView soValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                                                            if (soValue != null) {
                                                                                                                                                                i = R.id.state_tv;
                                                                                                                                                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                                                                    i = R.id.state_val;
                                                                                                                                                                    TextView stateValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                                                                    if (stateValue != null) {
                                                                                                                                                                        i = R.id.sup_tv;
                                                                                                                                                                        if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                                                                            i = R.id.sup_val;
                                                                                                                                                                            TextView supValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                                                                            if (supValue != null) {
                                                                                                                                                                                i = R.id.village_tv;
                                                                                                                                                                                if ((TextView) ViewFinder.findChildView(itemView, i) != null) {
                                                                                                                                                                                    i = R.id.village_val;
                                                                                                                                                                                    TextView villageValue = (TextView) ViewFinder.findChildView(itemView, i);
                                                                                                                                                                                    if (villageValue != null) {
                                                                                                                                                                                        // Reached only when every checked view exists. The
                                                                                                                                                                                        // twenty value views go to the binding in this fixed
                                                                                                                                                                                        // order, which must match its constructor's
                                                                                                                                                                                        // parameter order, and the root cast throws
                                                                                                                                                                                        // ClassCastException if the layout's root is not a
                                                                                                                                                                                        // ConstraintLayout.
                                                                                                                                                                                        return new ItemViewHolder(new SearchBeneficiaryItemBinding((ConstraintLayout) itemView, aadhaarValue, amountValue, solvavikValue, bankAccountValue, bankNameValue, beneNameValue, blockValue, dateValue, districtValue, inProcessValue, installmentValue, npciValue, regByValue, regDateValue, regForValue, snoValue, soValue, stateValue, supValue, villageValue));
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
                // i holds the ID of the first view found missing, and getResourceName turns it
                // into its "package:type/entry" form for the message; getResourceName itself
                // throws if the ID has no resource.
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
            }

            @Override
            public void bindViewHolder(ItemViewHolder viewHolder, int position) {

                ((SearchBeneficiaryItemBinding) viewHolder.binding).nameText.setText(beneficiaries.get(position).nameAsInAadhar + " (" + (beneficiaries.get(position).beneficiaryId) + ")");
                ((SearchBeneficiaryItemBinding) viewHolder.binding).stateText.setText(beneficiaries.get(position).stateName + " (" + (beneficiaries.get(position).stateId) + ")");
                ((SearchBeneficiaryItemBinding) viewHolder.binding).districtText.setText(beneficiaries.get(position).districtName + " (" + (beneficiaries.get(position).districtId) + ")");
                ((SearchBeneficiaryItemBinding) viewHolder.binding).blockText.setText(beneficiaries.get(position).blockName.trim() + " (" + (beneficiaries.get(position).blockId) + ")");
                ((SearchBeneficiaryItemBinding) viewHolder.binding).solvavikText.setText(beneficiaries.get(position).solvavikName + " (" + (beneficiaries.get(position).solvavikId) + ")");
                // Only the exact value "R" shows the village name and ID; any other value,
                // including lowercase "r" or an empty string, shows the ward.
                if(beneficiaries.get(position).area.equals("R")) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).locationText.setText(beneficiaries.get(position).villageName + " (" + (beneficiaries.get(position).villageId) + ")");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).locationText.setText(beneficiaries.get(position).wardName + " (" + (beneficiaries.get(position).wardId) + ")");
                }
                ((SearchBeneficiaryItemBinding) viewHolder.binding).registeredByText.setText(beneficiaries.get(position).registeredBy);
                ((SearchBeneficiaryItemBinding) viewHolder.binding).registeredForText.setText(beneficiaries.get(position).registeredFor);
                // Flag fields are strings; only the exact text "true" shows Yes, so "True", "TRUE"
                // or "1" show No.
                if(beneficiaries.get(position).isVerifiedSup.equals("true")) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).verifiedSupText.setText("Yes");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).verifiedSupText.setText("No");
                }
                if(beneficiaries.get(position).paymentApprovedBySo.equals("true")) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).soApprovedText.setText("Yes");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).soApprovedText.setText("No");
                }
                if(beneficiaries.get(position).paymentApprovedBySno.equals("true")) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).snoApprovedText.setText("Yes");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).snoApprovedText.setText("No");
                }
                // An empty amount shows "-" rather than leaving the cell blank; whitespace-only
                // text is not empty and is shown as is.
                if(beneficiaries.get(position).amountInPipeline.isEmpty()) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).pipelineText.setText("-");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).pipelineText.setText(beneficiaries.get(position).amountInPipeline);
                }
                if(beneficiaries.get(position).amountReceived.isEmpty()) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).receivedText.setText("-");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).receivedText.setText(beneficiaries.get(position).amountReceived);
                }
                // The literal "ul" shows "-". Any other value is cut to its first ten characters, the
                // date; a non-"ul" value shorter than ten characters throws
                // StringIndexOutOfBoundsException.
                if(beneficiaries.get(position).pfmsPaymentStatusDate.equals("ul")) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).pfmsDateText.setText("-");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).pfmsDateText.setText(beneficiaries.get(position).pfmsPaymentStatusDate.substring(0,10));
                }
                // Same empty-to-"-" rule as the amounts above; the bank name and account number
                // follow it too.
                if(beneficiaries.get(position).installment.isEmpty()) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).installmentText.setText("-");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).installmentText.setText(beneficiaries.get(position).installment);
                }
                if(beneficiaries.get(position).bankName.isEmpty()) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).bankNameText.setText("-");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).bankNameText.setText(beneficiaries.get(position).bankName);
                }
                if(beneficiaries.get(position).bankAccountNo.isEmpty()) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).bankAccountText.setText("-");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).bankAccountText.setText(beneficiaries.get(position).bankAccountNo);
                }
                if(beneficiaries.get(position).isAadhaarAuth.equals("true")) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).aadhaarAuthText.setText("Yes");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).aadhaarAuthText.setText("No");
                }
                if(beneficiaries.get(position).isAadhaarMapped.equals("true")) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).aadhaarMappedText.setText("Yes");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).aadhaarMappedText.setText("No");
                }
                // Unlike the payment date above, registrationDate is shown whole when it is not
                // the literal "ul", with no cut to ten characters.
                if(beneficiaries.get(position).registrationDate.equals("ul")) {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).regDateText.setText("-");
                } else {
                    ((SearchBeneficiaryItemBinding) viewHolder.binding).regDateText.setText(beneficiaries.get(position).registrationDate);
                }
            }

            @Override
            public int getItemViewType(int position) {
                return position;
            }

            @Override
            public int getItemCount() {
                return beneficiaries.size();
            }
        });

        // Span count 1 gives one full-width column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.itemList.setLayoutManager(gridLayoutManager);
        // Depends on binding already being set; onCreate calls this method only after building it.
        binding.itemList.setAdapter(adapter);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView at the end attaches it, so nothing is visible
        // until every step has succeeded.
        View rootView = getLayoutInflater().inflate(R.layout.activity_search_beneficiary, null, false);
        // Every view of the layout is required; the first missing one is reported below
        int i = R.id.back_iv;
        // Same missing-view pattern as the list item: i tracks the ID being checked, so the throw
        // at the end names the first one absent.
        ImageView backIv = (ImageView) ViewFinder.findChildView(rootView, i);
        if (backIv != null) {
            i = R.id.bene_id;
            TextView beneIdText = (TextView) ViewFinder.findChildView(rootView, i);
            if (beneIdText != null) {
                i = R.id.bene_id_et;
                EditText beneIdInput = (EditText) ViewFinder.findChildView(rootView, i);
                if (beneIdInput != null) {
                    i = R.id.bene_mob;
                    TextView beneMobText = (TextView) ViewFinder.findChildView(rootView, i);
                    if (beneMobText != null) {
                        i = R.id.bene_mob_et;
                        EditText beneMobInput = (EditText) ViewFinder.findChildView(rootView, i);
                        if (beneMobInput != null) {
                            i = R.id.btn_layout;
                            LinearLayout buttonLayout = (LinearLayout) ViewFinder.findChildView(rootView, i);
                            if (buttonLayout != null) {
                                i = R.id.cancel;
                                Button cancel = (Button) ViewFinder.findChildView(rootView, i);
                                if (cancel != null) {
                                    i = R.id.criteria;
                                    // criteria, form_header, frame_total, head_layout, hscrll1,
                                    // number, radio_layout and table_report1 are checked for
                                    // presence only and not kept.
                                    if ((TextView) ViewFinder.findChildView(rootView, i) != null) {
                                        i = R.id.fetch;
                                        Button fetch = (Button) ViewFinder.findChildView(rootView, i);
                                        if (fetch != null) {
                                            i = R.id.form_header;
                                            if ((TextView) ViewFinder.findChildView(rootView, i) != null) {
                                                i = R.id.frame_total;
                                                if ((FrameLayout) ViewFinder.findChildView(rootView, i) != null) {
                                                    i = R.id.head_layout;
                                                    if ((LinearLayout) ViewFinder.findChildView(rootView, i) != null) {
                                                        i = R.id.hscrll1;
                                                        if ((HorizontalScrollView) ViewFinder.findChildView(rootView, i) != null) {
                                                            i = R.id.id;
                                                            RadioButton idRadio = (RadioButton) ViewFinder.findChildView(rootView, i);
                                                            if (idRadio != null) {
                                                                i = R.id.number;
                                                                if ((RadioButton) ViewFinder.findChildView(rootView, i) != null) {
                                                                    i = R.id.radio_layout;
                                                                    if ((LinearLayout) ViewFinder.findChildView(rootView, i) != null) {
                                                                        i = R.id.search_bene_rv;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, i);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.search_grp;
                                                                            RadioGroup searchGroup = (RadioGroup) ViewFinder.findChildView(rootView, i);
                                                                            if (searchGroup != null) {
                                                                                i = R.id.table_report1;
                                                                                if ((TableLayout) ViewFinder.findChildView(rootView, i) != null) {
                                                                                    // Eleven checked views plus the root go to the
                                                                                    // binding in this order; the root cast requires the
                                                                                    // layout's root to be a ConstraintLayout.
                                                                                    binding = new RecordFormBinding((ConstraintLayout) rootView, backIv, beneIdText, beneIdInput, beneMobText, beneMobInput, buttonLayout, cancel, fetch, idRadio, recyclerView, searchGroup);
                                                                                    // Tints the back image white through a color filter,
                                                                                    // independent of the image's own colors.
                                                                                    backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                                                                                    View dialogView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                                                                                    // Built once per onCreate and reused by anything
                                                                                    // that shows it; api_progress_bar supplies its
                                                                                    // content view.
                                                                                    pd = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                                                                                    android.support.v4.media.StringOutlines.setWindowBackground(0, pd.getWindow());
                                                                                    // Back presses and outside taps cannot close it, so
                                                                                    // whatever shows it must also dismiss it.
                                                                                    pd.setCancelable(false);
                                                                                    pd.setView(dialogView);
                                                                                    // Both fields refer to the one dialog, so showing or
                                                                                    // dismissing through either name acts on the same
                                                                                    // window.
                                                                                    progressDialog = pd;

                                                                                    // The private "MY_PREFS_NAME" file must match the
                                                                                    // name under which these session keys are written.
                                                                                    SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
                                                                                    // Each read falls back to the field's current value;
                                                                                    // the fields are still null here and the version
                                                                                    // code 0, so a missing key yields null, or 0 for the
                                                                                    // version code.
                                                                                    userId = prefs.getString("userId",userId);
                                                                                    stateId = prefs.getString("stateId",stateId);
                                                                                    districtId = prefs.getString("districtId",districtId);
                                                                                    userType = prefs.getString("userType",userType);
                                                                                    authToken = prefs.getString("authToken",authToken);
                                                                                    mobileNo = prefs.getString("mobileNo",mobileNo);
                                                                                    blockId = prefs.getString("blockId",blockId);
                                                                                    sectorCode = prefs.getString("sectorCode",sectorCode);
                                                                                    awcCode = prefs.getString("awcCode",awcCode);
                                                                                    appVersionCode = prefs.getInt("versionCode",appVersionCode);

                                                                                    // The comparison is exact and case-sensitive.
                                                                                    // Example: userType "FFDEO Level" with awcCode
                                                                                    // "12345" gives awcCodeNumber 12345, while a null or
                                                                                    // non-numeric awcCode throws NumberFormatException
                                                                                    // and ends onCreate. "DEO Level" does not match and
                                                                                    // gives 0.
                                                                                    if (userType.equals("FFDEO Level")) {
                                                                                        awcCodeNumber = Long.valueOf(awcCode);
                                                                                    } else {
                                                                                        awcCodeNumber = 0;
                                                                                    }

                                                                                    // A fresh empty list on every creation, including
                                                                                    // re-creation after a configuration change.
                                                                                    filteredBeneficiaries = new ArrayList<>();

                                                                                    // These five binding views are hidden before the
                                                                                    // content view is set, so the first frame drawn
                                                                                    // already lacks them.
                                                                                    binding.titleText.setVisibility(View.GONE);
                                                                                    binding.nameInput.setVisibility(View.GONE);
                                                                                    binding.labelText.setVisibility(View.GONE);
                                                                                    binding.emailInput.setVisibility(View.GONE);
                                                                                    binding.buttonRow.setVisibility(View.GONE);

                                                                                    // A stored version code above this build's means the app is outdated
                                                                                    if (88 < appVersionCode){
                                                                                        // The toast is tied to the application context
                                                                                        // through the window manager, not to this activity,
                                                                                        // so it stays up after finish.
                                                                                        Toast.makeText(this, "Application is not updated", Toast.LENGTH_LONG).show();
                                                                                        // NEW_TASK with CLEAR_TOP clears any activities
                                                                                        // above an existing login screen in its task. This
                                                                                        // screen then finishes and returns, so the rest of
                                                                                        // setup is skipped.
                                                                                        Intent intent = new Intent(this,LoginActivity.class);
                                                                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                                                        startActivity(intent);
                                                                                        finish();
                                                                                        // The return also skips decryption, listener setup,
                                                                                        // the adapter and setContentView, so no content is
                                                                                        // ever shown here.
                                                                                        return;
                                                                                    }

                                                                                    // Both decryptions share one try block, so if
                                                                                    // decrypting userId throws, the auth token is never
                                                                                    // decrypted and decryptedAuthToken stays null; the
                                                                                    // exception is only printed and setup goes on.
                                                                                    try{
                                                                                        if(userType.equals("DEO Level")){
                                                                                            // awcCodeNumber was computed above from the stored
                                                                                            // value, so this new awcCode does not change it; for
                                                                                            // "DEO Level" users it stays 0.
                                                                                            awcCode = AesCipher.decrypt(userId);
                                                                                        }
                                                                                        decryptedAuthToken = AesCipher.decrypt(authToken);
                                                                                    } catch (Exception e){
                                                                                        e.printStackTrace();
                                                                                    }

                                                                                    // Each listener object gets this activity and an
                                                                                    // integer; how the integer selects its behavior is
                                                                                    // decided inside that listener class.
                                                                                    binding.logoImage.setOnClickListener(new MultiActionClickListener3(this, 5));

                                                                                    binding.cancelButton.setOnClickListener(new MultiActionClickListener4(this, 2));

                                                                                    binding.saveButton.setOnClickListener(new NavigationClickListener(this, 4));

                                                                                    // Checked-radio changes go to a listener that also
                                                                                    // holds this activity and so can reach its public
                                                                                    // fields.
                                                                                    binding.genderGroup.setOnCheckedChangeListener(new BeneficiarySearchModeListener(this));

                                                                                    // Must follow the binding assignment, since it sets
                                                                                    // the layout manager and adapter on the binding's
                                                                                    // list view.
                                                                                    initRecyclerViewAdapter();

                                                                                    // The root is attached only after every view,
                                                                                    // listener and the adapter are in place.
                                                                                    setContentView(binding.root);
                                                                                    // Returning here keeps control away from the throw
                                                                                    // below, which is reached only when a view check
                                                                                    // fails.
                                                                                    return;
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
        // Reached when any check above fails; i names the first missing view, e.g. bene_mob_et
        // when only that input is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
