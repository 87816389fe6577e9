/*
 * Runs the migration-in screen: it binds the layout, reads the signed-in user's ids from shared
 * preferences, and sends the requests that fill its spinners through PmmvyApiClient. Results come
 * back through callback objects from app.migration and app.beneficiary that receive this fragment
 * and work on its public fields, so those fields are the state shared between the fragment and its
 * listeners. Picking a beneficiary in the migration-in spinner loads that beneficiary's record and
 * fills the old and current address sections. It then requests further location lists, and which
 * ones depends on whether the record's area is rural or urban. Server messages appear in a custom
 * alert dialog, and binding holds the views only between onCreateView and onDestroyView.
 */
package com.evnerel.pmmvy_application.view.fragments.migration;

import app.dialog.UiHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evnerel.pmmvy_application.R;

import app.migration.AadhaarSearchClickListener;
import app.migration.BlocksLoadedListener;
import app.migration.DistrictsLoadedListener;
import app.migration.MigrationInAreaCallback;
import app.migration.MigrationInPostalCallback;
import app.migration.MigrationInSpinnerCallback;
import app.migration.MigrationInVillageCallback;
import app.migration.MigrationLocationRadioListener;
import app.migration.SaveMigrationListener;
import app.migration.StatesLoadedListener;
import app.migration.VillagesLoadedListener;

import ui.ViewHelper;

import views.ViewFinder;

import java.util.ArrayList;
import java.util.HashMap;

import app.binding.DetailFormBinding;

import solvavik.beneficiary.MigrationRecord;

import app.beneficiary.AesCipher;
import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.PmmvyApiClient;
import app.beneficiary.UserListListener;

import app.listeners.DismissRunnable3;
import app.listeners.MultiActionClickListener2;

/**
 * Serves as the item-selected listener for all six spinners registered in onCreateView, and tells
 * them apart by the spinner's view id in onItemSelected.
 */
