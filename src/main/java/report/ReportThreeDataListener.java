/*
 * Receives the report list for the third report fragment and draws it into the fragment's table.
 * It first stores the list on the fragment. A non-"200" status from the repository shows the first
 * report's message. Otherwise it adds a header row of eight titled columns, followed by either a
 * no-data message or one row per report. In every non-null case a dismiss task is posted one
 * second later.
 */
package report;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.widget.TableRow;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.fragments.reports.Report3Fragment;

import java.util.ArrayList;

import solvavik.beneficiary.AncReport;
import app.beneficiary.ItemListCallback;
import app.dialog.UiHelper;
import app.listeners.DismissRunnable;

public final class ReportThreeDataListener implements ItemListCallback {
    public final Report3Fragment fragment;

    public ReportThreeDataListener(Report3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override  // app.beneficiary.ItemListCallback
    public final void deliver(ArrayList<AncReport> reports) {
        Report3Fragment owner = this.fragment;
        // items is replaced even when reports is null, but the null case then skips all drawing
        // and the delayed dismiss.
        owner.items = reports;
        if(reports != null) {
            String noDataMessage = "No data present !!!";
            // On any status other than "200" the first report's message is shown, so this path
            // needs the list to hold at least one entry or get(0) throws.
            if(!owner.repository.lastStatusCode.equals("200")) {
                owner.showMessage(owner.items.get(0).message);
            }
            else {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to its activity.
                TableRow headerRow = new TableRow(owner.requireActivity());
                TextView serialHeader = new TextView(owner.requireActivity());
                UiHelper.styleCell(serialHeader, " S.No ", Color.BLACK, R.drawable.table_textfield_border);
                // The serial-number header uses 15 px horizontal padding, while the other headers
                // use 25 (0x19).
                serialHeader.setPadding(15, 25, 15, 0x19);
                serialHeader.setTypeface(Typeface.DEFAULT_BOLD);
                headerRow.addView(serialHeader);
                TextView textView1 = new TextView(owner.requireActivity());
                UiHelper.styleCell(textView1, " Village ", Color.BLACK, R.drawable.table_textfield_border);
                textView1.setPadding(25, 0x19, 25, 0x19);
                textView1.setTypeface(Typeface.DEFAULT_BOLD);
                headerRow.addView(textView1);
                TextView textView2 = new TextView(owner.requireActivity());
                UiHelper.styleCell(textView2, " Total Beneficiary ", Color.BLACK, R.drawable.table_textfield_border);
                textView2.setPadding(25, 0x19, 25, 0x19);
                textView2.setTypeface(Typeface.DEFAULT_BOLD);
                headerRow.addView(textView2);
                TextView textView3 = new TextView(owner.requireActivity());
                UiHelper.styleCell(textView3, " Beneficiary registered self Eligible ", Color.BLACK, R.drawable.table_textfield_border);
                textView3.setPadding(25, 0x19, 25, 0x19);
                textView3.setTypeface(Typeface.DEFAULT_BOLD);
                headerRow.addView(textView3);
                TextView textView4 = new TextView(owner.requireActivity());
                UiHelper.styleCell(textView4, " Beneficiary registered self Ineligible ", Color.BLACK, R.drawable.table_textfield_border);
                textView4.setPadding(25, 0x19, 25, 0x19);
                textView4.setTypeface(Typeface.DEFAULT_BOLD);
                headerRow.addView(textView4);
                TextView textView5 = new TextView(owner.requireActivity());
                UiHelper.styleCell(textView5, " Beneficiary registered deo/ff Eligible ", Color.BLACK, R.drawable.table_textfield_border);
                textView5.setPadding(25, 0x19, 25, 0x19);
                textView5.setTypeface(Typeface.DEFAULT_BOLD);
                headerRow.addView(textView5);
                TextView textView6 = new TextView(owner.requireActivity());
                UiHelper.styleCell(textView6, " Beneficiary registered deo/ff Ineligible", Color.BLACK, R.drawable.table_textfield_border);
                textView6.setPadding(25, 0x19, 25, 0x19);
                textView6.setTypeface(Typeface.DEFAULT_BOLD);
                headerRow.addView(textView6);
                TextView textView7 = new TextView(owner.requireActivity());
                UiHelper.styleCell(textView7, " SO Approved ", Color.BLACK, R.drawable.table_textfield_border);
                textView7.setPadding(25, 0x19, 25, 0x19);
                textView7.setTypeface(Typeface.DEFAULT_BOLD);
                headerRow.addView(textView7);
                // The header is added before the empty check, so an empty list still shows the
                // column titles above the no-data message. Nothing here clears the table, so a
                // later delivery appends below the rows already present.
                owner.binding.reportTable.addView(headerRow);
                if(owner.items.size() <= 0) {
                    owner.showMessage(noDataMessage);
                }
                else {
                    // Data cells are added in the same order as the header titles; changing either
                    // list alone misaligns the columns.
                    for(int index = 0; index < owner.items.size(); ++index) {
                        TableRow row = new TableRow(owner.getContext());
                        TextView textView8 = new TextView(owner.getContext());
                        // The serial number is the 1-based position, so the third report shows 3.
                        textView8.setText(String.valueOf(index + 1));
                        textView8.setTextColor(Color.BLACK);
                        // Gravity 17 is Gravity.CENTER, that is CENTER_HORIZONTAL (1) combined
                        // with CENTER_VERTICAL (16).
                        textView8.setGravity(17);
                        textView8.setBackgroundResource(R.drawable.table_textfield_border);
                        textView8.setPadding(20, 29, 20, 29);
                        row.addView(textView8);
                        TextView textView9 = new TextView(owner.getContext());
                        UiHelper.styleCell(textView9, owner.items.get(index).villageName, Color.BLACK, R.drawable.table_textfield_border);
                        textView9.setPadding(28, 29, 28, 29);
                        textView9.setGravity(17);
                        row.addView(textView9);
                        TextView textView10 = new TextView(owner.getContext());
                        // totalBeneficiaries goes through String.valueOf, while the later count
                        // fields are passed to the views as they are.
                        textView10.setText(String.valueOf(owner.items.get(index).totalBeneficiaries));
                        textView10.setTextColor(Color.BLACK);
                        textView10.setGravity(17);
                        textView10.setBackgroundResource(R.drawable.table_textfield_border);
                        textView10.setPadding(28, 29, 28, 29);
                        row.addView(textView10);
                        TextView textView11 = new TextView(owner.getContext());
                        textView11.setText(owner.items.get(index).selfEligible);
                        textView11.setTextColor(Color.BLACK);
                        textView11.setGravity(17);
                        textView11.setBackgroundResource(R.drawable.table_textfield_border);
                        textView11.setPadding(28, 29, 28, 29);
                        row.addView(textView11);
                        TextView textView12 = new TextView(owner.requireActivity());
                        UiHelper.styleCell(textView12, owner.items.get(index).selfIneligible, Color.BLACK, R.drawable.table_textfield_border);
                        textView12.setPadding(28, 29, 28, 29);
                        textView12.setGravity(17);
                        row.addView(textView12);
                        TextView textView13 = new TextView(owner.requireActivity());
                        UiHelper.styleCell(textView13, owner.items.get(index).deoEligible, Color.BLACK, R.drawable.table_textfield_border);
                        textView13.setPadding(28, 29, 28, 29);
                        textView13.setGravity(17);
                        row.addView(textView13);
                        TextView textView14 = new TextView(owner.requireActivity());
                        UiHelper.styleCell(textView14, owner.items.get(index).deoIneligible, Color.BLACK, R.drawable.table_textfield_border);
                        textView14.setPadding(28, 29, 28, 29);
                        textView14.setGravity(17);
                        row.addView(textView14);
                        TextView textView15 = new TextView(owner.requireActivity());
                        UiHelper.styleCell(textView15, owner.items.get(index).soApproved, Color.BLACK, R.drawable.table_textfield_border);
                        textView15.setPadding(28, 29, 28, 29);
                        textView15.setGravity(17);
                        row.addView(textView15);
                        owner.binding.reportTable.addView(row);
                    }
                }
            }
            // The dismiss runs on both the error and success paths; new Handler() binds to the
            // calling thread's looper, so this must run on a thread that has one.
            new Handler().postDelayed(new DismissRunnable(2, this), 1000L);
        }
    }
}
