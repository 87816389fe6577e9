/*
 * Opens the update form for one table row. It takes the beneficiary name and id back out of the
 * row's "name (id)" cell and saves them in the "MY_PREFS_NAME" preferences with rowId 0. It then
 * starts UpdateMigrationActivity with the id and the trimmed name as extras.
 */
package app.migration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;
import com.evnerel.pmmvy_application.view.fragments.migration.MigrationOutFragment;

import app.dialog.UiHelper;
import logging.LogHelper;

public final class UpdateRowClickListener implements View.OnClickListener {
    public final MigrationOutFragment fragment;
    public final TableRow row;
    public UpdateRowClickListener(MigrationOutFragment fragment, TableRow row) { this.fragment = fragment; this.row = row; }

    @Override
    public final void onClick(View v) {
        System.out.println("Row clicked: " + v.getId());
        // The name cell reads "name (id)".
        TextView name = (TextView) row.getChildAt(1);
        String resultt = name.getText().toString();
        // For "Beneficiary (12345)" the split gives "Beneficiary " and "12345)"; a name that
        // itself holds "(" would push the id into a later piece, so a1[1] would no longer hold it.
        String[] a1 = resultt.split("\\(");
        String resultt2 = a1[1];
        // The trimmed text is parsed with Integer.parseInt, so it must come out as a bare integer
        // or the click throws NumberFormatException.
        String result = UiHelper.trimSuffix(resultt2, 1, 0);
        String benName = a1[0];
        int indexOfResultt = fragment.items.indexOf(Integer.parseInt(result));
        SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
        editor.putString("benId", result);
        // benName keeps the space before "(", unlike the trimmed name put in the extras.
        editor.putString("benName", benName);
        editor.putInt("rowId", 0);
        // apply commits the edit in memory at once and writes to disk in the background, so the
        // new values are readable when the activity starts.
        editor.apply();
        Intent i = new Intent(fragment.requireActivity(), UpdateMigrationActivity.class);
        // The form reads the row from its extras, as the list screen's row click passes them.
        i.putExtra("benId", result);
        i.putExtra("name", benName.trim());
        fragment.startActivity(i);
        LogHelper.printJoined("Value of result = ", result, System.out);
        System.out.println("Value of a = " + indexOfResultt);
    }
}
