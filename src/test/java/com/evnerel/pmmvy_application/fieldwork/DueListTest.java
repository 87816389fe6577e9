/*
 * Robolectric tests of the due list of potential beneficiaries. They cover showing a row and its
 * preview, opening the registration form with the row's values, and rejecting a row. open signs in
 * through Screens, which resets StandIn.SERVER so each test starts from the seed. It then builds
 * DueListActivity and waits before any row is read. The reject test rebuilds the list afterwards,
 * so the rejection has to persist in StandIn's records rather than just disappear from the screen.
 */
package com.evnerel.pmmvy_application.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.DueListActivity;
import com.evnerel.pmmvy_application.view.activity.DueListPreviewActivity;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DueListTest {

    /**
     * The wait needs both conditions to hold: the adapter holding exactly one seeded row and
     * selectedIds having more than one entry. Rows are read only after both are true.
     */
    private DueListActivity open(String login) throws Exception {
        Screens.signIn(login);
        DueListActivity a = Robolectric.buildActivity(DueListActivity.class).setup().get();
        StandIn.await(() -> a.recyclerAdapter.getItemCount() == 1 && a.selectedIds.size() > 1);
        return a;
    }

    @Test
    public void listsTheDueBeneficiariesAndPreviewsOne() throws Exception {
        DueListActivity a = open("ffdeo.uk01");
        // Screens.row lays out the list first, because otherwise the holder for position 0 would
        // not exist.
        View row = Screens.row(a.binding.itemList, 0);
        assertEquals("Kavita Rana", Screens.text(row, R.id.ben_name_val));
        assertEquals("Pregnant Woman", Screens.text(row, R.id.bene_val));

        row.findViewById(R.id.ben_name_val).performClick();
        // The tap on the name must start the preview screen. The test then builds that screen from
        // the same intent, so the preview loads whatever the row put in it.
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(DueListPreviewActivity.class.getName(), preview.getComponent().getClassName());
        DueListPreviewActivity p = Robolectric.buildActivity(DueListPreviewActivity.class, preview).setup().get();
        // The preview fills its fields after loading, so the test waits until nameText is
        // non-empty before comparing.
        StandIn.await(() -> p.binding.nameText.length() > 0);
        assertEquals("Kavita Rana", p.binding.nameText.getText().toString());
        assertEquals("11-10-1999", p.binding.dobText.getText().toString());
        // The preview masks the mobile number down to its last four digits, for example 9811100011
        // becomes XXXXXX0011. The edit intent below carries the number whole.
        assertEquals("XXXXXX0011", p.binding.mobileText.getText().toString());
    }

    @Test
    public void editOpensTheRegistrationFormFilledFromTheRow() throws Exception {
        DueListActivity a = open("ffdeo.uk01");
        // The edit button passes the row's fields as extras, and the dueList extra tells the form
        // where the data came from.
        Screens.row(a.binding.itemList, 0).findViewById(R.id.edit).performClick();
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(RegistrationFormActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Kavita Rana", form.getStringExtra("name"));
        assertEquals("901234567892", form.getStringExtra("aadhaar"));
        assertEquals("9811100011", form.getStringExtra("mob"));
        assertEquals("dueList", form.getStringExtra("dueList"));
    }

    @Test
    public void rejectsADueBeneficiaryAfterAReasonAndConfirmation() throws Exception {
        DueListActivity a = open("ffdeo.up01");
        Screens.row(a.binding.itemList, 0).findViewById(R.id.reject).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The OK tap is made without choosing a reason, so it must be refused with "Please Select
        // Reason".
        reasons.findViewById(R.id.btn_dialog).performClick();
        assertEquals("Please Select Reason", Screens.dialogText());

        // A second tap opens a fresh reasons dialog, so the handle is fetched again and not
        // reused.
        Screens.row(a.binding.itemList, 0).findViewById(R.id.reject).performClick();
        reasons = ShadowDialog.getLatestDialog();
        ((Spinner) reasons.findViewById(R.id.child_spinner)).setSelection(1);
        // After a reason is chosen, OK opens a confirmation, and that confirmation becomes the
        // latest dialog.
        reasons.findViewById(R.id.btn_dialog).performClick();
        // Tapping the confirmation's button is what sends the rejection.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Screens.awaitDialog("The Beneficiary from Due List of Potential Beneficiaries from POSHAN Tracker has been Rejected by Field Functionary(AWW/ASHA)");

        // The list comes back without the row: none is left for this AWC.
        DueListActivity again = Robolectric.buildActivity(DueListActivity.class).setup().get();
        // The rebuilt list has no rows left, so it shows the empty-list alert and holds zero
        // items.
        assertEquals("No record available !!!", Screens.dialogText());
        assertEquals(0, again.recyclerAdapter.getItemCount());
    }
}
