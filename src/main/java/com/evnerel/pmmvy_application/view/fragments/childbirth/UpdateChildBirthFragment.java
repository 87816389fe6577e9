/*
 * Shows the child-birth table screen. When its view is created, it first checks the layout for
 * required views and builds a non-cancelable progress dialog. It then reads the user's ids and
 * token from shared preferences, encrypts the user id and starts a fetch with a
 * ChildBirthLoadCallback tied to this fragment. The progress dialog is shown just before that
 * request. onDestroyView dismisses it if it is still up and drops the binding.
 */
package com.evnerel.pmmvy_application.view.fragments.childbirth;

import app.dialog.UiHelper;
import app.dialog.ChildBirthLoadCallback;
import app.binding.TableScreenBinding;
import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;
import solvavik.beneficiary.ChildBirthRecord;
import views.ViewFinder;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;

public class UpdateChildBirthFragment extends Fragment {

    public androidx.appcompat.app.AlertDialog progressDialog;
    public ArrayList<ChildBirthRecord> items = new ArrayList<>();
    public int count;
    public TableScreenBinding binding;
    public PmmvyApiClient dataRepository = new PmmvyApiClient();
    /**
     * Filled from shared preferences in onCreateView; each read uses the field's current value as
     * its default, so on first creation a missing key leaves it null.
     */
    public String userId, stateId, districtId, blockId, userType, encryptedUserId, authToken, mobileNo;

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

        // Both buttons get listeners that only dismiss this dialog, so either one closes it.
        dismiss.setOnClickListener(new UpdateChildBirthDismissListener(alertDialog));
        ok.setOnClickListener(new UpdateChildBirthOkListener(alertDialog));

        alertDialog.show();
    }

    public final void showMessage(String message) {
        showMessageDialog(message);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_update_child_birth, container, false);
        // i2 always holds the id being looked up, so a failed lookup falls through to the
        // exception below with that id; for example, if birth_detail_tv is found but hscrll1 is
        // not, the message carries hscrll1's resource name.
        int i2 = R.id.birth_detail_tv;
        TextView textView = (TextView) ViewFinder.findChildView(v, R.id.birth_detail_tv);
        if (textView != null) {

            i2 = R.id.hscrll1;
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewFinder.findChildView(v, R.id.hscrll1);
            if (horizontalScrollView != null) {

                i2 = R.id.table_child;
                TableLayout tableLayout = (TableLayout) ViewFinder.findChildView(v, R.id.table_child);
                if (tableLayout != null) {
                    binding = new TableScreenBinding(tableLayout, (ConstraintLayout) v);

                    LayoutInflater inflater2 = LayoutInflater.from(getContext());

                    View progressDialogView = inflater2.inflate(R.layout.api_progress_bar, null);

                    androidx.appcompat.app.AlertDialog.Builder builder1 = new androidx.appcompat.app.AlertDialog.Builder(getContext());
                    progressDialog = builder1.create();
                    android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
                    // Not cancelable, so back presses and outside touches cannot hide it while the
                    // request runs; only code can dismiss it.
                    progressDialog.setCancelable(false);
                    progressDialog.setView(progressDialogView);

                    // Mode 0 is private mode; stateId, districtId and blockId must hold integer
                    // text, since parseInt below throws NumberFormatException on null or
                    // non-numeric values and the view is then never returned.
                    SharedPreferences prefs = requireActivity().getSharedPreferences("MY_PREFS_NAME", 0);
                    userId = prefs.getString("userId", userId);
                    stateId = prefs.getString("stateId", stateId);
                    districtId = prefs.getString("districtId", districtId);
                    userType = prefs.getString("userType", userType);
                    authToken = prefs.getString("authToken", authToken);
                    mobileNo = prefs.getString("mobileNo", mobileNo);
                    blockId = prefs.getString("blockId", blockId);

                    //encrypt user id
                    try {
                        // If encryption throws, the trace is printed and encryptedUserId keeps its
                        // earlier value, null on first creation, which is then sent as is.
                        encryptedUserId = AesCipher.encrypt(userId);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Shown before the fetch starts; the callback is handed this fragment, whose
                    // public fields give it the dialog, list and binding.
                    progressDialog.show();
                    dataRepository.fetchImmunBeneficiaries(authToken, encryptedUserId, Integer.parseInt(stateId), Integer.parseInt(districtId), Integer.parseInt(blockId), userType, new ChildBirthLoadCallback(this));

                    return binding.rootLayout;
                }
            }
        }
        String missingId = v.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the view when the fetch is still
        // running; clearing binding stops the fragment holding destroyed views.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        binding = null;
    }

}
