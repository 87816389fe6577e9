/*
 * Robolectric tests of the supervisor's immunisation edit form, EditImmunActivity, reached as a
 * user reaches it. open() signs in as "deo.uk01", waits for UpdateImmunListActivity to fill, taps
 * Edit on the row for a beneficiary id and builds the form from the intent that click started.
 * Each test then fills the vaccine fields and reads the custom alert that submit or a date pick
 * shows, covering one saved update and each refusal.
 */
package com.evnerel.pmmvy_application.immunisation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateImmunListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.LargeFormBinding2;

@RunWith(RobolectricTestRunner.class)
public class CompleteImmunisationTest {

    /** Opens a record (Radha Kumari's unless named) from the edit list, as the list's Edit button does. */
    private static EditImmunActivity open() throws Exception {
        return open("5000003");
    }

    /**
     * Passing the list's intent to buildActivity gives the form the list's extras; the wait covers
     * both the load ending and button2's listener being set, since an earlier click would do
     * nothing.
     */
    private static EditImmunActivity open(String benId) throws Exception {
        Screens.signIn("deo.uk01");
        UpdateImmunListActivity list = Robolectric.buildActivity(UpdateImmunListActivity.class).setup().get();
        StandIn.await(() -> list.adapter.getItemCount() > 0);
        Screens.rowOf(list.binding.itemList, benId).findViewById(R.id.edit).performClick();
        Intent intent = Screens.started(list, EditImmunActivity.class);
        EditImmunActivity a = Robolectric.buildActivity(EditImmunActivity.class, intent).setup().get();
        StandIn.await(() -> !a.progressDialog.isShowing() && a.binding.button2.hasOnClickListeners());
        return a;
    }

    @Test
    public void supervisorCompletesTheVaccines() throws Exception {
        EditImmunActivity a = open();
        LargeFormBinding2 b = a.binding;
        assertEquals("Radha Kumari", b.nameText.getText().toString());
        assertEquals("01-08-2024", b.ancDateText.getText().toString());
        assertEquals("Female", b.child1GenderText.getText().toString());
        assertFalse(b.immunCheck3.isChecked());
        // Box 3 starts unchecked for this record; ticking it and giving the three dose dates lets
        // the update pass.
        b.immunCheck3.setChecked(true);
        b.opvDate.setText("20-04-2025");
        b.dptDate.setText("20-05-2025");
        b.hbDate.setText("20-06-2025");
        b.button2.performClick();
        assertEquals("Immunization detail has been updated successfully.", Screens.dialogText());
        // Dismissing the success alert is what starts MainActivity2.
        Screens.ok();
        Screens.started(a, MainActivity2.class);
    }

    @Test
    public void vaccinesMustAllBeGivenAndInOrder() throws Exception {
        EditImmunActivity a = open();
        LargeFormBinding2 b = a.binding;
        // The unticked box is reported first; only once it is ticked is the order of the doses
        // checked.
        b.immunCheck3.setChecked(false);
        b.button2.performClick();
        assertEquals("All Vaccinations are required", Screens.dialogText());
        Screens.ok();
        b.immunCheck3.setChecked(true);
        // The DPT date falls nineteen days before the OPV date, which the form refuses as a wrong
        // tenth-week date.
        b.dptDate.setText("01-04-2025");
        b.opvDate.setText("20-04-2025");
        b.button2.performClick();
        assertEquals("Please enter correct vaccination date at 10th week", Screens.dialogText());
    }

    @Test
    public void anEmptyVaccineDateIsReported() throws Exception {
        EditImmunActivity a = open();
        LargeFormBinding2 b = a.binding;
        b.immunCheck3.setChecked(true);
        b.opvDate.setText("20-04-2025");
        b.dptDate.setText("20-05-2025");
        // An empty date with the box ticked gets its own message.
        b.hbDate.setText("");
        b.button2.performClick();
        assertEquals("Please enter all vaccination date", Screens.dialogText());
    }

    @Test
    public void birthUnder14WeeksBeforeTodayIsRefused() throws Exception {
        EditImmunActivity a = open("5000014");
        assertEquals("Male", a.binding.child1GenderText.getText().toString());
        // The day picker only offers past days; one month ago is under 98 days.
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MONTH, -1);
        // Calendar months count from 0, so 1 is added to give pick its 1-based month; after the
        // refusal the birth date field is left empty.
        Screens.pick(a.binding.birthDate, c.get(java.util.Calendar.DAY_OF_MONTH), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.YEAR));
        assertEquals("Complete immunization of child can not be done before 14 week from child birth", Screens.dialogText());
        assertEquals("", a.binding.birthDate.getText().toString());
    }
}
