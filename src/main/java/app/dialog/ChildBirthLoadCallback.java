/*
 * Fills the fragment's table with child-birth records received through ItemListCallbackThree. On a
 * "200" status, deliver adds a bold header row, then one row per record with a serial number, a
 * "name (id)" cell and an Update button wired to RowClickListener; on any other status it shows a
 * message. Each non-null delivery then schedules DismissRunnable3 one second later.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.fragments.childbirth.UpdateChildBirthFragment;

import java.util.ArrayList;

import solvavik.beneficiary.ChildBirthRecord;

import app.beneficiary.ItemListCallbackThree;

import app.listeners.DismissRunnable3;

public final class ChildBirthLoadCallback implements ItemListCallbackThree {
    public final UpdateChildBirthFragment fragment;

    public ChildBirthLoadCallback(UpdateChildBirthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void deliver(ArrayList<ChildBirthRecord> pojo_childBirthCommunities) {
        // Assigned before the null check, so a null list still replaces the previous one and then
        // skips all drawing, messages and the delayed dismiss.
        fragment.items = pojo_childBirthCommunities;
        if (fragment.items != null) {
            // Only the exact string "200" counts as success; the header row is drawn even when the
            // list is empty.
            if (fragment.dataRepository.lastStatusCode.equals("200")) {
                TableRow tableRow = new TableRow(fragment.requireActivity());
                TextView textView1 = new TextView(fragment.requireActivity());
                UiHelper.styleCell(textView1," S.No ",Color.BLACK,R.drawable.table_textfield_border);
                textView1.setPadding(25, 25, 25, 25);
                textView1.setTypeface(Typeface.DEFAULT_BOLD);
                tableRow.addView(textView1);
                TextView textView2 = new TextView(fragment.requireActivity());
                UiHelper.styleCell(textView2," Beneficiary Name(ID) ",Color.BLACK,R.drawable.table_textfield_border);
                textView2.setPadding(25, 25, 25, 25);
                textView2.setTypeface(Typeface.DEFAULT_BOLD);
                tableRow.addView(textView2);
                TextView textView3 = new TextView(fragment.requireActivity());
                UiHelper.styleCell(textView3," Action ",Color.BLACK,R.drawable.table_textfield_border);
                textView3.setPadding(25, 25, 25, 25);
                textView3.setTypeface(Typeface.DEFAULT_BOLD);
                tableRow.addView(textView3);
                // The header goes in before the loop so it stays the first table row.
                fragment.binding.table.addView(tableRow);

                if (fragment.items.size() > 0) {
                    for (int i = 0; i < fragment.items.size(); i++) {

                        TableRow row = new TableRow(fragment.getContext());
                        TextView textView4 = new TextView(fragment.getContext());
                        textView4.setText(String.valueOf(i + 1));
                        textView4.setTextColor(Color.BLACK);
                        textView4.setGravity(Gravity.CENTER);
                        textView4.setBackgroundResource(R.drawable.table_textfield_border);
                        textView4.setPadding(28,29,28,29);
                        row.addView(textView4);

                        TextView textView5 = new TextView(fragment.getContext());
                        // RowClickListener takes the text after the first "(" and drops its last
                        // character, so this "name (id)" form must stay; "Name (123)" yields
                        // "123".
                        textView5.setText(fragment.items.get(i).nameAsInAadhar +" (" + fragment.items.get(i).beneficiaryId + ")");
                        textView5.setTextColor(Color.BLACK);
                        textView5.setBackgroundResource(R.drawable.table_textfield_border);
                        textView5.setPadding(28,29,28,29);
                        textView5.setGravity(Gravity.CENTER);
                        row.addView(textView5);

                        Button button = new Button(fragment.requireActivity());
                        button.setText("Update");
                        // Ids are 1-based like the serial number, so the third record's button
                        // gets id 3, which RowClickListener stores as the fragment's count.
                        button.setId(i + 1);
                        button.setClickable(true);
                        button.setBackgroundResource(R.drawable.tb_btn);
                        button.setPadding(28,29,28,29);
                        row.setId(i+1);
                        row.addView(button);
                        fragment.binding.table.addView(row);
                        //dynamically adding on click listener
                        button.setOnClickListener(new RowClickListener(fragment,row));
                    }
                } else {
                    // A successful empty list leaves just the header row in the table.
                    fragment.showMessage("No data present !!!");
                }
            } else {
                // The message comes from the first record's actualDateOfChildbirth, so this branch
                // needs at least one record.
                fragment.showMessage(fragment.items.get(0).actualDateOfChildbirth);
            }
            // new Handler() uses the calling thread's Looper, so deliver must run on a thread that
            // has one.
            Handler handler = new Handler();
            handler.postDelayed(new DismissRunnable3(2,this), 1000);
        }
    }

}
