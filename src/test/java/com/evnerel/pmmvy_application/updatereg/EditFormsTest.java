/*
 * Tests the update-registration list fragments and the account update form. The list tests attach
 * a fragment to a bare AppCompatActivity and wait until StandIn data fills its table. They then
 * find a row's Edit button with button() and check the dialog or started activity. The account
 * test submits repeatedly, satisfying one more rule each time, and reads the message after every
 * click. dialogText matches RegistrationTest.dialogText.
 */
package com.evnerel.pmmvy_application.updatereg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.UpdateAcActivity;
import com.evnerel.pmmvy_application.view.fragments.update_registration.UpdateRegistrationDetailFragment;
import com.evnerel.pmmvy_application.view.fragments.update_registration.UpdateRegistrationDetailFragment2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditFormsTest {

    /** The stand-in is shared by every test class: start from the seed and leave it as found. */
    @Before
    @After
    public void resetStandIn() {
        StandIn.SERVER.reset();
    }

    /**
     * Waits until the newest dialog is showing with an R.id.text_dialog view, then returns that
     * view's text.
     */
    static String dialogText() throws InterruptedException {
        StandIn.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.text_dialog) != null;
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    /**
     * Searches the row's direct children and one level of their children for a Button whose text
     * equals label. Deeper nesting is not searched, and no match throws an AssertionError naming
     * the label, failing the test.
     */
    static Button button(TableRow row, String label) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if (v instanceof Button && label.equals(((Button) v).getText().toString())) return (Button) v;
            if (v instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) {
                    View c = ((ViewGroup) v).getChildAt(j);
                    if (c instanceof Button && label.equals(((Button) c).getText().toString())) return (Button) c;
                }
            }
        }
        throw new AssertionError("no " + label);
    }

    @Test
    public void theDrawerListShowsTheTableAndKeepsVerifiedRecordsFromEditing() throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateRegistrationDetailFragment f = new UpdateRegistrationDetailFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // At least four rows are awaited so that index 3 exists; its second cell holds Radha
        // Kumari with id 5000003.
        StandIn.await(() -> f.binding.dataTable.getChildCount() >= 4);
        TableRow radha = (TableRow) f.binding.dataTable.getChildAt(3);
        assertEquals("Radha Kumari (5000003)", ((TextView) radha.getChildAt(1)).getText().toString());
        button(radha, "Edit").performClick();
        // Editing this verified record shows the message instead of opening the form.
        assertEquals("Application is verified, no longer available for edit", dialogText());
    }

    @Test
    public void theSecondChildDrawerListShowsASupervisorsRecords() throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpdateRegistrationDetailFragment2 f = new UpdateRegistrationDetailFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Exactly three rows are expected. The beneficiaries list starts with 5000002, and Edit in
        // table row 1 starts UpdateRegActivity.
        StandIn.await(() -> f.binding.dataTable.getChildCount() == 3);
        assertEquals("5000002", f.beneficiaries.get(0).beneficiaryId);
        button((TableRow) f.binding.dataTable.getChildAt(1), "Edit").performClick();
        assertEquals("com.evnerel.pmmvy_application.view.activity.UpdateRegActivity",
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountFormChecksItsFieldsInOrder() throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        UpdateAcActivity a = Robolectric.buildActivity(UpdateAcActivity.class).setup().get();
        // An empty submission fails first on the bank or post office choice.
        a.binding.submit.performClick();
        assertEquals("Please Select Bank/Post Office", dialogText());
        a.binding.bankRadio.setChecked(true);
        // SBIN123 has 7 characters and fails the IFSC rule. SBIN0001234 has 11 and passes, which
        // leaves the 2-digit account number as the next failure.
        a.binding.ifscInput.setText("SBIN123");
        a.binding.submit.performClick();
        assertEquals("Please Enter Correct IFSC code", dialogText());
        a.binding.ifscInput.setText("SBIN0001234");
        a.binding.branchInput.setText("Raipur");
        a.binding.bankNameInput.setText("SBI");
        a.binding.accountNoInput.setText("12");
        a.binding.submit.performClick();
        assertEquals("Please Enter Correct Account Number", dialogText());
        // With the bank radio checked, the post office fields are not visible.
        assertTrue(a.binding.postOfficeLayout.getVisibility() != View.VISIBLE);
    }
}
