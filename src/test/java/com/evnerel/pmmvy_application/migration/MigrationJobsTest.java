/*
 * Robolectric tests of the migration flow: a field worker records a beneficiary's move out from
 * the migration-out list or the drawer table, and a worker at the receiving centre confirms the
 * move in. Refusals and failed loads in either screen end with a custom alert. The helpers sign a
 * login in, wait for the latest alert's text, open UpdateMigrationActivity and wait for its
 * state-to-village lookups, and pick a spinner entry by id. Lookup ids sit in lists parallel to
 * the spinners, so a position is found with indexOf. Picks must follow the cascade, each waiting
 * for the level below before the next pick.
 */
package com.evnerel.pmmvy_application.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;
import java.util.function.Supplier;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateMigOutActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;
import com.evnerel.pmmvy_application.view.fragments.migration.MigrationOutFragment;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MigrationJobsTest {

    /**
     * Calls StandIn.use, then signs the login in against the Robolectric application.
     */
    private static void signIn(String login) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
    }

    /**
     * Waits only for a latest dialog that has a text_dialog view, not for it to be showing.
     */
    private static String dialogText() throws InterruptedException {
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    private static UpdateMigrationActivity openMigrationOut(String benId) throws Exception {
        // Passes the id from the list together with a name extra.
        Intent intent = new Intent().putExtra("benId", benId).putExtra("name", "Nisha Bhatt");
        UpdateMigrationActivity a = Robolectric.buildActivity(UpdateMigrationActivity.class, intent).setup().get();
        // Each level's first entry cascades a lookup of the level below, down to the villages.
        StandIn.await(() -> a.stateIds != null && a.stateIds.size() > 1 && a.beneficiaries.size() > 0
                && a.villageIds != null && !a.villageIds.isEmpty());
        return a;
    }

    /**
     * Picks the entry with the given id once the lookups the last pick set off have all answered
     * (each level's first entry cascades a request for the level below), then waits for the next
     * level.
     */
    private static void pick(Spinner spinner, Supplier<List<String>> ids, String id, Supplier<List<String>> next)
            throws InterruptedException {
        // The deadline is fixed once, 1.5 seconds after the call, so the selection waits at least
        // that long even when the id is already listed.
        long settled = System.currentTimeMillis() + 1500;
        StandIn.await(() -> System.currentTimeMillis() > settled && ids.get() != null && ids.get().contains(id));
        // Selecting by position sets off the lookup of the next level; for the village level next
        // is null and nothing more is awaited.
        spinner.setSelection(ids.get().indexOf(id));
        if (next != null) StandIn.await(() -> next.get() != null && next.get().size() > 1);
    }

    /**
     * Jobs 1-3: a row of the migration-out list opens the form, which records the new address in
     * Uttar Pradesh; that centre's worker then finds her pending in the migration-in list and
     * confirms her there.
     */
    @Test
    public void migrationOutIsRecordedAndConfirmedInTheOtherCentre() throws Exception {
        signIn("ffdeo.uk01");
        UpdateMigOutActivity list = Robolectric.buildActivity(UpdateMigOutActivity.class).setup().get();
        // Nisha Bhatt (5000020) is seeded for this test alone, so the other tests' records stay put.
        StandIn.await(() -> list.beneficiaries.stream().anyMatch(b -> "5000020".equals(b.beneficiaryId)));
        // Measuring and laying out the list creates its view holders, so the row at the
        // beneficiary's adapter position can be found.
        list.binding.totalListRv.measure(0, 0);
        list.binding.totalListRv.layout(0, 0, 1000, 4000);
        // The adapter position is the beneficiary's index in the activity's list.
        int row = list.beneficiaries.indexOf(list.beneficiaries.stream().filter(b -> "5000020".equals(b.beneficiaryId)).findFirst().get());
        list.binding.totalListRv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.edit).performClick();
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(UpdateMigrationActivity.class.getName(), form.getComponent().getClassName());
        // The form is opened with the id the list passed, so the rest of the test follows that id.
        String benId = form.getStringExtra("benId");

        UpdateMigrationActivity a = openMigrationOut(benId);
        // Picks state, district, block and village in order, each waiting for the next level's
        // ids.
        pick(a.binding.stateSpinner, () -> a.stateIds, "9", () -> a.districtIds);
        pick(a.binding.distSpinner, () -> a.districtIds, "91", () -> a.blockIds);
        pick(a.binding.blockSpinner, () -> a.blockIds, "911", () -> a.villageIds);
        pick(a.binding.villSpinner, () -> a.villageIds, "911002", null);
        a.binding.editText1.setText("Ward 4, Gosainganj");
        a.binding.editText2.setText("226501");
        a.binding.submit.performClick();
        assertEquals("Request for Migration out has been recorded successfully.", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(MainActivity2.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Switches the login to a worker at the receiving centre, whose migration-in list offers
        // the beneficiary as "name (id)".
        signIn("ffdeo.up01");
        UpdateMigrationInActivity in = Robolectric.buildActivity(UpdateMigrationInActivity.class).setup().get();
        String label = "Nisha Bhatt (" + benId + ")";
        StandIn.await(() -> in.migrationInOptions != null && in.migrationInOptions.contains(label));
        in.binding.migrationInSpinner.setSelection(in.migrationInOptions.indexOf(label));
        // Selecting the entry loads its migration records and state codes; submit is clicked only
        // after solvavikPosition reaches 1.
        StandIn.await(() -> !in.migrationRecords.isEmpty() && in.stateCodes != null && in.stateCodes.size() > 1);
        StandIn.await(() -> in.solvavikPosition == 1);
        in.binding.submit.performClick();
        assertEquals("Request for Migration In has been recorded successfully.", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(MainActivity2.class.getName(), shadowOf(in).getNextStartedActivity().getComponent().getClassName());
        // She is now in the new centre's worker's lists.
        UpdateMigOutActivity now = Robolectric.buildActivity(UpdateMigOutActivity.class).setup().get();
        StandIn.await(() -> now.beneficiaries.stream().anyMatch(b -> benId.equals(b.beneficiaryId)));
    }

    /** Job 1 from the drawer: the table's Update button opens the form for that row. */
    @Test
    public void migrationOutTableOpensTheFormForItsRow() throws Exception {
        signIn("ffdeo.uk01");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MigrationOutFragment fragment = new MigrationOutFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StandIn.await(() -> fragment.binding.beneficiaryTable.getChildCount() > 1);
        TableRow row = null;
        // Row 0 is skipped and each later row is checked; the last match is kept, and with no
        // match row stays null and the test fails at the click below.
        for (int i = 1; i < fragment.binding.beneficiaryTable.getChildCount(); i++) {
            TableRow r = (TableRow) fragment.binding.beneficiaryTable.getChildAt(i);
            if (((TextView) r.getChildAt(1)).getText().toString().equals("Geeta Negi (5000002)")) row = r;
        }
        row.getChildAt(2).performClick();
        Intent form = shadowOf(host).getNextStartedActivity();
        assertEquals(UpdateMigrationActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("5000002", form.getStringExtra("benId"));
    }

    /** A 404 whose body is not JSON (a gateway's error page) still ends the load with a message. */
    @Test
    public void unreadableNotFoundAnswerEndsTheMigrationOutListLoad() throws Exception {
        signIn("ffdeo.uk01");
        // answerNextPlain sets the next answer for that path to a 404 with an HTML body, before
        // the list is built, so the list's first load receives it.
        StandIn.SERVER.answerNextPlain("migration/getmigrationoutdetail", 404, "<html><body>404 Not Found</body></html>");
        UpdateMigOutActivity list = Robolectric.buildActivity(UpdateMigOutActivity.class).setup().get();
        // Any non-empty message passes; the test then waits for the progress dialog to close.
        assertFalse(dialogText().isEmpty());
        StandIn.await(() -> !list.progressDialog.isShowing());
        assertFalse(list.progressDialog.isShowing());
    }

    /** Each missing field is named before anything is sent. */
    @Test
    public void migrationOutFieldsAreRequired() throws Exception {
        signIn("ffdeo.uk01");
        UpdateMigrationActivity a = openMigrationOut("5000002");
        a.binding.submit.performClick();
        // The address is checked first; once it is filled, the next submit names another field,
        // whose message is only checked to start with "Please".
        assertEquals("Please Provide Address", dialogText());
        a.binding.editText1.setText("Ward 4");
        a.binding.submit.performClick();
        assertTrue(dialogText().startsWith("Please"));
    }

    /** Jobs 3-4: the migration-in screen loads its list; an unknown Aadhaar is refused. */
    @Test
    public void unknownAadhaarIsNotFoundForMigrationIn() throws Exception {
        signIn("ffdeo.uk01");
        UpdateMigrationInActivity a = Robolectric.buildActivity(UpdateMigrationInActivity.class).setup().get();
        // Waits for the list load to answer before the fetch, so the alert read below comes from
        // the Aadhaar fetch.
        StandIn.await(() -> a.migrationInOptions != null);
        a.binding.aadhaarInput.setText("999988887777");
        a.binding.fetchDetail.performClick();
        assertEquals("Beneficiary for given aadhaar does not exist for migration In", dialogText());
    }
}
