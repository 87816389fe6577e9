/*
 * Shows a form for changing a beneficiary's account details, where the account is either a bank or
 * a post office account. onCreate inflates the layout and requires every listed view to exist. It
 * wraps the needed views in a ButtonFormBinding, builds a non-cancelable progress dialog and loads
 * user and beneficiary values from shared preferences. It then hands each form event to a separate
 * listener class built with this activity. The public fields are the state those listeners share
 * with the activity, so they hold real values only after onCreate has run.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;
import java.util.HashMap;

import base.ActivityHolder;
import app.beneficiary.PmmvyApiClient;
import app.binding.ButtonFormBinding;
import app.dialog.UiHelper;
import app.listeners.AccountFieldsResetClickListener;
import app.listeners.AccountNumberFocusListener;
import app.listeners.ActivityFinishListener;
import app.listeners.BankTypeChangeListener;
import app.listeners.FormFocusChangeListener;
import app.listeners.IfscCodeClickListener;
import app.listeners.MultiActionClickListener4;
import app.listeners.UpdateAccountSubmitClickListener;
import androidx.core.content.ContextCompat;
import views.ViewFinder;

public class UpdateAcActivity extends ActivityHolder {

    /**
     * Assigned in onCreate before any listener is attached and before the content view is set. It
     * stays null until then, so nothing may read it earlier.
     */
    public ButtonFormBinding binding;
    /**
     * This field and the identity fields below are overwritten from preferences in onCreate. Their
     * initial values (0 for ints, null for strings) only act as the defaults when a key is absent.
     */
    public int userId;
    public String authToken;
    public String stateId;
    public String districtId;
    public String userType;
    public String blockId;
    /**
     * Read with getInt, so the preference must be stored as an int. SharedPreferences throws
     * ClassCastException if the key holds another type.
     */
    public int rowId;
    public String benId;
    public String benName;

    public static final int DEFAULT_VALUE = 0;
    public HashMap<String, Object> values = new HashMap<>();
    /**
     * This is the appcompat AlertDialog, a different class from the android.app.AlertDialog that
     * customDialog builds.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    public UpdateAcActivity() {
        new PmmvyApiClient();
        new ArrayList<>();
    }

    /**
     * Shows a message in a custom alert whose image button and plain button both close it. Every
     * call builds a new dialog, so repeated calls stack separate dialogs.
     */
    public final void customDialog(String dialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent because the dialog window, not this activity, becomes the
        // view's container.
        View root = inflater.inflate(R.layout.custom_alert_dialog, null);
        TextView textView = root.findViewById(R.id.text_dialog);
        ImageButton mBtnDialog = root.findViewById(R.id.btn_dialog_iv);
        Button mBtnDialog1 = root.findViewById(R.id.btn_dialog);
        // The builder, the inflated view and the message text go to UiHelper.showDialog, which
        // returns the dialog that both buttons later close.
        AlertDialog alertDialog = UiHelper.showDialog(builder, root, false, textView, dialog);
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        // Each listener holds this particular dialog instance, so the buttons of one call close
        // only their own dialog.
        mBtnDialog.setOnClickListener(new DialogDismissListener(alertDialog));
        mBtnDialog1.setOnClickListener(new DialogDismissButtonListener(alertDialog));
        alertDialog.show();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // close the keyboard against, so nothing is hidden.
        if (v!= null)
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        // The event is still passed on, so hiding the keyboard never swallows a tap on a button or
        // field.
        return super.dispatchTouchEvent(event);
    }


    @Override
    public final void onBackPressed() {
        // The superclass handles the back press first; finish() then closes this screen
        // explicitly.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first, as Android requires, before any view work.
        super.onCreate(savedInstanceState);

        // The layout is inflated without a parent and without attaching. It becomes the screen
        // only at setContentView, after every lookup has passed and every listener is wired.
        View root = getLayoutInflater().inflate(R.layout.activity_account_update, null, false);
        // i always holds the id of the view being looked up. The lookups are nested, so when one
        // returns null the chain stops and i still names that view for the exception at the end.
        int i = R.id.ac_no_et;
        EditText acNoEt = (EditText) ViewFinder.findChildView(root, i);
        if (acNoEt != null) {
            i = R.id.ac_no_tv;
            // This view, the account detail text and several layouts below are only checked for
            // presence and are never passed to the binding. The layout must still contain them, or
            // onCreate throws.
            TextView acNoTv = (TextView) ViewFinder.findChildView(root, i);
            if (acNoTv != null) {
                i = R.id.acc_detail;
                TextView accDetail = (TextView) ViewFinder.findChildView(root, i);
                if (accDetail != null) {
                    i = R.id.acc_no_layout;
                    LinearLayout accNoLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                    if (accNoLayout != null) {
                        i = R.id.back_iv;
                        ImageView backIv = (ImageView) ViewFinder.findChildView(root, i);
                        if (backIv != null) {
                            i = R.id.bank;
                            RadioButton bank = (RadioButton) ViewFinder.findChildView(root, i);
                            if (bank != null) {
                                i = R.id.bank_grp;
                                RadioGroup bankGrp = (RadioGroup) ViewFinder.findChildView(root, i);
                                if (bankGrp != null) {
                                    i = R.id.bank_po_et;
                                    EditText bankPoEt = (EditText) ViewFinder.findChildView(root, i);
                                    if (bankPoEt != null) {
                                        i = R.id.bank_po_layout;
                                        LinearLayout bankPoLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                                        if (bankPoLayout != null) {
                                            i = R.id.bank_po_tv;
                                            TextView bankPoTv = (TextView) ViewFinder.findChildView(root, i);
                                            if (bankPoTv != null) {
                                                i = R.id.bank_tv;
                                                TextView bankTv = (TextView) ViewFinder.findChildView(root, i);
                                                if (bankTv != null) {
                                                    i = R.id.bottom_layout;
                                                    LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                                                    if (bottomLayout != null) {
                                                        i = R.id.branch_name_et;
                                                        EditText branchNameEt = (EditText) ViewFinder.findChildView(root, i);
                                                        if (branchNameEt != null) {
                                                            i = R.id.branch_name_layout;
                                                            LinearLayout branchNameLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                                                            if (branchNameLayout != null) {
                                                                i = R.id.branch_name_tv;
                                                                TextView branchNameTv = (TextView) ViewFinder.findChildView(root, i);
                                                                if (branchNameTv != null) {
                                                                    i = R.id.cancel;
                                                                    Button cancel = (Button) ViewFinder.findChildView(root, i);
                                                                    if (cancel != null) {
                                                                        i = R.id.check;
                                                                        Button check = (Button) ViewFinder.findChildView(root, i);
                                                                        if (check != null) {
                                                                            i = R.id.clear;
                                                                            Button clear = (Button) ViewFinder.findChildView(root, i);
                                                                            if (clear != null) {
                                                                                i = R.id.form_header;
                                                                                TextView formHeader = (TextView) ViewFinder.findChildView(root, i);
                                                                                if (formHeader != null) {
                                                                                    i = R.id.head_layout;
                                                                                    LinearLayout headLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                                                                                    if (headLayout != null) {
                                                                                        i = R.id.ifsc_et;
                                                                                        EditText ifscEt = (EditText) ViewFinder.findChildView(root, i);
                                                                                        if (ifscEt != null) {
                                                                                            i = R.id.ifsc_layout;
                                                                                            LinearLayout ifscLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                                                                                            if (ifscLayout != null) {
                                                                                                i = R.id.ifsc_tv;
                                                                                                TextView ifscTv = (TextView) ViewFinder.findChildView(root, i);
                                                                                                if (ifscTv != null) {
                                                                                                    i = R.id.layout1;
                                                                                                    LinearLayout layout1 = (LinearLayout) ViewFinder.findChildView(root, i);
                                                                                                    if (layout1 != null) {
                                                                                                        i = R.id.po_et;
                                                                                                        EditText poEt = (EditText) ViewFinder.findChildView(root, i);
                                                                                                        if (poEt != null) {
                                                                                                            i = R.id.po_layout;
                                                                                                            LinearLayout poLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                                                                                                            if (poLayout != null) {
                                                                                                                i = R.id.po_tv;
                                                                                                                TextView poTv = (TextView) ViewFinder.findChildView(root, i);
                                                                                                                if (poTv != null) {
                                                                                                                    i = R.id.post_office;
                                                                                                                    RadioButton postOffice = (RadioButton) ViewFinder.findChildView(root, i);
                                                                                                                    if (postOffice != null) {
                                                                                                                        i = R.id.submit;
                                                                                                                        Button submit = (Button) ViewFinder.findChildView(root, i);
                                                                                                                        if (submit != null) {
                                                                                                                            // The root is cast to ConstraintLayout, so changing
                                                                                                                            // the layout's top-level type causes a
                                                                                                                            // ClassCastException here. The argument order must
                                                                                                                            // match the ButtonFormBinding constructor exactly,
                                                                                                                            // because several arguments share a type (EditText,
                                                                                                                            // Button, LinearLayout) and a swap would still
                                                                                                                            // compile.
                                                                                                                            ButtonFormBinding binding = new ButtonFormBinding((ConstraintLayout) root, acNoEt, backIv, bank, bankGrp, bankPoEt, bankPoTv, branchNameEt, branchNameLayout, cancel, check, clear, ifscEt, ifscLayout, poEt, poLayout, postOffice, submit);
                                                                                                                            this.binding = binding;

                                                                                                                            // Setting progress bar
                                                                                                                            LayoutInflater inflater = LayoutInflater.from(this);
                                                                                                                            // The progress view is inflated without a parent
                                                                                                                            // because the dialog's window will host it.
                                                                                                                            View progressLayout = inflater.inflate(R.layout.api_progress_bar, null);
                                                                                                                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                                                                                                                            // The dialog is only built here and never shown in
                                                                                                                            // this class; showing and dismissing it happen
                                                                                                                            // elsewhere through the public field.
                                                                                                                            progressDialog = builder.create();
                                                                                                                            // The helper receives 0 and the dialog's window and
                                                                                                                            // sets that window's background; the window exists
                                                                                                                            // as soon as create() returns.
                                                                                                                            android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                                                                                                                            // Not cancelable, so neither the back key nor a
                                                                                                                            // touch outside can close it, and whatever shows it
                                                                                                                            // must also dismiss it.
                                                                                                                            progressDialog.setCancelable(false);
                                                                                                                            progressDialog.setView(progressLayout);
                                                                                                                            // Setting progress bar ends


                                                                                                                            SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
                                                                                                                            // The stored text may be encrypted, so it passes
                                                                                                                            // through plainUserId before parsing. If the key is
                                                                                                                            // missing, the default is the current field as text,
                                                                                                                            // which is "0" on first creation, and that parses to
                                                                                                                            // 0. parseInt throws NumberFormatException for any
                                                                                                                            // result that is not a plain integer, and that
                                                                                                                            // exception escapes onCreate.
                                                                                                                            userId = Integer.parseInt(plainUserId(prefs.getString("userId", String.valueOf(userId))));
                                                                                                                            // A missing key returns the current field value as
                                                                                                                            // the default, so on a fresh activity an absent
                                                                                                                            // token leaves this field null.
                                                                                                                            authToken = prefs.getString("authToken", authToken);
                                                                                                                            stateId = prefs.getString("stateId", stateId);
                                                                                                                            districtId = prefs.getString("districtId", districtId);
                                                                                                                            userType = prefs.getString("userType", userType);
                                                                                                                            blockId = prefs.getString("blockId", blockId);
                                                                                                                            // Unlike the string fields, a missing rowId falls
                                                                                                                            // back to 0, the int default.
                                                                                                                            rowId = prefs.getInt("rowId", rowId);
                                                                                                                            benId = prefs.getString("benId", benId);
                                                                                                                            benName = prefs.getString("benName", benName);


                                                                                                                            // Sets the starting form state: the branch name
                                                                                                                            // field is visible and the post office field is
                                                                                                                            // hidden. After that, the bank group's change
                                                                                                                            // listener receives every selection change.
                                                                                                                            this.binding.branchNameLayout.setVisibility(View.VISIBLE);
                                                                                                                            this.binding.poLayout.setVisibility(View.GONE);
                                                                                                                            // Tints the back image white using the colour
                                                                                                                            // resource, whatever colour the drawable has.
                                                                                                                            this.binding.backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                                                                                                                            // The length filter runs first and then the capitals
                                                                                                                            // filter. Typing "sbin0001234x" therefore keeps only
                                                                                                                            // the first eleven characters and shows them as
                                                                                                                            // "SBIN0001234".
                                                                                                                            this.binding.ifscEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new InputFilter.AllCaps()});
                                                                                                                            // The listener receives this activity, so it can
                                                                                                                            // reach the binding and the public fields; the
                                                                                                                            // binding is already assigned above.
                                                                                                                            binding.bankGrp.setOnCheckedChangeListener(new BankTypeChangeListener(this));

                                                                                                                            // Each click and focus listener below is constructed
                                                                                                                            // with this activity and reads the shared state
                                                                                                                            // through it. The numeric arguments are passed as
                                                                                                                            // given and their meaning lies in those listener
                                                                                                                            // classes.
                                                                                                                            binding.backIv.setOnClickListener(new MultiActionClickListener4(this, 3));
                                                                                                                            binding.ifscEt.setOnFocusChangeListener(new FormFocusChangeListener(this, 1));
                                                                                                                            binding.acNoEt.setOnFocusChangeListener(new AccountNumberFocusListener(this));
                                                                                                                            // The check button, the clear button and the submit
                                                                                                                            // button each get a dedicated listener class rather
                                                                                                                            // than inline code.
                                                                                                                            binding.check.setOnClickListener(new IfscCodeClickListener(this));
                                                                                                                            binding.clear.setOnClickListener(new AccountFieldsResetClickListener(this));
                                                                                                                            binding.submit.setOnClickListener(new UpdateAccountSubmitClickListener(this));
                                                                                                                            binding.cancel.setOnClickListener(new ActivityFinishListener(this, 4));


                                                                                                                            // Shown only once the binding, the progress dialog,
                                                                                                                            // the preference values and all listeners are ready,
                                                                                                                            // so no event can arrive before the state exists.
                                                                                                                            setContentView(this.binding.root);
                                                                                                                            // Returning here skips the exception below, which is
                                                                                                                            // reached only when a lookup returned null.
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
        // getResourceName returns the full "package:type/entry" name. For example, a missing
        // submit button gives "com.evnerel.pmmvy_application:id/submit".
        String missingId = root.getResources().getResourceName(i);
        // Thrown from onCreate, so a layout that lacks any required view makes the activity fail
        // at startup instead of running with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /** The login stores userId encrypted (as the other screens decrypt it); a plain number passes as is. */
    static String plainUserId(String stored) {
        // Any exception from decryption, whatever its type, is caught, so this method itself never
        // throws.
        try {
            return app.beneficiary.AesCipher.decrypt(stored);
        } catch (Exception e) {
            // The fallback returns the input unchanged. For example, if decrypting "42" throws,
            // the caller gets "42" and parses it to 42.
            return stored;
        }
    }
}
