/*
 * Handles a click on a row's Update button. It recovers the beneficiary id from the row's name
 * cell and saves it, with the button's id, in the "MY_PREFS_NAME" preferences. It then opens
 * UpdateImmunizationActivity with the id as an extra.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.fragments.childbirth.UpdateChildBirthFragment;

import logging.LogHelper;

public final class RowClickListener implements View.OnClickListener {
    public final UpdateChildBirthFragment fragment;
    public final TableRow row;

    public RowClickListener(UpdateChildBirthFragment fragment, TableRow row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public final void onClick(View v) {
        // The button id is the 1-based row position set when the row was built; it is kept on the
        // fragment and saved as "rowId".
        fragment.count = v.getId();
        System.out.println("Row clicked: " + v.getId());
        TextView textView = (TextView) row.getChildAt(1);
        // Child 1 is the "name (id)" cell: for "Name (123)", splitting on "(" gives "123)", and
        // trimming one trailing character leaves "123".
        String str = UiHelper.trimSuffix(textView.getText().toString().split("\\(")[1],1, 0);
        SharedPreferences sharedPreferences = fragment.requireActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("benId", str);
        editor.putInt("rowId", fragment.count);
        editor.apply();
        Intent intent = new Intent(fragment.requireActivity(), UpdateImmunizationActivity.class);
        // The update screen reads the id from its extras, not from the preferences.
        intent.putExtra("benId", str);
        fragment.startActivity(intent);
        LogHelper.print("Value of result = ",str,System.out);
    }
}
