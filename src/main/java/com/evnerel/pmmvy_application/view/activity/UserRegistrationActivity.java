/*
 * Runs a self-registration screen. It checks that the layout holds every required view, builds a
 * binding from them, and reads the user id and active user from shared preferences. It then shows
 * a blocking progress dialog while relation and state lists are requested, and its callbacks
 * receive this activity. All five spinners report to one selection handler. In that handler,
 * choosing "Others" as the relation shows a free-text row, and picking a state starts a district
 * request whose result fills the district spinner. A separate dialog helper offers two exits, one
 * to the registration form and one to login.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import androidx.core.content.ContextCompat;

import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.PmmvyApiClient;
import app.binding.FilterPanelBinding;
import app.dialog.UiHelper;
import app.listeners.MultiActionClickListener3;
import app.listeners.RegistrationSpinnerCallback;
import app.listeners.RuralUrbanRadioListener;
import app.listeners.SelfRegisterClickListener;
import app.listeners.UserRegSpinnerCallback;

import base.ActivityHolder;
import ui.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the item-selected listener for the relation, state, district, block and village
 * spinners, and tells them apart by the id of the view that fired.
 */
public class UserRegistrationActivity extends ActivityHolder implements AdapterView.OnItemSelectedListener {

    /**
     * Set only at the end of onCreate, once every view lookup has succeeded, so it is null before
     * that point.
     */
    public FilterPanelBinding binding;

    /**
     * Holds the contents of the other-relation box at the moment "Others" was chosen, or a single
     * space for any other relation. It is never the empty string once a relation has been chosen.
     */
    public String otherRelationText;

    /**
     * Read from preferences in onCreate. The field's own current value is the default, so it stays
     * null if the key is absent.
     */
    public String activeUser;

    public ArrayList<String> idList;

    /**
     * Starts as "rural" in onCreate. The rural/urban radio listener receives this activity, and
     * the district and block case compares against this value.
     */
    public String areaType;

    public String selectedCode;

    public ArrayList<String> optionList;

    public ArrayList<String> nameList;

    public ArrayList<String> districtList;

    /**
     * Shared by every list request on this screen, which are relations, states and districts.
     */
    public PmmvyApiClient apiClient = new PmmvyApiClient();

    /**
     * Taken from preferences. It is passed to every fetch and also prefilled into the
     * mobile-number field.
     */
    public String userId;

    /**
     * Built once in onCreate with a progress layout and made non-cancelable. It is shown before
     * the startup requests and again on each state selection.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Replaced with a new adapter each time a district result arrives, never updated in place.
     */
    public ArrayAdapter<String> districtAdapter;

    public ArrayAdapter<String> relationAdapter;

    public ArrayAdapter<String> stateAdapter;

