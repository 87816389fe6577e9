/*
 * Shows the migration-out table. onCreateView checks the layout for its table and title, binds the
 * table, and builds a non-cancelable progress dialog. It reads the user's ids and token from
 * shared preferences and decrypts the user id. It then shows the dialog and requests the migration
 * beneficiary list with a BeneficiariesLoadedListener tied to this fragment. onDestroyView
 * dismisses a still-visible progress dialog and clears the binding. showMessage simply forwards to
 * showMessageDialog, whose close icon and OK button both only dismiss the alert.
 */
package com.evnerel.pmmvy_application.view.fragments.migration;

import app.dialog.UiHelper;
import app.binding.RecordTableBinding;
import app.beneficiary.PmmvyApiClient;
import app.migration.BeneficiariesLoadedListener;
import app.migration.SlideshowViewModel;
import solvavik.beneficiary.MigrationRecord;
import views.ViewFinder;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;

public class MigrationOutFragment extends Fragment {

    public androidx.appcompat.app.AlertDialog progressDialog;
    public ArrayList<MigrationRecord> items = new ArrayList<MigrationRecord>();
    public RecordTableBinding binding;
    public PmmvyApiClient dataRepository = new PmmvyApiClient();
    /**
     * Read from shared preferences in onCreateView with the current value as default, so a missing
     * key leaves the field null on first creation.
     */
    public String userId, stateId, districtId, blockId, userType, authToken, mobileNo;

    public final void showMessage(String message) {
        showMessageDialog(message);
    }

    public final void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog, null);

        TextView text = (TextView) dialogView.findViewById(R.id.text_dialog);

        ImageButton dismiss = (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
        Button ok = (Button) dialogView.findViewById(R.id.btn_dialog);

        AlertDialog alertDialog = UiHelper.buildDialog(builder, dialogView, false, text, message);

        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();

        dismiss.setOnClickListener(new MigrationOutDismissListener(alertDialog));
        ok.setOnClickListener(new MigrationOutOkListener(alertDialog));

        alertDialog.show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SlideshowViewModel slideshowViewModel = new ViewModelProvider(this).get(SlideshowViewModel.class);

        View view = inflater.inflate(R.layout.fragment_update_address, container, false);
        // i tracks the id being checked, table_add first and then update_add_tv, so the exception
        // at the end names whichever lookup failed.
        int i = R.id.table_add;
        TableLayout table = (TableLayout) ViewFinder.findChildView(view, R.id.table_add);
        if (table != null) {
            i = R.id.update_add_tv;
            TextView updateAddTv = (TextView) ViewFinder.findChildView(view, R.id.update_add_tv);
            if (updateAddTv != null) {

                binding = new RecordTableBinding((ConstraintLayout)view, table);

                LayoutInflater inflater2 = LayoutInflater.from(getContext());

                View progressDialogView = inflater2.inflate(R.layout.api_progress_bar, null);

                androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                progressDialog = builder1.create();
                android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                // Not cancelable, so the user cannot hide it while the list loads.
                progressDialog.setCancelable(false);
                progressDialog.setView(progressDialogView);

                SharedPreferences prefs = requireActivity().getSharedPreferences("MY_PREFS_NAME", 0);
                userId = prefs.getString("userId", userId);
                stateId = prefs.getString("stateId", stateId);
                districtId = prefs.getString("districtId", districtId);
                userType = prefs.getString("userType", userType);
                authToken = prefs.getString("authToken", authToken);
                mobileNo = prefs.getString("mobileNo", mobileNo);
                blockId = prefs.getString("blockId", blockId);
                // The stored id is the encrypted one; the list request takes it as a number.
                try {
                    // If decryption throws, the trace is printed and userId keeps the stored
                    // string, which the parseInt below then receives.
                    userId = app.beneficiary.AesCipher.decrypt(userId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressDialog.show();
                // All four ids are parsed here, so any null or non-numeric value throws
                // NumberFormatException before the request is made and before the view is
                // returned; authToken and userType come after the listener in this call.
                dataRepository.fetchMigrationBeneficiaries(Integer.parseInt(userId)
                        , Integer.parseInt(stateId)
                        , Integer.parseInt(districtId)
                        , Integer.parseInt(blockId), 0, new BeneficiariesLoadedListener(this), authToken, userType);

                return binding.rootLayout;
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so the dialog does not outlive the view when the list has not arrived;
        // binding is cleared so destroyed views are not held.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding = null;
    }

}
