/*
 * Robolectric tests of the FRS list. Tapping a row's edit button checks whether facial recognition
 * was already done elsewhere for that beneficiary and reports the result. A beneficiary marked as
 * done leads to a success alert and a stored record. One not marked as done gets a message
 * directing her elsewhere. A third beneficiary is rejected through the shared reason-and-confirm
 * steps in Screens. open signs in and builds the screen, and rowOf waits for the list before
 * looking a row up by name.
 */
package com.evnerel.pmmvy_application.fieldwork;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.FRSListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrsTest {

    /** Opens the FRS list and returns the row of the named beneficiary. */
    private static View rowOf(FRSListActivity a, String name) throws Exception {
        // The list loads after setup, so the row search waits for at least one adapter item.
        StandIn.await(() -> a.adapter.getItemCount() > 0);
        for (int i = 0; i < a.frsItems.size(); i++) {
            if (a.frsItems.get(i).nameAsInAadhar.equals(name)) {
                return Screens.row(a.binding.totalListRv, i);
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * open does not wait, because every test reaches a row through rowOf.
     */
    private static FRSListActivity open() throws Exception {
        Screens.signIn("ffdeo.uk01");
        return Robolectric.buildActivity(FRSListActivity.class).setup().get();
    }

    @Test
    public void frsCheckDoneOnPoshanIsRecorded() throws Exception {
        FRSListActivity a = open();
        // For this beneficiary the check comes back as done, so a success alert follows the tap.
        rowOf(a, "Sita Rawat").findViewById(R.id.edit).performClick();
        Screens.awaitDialog("Facial Recognition of the Beneficiary has been done successfully from POSHAN Tracker.");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // Confirming the alert stores the result, and the "Data Inserted" toast is the sign that
        // storing finished.
        StandIn.await(() -> "Data Inserted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void frsNotDoneOnPoshanIsReported() throws Exception {
        FRSListActivity a = open();
        // For this beneficiary the check comes back as not done, so only the advisory alert
        // appears and nothing is stored.
        rowOf(a, "Geeta Negi").findViewById(R.id.edit).performClick();
        Screens.awaitDialog("Facial Recognition of the Beneficiary has not been done successfully from POSHAN Tracker."
                + " Kindly direct the beneficiary to get Facial Recognition done through POSHAN Tracker.");
    }

    @Test
    public void rejectsAnFrsBeneficiaryWithAReason() throws Exception {
        FRSListActivity a = open();
        View row = rowOf(a, "Radha Kumari");
        // Screens.rejectWithFirstReason carries the refusal, the reason choice and the
        // confirmation, and the rejection counts as stored once its toast appears.
        Screens.rejectWithFirstReason(row);
    }
}