    /**
     * Spinner position of the latest relation choice, with 0 meaning the first entry.
     */
    public int selectedRelationPosition;
    /**
     * Assigned 0 in the static initializer below rather than at the declaration.
     */
    public static final int DEFAULT_INDEX;
    public HashMap<String, Object> params = new HashMap<>();
    /**
     * Refers to the same HashMap object as params, so an entry put through either name is seen
     * through the other.
     */
    public HashMap<String, Object> requestParams = params;
    public ArrayList<String> blockList, spinnerItems;
    public ArrayAdapter<String> blockAdapter;
    public String selectedState;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Builds a dialog from the custom alert layout and shows str through the helper. It wires the
     * image button to the registration form and the plain button to login. Each button starts its
     * target activity first and then dismisses the dialog, and this activity itself is not
     * finished.
     */
    public final void customDialog(final String str) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        View inflate = getLayoutInflater().inflate(com.evnerel.pmmvy_application.R.layout.custom_alert_dialog, null);
        final TextView textView = (TextView) inflate.findViewById(com.evnerel.pmmvy_application.R.id.text_dialog);
        ImageButton imageButton = (ImageButton) inflate.findViewById(com.evnerel.pmmvy_application.R.id.btn_dialog_iv);
        Button button = (Button) inflate.findViewById(com.evnerel.pmmvy_application.R.id.btn_dialog);
        final AlertDialog showDialog = UiHelper.showDialog(builder, inflate, false, textView, str);
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title bar.
        showDialog.getWindow().requestFeature(1);
        showDialog.show();
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserRegistrationActivity.this.startActivity(new Intent(UserRegistrationActivity.this, RegistrationFormActivity.class));
                showDialog.dismiss();
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserRegistrationActivity.this.startActivity(new Intent(UserRegistrationActivity.this, LoginActivity.class));
                showDialog.dismiss();
            }
        });
        showDialog.show();
    }

    /**
     * Every touch anywhere on the screen first hides the soft keyboard if some view has focus. The
     * event is still passed to super, so taps continue to reach their views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Calls finish after the default back handling so the activity is closed even if super alone
     * would leave it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Inflates the layout without a parent and looks up each required view in a fixed order.
     * Before each lookup it records that view's id in i2. It builds the binding and wires
     * listeners only when all lookups succeed, and the content view is set last. If any lookup
     * returns null, control falls out of the nested checks to the exception at the end.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(com.evnerel.pmmvy_application.R.layout.activity_user_registration, null, false);
        // Look up every required view; the id of the first missing one is reported below.
        int i2 = com.evnerel.pmmvy_application.R.id.area_grp;
        RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.area_grp);
        if (radioGroup != null) {
            i2 = com.evnerel.pmmvy_application.R.id.area_tv;
            // Text views such as this one are only checked for presence and never kept; the
            // binding is built only from the views captured in local variables. For example, if
            // district_tv is missing, i2 still holds district_tv's id when the chain exits, and
            // the exception names it.
            if ((TextView) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.area_tv) != null) {
                i2 = com.evnerel.pmmvy_application.R.id.back_iv;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.back_iv);
                if (imageView != null) {
                    i2 = com.evnerel.pmmvy_application.R.id.block_spinner;
                    Spinner spinner = (Spinner) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.block_spinner);
                    if (spinner != null) {
                        i2 = com.evnerel.pmmvy_application.R.id.block_tv;
                        if ((TextView) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.block_tv) != null) {
                            i2 = com.evnerel.pmmvy_application.R.id.child_detail_tv;
                            if ((TextView) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.child_detail_tv) != null) {
                                i2 = com.evnerel.pmmvy_application.R.id.create_ac_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.create_ac_layout);
                                if (linearLayout != null) {
                                    i2 = com.evnerel.pmmvy_application.R.id.district_spinner;
                                    Spinner spinner2 = (Spinner) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.district_spinner);
                                    if (spinner2 != null) {
                                        i2 = com.evnerel.pmmvy_application.R.id.district_tv;
                                        if ((TextView) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.district_tv) != null) {
                                            i2 = com.evnerel.pmmvy_application.R.id.mobile_no_et;
                                            EditText editText = (EditText) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.mobile_no_et);
                                            if (editText != null) {
                                                i2 = com.evnerel.pmmvy_application.R.id.name_et;
                                                EditText editText2 = (EditText) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.name_et);
                                                if (editText2 != null) {
                                                    i2 = com.evnerel.pmmvy_application.R.id.other_relation;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.other_relation);
                                                    if (linearLayout2 != null) {
                                                        i2 = com.evnerel.pmmvy_application.R.id.other_relation_et;
                                                        EditText editText3 = (EditText) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.other_relation_et);
                                                        if (editText3 != null) {
                                                            i2 = com.evnerel.pmmvy_application.R.id.relation_spinner;
                                                            Spinner spinner3 = (Spinner) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.relation_spinner);
                                                            if (spinner3 != null) {
                                                                i2 = com.evnerel.pmmvy_application.R.id.rural;
                                                                RadioButton radioButton = (RadioButton) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.rural);
                                                                if (radioButton != null) {
                                                                    i2 = com.evnerel.pmmvy_application.R.id.state_spinner;
                                                                    Spinner spinner4 = (Spinner) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.state_spinner);
                                                                    if (spinner4 != null) {
                                                                        i2 = com.evnerel.pmmvy_application.R.id.state_tv;
                                                                        if ((TextView) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.state_tv) != null) {
                                                                            i2 = com.evnerel.pmmvy_application.R.id.urban;
                                                                            RadioButton radioButton2 = (RadioButton) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.urban);
                                                                            if (radioButton2 != null) {
                                                                                i2 = com.evnerel.pmmvy_application.R.id.village_spinner;
                                                                                Spinner spinner5 = (Spinner) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.village_spinner);
                                                                                if (spinner5 != null) {
                                                                                    i2 = com.evnerel.pmmvy_application.R.id.village_tv;
                                                                                    if ((TextView) ViewFinder.findChildViewById(inflate, com.evnerel.pmmvy_application.R.id.village_tv) != null) {
                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                        // layout's top element must be one. The fourteen
                                                                                        // captured views are passed in a fixed positional
                                                                                        // order that must match the binding's constructor.
                                                                                        this.binding = new FilterPanelBinding((ConstraintLayout) inflate, radioGroup, imageView, spinner, linearLayout, spinner2, editText, editText2, linearLayout2, editText3, spinner3, radioButton, spinner4, radioButton2, spinner5);
                                                                                        // Visibility 8 is View.GONE. The other-relation row
                                                                                        // stays hidden until "Others" is chosen in the
                                                                                        // relation spinner.
                                                                                        linearLayout2.setVisibility(8);
                                                                                        // Mode 0 is MODE_PRIVATE, so the file is readable
                                                                                        // only by this app.
                                                                                        SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", 0);
                                                                                        this.userId = sharedPreferences.getString("userId", this.userId);
                                                                                        this.activeUser = sharedPreferences.getString("activeUser", this.activeUser);
                                                                                        this.idList = new ArrayList<>();
                                                                                        this.districtList = ViewHelper.createList();
                                                                                        this.optionList = ViewHelper.createList();
                                                                                        this.nameList = new ArrayList<>();
                                                                                        new ArrayList<>();
                                                                                        new ArrayList<>();
                                                                                        new ArrayList<>();
                                                                                        new ArrayList<>();
                                                                                        new ArrayList<>();
                                                                                        // The progress layout is inflated separately from
                                                                                        // the main layout and set as the dialog's whole
                                                                                        // view.
                                                                                        View inflate2 = LayoutInflater.from(this).inflate(com.evnerel.pmmvy_application.R.layout.api_progress_bar, null);
                                                                                        this.progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                                                                                        android.support.v4.media.StringOutlines.setWindowBackground(0, this.progressDialog.getWindow());
                                                                                        // Making it non-cancelable stops back presses and
                                                                                        // outside touches from closing the spinner while
                                                                                        // requests are in flight.
                                                                                        this.progressDialog.setCancelable(false);
                                                                                        this.progressDialog.setView(inflate2);
                                                                                        this.areaType = "rural";
                                                                                        // One listener serves all five spinners, so adding a
                                                                                        // spinner here also requires a case in
                                                                                        // onItemSelected keyed on its view id.
                                                                                        this.binding.relationSpinner.setOnItemSelectedListener(this);
                                                                                        this.binding.stateSpinner.setOnItemSelectedListener(this);
                                                                                        this.binding.districtSpinner.setOnItemSelectedListener(this);
                                                                                        this.binding.blockSpinner.setOnItemSelectedListener(this);
                                                                                        this.binding.villageSpinner.setOnItemSelectedListener(this);
                                                                                        this.binding.areaGrp.setOnCheckedChangeListener(new RuralUrbanRadioListener(this));
                                                                                        // The dialog is shown before the two requests start,
                                                                                        // so the screen is blocked from the first request
                                                                                        // onward.
                                                                                        this.progressDialog.show();
                                                                                        // Both requests pass null, the stored user id and a
                                                                                        // callback that receives this activity. Their
                                                                                        // results arrive through those callbacks rather than
                                                                                        // being returned here.
                                                                                        this.apiClient.fetchRelations(null, this.userId, new UserRegSpinnerCallback(this));
                                                                                        this.apiClient.fetchStates(null, this.userId, new RegistrationSpinnerCallback(this));
                                                                                        this.binding.mobileNoEt.setText(this.userId);
                                                                                        this.binding.backIv.setColorFilter(ContextCompat.getColor(this, com.evnerel.pmmvy_application.R.color.white));
                                                                                        // The listener gets this activity and the code 8.
                                                                                        this.binding.backIv.setOnClickListener(new MultiActionClickListener3(this, 8));
                                                                                        this.binding.createAcLayout.setOnClickListener(new SelfRegisterClickListener(this));
                                                                                        // Setting the content view last means the screen
                                                                                        // appears only after the binding exists and every
                                                                                        // listener has been attached.
                                                                                        setContentView(this.binding.rootView);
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
        // getResourceName returns the full "package:type/name" form of the id left in i2, which
        // identifies the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Routes a selection by the id of the spinner that fired. The relation case records state
     * only, the state case starts a network request, and the remaining cases change no field.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i2, long j2) {
        switch (adapterView.getId()) {
            case com.evnerel.pmmvy_application.R.id.relation_spinner:
                // The raw position is stored; for example, choosing the third entry stores 2.
                this.selectedRelationPosition = i2;
                String otherText;
                // Reads the other-relation box only at the moment "Others" is selected. Text typed
                // into the box afterwards is not copied into otherRelationText by this handler.
                if (ViewHelper.selectedItemEquals(this.binding.relationSpinner, "Others")) {
                    // Visibility 0 is View.VISIBLE, which reveals the free-text row for an
                    // unlisted relation.
                    this.binding.otherRelation.setVisibility(0);
                    otherText = this.binding.otherRelationEt.getText().toString();
                } else {
                    this.binding.otherRelation.setVisibility(8);
                    // Uses a single space rather than an empty string as the value when no free
                    // text applies.
                    otherText = " ";
                }
                this.otherRelationText = otherText;
                return;
            case com.evnerel.pmmvy_application.R.id.state_spinner:
                // The request arguments are null, the user id and the constant 5, and the chosen
                // position i2 is not among them, so every state selection issues the same request.
                this.progressDialog.show();
                this.apiClient.fetchDistricts(null, this.userId, 5, new ClosureReasonsCallback() {
                    @Override
                    public void onResult(ArrayList<String> arrayList, ArrayList<String> arrayList2) {
                        UserRegistrationActivity userRegistrationActivity = UserRegistrationActivity.this;
                        // The first list from the callback becomes the district names. The second
                        // list is not used in this handler.
                        userRegistrationActivity.districtList = arrayList;
                        // The new adapter wraps districtList directly, so the spinner shows
                        // exactly the server list with the platform's simple item and drop-down
                        // layouts.
                        UserRegistrationActivity.this.districtAdapter = new ArrayAdapter<>(UserRegistrationActivity.this, android.R.layout.simple_spinner_item, UserRegistrationActivity.this.districtList);
                        UserRegistrationActivity.this.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        UserRegistrationActivity userRegistrationActivity2 = UserRegistrationActivity.this;
                        userRegistrationActivity2.binding.districtSpinner.setAdapter(userRegistrationActivity2.districtAdapter);
                        // The first district is selected and the spinner is then disabled, so the
                        // user cannot change the district right after a load.
                        UserRegistrationActivity.this.binding.districtSpinner.setSelection(0);
                        UserRegistrationActivity.this.binding.districtSpinner.setEnabled(false);
                        // A Handler created without a looper argument posts to the current
                        // thread's looper, and the task runs about 1000 ms after the list is
                        // shown.
                        new Handler().postDelayed(new androidx.activity.j_2(29, UserRegistrationActivity.this), 1000L);
                    }
                });
                return;
            // District and block selections share this case, and both return without changing any
            // field or view.
            case com.evnerel.pmmvy_application.R.id.block_spinner:
            case com.evnerel.pmmvy_application.R.id.district_spinner:
                this.areaType.equals("rural");
                return;
            // Village selections and any other view id end here with no effect.
            default:
                return;
        }
    }

    /**
     * Leaves every field at its last value when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
