/*
 * Robolectric tests of the lists that lead to the immunisation forms. The child-birth list's row
 * button opens UpdateImmunizationActivity for field staff and VerifyImmunActivity for a
 * supervisor. The drawer's table version of that list and the supervisor's edit list, which leads
 * to EditImmunActivity, are also covered. Rows are found by the beneficiary id they show, and each
 * test checks that the started intent carries that id as "benId".
 */
package com.evnerel.pmmvy_application.immunisation;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TableRow;

import androidx.fragment.app.FragmentActivity;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateChildBirthActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunListActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunizationActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;
import com.evnerel.pmmvy_application.view.fragments.childbirth.UpdateChildBirthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImmunisationListsTest {

    /**
     * Signs in, builds the list screen and waits until rows have loaded and the progress dialog
     * has closed.
     */
    private static UpdateChildBirthActivity openChildBirthList(String login) throws Exception {
        Screens.signIn(login);
        UpdateChildBirthActivity a = Robolectric.buildActivity(UpdateChildBirthActivity.class).setup().get();
        StandIn.await(() -> a.adapter.getItemCount() > 0 && !a.progressDialog.isShowing());
        return a;
    }

    @Test
    public void fieldWorkerListsChildBirthsToRecordAndOpensTheForm() throws Exception {
        UpdateChildBirthActivity a = openChildBirthList("ffdeo.uk01");
        View row = Screens.rowOf(a.binding.itemList, "5000002");
        // In this row layout date_tv holds the name and form_tv the child's order.
        assertEquals("Geeta Negi", Screens.text(row, R.id.date_tv));
        assertEquals("2nd Girl Child", Screens.text(row, R.id.form_tv));

        row.findViewById(R.id.edit).performClick();
        Intent next = Screens.started(a, UpdateImmunizationActivity.class);
        assertEquals("5000002", next.getStringExtra("benId"));
    }

    @Test
    public void supervisorListsImmunisationsToVerify() throws Exception {
        UpdateChildBirthActivity a = openChildBirthList("deo.uk01");
        View row = Screens.rowOf(a.binding.itemList, "5000003");
        assertEquals("Radha Kumari", Screens.text(row, R.id.date_tv));
        // For the supervisor the same activity labels the row button "Verify" and opens
        // VerifyImmunActivity instead of the form.
        assertEquals("Verify", Screens.text(row, R.id.edit));
        row.findViewById(R.id.edit).performClick();
        assertEquals("5000003", Screens.started(a, VerifyImmunActivity.class).getStringExtra("benId"));
    }

    @Test
    public void drawerTableOpensTheFormWithTheRowsId() throws Exception {
        Screens.signIn("ffdeo.uk01");
        // A bare FragmentActivity hosts the fragment; commitNow attaches it before the next line
        // runs, so the table starts loading at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.Theme_AppCompat_Light);
        UpdateChildBirthFragment f = new UpdateChildBirthFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The wait needs a child beyond the table's first; the last row is then read, with "name
        // (id)" in column 1 and the button in column 2.
        StandIn.await(() -> f.binding.table.getChildCount() > 1);
        TableRow row = (TableRow) f.binding.table.getChildAt(f.binding.table.getChildCount() - 1);
        assertEquals("Geeta Negi (5000002)", ((android.widget.TextView) row.getChildAt(1)).getText().toString());
        row.getChildAt(2).performClick();
        assertEquals("5000002", Screens.started(host, UpdateImmunizationActivity.class).getStringExtra("benId"));
    }

    @Test
    public void supervisorListsImmunisationsToEditAndOpensOne() throws Exception {
        Screens.signIn("deo.uk01");
        UpdateImmunListActivity a = Robolectric.buildActivity(UpdateImmunListActivity.class).setup().get();
        StandIn.await(() -> a.adapter.getItemCount() > 0);
        View row = Screens.rowOf(a.binding.itemList, "5000003");
        // This list puts the name in name_tv2 and the child's order in date_tv, unlike the
        // child-birth list.
        assertEquals("Radha Kumari", Screens.text(row, R.id.name_tv2));
        assertEquals("1st Child", Screens.text(row, R.id.date_tv));
        row.findViewById(R.id.edit).performClick();
        Intent next = Screens.started(a, EditImmunActivity.class);
        assertEquals("5000003", next.getStringExtra("benId"));
        // Besides the id, the intent carries the LMP date as "lmpDate".
        assertEquals("01-06-2024", next.getStringExtra("lmpDate"));
    }
}
