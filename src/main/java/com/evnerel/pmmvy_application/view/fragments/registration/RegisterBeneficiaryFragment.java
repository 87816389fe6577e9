/*
 * Builds the beneficiary home screen. It inflates a grid of cards, checks that every required view
 * exists, reads the login session from shared preferences, decrypts the token and user id, and
 * then shows or hides cards according to the stored user type. Each card, and the manual spinner,
 * is given a listener that receives this fragment, whose public fields hold the session values,
 * progressDialog and binding. Choosing a manual in the spinner opens a confirmation dialog, and
 * static helpers show message dialogs and write base64 content into the Downloads folder. Most
 * fields are filled only by onCreateView, and binding is cleared again in onDestroyView.
 */
package com.evnerel.pmmvy_application.view.fragments.registration;

import app.binding.CardGridBinding;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;
import app.dialog.UiHelper;
import app.ui.registration.BeneficiaryViewModel;
import app.ui.registration.FaceAuthClickListener;
import app.ui.registration.FaceAuthForFFClickListener;
import app.ui.registration.ResidancyPeriodClickListener;
import app.ui.registration.UpdateAadhaarClickListener;
import app.ui.registration.SearchPreRegBeneClickListener;
import app.ui.registration.LoginTimeoutTimer;
import app.ui.registration.ShowProgressClickListener;
import app.ui.registration.ResetSpinnerAndDismissListener;
import app.ui.registration.ManualDownloadClickListener;
import app.ui.registration.ResetSpinnerDismissAltListener;
import app.ui.registration.ResetSpinnerDismissOtherListener;
import app.ui.registration.UpdateRegDetailTypeOneListener;
import app.ui.registration.UpdateRegDetailTypeTwoListener;
import app.ui.registration.UpdateNpciClickListener;
import app.ui.registration.UpdateFrsClickListener;
import app.ui.registration.UpdatePreRegClickListener;
import app.ui.registration.ManualClickListener;
import app.ui.registration.UpdateChildBirthClickListener;
import app.ui.registration.RegistrationFormClickListener;
import app.ui.registration.NpciCheckClickListener;
import app.ui.registration.PreRegBenListClickListener;
import app.ui.registration.ClosureListClickListener;
import app.ui.registration.UpdateClosureListClickListener;
import app.ui.registration.SearchBeneficiaryClickListener;

import ui.ViewHelper;
import views.ViewFinder;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnerel.pmmvy_application.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalTime;
import java.util.Calendar;

/**
 * The fragment is its own spinner listener. onItemSelected checks the reporting view's id, so only
 * the closure spinner opens a dialog.
 */
