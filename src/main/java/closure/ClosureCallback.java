/*
 * Turns the closure records delivered for BeneficiaryClosureFragment into table rows, or into a
 * message dialog when the list is empty or the status is not 200. The status is read from the
 * fragment's data repository, not from the list. Unless the list is null, the progress dialog is
 * dismissed one second later.
 */
package closure;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.fragments.closure.BeneficiaryClosureFragment;

import java.util.ArrayList;

import app.beneficiary.ItemListCallback;
import solvavik.beneficiary.AncReport;

/**
 * Fills the closure table of BeneficiaryClosureFragment: a header row, then one row per record
 * (serial number, name with id, registration date).
 */
public final class ClosureCallback implements ItemListCallback {
    public final BeneficiaryClosureFragment fragment;

    public ClosureCallback(BeneficiaryClosureFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds one bordered, centred black cell with 25 px padding on every side; header cells are
     * also bold.
     */
    private TextView cell(String text, boolean header) {
        TextView cell = new TextView(fragment.requireActivity());
        cell.setText(text);
        cell.setTextColor(Color.BLACK);
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundResource(R.drawable.table_textfield_border);
        cell.setPadding(25, 25, 25, 25);
        if (header) cell.setTypeface(Typeface.DEFAULT_BOLD);
        return cell;
    }

    @Override
    public final void deliver(ArrayList<AncReport> reports) {
        // Stored before the null check, so a null delivery also clears the fragment's items and
        // then returns without touching the table or the dialog.
        fragment.items = reports;
        if (reports == null) return;
        if (fragment.dataRepository.lastStatusCode.equals("200")) {
            TableRow header = new TableRow(fragment.requireActivity());
            header.addView(cell(" S.No ", true));
            header.addView(cell(" Beneficiary Name(ID) ", true));
            header.addView(cell(" Registration Date ", true));
            // The header goes in whenever the status is "200", even for an empty list, and rows
            // are appended to whatever the table already holds.
            fragment.binding.tableClouser.addView(header);
            if (reports.size() > 0) {
                for (int i = 0; i < reports.size(); i++) {
                    TableRow row = new TableRow(fragment.requireActivity());
                    row.addView(cell(String.valueOf(i + 1), false));
                    // The serial is i + 1, so the third record gives the cells "3", "<beneficiary>
                    // (<beneficiaryId>)" and its registration date.
                    row.addView(cell(reports.get(i).beneficiary + " (" + reports.get(i).beneficiaryId + ")", false));
                    row.addView(cell(reports.get(i).registrationDate, false));
                    fragment.binding.tableClouser.addView(row);
                }
            } else {
                fragment.showMessageDialog("No Record Available for closure !!!");
            }
        } else {
            // The error paths carry the message in the registration-date slot.
            fragment.showMessageDialog(reports.get(0).registrationDate);
        }
        new Handler().postDelayed(fragment.progressDialog::dismiss, 1000);
    }
}
