/*
 * Fills the migration-out screen's beneficiary table when the record list arrives. It stores the
 * list on the fragment. On status "200" it adds a bold header row, then one row per record with a
 * serial number, a "name (id)" cell and an Update button wired to UpdateRowClickListener. On any
 * other status it shows the first record's message instead. For a non-null list it then posts a
 * DispatchRunnable of kind 0, which dismisses the fragment's progress dialog a second later. A
 * null list leaves both the table and the dialog untouched.
 */
package app.migration;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.fragments.migration.MigrationOutFragment;

import java.util.ArrayList;

import solvavik.beneficiary.MigrationRecord;
import app.beneficiary.UserListListener;
import app.dialog.UiHelper;

public final class BeneficiariesLoadedListener implements UserListListener {
    public final MigrationOutFragment fragment;
    public BeneficiariesLoadedListener(MigrationOutFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onLoaded(ArrayList<MigrationRecord> beneficiaries) {
        // The list is kept on the fragment, and UpdateRowClickListener later reads it through this
        // same field.
        fragment.items = beneficiaries;
        if (fragment.items != null) {
            // The status string comes from the fragment's repository and must be recorded before
            // this callback runs; any value other than "200" takes the message branch.
            if (fragment.dataRepository.lastStatusCode.equals("200")) {
                ViewGroup header = new TableRow(fragment.requireActivity());
                TextView serialHeader = new TextView(fragment.requireActivity());
                UiHelper.styleCell(serialHeader, " S.No ", Color.BLACK, R.drawable.table_textfield_border);
                serialHeader.setPadding(25, 25, 25, 25);
                serialHeader.setTypeface(Typeface.DEFAULT_BOLD);
                header.addView(serialHeader);
                TextView nameHeader = new TextView(fragment.requireActivity());
                UiHelper.styleCell(nameHeader, " Beneficiary Name(Id)", Color.BLACK, R.drawable.table_textfield_border);
                nameHeader.setPadding(25, 25, 25, 25);
                nameHeader.setTypeface(Typeface.DEFAULT_BOLD);
                header.addView(nameHeader);
                TextView actionHeader = new TextView(fragment.requireActivity());
                UiHelper.styleCell(actionHeader, " Action ", Color.BLACK, R.drawable.table_textfield_border);
                actionHeader.setPadding(25, 25, 25, 25);
                actionHeader.setTypeface(Typeface.DEFAULT_BOLD);
                header.addView(actionHeader);
                // The header is added before the empty check, so an empty result still shows the
                // three column titles above the message.
                fragment.binding.beneficiaryTable.addView(header);
                if (fragment.items.size() > 0) {
                    for (int i = 0; i < fragment.items.size(); i++) {
                        // Serials and view ids start at 1: the record at index 2 gets serial "3",
                        // and both its row and its button get id 3.
                        int rowNumber = i + 1;
                        TableRow row = new TableRow(fragment.getContext());
                        TextView serial = new TextView(fragment.getContext());
                        serial.setText(String.valueOf(rowNumber));
                        serial.setTextColor(Color.BLACK);
                        serial.setGravity(Gravity.CENTER);
                        serial.setBackgroundResource(R.drawable.table_textfield_border);
                        serial.setPadding(28, 29, 28, 29);
                        row.addView(serial);
                        TextView nameCell = new TextView(fragment.getContext());
                        // UpdateRowClickListener splits this text on "(" to recover the id, so the
                        // "name (id)" format must stay as built here.
                        nameCell.setText(fragment.items.get(i).name + " (" + fragment.items.get(i).beneficiaryId + ")");
                        nameCell.setTextColor(Color.BLACK);
                        nameCell.setBackgroundResource(R.drawable.table_textfield_border);
                        nameCell.setPadding(28, 29, 28, 29);
                        nameCell.setGravity(Gravity.CENTER);
                        row.addView(nameCell);
                        Button update = new Button(fragment.requireActivity());
                        update.setText("Update");
                        update.setId(rowNumber);
                        update.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.white));
                        update.setClickable(true);
                        update.setBackgroundResource(R.drawable.tb_btn);
                        update.setPadding(28, 29, 28, 29);
                        row.setId(rowNumber);
                        row.addView(update);
                        fragment.binding.beneficiaryTable.addView(row);
                        // The listener keeps this row, so a click reads its own name cell rather
                        // than looking the row up by id.
                        update.setOnClickListener(new UpdateRowClickListener(fragment, row));
                    }
                } else {
                    fragment.showMessage("No data present !!!");
                }
                System.out.println("Code is here at 3");
            } else {
                // Reads the message from the first record, so this branch needs at least one
                // record in the list.
                fragment.showMessage(fragment.items.get(0).message);
                System.out.println("Code is here at 4");
            }
            // The no-argument Handler uses the current thread's looper, and the 1000 ms delay
            // keeps the progress dialog open briefly after either branch.
            new Handler().postDelayed(new DispatchRunnable(0, this), 1000);
        }
    }
}