public class RegisterBeneficiaryFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Created together with the fragment object. The helper field below refers to this same
     * instance, not to a second client.
     */
    public PmmvyApiClient pmmvyApiClient = new PmmvyApiClient();
    // The manual download reaches the client, the decrypted session values and the downloaded
    // file under these names.
    public PmmvyApiClient helper = pmmvyApiClient;
    /**
     * Copies of authToken1 and stateId, taken right after decryption in onCreateView.
     */
    public String decryptedAuthToken, decryptedUserId, extraId;
    public CardGridBinding binding;
    /**
     * userId, authToken, mobileNo, blockId and the login ids come from shared preferences. stateId
     * and authToken1 are not read from preferences: they hold the decrypted userId and authToken.
     */
    public String stateId, userId, stateLoginId, districtLoginId, authToken, userType, mobileNo, blockId, authToken1;
    public String lastMessage;
    public int selectedPosition;
    /** The regNo an update card hands to the edit list. */
    public int pendingCount;
    /**
     * Captured when the fragment object is constructed, so it reflects that moment rather than the
     * time the view is created or re-created.
     */
    public Calendar calendar = Calendar.getInstance();

    public LoginTimeoutTimer timer;
    // The home-card listeners stop the session timer under this name.
    public LoginTimeoutTimer syncTask;
    /**
     * Set to the device's local time on each onCreateView.
     */
    public LocalTime time;

    /**
     * Built once per view in onCreateView from the api_progress_bar layout. It is not shown there.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * The first entry must stay exactly "Select Option", because onItemSelected ignores that text.
     * The other labels are quoted in the confirmation dialog.
     */
    public String[] manualOptions = {
            "Select Option",
            "Manual for Home Visit",
            "Manual for Face Auth"
    };

    /**
     * Used only when userType is exactly "DEO Level". It adds a fourth entry to the three in
     * manualOptions, and every other user type, including "FFDEO Level", gets manualOptions.
     */
    public String[] ffManualOptions = {
            "Select Option",
            "Manual for Home Visit",
            "Manual for Face Auth",
            "Manual for FF Face Auth"
    };

    /**
     * Rebuilt on each onCreateView from whichever option array the user type selects.
     */
    public ArrayAdapter<String> adapter;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState
    ) {
        BeneficiaryViewModel viewModel = new ViewModelProvider(this).get(BeneficiaryViewModel.class);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_register_beneficiary, container, false);

        // Every view below is required; the first one that is missing is reported by its name
        int missingId;
        // Each failed lookup breaks out of this labelled block to the code after it, which turns
        // missingId into a resource name and throws. missingId is assigned before every lookup so
        // that it still names the failing view. For example, if marquee_tv is absent, the message
        // ends with marquee_tv's resource name.
        requiredViews:
        {
            missingId = R.id.aadhaar_update_cv;
            CardView aadhaarUpdateCv = (CardView) ViewFinder.findChild(view, missingId);
            if (aadhaarUpdateCv == null) break requiredViews;
            missingId = R.id.aadhaar_update_tv;
            // Some ids, such as the text labels, are only checked for presence and are not passed
            // to the binding.
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.closure_layout;
            LinearLayout closureLayout = (LinearLayout) ViewFinder.findChild(view, missingId);
            if (closureLayout == null) break requiredViews;
            missingId = R.id.closure_spinner;
            Spinner closureSpinner = (Spinner) ViewFinder.findChild(view, missingId);
            if (closureSpinner == null) break requiredViews;
            missingId = R.id.due_list_cv;
            CardView dueListCv = (CardView) ViewFinder.findChild(view, missingId);
            if (dueListCv == null) break requiredViews;
            missingId = R.id.due_list_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.eligibility_report_cv;
            CardView eligibilityReportCv = (CardView) ViewFinder.findChild(view, missingId);
            if (eligibilityReportCv == null) break requiredViews;
            missingId = R.id.eligibility_report_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.ff_face_auth_cv;
            CardView ffFaceAuthCv = (CardView) ViewFinder.findChild(view, missingId);
            if (ffFaceAuthCv == null) break requiredViews;
            missingId = R.id.ff_face_auth_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.field_visit_cv;
            CardView fieldVisitCv = (CardView) ViewFinder.findChild(view, missingId);
            if (fieldVisitCv == null) break requiredViews;
            missingId = R.id.field_visit_tv;
            TextView fieldVisitTv = (TextView) ViewFinder.findChild(view, missingId);
            if (fieldVisitTv == null) break requiredViews;
            missingId = R.id.fill_form;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.fill_form_cv;
            CardView fillFormCv = (CardView) ViewFinder.findChild(view, missingId);
            if (fillFormCv == null) break requiredViews;
            missingId = R.id.form_header;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.form_header_layout;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.logo;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.manual_cv;
            CardView manualCv = (CardView) ViewFinder.findChild(view, missingId);
            if (manualCv == null) break requiredViews;
            missingId = R.id.manual_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.marquee_tv;
            TextView marqueeTv = (TextView) ViewFinder.findChild(view, missingId);
            if (marqueeTv == null) break requiredViews;
            missingId = R.id.pendancy_report_cv;
            CardView pendancyReportCv = (CardView) ViewFinder.findChild(view, missingId);
            if (pendancyReportCv == null) break requiredViews;
            missingId = R.id.pendancy_report_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.search_bene_cv;
            CardView searchBeneCv = (CardView) ViewFinder.findChild(view, missingId);
            if (searchBeneCv == null) break requiredViews;
            missingId = R.id.search_bene_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.search_pre_bene_cv;
            CardView searchPreBeneCv = (CardView) ViewFinder.findChild(view, missingId);
            if (searchPreBeneCv == null) break requiredViews;
            missingId = R.id.search_pre_bene_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.update_child_birth_cv;
            CardView updateChildBirthCv = (CardView) ViewFinder.findChild(view, missingId);
            if (updateChildBirthCv == null) break requiredViews;
            missingId = R.id.update_child_birth_tv;
            TextView updateChildBirthTv = (TextView) ViewFinder.findChild(view, missingId);
            if (updateChildBirthTv == null) break requiredViews;
            missingId = R.id.update_clouser_cv;
            CardView updateClouserCv = (CardView) ViewFinder.findChild(view, missingId);
            if (updateClouserCv == null) break requiredViews;
            missingId = R.id.update_clouser_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.update_frs_cv;
            CardView updateFrsCv = (CardView) ViewFinder.findChild(view, missingId);
            if (updateFrsCv == null) break requiredViews;
            missingId = R.id.update_frs_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.update_npci_cv;
            CardView updateNpciCv = (CardView) ViewFinder.findChild(view, missingId);
            if (updateNpciCv == null) break requiredViews;
            missingId = R.id.update_npci_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.update_pre_reg_cv;
            CardView updatePreRegCv = (CardView) ViewFinder.findChild(view, missingId);
            if (updatePreRegCv == null) break requiredViews;
            missingId = R.id.update_pre_reg_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.update_reg1_cv;
            CardView updateReg1Cv = (CardView) ViewFinder.findChild(view, missingId);
            if (updateReg1Cv == null) break requiredViews;
            missingId = R.id.update_reg1_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.update_reg_cv;
            CardView updateRegCv = (CardView) ViewFinder.findChild(view, missingId);
            if (updateRegCv == null) break requiredViews;
            missingId = R.id.update_reg_tv;
            TextView updateRegTv = (TextView) ViewFinder.findChild(view, missingId);
            if (updateRegTv == null) break requiredViews;
            missingId = R.id.update_rp_cv;
            CardView updateRpCv = (CardView) ViewFinder.findChild(view, missingId);
            if (updateRpCv == null) break requiredViews;
            missingId = R.id.update_rp_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.verify_closure_cv;
            CardView verifyClosureCv = (CardView) ViewFinder.findChild(view, missingId);
            if (verifyClosureCv == null) break requiredViews;
            missingId = R.id.verify_closure_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.verify_reg1_cv;
            CardView verifyReg1Cv = (CardView) ViewFinder.findChild(view, missingId);
            if (verifyReg1Cv == null) break requiredViews;
            missingId = R.id.verify_reg1_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;
            missingId = R.id.verify_reg2_cv;
            CardView verifyReg2Cv = (CardView) ViewFinder.findChild(view, missingId);
            if (verifyReg2Cv == null) break requiredViews;
            missingId = R.id.verify_reg2_tv;
            if (ViewFinder.findChild(view, missingId) == null) break requiredViews;

            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout, so
            // the layout's root element must be one or a ClassCastException is thrown.
            binding = new CardGridBinding((ConstraintLayout) view, aadhaarUpdateCv,
                    closureLayout, closureSpinner, dueListCv, eligibilityReportCv, ffFaceAuthCv,
                    fieldVisitCv, fieldVisitTv, fillFormCv, manualCv, marqueeTv,
                    pendancyReportCv, searchBeneCv, searchPreBeneCv, updateChildBirthCv, updateChildBirthTv,
                    updateClouserCv, updateFrsCv, updateNpciCv, updatePreRegCv, updateReg1Cv,
                    updateRegCv, updateRegTv, updateRpCv, verifyClosureCv, verifyReg1Cv,
                    verifyReg2Cv);

            // Each getString falls back to the field's current value, which is null on a first
            // creation. A missing key therefore leaves the field unchanged.
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
            userId = sharedPreferences.getString("userId", userId);
            stateLoginId = sharedPreferences.getString("stateId", stateLoginId);
            districtLoginId = sharedPreferences.getString("districtId", districtLoginId);
            userType = sharedPreferences.getString("userType", userType);
            authToken = sharedPreferences.getString("authToken", authToken);
            mobileNo = sharedPreferences.getString("mobileNo", mobileNo);
            blockId = sharedPreferences.getString("blockId", blockId);

            // Inflated with a null parent, so layout parameters declared on the progress layout's
            // root are not applied.
            View loading = LayoutInflater.from(getContext()).inflate(R.layout.api_progress_bar, null);
            progressDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).create();
            // The transparent window background lets only the inflated progress layout show,
            // without the usual dialog frame.
            progressDialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
            // Not cancelable, so the back key or a touch outside cannot close it, and whoever
            // shows it has to dismiss it.
            progressDialog.setCancelable(false);
            progressDialog.setView(loading);

            // Both values are decrypted in one try block. If the first decrypt throws, the second
            // is not attempted, and the exception is only printed, leaving authToken1 and stateId
            // at their earlier values.
            try {
                authToken1 = AesCipher.decrypt(authToken);
                stateId = AesCipher.decrypt(userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These copies are made after the try, so they hold whatever decryption produced. That
            // is null on a first creation whose decryption failed.
            decryptedAuthToken = authToken1;
            decryptedUserId = stateId;

            // These two report cards and the closure layout are hidden for every user type, and
            // neither branch below changes them.
            binding.pendancyReportCv.setVisibility(View.GONE);
            binding.eligibilityReportCv.setVisibility(View.GONE);
            binding.closureLayout.setVisibility(View.GONE);

            // A marquee TextView scrolls only while it is selected, so this line starts the
            // scrolling.
            binding.marqueeTv.setSelected(true);

            time=LocalTime.now();
            if (time.isBefore(LocalTime.of(15, 00)) && time.isAfter(LocalTime.of(8, 00))) {

            } else {

            }

            System.out.println("current Time is = " + time);

            //spinner
            binding.closureSpinner.setOnItemSelectedListener(this);
            //Set up the adapter
            if (userType.equals("DEO Level")) {
                // userType is dereferenced here, so the preferences must hold a userType value.
                // Only the exact text "DEO Level" chooses the four-entry list.
                adapter = new ArrayAdapter<>(
                        getActivity(), android.R.layout.simple_spinner_item, ffManualOptions);
            } else {
                adapter = new ArrayAdapter<>(
                        getActivity(), android.R.layout.simple_spinner_item, manualOptions);
            }

            //Set the drop down view resource
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            //Set the adapter to the spinner
            binding.closureSpinner.setAdapter(adapter);
            // Position 0 is "Select Option" in both arrays. The first selection callback after the
            // listener is attached therefore returns without opening a dialog.
            binding.closureSpinner.setSelection(0);

            //Blinking background
            ObjectAnimator blinkAnimator = ObjectAnimator.ofInt(
                    binding.fieldVisitTv,
                    "backgroundColor", Color.YELLOW, Color.GREEN
            );
            // One yellow-to-green pass takes 900 ms. ArgbEvaluator interpolates each colour
            // channel separately, while plain int interpolation between two packed colours would
            // pass through unrelated colours.
            blinkAnimator.setDuration(900);
            blinkAnimator.setEvaluator(new ArgbEvaluator());
            blinkAnimator.setRepeatCount(2);
            // This later call is the one in effect, so the blink repeats until the animator is
            // cancelled. In the default restart mode, each pass begins again at yellow.
            blinkAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            blinkAnimator.start();

            //timer
            timer = new LoginTimeoutTimer(this);
            // syncTask and timer refer to the same object, which starts as soon as the view is
            // built.
            syncTask = timer;
            timer.start();

            // Only the exact text "FFDEO Level" takes this branch. Every other user type,
            // including "DEO Level", gets the card set in the else branch.
            if (userType.equals("FFDEO Level")) {

                // Cards not named in either branch, such as searchBeneCv, searchPreBeneCv,
                // manualCv, updateRegCv and updateChildBirthCv, keep the visibility set in the
                // layout file.
                binding.updateReg1Cv.setVisibility(View.GONE);
                binding.updateClouserCv.setVisibility(View.VISIBLE);
                binding.fillFormCv.setVisibility(View.VISIBLE);
                binding.aadhaarUpdateCv.setVisibility(View.VISIBLE);
                binding.fieldVisitCv.setVisibility(View.VISIBLE);
                binding.updateFrsCv.setVisibility(View.VISIBLE);
                binding.verifyClosureCv.setVisibility(View.GONE);
                binding.ffFaceAuthCv.setVisibility(View.GONE);
                binding.updateRpCv.setVisibility(View.GONE);
                binding.updatePreRegCv.setVisibility(View.VISIBLE);
                binding.verifyReg1Cv.setVisibility(View.GONE);
                binding.verifyReg2Cv.setVisibility(View.GONE);
                binding.dueListCv.setVisibility(View.VISIBLE);
                binding.updateNpciCv.setVisibility(View.VISIBLE);

            } else {
                // This branch also replaces the labels of updateRegTv and updateChildBirthTv,
                // while the FFDEO branch leaves them as the layout defines them.
                binding.updateReg1Cv.setVisibility(View.VISIBLE);
                binding.updateRegTv.setText(R.string.menu_update_reg2);
                binding.verifyReg1Cv.setVisibility(View.VISIBLE);
                binding.verifyReg2Cv.setVisibility(View.VISIBLE);
                binding.updateChildBirthTv.setText(R.string.menu_child1);
                binding.updateFrsCv.setVisibility(View.GONE);
                binding.fieldVisitCv.setVisibility(View.GONE);
                binding.fillFormCv.setVisibility(View.GONE);
                binding.updateClouserCv.setVisibility(View.GONE);
                binding.aadhaarUpdateCv.setVisibility(View.GONE);
                binding.verifyClosureCv.setVisibility(View.VISIBLE);
                binding.ffFaceAuthCv.setVisibility(View.VISIBLE);
                binding.updatePreRegCv.setVisibility(View.GONE);
                binding.updateRpCv.setVisibility(View.VISIBLE);
                binding.dueListCv.setVisibility(View.GONE);
                binding.updateNpciCv.setVisibility(View.GONE);
            }

            // Listeners are attached to hidden cards too, but a GONE card cannot be tapped, so the
            // visibility chosen above decides which handlers a user can reach. Each listener
            // receives this fragment.
            binding.fillFormCv.setOnClickListener(new RegistrationFormClickListener(this));
            binding.updateRegCv.setOnClickListener(new UpdateRegDetailTypeOneListener(this));
            binding.updateReg1Cv.setOnClickListener(new UpdateRegDetailTypeTwoListener(this));
            binding.verifyReg1Cv.setOnClickListener(new UpdateNpciClickListener(this));
            binding.verifyReg2Cv.setOnClickListener(new UpdateFrsClickListener(this));
            binding.dueListCv.setOnClickListener(new UpdatePreRegClickListener(this));
            binding.updateChildBirthCv.setOnClickListener(new ManualClickListener(this));
            binding.updateFrsCv.setOnClickListener(new UpdateChildBirthClickListener(this));
            binding.updateNpciCv.setOnClickListener(new NpciCheckClickListener(this));
            binding.updatePreRegCv.setOnClickListener(new PreRegBenListClickListener(this));
            binding.verifyClosureCv.setOnClickListener(new ClosureListClickListener(this));
            binding.updateClouserCv.setOnClickListener(new UpdateClosureListClickListener(this));
            binding.fieldVisitCv.setOnClickListener(new FaceAuthClickListener(this));
            binding.ffFaceAuthCv.setOnClickListener(new FaceAuthForFFClickListener(this));
            binding.updateRpCv.setOnClickListener(new ResidancyPeriodClickListener(this));
            binding.aadhaarUpdateCv.setOnClickListener(new UpdateAadhaarClickListener(this));
            binding.searchBeneCv.setOnClickListener(new SearchBeneficiaryClickListener(this));
            binding.searchPreBeneCv.setOnClickListener(new SearchPreRegBeneClickListener(this));
            binding.manualCv.setOnClickListener(new ShowProgressClickListener(this));

            return binding.rootView;
        }

        // Reached only through a break from the block above. getResourceName returns the qualified
        // form, package:type/entry, for example ending in ":id/marquee_tv".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static, so a caller holding only the fragment can use it. It uses the fragment's activity
     * and inflater, so the fragment must still be attached.
     */
    public static void showMessageDialog(RegisterBeneficiaryFragment fragment, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        View msgDialog = fragment.getLayoutInflater().inflate(R.layout.custom_alert_dialog2, null);
        TextView textDialog = msgDialog.findViewById(R.id.text_dialog);
        ImageButton buttonDialog = msgDialog.findViewById(R.id.btn_dialog_iv);


        Button btn_dialog = msgDialog.findViewById(R.id.btn_dialog);
        AlertDialog dialog = UiHelper.showDialog(builder, msgDialog, false, textDialog, message);

        // Window.requestFeature must run before the dialog installs its content, which happens on
        // the first show, so this line stays ahead of show().
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Listeners are attached after showing, which is fine because a tap can only arrive once
        // the dialog is on screen. Both listeners are built with the fragment and this dialog.
        buttonDialog.setOnClickListener(new ResetSpinnerDismissAltListener(fragment, dialog));
        btn_dialog.setOnClickListener(new ResetSpinnerDismissOtherListener(fragment, dialog));
        dialog.show();
    }

    /**
     * Success messages use the same layout, buttons and listeners as showMessageDialog. There is
     * no separate success dialog.
     */
    public static void showSuccessMessage(RegisterBeneficiaryFragment fragment, String message) {
        showMessageDialog(fragment, message);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // This fragment may be the listener for several AdapterViews, so the callback checks which
        // one fired.
        if (parent.getId() == R.id.closure_spinner) {
            if (ViewHelper.isSelectedItem(binding.closureSpinner, "Select Option")) {
                return;
            } else {
                // For example, picking "Manual for Face Auth" gives "Do you want to proceed with
                // option -Manual for Face Auth", with no space after the dash.
                String msgTxt = "Do you want to proceed with option -" + binding.closureSpinner.getSelectedItem().toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
                View msgDialog = getLayoutInflater().inflate(R.layout.custom_alert_dialog1, null);
                TextView textDialog = msgDialog.findViewById(R.id.text_dialog);
                Button btn_dialog = msgDialog.findViewById(R.id.btn_dialog);
                Button btn_dialog1 = msgDialog.findViewById(R.id.btn_dialog1);

                AlertDialog dialog = UiHelper.showDialog(builder, msgDialog, false, textDialog, msgTxt);

                // As in showMessageDialog, the title feature is removed before the first show
                // installs the content.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                // The spinner keeps the chosen item while the dialog is open. A Spinner reports
                // only changes, so picking the same item again would raise no new callback until
                // the selection moves.
                btn_dialog.setOnClickListener(new ResetSpinnerAndDismissListener(this, dialog));
                btn_dialog1.setOnClickListener(new ManualDownloadClickListener(this, dialog));
                dialog.show();
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Decodes base64String and writes the resulting bytes to a file named fileName in the public
     * Downloads directory.
     */
    public static void saveBase64ToDownloads(String base64String, String fileName) {
        // Only IOException is caught, so a write failure is printed and the caller gets no signal.
        // Malformed base64 makes Base64.decode throw IllegalArgumentException, which reaches the
        // caller.
        try {
            // Decode Base64 to Bytes
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);

            // Create file object
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // fileName is resolved inside Downloads. FileOutputStream opens without append, so an
            // existing file of that name is truncated and overwritten.
            File file = new File(downloadsDir, fileName);

            // Write bytes to file
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // try-with-resources closes the stream even when write throws, and that
                // IOException then reaches the catch below.
                fos.write(decodedBytes);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree. Code that reads binding after
        // this sees null until onCreateView runs again.
        binding = null;
    }

    /**
     * Builds its dialog from custom_alert_dialog, and its two buttons use DismissClickListenerA
     * and DismissClickListenerB.
     */
    public final void showRetryDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        View msgDialog = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView textDialog = msgDialog.findViewById(R.id.text_dialog);
        ImageButton buttonDialog = msgDialog.findViewById(R.id.btn_dialog_iv);
        Button btn_dialog = msgDialog.findViewById(R.id.btn_dialog);

        AlertDialog dialog = UiHelper.showDialog(builder, msgDialog, false, textDialog, "Please try after some time !!!");

        // As in the other dialogs, the title feature is removed before the first show installs the
        // content.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        // Both listeners receive the same dialog instance, so either the image button or the text
        // button closes it.
        buttonDialog.setOnClickListener(new DismissClickListenerA(dialog));
        btn_dialog.setOnClickListener(new DismissClickListenerB(dialog));


    }
}
