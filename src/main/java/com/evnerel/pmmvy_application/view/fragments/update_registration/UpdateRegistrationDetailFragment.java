/*
 * Lists the beneficiaries the logged-in user may edit or verify, and opens the matching screen for
 * a chosen row. onCreateView reads the user's ids, token and regNo from MY_PREFS_NAME, shows the
 * progress dialog and asks the repository for records. It uses fetchSupervisorBeneficiaries for
 * the "DEO Level" user type and fetchBeneficiaries otherwise, and each call gets a callback that
 * holds this fragment. buildTable turns items into a table with a header row and one row per
 * record; a row's id equals its buttons' ids and is one more than the record's index. A button
 * click stores the row id and beneficiary id in the preferences and starts UpdateRegActivity or
 * VerifyActivity, unless the record is already verified.
 */
package com.evnerel.pmmvy_application.view.fragments.update_registration;

import static android.content.Context.MODE_PRIVATE;

import app.dialog.UiHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import solvavik.beneficiary.MaternityRecord;

import app.beneficiary.PmmvyApiClient;
import app.binding.UpdateRegistrationDetailBinding;
import callback.UpdateRegistrationCallback;
import callback.UpdateRegistrationLevelCallback;
import logging.LogHelper;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class UpdateRegistrationDetailFragment extends Fragment{
    public String userId;
    public String stateId;
    public String mobileNo;
    public String blockId;
    public String districtId, authToken, userType;
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Each new row overwrites editButton (and actionButton for DEO Level), so these fields hold
     * only the last row's buttons. The click handlers use the clicked view's id, not these fields.
     */
    public Button editButton;
    public PmmvyApiClient repository = new PmmvyApiClient();
    /**
     * Records shown by buildTable, indexed from zero, with row and button ids equal to index plus
     * one. Nothing in this class adds to the list.
     */
    public ArrayList<MaternityRecord> items = new ArrayList<MaternityRecord>();
    public HashMap < String, Object > params = new HashMap<String, Object>();
    /**
     * Id of the last row whose button was clicked, between 1 and items.size(); it is also written
     * to the preferences as rowId.
     */
    public int selectedRowId;
    /**
     * Read with its own current value as the default, so it is 0 when the key is absent on first
     * creation. Here it is only printed.
     */
    public int regNo;
    public Button actionButton;
    public UpdateRegistrationDetailBinding binding;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding  = UpdateRegistrationDetailBinding.inflate(inflater,container);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View progressLayout = layoutInflater.inflate(R.layout.api_progress_bar, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).create();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setView(progressLayout);
        // Each default is the field's current value, so a missing key yields null on first
        // creation.
        SharedPreferences prefs = requireActivity().getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        this.userId = prefs.getString("userId",userId);
        this.stateId = prefs.getString("stateId",stateId);
        this.districtId = prefs.getString("districtId",districtId);
        this.userType=prefs.getString("userType",userType);
        this.authToken=prefs.getString("authToken",authToken);
        this.mobileNo=prefs.getString("mobileNo",mobileNo);
        this.blockId = prefs.getString("blockId",blockId);
        this.regNo=prefs.getInt("regNo",regNo);
        System.out.println("Registration no = "+this.regNo);
        this.params.put("userid",this.userId);
        this.params.put("stateid",this.stateId);
        this.params.put("districtid",this.districtId);
        this.params.put("usertype",this.userType);

        // userType must be non-null here, since equals is called on it. Only the exact string "DEO
        // Level" takes the supervisor path, which needs stateId, districtId and blockId to be
        // decimal integers, or Integer.parseInt throws before the request is made.
        if(this.userType.equals("DEO Level")){
            this.progressDialog.show();
            // The user id and token go as stored strings, with 1 passed after the user type. The
            // result is handled by UpdateRegistrationLevelCallback, which is given this fragment.
            this.repository.fetchSupervisorBeneficiaries(this.authToken,this.userId,Integer.parseInt(this.stateId),Integer.parseInt(this.districtId),Integer.parseInt(this.blockId),this.userType,1,new UpdateRegistrationLevelCallback(this));

        }else{
            this.progressDialog.show();
            //            fetch record at all other level
            // the ids are still parsed, though the values are not used
            Integer.parseInt(this.stateId);
            Integer.parseInt(this.districtId);

            // This request carries no location ids; the token, user id and type go with an
            // UpdateRegistrationCallback that holds this fragment.
            this.repository.fetchBeneficiaries(this.authToken, this.userId, this.userType, new UpdateRegistrationCallback(this));

        }
        return this.binding.rootLayout;
    }

    /**
     * Builds the table in three parts: a bold header row, then either one row per record or, when
     * items is empty, a message dialog. Rows are appended to dataTable, so a second call adds
     * another header and another set of rows.
     */
    public final void buildTable(){
        TableRow tr0 = new TableRow(this.requireActivity());
        TextView textField = new TextView(this.requireActivity());
        // Header cells go through UiHelper.styleCell with black text and the bordered background,
        // then get their own padding and bold type.
        UiHelper.styleCell(textField, " S.No ", Color.BLACK, R.drawable.table_textfield_border);
        textField.setPadding(15, 25, 15, 25);
        textField.setTypeface(Typeface.DEFAULT_BOLD);
        tr0.addView(textField);

        TextView textField2 = new TextView(this.requireActivity());
        UiHelper.styleCell(textField2, " Beneficiary Name(ID) ", Color.BLACK, R.drawable.table_textfield_border);
        textField2.setPadding(25, 25, 25, 25);
        textField2.setTypeface(Typeface.DEFAULT_BOLD);
        tr0.addView(textField2);

        TextView textField3 = new TextView(this.requireActivity());
        UiHelper.styleCell(textField3, " Action ", Color.BLACK, R.drawable.table_textfield_border);
        textField3.setPadding(25, 25, 25, 25);
        textField3.setTypeface(Typeface.DEFAULT_BOLD);
        tr0.addView(textField3);

        binding.dataTable.addView(tr0);

        // With no records, no data rows are added and the message dialog is shown; the header row
        // is already in the table.
        if(this.items.size()>0) {
            for (int i = 0; i < this.items.size(); i++) {
                TableRow tr = new TableRow(getContext());
                TextView cell0 = new TextView(getContext());
                // The serial number is the one-based position, so the first record shows 1.
                cell0.setText(String.valueOf(i + 1));
                cell0.setTextColor(Color.BLACK);
                cell0.setGravity(Gravity.CENTER);
                cell0.setBackgroundResource(R.drawable.table_textfield_border);
                cell0.setPadding(20, 29, 20, 29);

                tr.addView(cell0);
                TextView cell = new TextView(getContext());
                // The cell text is the name, a space, then the id in brackets, for example "Name
                // (B12)". The click handlers read the id back from this text.
                cell.setText(this.items.get(i).nameAsInAadhar + " (" + this.items.get(i).beneficiaryId + ")");
                System.out.println("Value of result loop = "+this.items.get(i).beneficiaryId);
                cell.setTextColor(Color.BLACK);
                cell.setBackgroundResource(R.drawable.table_textfield_border);
                cell.setPadding(28, 29, 28, 29);
                cell.setGravity(Gravity.CENTER);
                tr.addView(cell);

                // Only "DEO Level" users get a Verify and an Edit button side by side in a
                // horizontal layout; all others get an Edit button alone.
                if (this.userType.equals("DEO Level")) {
                    LinearLayout layout = new LinearLayout(getContext());
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                    this.actionButton = new Button(getContext());
                    actionButton.setLayoutParams(
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT));
                    actionButton.setText("Verify");
                    // Both buttons and the row share the id i + 1. For example, the third record
                    // (i = 2) has id 3, and its handler reads items.get(3 - 1).
                    actionButton.setId(i + 1);
                    actionButton.setClickable(true);
                    actionButton.setBackgroundResource(R.drawable.tb_btn);
                    actionButton.setPadding(28, 29, 28, 29);
                    layout.addView(actionButton);
                    this.editButton = new Button(this.requireActivity());
                    this.editButton.setText("Edit");
                    this.editButton.setId(i + 1);
                    this.editButton.setClickable(true);
                    this.editButton.setBackgroundResource(R.drawable.tb_btn);
                    this.editButton.setPadding(28, 29, 28, 29);
                    layout.addView(this.editButton);
                    // A final copy of the row lets the anonymous handlers reach its name cell,
                    // child index 1, after the loop moves on.
                    final TableRow finalTr1 = tr;
                    tr.setId(i + 1);
                    tr.addView(layout);
                    this.editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            selectedRowId = v.getId();
                            System.out.println("Row clicked: " + v.getId());
                            // Splits the cell text at the first opening bracket and drops the last
                            // character: "Name (B12)" gives "B12)" and then "B12". This parsed id,
                            // not the one read from items, is saved as benId.
                            String result = ((TextView)finalTr1.getChildAt(1)).getText().toString().split("\\(")[1];
                            result = result.substring(0,result.length()-1);

                            final String a = items.get(selectedRowId - 1).beneficiaryId;
                            // Only the exact string "true" in isVerifiedSup blocks editing; any
                            // other value lets the edit go on. isVerifiedSup must be non-null,
                            // since equals is called on it.
                            if(!items.get(selectedRowId-1).isVerifiedSup.equals("true")) {
                                SharedPreferences.Editor editor = getContext().getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
                                editor.putInt("rowId", selectedRowId);
                                editor.putString("benId", result);
                                // apply updates the in-memory preferences at once and writes to
                                // disk later, so the activity started next can read rowId and
                                // benId from the same preferences file.
                                editor.apply();
                                Intent intent = new Intent(requireActivity(), UpdateRegActivity.class);
                                startActivity(intent);
                            }else{
                                showMessageDialog("Application is verified, no longer available for edit");
                            }

                            LogHelper.log("Value of result = ", result, System.out);
                            LogHelper.log("Value of a = ", a, System.out);
                        }
                    });
                    // The Verify handler matches the Edit one except that it starts
                    // VerifyActivity; its message for a verified record is the same.
                    this.actionButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            selectedRowId = v.getId();
                            System.out.println("Row clicked: " + v.getId());
                            String result = ((TextView)finalTr1.getChildAt(1)).getText().toString().split("\\(")[1];
                            result = result.substring(0,result.length()-1);

                            final String a = items.get(selectedRowId - 1).beneficiaryId;
                            if(!items.get(selectedRowId-1).isVerifiedSup.equals("true")) {
                                SharedPreferences.Editor editor = getContext().getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
                                editor.putInt("rowId", selectedRowId);
                                editor.putString("benId", result);
                                editor.apply();
                                Intent intent = new Intent(requireActivity(), VerifyActivity.class);
                                startActivity(intent);
                            }else{
                                showMessageDialog("Application is verified, no longer available for edit");
                            }
                            LogHelper.log("Value of result = ", result, System.out);
                            LogHelper.log("Value of a = ", a, System.out);
                        }
                    });
                    binding.dataTable.addView(tr);
                } else {

                    this.editButton = new Button(this.requireActivity());
                    this.editButton.setText("Edit");
                    this.editButton.setId(i + 1);
                    this.editButton.setClickable(true);
                    this.editButton.setBackgroundResource(R.drawable.tb_btn);
                    this.editButton.setPadding(28, 29, 28, 29);
                    final TableRow finalTr = tr;
                    tr.setId(i + 1);
                    // For other user types, the Edit button goes straight into the row as its
                    // third cell, with no wrapping layout.
                    tr.addView(this.editButton);
                    this.editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            selectedRowId = v.getId();
                            System.out.println("Row clicked: " + v.getId());

                            String result = ((TextView) finalTr.getChildAt(1)).getText().toString().split("\\(")[1];
                            result = result.substring(0, result.length() - 1);
                            final String a = items.get(selectedRowId - 1).beneficiaryId;
                            // Same rule as for DEO Level rows: a record whose isVerifiedSup is
                            // "true" shows a message instead of opening UpdateRegActivity.
                            if(!items.get(selectedRowId-1).isVerifiedSup.equals("true")) {
                                SharedPreferences.Editor editor = getContext().getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
                                editor.putInt("rowId", selectedRowId);
                                editor.putString("benId", result);
                                editor.apply();
                                Intent intent = new Intent(requireActivity(), UpdateRegActivity.class);
                                startActivity(intent);
                            }else{
                                showMessageDialog("Application is verified, no longer available for edit");
                            }
                            LogHelper.log("Value of result = ", result, System.out);
                            LogHelper.log("Value of a = ", a, System.out);
                        }
                    });
                    binding.dataTable.addView(tr);
                }

            }
        }else{
            showMessageDialog("No data present !!!");
        }
    }

    @Override
    public final void onDestroyView() {
        // mark the lifecycle call as handled
        super.onDestroyView();
        // Clearing the binding releases the destroyed view tree. buildTable uses
        // binding.dataTable, so it must run only while the view exists.
        binding = null;
    }

    /**
     * Uses the framework AlertDialog because the two UpdateRegistration dialog listeners take
     * android.app.AlertDialog. The message goes into custom_alert_dialog's text view through
     * UiHelper.showDialog, and both the image button and the close button dismiss the dialog.
     */
    public final void showMessageDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(),android.R.style.Theme_Material_Dialog_Alert);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog,null);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.text_dialog);
        ImageButton dialog_ivBtn= (ImageButton) dialogView.findViewById(R.id.btn_dialog_iv);
        Button dialog_closeBtn = (Button) dialogView.findViewById(R.id.btn_dialog);

        AlertDialog  dimensionAlert = UiHelper.showDialog(builder,dialogView,false,tvMessage,message);

        dimensionAlert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dimensionAlert.show();
        dialog_ivBtn.setOnClickListener(new UpdateRegistrationDialogDismissListener(dimensionAlert));
        dialog_closeBtn.setOnClickListener(new UpdateRegistrationDialogCloseListener(dimensionAlert));
        dimensionAlert.show();
    }

}