public class MigrationInFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Filled from preferences; after the decrypt step in onCreateView it holds the decrypted
     * value, which most requests parse as an integer and fetchWards and fetchVillages take as
     * text.
     */
    public String userId;
    public String stateId;
    public String districtId;
    public String blockId;
    public String solvavikIdPref;
    public String authToken;
    /**
     * One client serves every request here; its lastStatusCode is read after the beneficiary list
     * loads to choose between filling the form and showing the error message.
     */
    public PmmvyApiClient apiClient = new PmmvyApiClient();

    /**
     * Shared progress dialog; each request in this class shows it before being sent, so several
     * requests can be outstanding while it is up.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Position the ward spinner is reset to after a new ward list is loaded.
     */
    public static final int INITIAL_POSITION = 0;

    public String mobileNo;

    /**
     * Labels of the migration-in spinner, indexed by migrationInIndex; labels other than the two
     * fixed entries carry an id after a '(' that onItemSelected reads back.
     */
    public ArrayList<String> migrationInLabels;
    public int migrationInIndex;
    /**
     * Records for the chosen beneficiary; only the first element is ever read when filling the
     * form.
     */
    public ArrayList<MigrationRecord> migrationInItems = new ArrayList<>();
    public String selectedUlbId;
    public ArrayAdapter<String> migrationInAdapter;

    //ulb List
    public ArrayList<String> ulbNames;
    /**
     * Parallel to ulbNames: the position picked in the ULB spinner is used directly as the index
     * into this list of ids.
     */
    public ArrayList<String> ulbIds;
    public int ulbIndex;
    public ArrayAdapter<String> ulbAdapter;

    //ward List
    public ArrayList<String> wardNames;
    /**
     * Parallel to wardNames; both are replaced together whenever a ULB is picked.
     */
    public ArrayList<String> wardIds;
    public int wardIndex;
    public ArrayAdapter<String> wardAdapter;

    /**
     * areaNames and areaIds are parallel lists used to turn a state id from a record into the name
     * shown on screen.
     */
    public ArrayList<String> areaNames;
    public ArrayList<String> areaIds;
    /**
     * Read from preferences and passed unchanged to fetchMigrationIn and
     * fetchMigrationInBeneficiaries.
     */
    public String userType;

    public ArrayList<String> villageNames;
    public ArrayList<String> villageIds;
    public int villageIndex;
    public ArrayAdapter<String> villageAdapter;

    public String selectedVillageId;
    public String selectedWardId;

    /**
     * Encrypted form of the decrypted userId; fetchStates, fetchBlocks and fetchDistricts receive
     * this value, while the other requests take userId.
     */
    public String encryptedUserId;

    public HashMap<String, Object> extraParams = new HashMap<>();
    /**
     * Preferences file from which onCreateView reads the session values.
     */
    private static final String MY_PREFS_NAME = "MY_PREFS_NAME";


    //SolvaVik List
    public ArrayList<String> solvavikNames;
    public ArrayList<String> solvavikIds;
    public int solvavikIndex;

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public DetailFormBinding binding;

    // Filled and read by the app.migration listeners.
    public HashMap<String, Object> requestParams = new HashMap<>();
    public String solvavikId;
    public ArrayAdapter<String> solvavikAdapter;
    public ArrayList<String> subDistrictNames;
    public ArrayList<String> ulbCodes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        View root = inflater.inflate(R.layout.fragment_migration_in, container, false);

        // Bind the layout's views; the first missing one is reported after the block
        int id;
        // Each lookup stores its resource id in id before the null check, so a break leaves id
        // naming the view that was not found; for example, if the layout lacks R.id.cancel, the
        // block exits right after that check and the exception names the cancel resource.
        missingView:
        {
            id = R.id.aadhaar_et;
            EditText aadhaarEt = (EditText) ViewFinder.findChildViewById(root, id);
            if (aadhaarEt == null) break missingView;
            id = R.id.aadhaar_layout;
            LinearLayout aadhaarLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (aadhaarLayout == null) break missingView;
            id = R.id.aadhaar_tv;
            // Some views are only checked for presence and not kept; the layout must still contain
            // them or view creation fails.
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.add;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.add_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.add_tv;
            TextView addTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (addTv == null) break missingView;
            id = R.id.address_et;
            EditText addressEt = (EditText) ViewFinder.findChildViewById(root, id);
            if (addressEt == null) break missingView;
            id = R.id.address_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.anganvadi_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.anganvadi_spinner;
            Spinner anganvadiSpinner = (Spinner) ViewFinder.findChildViewById(root, id);
            if (anganvadiSpinner == null) break missingView;
            id = R.id.anganvadi_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.area;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.area_grp;
            RadioGroup areaGrp = (RadioGroup) ViewFinder.findChildViewById(root, id);
            if (areaGrp == null) break missingView;
            id = R.id.area_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.block;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.block_layout;
            LinearLayout blockLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (blockLayout == null) break missingView;
            id = R.id.block_tv;
            TextView blockTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (blockTv == null) break missingView;
            id = R.id.bottom_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.cancel;
            Button cancel = (Button) ViewFinder.findChildViewById(root, id);
            if (cancel == null) break missingView;
            id = R.id.current_add_layout;
            LinearLayout currentAddLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (currentAddLayout == null) break missingView;
            id = R.id.current_add_layout1;
            LinearLayout currentAddLayout1 = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (currentAddLayout1 == null) break missingView;
            id = R.id.current_add_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.district;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.district_old;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.district_tv;
            TextView districtTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (districtTv == null) break missingView;
            id = R.id.fetch_detail;
            Button fetchDetail = (Button) ViewFinder.findChildViewById(root, id);
            if (fetchDetail == null) break missingView;
            id = R.id.field_fun_spinner;
            Spinner fieldFunSpinner = (Spinner) ViewFinder.findChildViewById(root, id);
            if (fieldFunSpinner == null) break missingView;
            id = R.id.field_fun_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.field_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.migration_in_list_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.migration_in_spinner;
            Spinner migrationInSpinner = (Spinner) ViewFinder.findChildViewById(root, id);
            if (migrationInSpinner == null) break missingView;
            id = R.id.name;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.name_layout;
            LinearLayout nameLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (nameLayout == null) break missingView;
            id = R.id.name_tv;
            TextView nameTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (nameTv == null) break missingView;
            id = R.id.old_add_layout;
            LinearLayout oldAddLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (oldAddLayout == null) break missingView;
            id = R.id.old_add_layout1;
            LinearLayout oldAddLayout1 = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (oldAddLayout1 == null) break missingView;
            id = R.id.old_add_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.old_area_tv;
            TextView oldAreaTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (oldAreaTv == null) break missingView;
            id = R.id.old_district_tv;
            TextView oldDistrictTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (oldDistrictTv == null) break missingView;
            id = R.id.old_state;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.old_state_tv;
            TextView oldStateTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (oldStateTv == null) break missingView;
            id = R.id.pin_et;
            EditText pinEt = (EditText) ViewFinder.findChildViewById(root, id);
            if (pinEt == null) break missingView;
            id = R.id.pin_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.pin_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.pincode;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.pincode_tv;
            TextView pincodeTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (pincodeTv == null) break missingView;
            id = R.id.rural;
            RadioButton rural = (RadioButton) ViewFinder.findChildViewById(root, id);
            if (rural == null) break missingView;
            id = R.id.state;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.state_tv;
            TextView stateTv = (TextView) ViewFinder.findChildViewById(root, id);
            if (stateTv == null) break missingView;
            id = R.id.sub_district;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.sub_district_layout;
            LinearLayout subDistrictLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (subDistrictLayout == null) break missingView;
            id = R.id.submit;
            Button submit = (Button) ViewFinder.findChildViewById(root, id);
            if (submit == null) break missingView;
            id = R.id.ulb_spinner;
            Spinner ulbSpinner = (Spinner) ViewFinder.findChildViewById(root, id);
            if (ulbSpinner == null) break missingView;
            id = R.id.update_add_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.urban;
            RadioButton urban = (RadioButton) ViewFinder.findChildViewById(root, id);
            if (urban == null) break missingView;
            id = R.id.vill_spinner;
            Spinner villSpinner = (Spinner) ViewFinder.findChildViewById(root, id);
            if (villSpinner == null) break missingView;
            id = R.id.village_layout;
            LinearLayout villageLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (villageLayout == null) break missingView;
            id = R.id.village_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;
            id = R.id.ward_layout;
            LinearLayout wardLayout = (LinearLayout) ViewFinder.findChildViewById(root, id);
            if (wardLayout == null) break missingView;
            id = R.id.ward_spinner;
            Spinner wardSpinner = (Spinner) ViewFinder.findChildViewById(root, id);
            if (wardSpinner == null) break missingView;
            id = R.id.ward_tv;
            if ((TextView) ViewFinder.findChildViewById(root, id) == null) break missingView;

            // Reached only when every lookup succeeded, so none of these arguments is null.
            binding = new DetailFormBinding((ConstraintLayout) root, aadhaarEt, aadhaarLayout, addTv, addressEt,
                    anganvadiSpinner, areaGrp, blockLayout, blockTv, cancel, currentAddLayout, currentAddLayout1,
                    districtTv, fetchDetail, fieldFunSpinner, migrationInSpinner, nameLayout, nameTv, oldAddLayout,
                    oldAddLayout1, oldAreaTv, oldDistrictTv, oldStateTv, pinEt, pincodeTv, rural, stateTv,
                    subDistrictLayout, submit, ulbSpinner, urban, villSpinner, villageLayout, wardLayout, wardSpinner);

            // The old and current address sections start hidden and are shown only when a
            // beneficiary entry is picked in the migration-in spinner.
            oldAddLayout.setVisibility(View.GONE);
            binding.oldAddLayout1.setVisibility(View.GONE);
            binding.currentAddLayout.setVisibility(View.GONE);
            binding.currentAddLayout1.setVisibility(View.GONE);

            //Fetch Data from the Shared Preferences
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
            // Each field is its own default, so a key that is absent leaves the field null.
            // userId, stateId, districtId, blockId and solvavikIdPref must be stored as decimal
            // integer strings, or the Integer.parseInt calls below throw NumberFormatException.
            userId= sharedPreferences.getString("userId", userId);
            stateId = sharedPreferences.getString("stateId", stateId);
            districtId = sharedPreferences.getString("districtId", districtId);
            userType = sharedPreferences.getString("userType", userType);
            blockId = sharedPreferences.getString("blockId", blockId);
            solvavikIdPref = sharedPreferences.getString("solvavikId", solvavikIdPref);
            authToken = sharedPreferences.getString("authToken", authToken);
            mobileNo = sharedPreferences.getString("mobileNo", mobileNo);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.api_progress_bar, null);
            progressDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).create();
            android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
            // Not cancelable, so back presses and outside touches leave it showing until code
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.setView(view);

            // If decrypt throws, userId keeps the stored value, and the later parseInt calls
            // receive that value as it is.
            try {
                // If encryption throws, the error is only printed and encryptedUserId stays null.
                // That null is still passed to fetchStates below.
                // The stored id is the encrypted one; the requests below take it as a number.
                userId = AesCipher.decrypt(userId);
                encryptedUserId = AesCipher.encrypt(userId);
                System.out.println("Encrypted id = " + encryptedUserId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // All six spinners share this fragment as their listener; onItemSelected dispatches on
            // the spinner's view id.
            binding.migrationInSpinner.setOnItemSelectedListener(this);//migration spinner
            binding.villSpinner.setOnItemSelectedListener(this);//vill spinner
            binding.anganvadiSpinner.setOnItemSelectedListener(this);//solvavik spinner
            binding.fieldFunSpinner.setOnItemSelectedListener(this);//field fun spinner
            binding.wardSpinner.setOnItemSelectedListener(this);// ward spinner
            binding.ulbSpinner.setOnItemSelectedListener(this);// ulb spinner

            // The states request and the migration-in list request below are both sent from here,
            // each with its own listener wrapping this fragment.
            progressDialog.show();
            apiClient.fetchStates(authToken, encryptedUserId, new MigrationInPostalCallback(this));

            // Each click listener receives the fragment so it can reach the bound views and the
            // public fields set above.
            binding.fetchDetail.setOnClickListener(new AadhaarSearchClickListener(this));//fetch detail button
            binding.submit.setOnClickListener(new SaveMigrationListener(this));//submit button
            binding.cancel.setOnClickListener(new MultiActionClickListener2(5, this));//cancel button

            progressDialog.show();
            // The five preference ids go out as integers and userType as the raw string; unlike
            // fetchStates, this call takes the decrypted userId, not encryptedUserId.
            apiClient.fetchMigrationIn(authToken, Integer.parseInt(userId), Integer.parseInt(stateId),
                    Integer.parseInt(districtId), Integer.parseInt(blockId), Integer.parseInt(solvavikIdPref), userType, new StatesLoadedListener(this));

            //radio button for location of Beneficiary
            binding.areaGrp.setOnCheckedChangeListener(new MigrationLocationRadioListener(this));
            return root;
        }
        // Reached only through a break above; getResourceName turns the recorded id into its
        // package:type/name form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Stores the picked position for the ULB, ward, village, migration-in and anganvadi spinners.
     * Only the ULB and migration-in spinners also load more data, and any other spinner, such as
     * field_fun_spinner, falls to default and is ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {

            case R.id.ulb_spinner:

                // ulbIds must already be filled in the same order as the ULB spinner's items,
                // because position indexes it directly and the entry must parse as an integer.
                ulbIndex = position;
                apiClient.fetchWards(authToken, userId, Integer.parseInt(stateId), Integer.parseInt(districtId),
                        Integer.parseInt(ulbIds.get(ulbIndex)), new ClosureReasonsCallback() {
                            @Override
                            public void onResult(ArrayList<String> names, ArrayList<String> ids) {
                                wardNames = names;
                                wardIds = ids;

                                wardAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, wardNames);//ward spinner
                                wardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.wardSpinner.setAdapter(wardAdapter);
                                // Resetting to the first entry keeps the ward selection pointing
                                // into the newly loaded list rather than at a position from the
                                // previous one.
                                binding.wardSpinner.setSelection(INITIAL_POSITION);

                            }
                        });
                break;

            case R.id.ward_spinner:
                // Only the position is stored; no request is made for wards, villages or
                // anganvadis.
                wardIndex = position;
                break;

            case R.id.vill_spinner:
                villageIndex = position;
                break;


            case R.id.migration_in_spinner:

                migrationInIndex = position;

                // The label text picks the branch: the placeholder "Migration-in-List" hides every
                // detail section, "Add More" shows only the Aadhaar entry row, and any other label
                // is treated as a beneficiary entry.
                if (ViewHelper.selectedItemEquals(binding.migrationInSpinner, "Migration-in-List")) {
                    binding.oldAddLayout.setVisibility(View.GONE);
                    binding.oldAddLayout1.setVisibility(View.GONE);
                    binding.currentAddLayout.setVisibility(View.GONE);
                    binding.currentAddLayout1.setVisibility(View.GONE);
                    binding.aadhaarLayout.setVisibility(View.GONE);
                    binding.nameLayout.setVisibility(View.GONE);
                } else if (ViewHelper.selectedItemEquals(binding.migrationInSpinner, "Add More")) {
                    binding.oldAddLayout.setVisibility(View.GONE);
                    binding.oldAddLayout1.setVisibility(View.GONE);
                    binding.currentAddLayout.setVisibility(View.GONE);
                    binding.currentAddLayout1.setVisibility(View.GONE);
                    binding.nameLayout.setVisibility(View.GONE);
                    binding.aadhaarLayout.setVisibility(View.VISIBLE);
                } else {

                    // The label must contain '('; for a label such as "Asha (45)", split yields
                    // "Asha " and "45)", and the part after the first '(' goes through
                    // UiHelper.trimSuffix, whose result must parse as an integer in the request
                    // below.
                    selectedUlbId = UiHelper.trimSuffix(migrationInLabels.get(migrationInIndex).split("\\(")[1], 1, 0);
                    binding.nameLayout.setVisibility(View.GONE);
                    binding.aadhaarLayout.setVisibility(View.GONE);
                    // For a beneficiary, the Aadhaar and name rows are hidden and both address
                    // sections are shown before the record arrives.
                    binding.oldAddLayout.setVisibility(View.VISIBLE);
                    binding.oldAddLayout1.setVisibility(View.VISIBLE);
                    binding.currentAddLayout.setVisibility(View.VISIBLE);
                    binding.currentAddLayout1.setVisibility(View.VISIBLE);
                    progressDialog.show();

                    //Migration-in beneficiary
                    apiClient.fetchMigrationInBeneficiaries(
                            Integer.parseInt(userId), Integer.parseInt(stateId), Integer.parseInt(districtId), Integer.parseInt(blockId), Integer.parseInt(selectedUlbId),
                            new UserListListener() {
                                @Override
                                public void onLoaded(ArrayList<MigrationRecord> items) {
                                    migrationInItems = items;
                                    // A null list skips everything below, including the delayed
                                    // DismissRunnable3.
                                    if (migrationInItems != null) {
                                        // The code is held on the shared client as a string, so it
                                        // is compared with the text "200"; any other code shows
                                        // the first record's message instead of filling the form.
                                        if (apiClient.lastStatusCode.equals("200")) {

                                            // Only the first record is read, so the list must hold
                                            // at least one item on either path. An area type of
                                            // exactly "R" takes the rural path; any other value,
                                            // lowercase "r" included, takes the urban path.
                                            if (migrationInItems.get(0).areaType.equals("R")) {
                                                // The rural path hides the sub-district and ward
                                                // rows; checking the rural button can fire the area
                                                // group's listener.
                                                binding.subDistrictLayout.setVisibility(View.GONE);
                                                binding.wardLayout.setVisibility(View.GONE);
                                                binding.rural.setChecked(true);

                                                progressDialog.show();
                                                // Blocks and villages for the record's own state,
                                                // district and block are requested one after the
                                                // other, with results going to
                                                // DistrictsLoadedListener and BlocksLoadedListener
                                                // respectively.
                                                apiClient.fetchBlocks(authToken, encryptedUserId, Integer.parseInt(migrationInItems.get(0).stateId),
                                                        Integer.parseInt(migrationInItems.get(0).districtId), "R", new DistrictsLoadedListener(MigrationInFragment.this));

                                                apiClient.fetchVillages(authToken, userId, Integer.parseInt(migrationInItems.get(0).stateId),
                                                        Integer.parseInt(migrationInItems.get(0).districtId), Integer.parseInt(migrationInItems.get(0).blockId), new BlocksLoadedListener(MigrationInFragment.this));


                                            } else {
                                                // The urban path hides the block and village rows
                                                // and requests sub-districts and wards instead, the
                                                // wards keyed by the record's ulbId.
                                                binding.blockLayout.setVisibility(View.GONE);
                                                binding.villageLayout.setVisibility(View.GONE);
                                                binding.urban.setChecked(true);

                                                progressDialog.show();
                                                apiClient.fetchSubDistricts(authToken, Integer.parseInt(userId), Integer.parseInt(migrationInItems.get(0).stateId),
                                                        Integer.parseInt(migrationInItems.get(0).districtId), new VillagesLoadedListener(MigrationInFragment.this));

                                                apiClient.fetchWards(authToken, userId, Integer.parseInt(migrationInItems.get(0).stateId),
                                                        Integer.parseInt(migrationInItems.get(0).districtId), Integer.parseInt(migrationInItems.get(0).ulbId),
                                                        new MigrationInSpinnerCallback(MigrationInFragment.this));
                                            }

                                            binding.addressEt.setText(migrationInItems.get(0).address);
                                            // areaIds must already contain the record's stateId;
                                            // otherwise indexOf gives -1 and areaNames.get(-1)
                                            // throws.
                                            int indexArea1 = areaIds.indexOf(migrationInItems.get(0).stateId);
                                            binding.stateTv.setText(areaNames.get(indexArea1));
                                            progressDialog.show();
                                            // The current state and the old state each get their
                                            // own district request, with
                                            // MigrationInVillageCallback here and
                                            // MigrationInAreaCallback below, so the two responses
                                            // reach different handlers.
                                            apiClient.fetchDistricts(authToken, encryptedUserId, Integer.parseInt(migrationInItems.get(0).stateId),
                                                    new MigrationInVillageCallback(MigrationInFragment.this));

                                            binding.pinEt.setText(migrationInItems.get(0).pinCode);

                                            // The same test as for the current area: only "R"
                                            // reads as Rural, and every other value is labelled
                                            // Urban.
                                            if (migrationInItems.get(0).oldAreaType.equals("R")) {
                                                binding.oldAreaTv.setText("Rural");
                                            } else {
                                                binding.oldAreaTv.setText("Urban");
                                            }
                                            binding.addTv.setText(migrationInItems.get(0).oldAddress);

                                            // The same lookup as above but for the old state, so
                                            // oldStateId must also be present in areaIds.
                                            int indexArea = areaIds.indexOf(migrationInItems.get(0).oldStateId);
                                            binding.oldStateTv.setText(areaNames.get(indexArea));

                                            //old state
                                            progressDialog.show();
                                            apiClient.fetchDistricts(authToken, encryptedUserId, Integer.parseInt(migrationInItems.get(0).oldStateId),
                                                    new MigrationInAreaCallback(MigrationInFragment.this));

                                            binding.pincodeTv.setText(migrationInItems.get(0).oldPinCode);

                                        } else {
                                            // The message is taken from the first record, so this
                                            // path also needs a non-empty list.
                                            showErrorDialog(migrationInItems.get(0).message);
                                        }

                                        // This Handler uses the Looper of the thread running the
                                        // callback; DismissRunnable3 with code 3 runs 1000 ms
                                        // later on both the success and the error path.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new DismissRunnable3(3, MigrationInFragment.this), 1000);
                                    }
                                }
                            }, authToken, userType);

                }
                break;

            // Stores the anganvadi choice as solvavikIndex; nothing is loaded.
            case R.id.anganvadi_spinner:
                solvavikIndex = position;
                break;

            default:
                break;

        }
    }

    /**
     * The last stored index for each spinner stays as it was when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Clearing binding lets the views be collected while the fragment itself lives on; any read of
     * binding after this point sees null.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Shows msg in the same custom dialog used for server error messages.
     */
    public final void showMessage(String msg) {
        showErrorDialog(msg);
    }

    /**
     * Builds a dialog from custom_alert_dialog to show msg and connects both its image button and
     * its text button to dismiss it; UiHelper.showDialog receives the builder, the view, false,
     * and the text view with msg.
     */
    public final void showErrorDialog(String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);

        TextView textView = view.findViewById(R.id.text_dialog);
        ImageButton btn_dialog = view.findViewById(R.id.btn_dialog_iv);
        Button btn = view.findViewById(R.id.btn_dialog);

        AlertDialog alertDialog = UiHelper.showDialog(builder1, view, false, textView, msg);
        // Drops the window title so only the custom layout is visible.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        // Both buttons close the dialog the same way, through dismiss on the same AlertDialog.
        btn_dialog.setOnClickListener(new DismissDialogClickListener(alertDialog));
        btn.setOnClickListener(new CloseDialogClickListener(alertDialog));

        alertDialog.show();
    }
}
