/*
 * Shows the logged-in user's beneficiaries in a table with an action button or buttons on each
 * row. onCreateView reads the user's ids and token from the "MY_PREFS_NAME" preferences, shows a
 * non-cancelable progress dialog and starts one of two API fetches, passing this fragment to the
 * callback. buildTable then renders a header and one row per entry in the shared beneficiaries
 * list, so that list must be filled before it runs. A row button stores the row number and
 * beneficiary id in the same preferences and opens the edit or verify activity, unless the record
 * is already verified, in which case showDialog reports it.
 */
package com.evnerel.pmmvy_application.view.fragments.update_registration;

import app.dialog.UiHelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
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

import callbacks.BeneficiariesCallback;
import callbacks.SupervisorBeneficiariesCallback;

import solvavik.beneficiary.MaternityRecord;

import app.beneficiary.PmmvyApiClient;
import app.binding.UpdateRegistrationDetailBinding;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

import logging.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class UpdateRegistrationDetailFragment2 extends Fragment {

    public PmmvyApiClient api = new PmmvyApiClient();
    /**
     * Read by buildTable and by every button listener; row id n (1-based) maps to index n - 1, so
     * the list must not change order or shrink between building the table and a click.
     */
    public ArrayList<MaternityRecord> beneficiaries = new ArrayList<>();
    public String authToken;
    public String blockId;
    public int regNo;
    public String districtId;
    public String mobileNo;
    /**
     * Id of the last clicked button, 1-based; it is also written to the preferences as "rowId".
     */
    public int selectedRowId;
    public String stateId;
    public String userId;
    public String userType;
    public UpdateRegistrationDetailBinding binding;
    /**
     * Loading overlay built in onCreateView; it is non-cancelable, so back presses and outside
     * taps leave it up.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    public HashMap<String, Object> requestParams = new HashMap<>();
    /**
     * Each pass of the loop in buildTable overwrites these, so after building they refer only to
     * the last row's buttons; the listeners use the clicked view's id instead.
     */
    public Button editButton,verifyButton;

    public UpdateRegistrationDetailFragment2(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = UpdateRegistrationDetailBinding.inflate(inflater, container);
        // The progress layout is inflated with no parent and becomes the dialog's only content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.api_progress_bar, null);
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(getContext()).create();
        android.support.v4.media.StringOutlines.setWindowBackground(0, progressDialog.getWindow());
        progressDialog.setCancelable(false);
        progressDialog.setView(view);
        // Same preferences file that the row buttons later write "rowId" and "benId" into.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("MY_PREFS_NAME",Context.MODE_PRIVATE);
            // Each read passes the field's current value as the default, so a missing key leaves
            // the field unchanged: null for the strings and 0 for regNo on a new fragment.
            userId = sharedPreferences.getString("userId", userId);
            stateId = sharedPreferences.getString("stateId", stateId);
            districtId = sharedPreferences.getString("districtId", districtId);
            userType = sharedPreferences.getString("userType", userType);
            authToken = sharedPreferences.getString("authToken", authToken);
            mobileNo = sharedPreferences.getString("mobileNo", mobileNo);
            blockId = sharedPreferences.getString("blockId", blockId);
            regNo = sharedPreferences.getInt("regNo", regNo);
            System.out.println("Registration no = " + regNo);
        requestParams.put("userid", userId);
        requestParams.put("stateid", stateId);
        requestParams.put("districtid", districtId);
        requestParams.put("usertype", userType);
        // An exact, case-sensitive match selects the supervisor fetch, which needs stateId,
        // districtId and blockId as numeric strings; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException before any request is made, with the progress dialog already
        // showing.
        if (userType.equals("DEO Level")) {
            progressDialog.show();
            api.fetchSupervisorBeneficiaries(authToken,userId,Integer.parseInt(stateId),
                    Integer.parseInt(districtId),Integer.parseInt(blockId),userType,2,
                    new SupervisorBeneficiariesCallback(this));
        } else {
            progressDialog.show();
            // Parsed only for validation; the values are not sent
            Integer.parseInt(stateId);
            Integer.parseInt(districtId);
            // This fetch sends only the token, the user id and the user type.
            api.fetchBeneficiaries(authToken,userId,userType,new BeneficiariesCallback(this));
        }
        // The fragment's view is the binding root, not the progress layout.
        return binding.rootLayout;
    }

    /**
     * Appends a bold header row and then one row per beneficiary to dataTable; nothing here clears
     * the table, so a second call adds another header and another set of rows. It must run while
     * the view exists, since binding is null after onDestroyView.
     */
    public void buildTable() {

        TableRow row = new TableRow(requireActivity());
        TextView serialNo = new TextView(requireActivity());
        UiHelper.styleCell(serialNo," S.No ",Color.BLACK,R.drawable.table_textfield_border);
        serialNo.setPadding(15, 25, 15, 25);
        serialNo.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(serialNo);
        TextView benName = new TextView(requireActivity());
        UiHelper.styleCell(benName," Beneficiary Name(ID) ",Color.BLACK,R.drawable.table_textfield_border);
        benName.setPadding(25, 25, 25, 25);
        benName.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(benName);
        TextView action = new TextView(requireActivity());
        UiHelper.styleCell(action," Action ",Color.BLACK,R.drawable.table_textfield_border);
        action.setPadding(25, 25, 25, 25);
        action.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(action);
        binding.dataTable.addView(row);
        // With an empty list only the header is added, followed by the "No data present" dialog.
        if (beneficiaries.size() > 0) {
            for (int i = 0; i < beneficiaries.size(); i++) {
                final TableRow tableRow = new TableRow(getContext());
                TextView serialno = new TextView(getContext());
                // Serial numbers are 1-based: the entry at index 0 shows 1.
                serialno.setText(String.valueOf(i + 1));
                serialno.setTextColor(Color.BLACK);
                serialno.setGravity(Gravity.CENTER);
                serialno.setBackgroundResource(R.drawable.table_textfield_border);
                serialno.setPadding(20, 29, 20, 29);
                tableRow.addView(serialno);

                TextView beneficiaryNameId = new TextView(getContext());
                // The cell text is "name (id)", and the listeners later take the id from this text
                // rather than from the list; for example, "Name (B12)" splits on '(' into "Name "
                // and "B12)".
                beneficiaryNameId.setText(beneficiaries.get(i).nameAsInAadhar+" ("+beneficiaries.get(i).beneficiaryId+")");
                System.out.println("Value of result loop = "+beneficiaries.get(i).beneficiaryId);
                beneficiaryNameId.setTextColor(Color.BLACK);
                beneficiaryNameId.setBackgroundResource(R.drawable.table_textfield_border);
                beneficiaryNameId.setPadding(28, 29, 28, 29);
                beneficiaryNameId.setGravity(Gravity.CENTER);
                tableRow.addView(beneficiaryNameId);

                /* DEO users get both a Verify and an Edit button;
                 * all other users get only an Edit button */

                if (userType.equals("DEO Level")) {
                    // Both buttons share one horizontal layout so they fit in the single Action
                    // cell.
                    LinearLayout linearLayout = new LinearLayout(getContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams layoutParams =
                            new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.MATCH_PARENT);
                    verifyButton = new Button(getContext());
                    verifyButton.setLayoutParams(layoutParams);
                    verifyButton.setText("Verify");
                    // Verify, Edit and the row itself all get id i + 1, so both listeners resolve
                    // the same beneficiary.
                    verifyButton.setId(i + 1);
                    verifyButton.setClickable(true);
                    verifyButton.setBackgroundResource(R.drawable.tb_btn);
                    verifyButton.setPadding(28, 29, 28, 29);
                    linearLayout.addView(verifyButton);
                    editButton = new Button(requireActivity());
                    editButton.setText("Edit");
                    editButton.setId(i + 1);
                    editButton.setClickable(true);
                    editButton.setBackgroundResource(R.drawable.tb_btn);
                    editButton.setPadding(28, 29, 28, 29);
                    linearLayout.addView(editButton);
                    tableRow.setId(i + 1);
                    tableRow.addView(linearLayout);
                    editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // For the third row (i = 2) the id is 3, and index 3 - 1 = 2 reads the
                            // matching record.
                            selectedRowId = v.getId();
                            System.out.println("Row clicked: " + v.getId()); // Print the ID of the clicked row
                            // Child 1 is the name-and-id cell, which was added second, after the
                            // serial cell.
                            TextView targetTextView = (TextView) tableRow.getChildAt(1);
                            String text = targetTextView.getText().toString();
                            String[] values = text.split("\\(");
                            // values[1] is the text after the first '(' and still ends in ')';
                            // trimSuffix is applied to it before it is stored.
                            String result = values[1];
                            result = UiHelper.trimSuffix(result,1, 0);
                            // The id taken from the list for the same row; it is only logged, next
                            // to result, for comparison.
                            String a = beneficiaries.get(selectedRowId - 1).beneficiaryId;
                            // isVerifiedSup is compared as the string "true"; any other value,
                            // including "TRUE", lets the edit go ahead.
                            if (!beneficiaries.get(selectedRowId - 1).isVerifiedSup.equals("true")) {
                                    SharedPreferences.Editor editor = getContext()
                                            .getSharedPreferences("MY_PREFS_NAME",Context.MODE_PRIVATE).edit();
                                    // Written before startActivity because apply updates the
                                    // in-memory preferences at once, so the started activity
                                    // reading the same file sees the new rowId and benId even
                                    // before the disk write finishes.
                                    editor.putInt("rowId",selectedRowId);
                                    editor.putString("benId",result);
                                    editor.apply();
                                    Intent intent = new Intent(requireActivity(), UpdateRegActivity.class);
                                    startActivity(intent);
                                }else{
                                  showDialog("Application is verified, no longer available for edit");
                            }
                            LogHelper.printValue("Value of result = ",result,System.out);
                            LogHelper.printValue("Value of a = ",a,System.out);
                        }
                    });
                    // Set click listener for Verify button
                    verifyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedRowId = v.getId();
                            System.out.println("Row clicked: " + v.getId()); // Print the ID of the clicked row
                            TextView targetTextView = (TextView) tableRow.getChildAt(1);
                            String text = targetTextView.getText().toString();
                            String[] values = text.split("\\(");
                            String result = values[1];
                            result = UiHelper.trimSuffix(result,1, 0);
                            String a = beneficiaries.get(selectedRowId - 1).beneficiaryId;
                            // Same verified check and preference keys as Edit; only the target
                            // activity differs.
                            if (!beneficiaries.get(selectedRowId - 1).isVerifiedSup.equals("true")) {
                                SharedPreferences.Editor editor = getContext()
                                        .getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
                                editor.putInt("rowId", selectedRowId);
                                editor.putString("benId", result);
                                editor.apply();
                                // VerifyActivity gets the row and id through the preferences, not
                                // through intent extras.
                                Intent intent = new Intent(requireActivity(), VerifyActivity.class);
                                startActivity(intent);
                            } else {
                                showDialog("Application is verified, no longer available for edit");
                            }
                            LogHelper.printValue("Value of result = ",result,System.out);
                            LogHelper.printValue("Value of a = ",a,System.out);

                        }
                    });
                } else {
                    // For users other than DEO, the Edit button goes straight into the row as its
                    // third cell.
                    editButton = new Button(requireActivity());
                    editButton.setText("Edit");
                    editButton.setId(i + 1);
                    editButton.setClickable(true);
                    editButton.setBackgroundResource(R.drawable.tb_btn);
                    editButton.setPadding(28, 29, 28, 29);
                    tableRow.setId(i + 1);
                    tableRow.addView(editButton);
                    editButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectedRowId = v.getId();
                            System.out.println("Row clicked: " + v.getId()); // Print the ID of the clicked row
                            TextView targetTextView = (TextView) tableRow.getChildAt(1);
                            String text = targetTextView.getText().toString();
                            String[] values = text.split("\\(");
                            String result = values[1];
                            result = UiHelper.trimSuffix(result,1, 0);
                            String a = beneficiaries.get(selectedRowId - 1).beneficiaryId;
                            if (!beneficiaries.get(selectedRowId - 1).isVerifiedSup.equals("true")) {

                                    SharedPreferences.Editor editor = getContext()
                                            .getSharedPreferences("MY_PREFS_NAME",
                                                    Context.MODE_PRIVATE).edit();
                                    editor.putInt("rowId", selectedRowId);
                                    editor.putString("benId", result);
                                    editor.apply();
                                    Intent intent = new Intent(requireActivity(), UpdateRegActivity.class);
                                    startActivity(intent);
                            } else {
                                showDialog("Application is verified, no longer available for edit");
                            }
                            LogHelper.printValue("Value of result = ",result,System.out);
                            LogHelper.printValue("Value of a = ",a,System.out);
                        }
                    });

                }
                // Each row is attached only after its cells and listeners are set.
                binding.dataTable.addView(tableRow);
            }
        } else {
            showDialog("No data present !!!");
        }


    }

    /**
     * Builds an alert from custom_alert_dialog showing the message; it is used for the empty-table
     * notice and the already-verified notice.
     */
    public void showDialog(String mess) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        View dialogView = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView tvDialog = dialogView.findViewById(R.id.text_dialog);
        ImageButton btnDialog = dialogView.findViewById(R.id.btn_dialog_iv);
        Button btnOk = dialogView.findViewById(R.id.btn_dialog);
        AlertDialog alertDialog = UiHelper.showDialog(dialogBuilder, dialogView, false, tvDialog, mess);
        Objects.requireNonNull(alertDialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        // Both close controls only dismiss the dialog; showing it does not block, so the caller
        // carries on as soon as showDialog returns.
        btnDialog.setOnClickListener(new DialogCloseListener(alertDialog));
        btnOk.setOnClickListener(new DialogDismissListener(alertDialog));
        alertDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone; a later buildTable call would fail on
        // binding.dataTable, so results that arrive after this point must not build the table.
        binding = null;
    }
}
