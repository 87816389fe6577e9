/*
 * Covers edge and error paths of the verification screens, each test signing in deo.uk01 first.
 * The cases are an empty registration list, the filtering of immunisation rejection reasons,
 * opening a record from the benId preference instead of an intent extra, a document that was never
 * uploaded, and a self-rejection sent without a reason. Messages are read from the latest dialog's
 * text_dialog view or the latest toast, after a wait wherever the message follows a server answer.
 */
package com.evnerel.pmmvy_application.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.RejectionBeneListActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyRegListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.beneficiary.AesCipher;
import app.listeners.VerifyImmunListCallback;

/** The rules and error paths the verification jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class VerificationRulesTest {

    /**
     * Reads at once, with no wait. Callers wait first whenever the dialog opens after a server
     * answer.
     */
    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    @Test
    public void anEmptyListShowsTheServersMessage() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01");
        // With regNo 7 the list request gets no rows. The screen shows the server's message in a
        // dialog and keeps registrations empty.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("regNo", 7).commit();
        VerifyRegListActivity list = Robolectric.buildActivity(VerifyRegListActivity.class).setup().get();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null);
        assertEquals("No data present !!!", dialogText());
        assertEquals(0, list.registrations.size());
    }

    @Test
    public void immunisationRejectionLeavesOutReasonsOneThreeFiveSevenAndEight() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01");
        // An expired session: the screen's own loads are refused, so only the reasons below fill it.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit()
                .putString("authToken", AesCipher.encrypt("expired")).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyImmunActivity.class).putExtra("benId", "5000003");
        VerifyImmunActivity screen = Robolectric.buildActivity(VerifyImmunActivity.class, intent).setup().get();

        // Calls the callback directly with ten names and ten ids, index 0 being a prompt. It keeps
        // the prompt and entries 2, 4, 6 and 9 and drops 1, 3, 5, 7 and 8, in names and ids alike,
        // in their original order.
        new VerifyImmunListCallback(screen).onResult(
                new ArrayList<>(Arrays.asList("Select Reason", "r1", "r2", "r3", "r4", "r5", "r6", "r7", "r8", "r9")),
                new ArrayList<>(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")));

        assertEquals(Arrays.asList("Select Reason", "r2", "r4", "r6", "r9"), screen.reasonNames);
        assertEquals(Arrays.asList("0", "2", "4", "6", "9"), screen.reasonIds);
        // After filtering, position 2 is r4. Idling the main looper lets the selection listener
        // run, and selectedReasonId becomes the id at that position (4), not the position itself
        // (2).
        screen.binding.closureSpinner.setSelection(2);
        shadowOf(screen.getMainLooper()).idle();
        assertEquals(4, screen.selectedReasonId);
    }

    @Test
    public void theTableOpensTheRecordThroughPreferences() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01");
        // No benId extra is given, so the record comes from the benId preference: 5000012 loads as
        // Meena Rana.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putString("benId", "5000012").commit();
        VerifyActivity screen = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        StandIn.await(() -> screen.binding.beneficiaryNameEt.getText().length() > 0);
        assertEquals("Meena Rana", screen.binding.beneficiaryNameEt.getText().toString());
    }

    @Test
    public void aMissingDocumentIsReported() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01");
        // No file is uploaded in this test, so the upload button ends with the File not found
        // toast.
        VerifyActivity screen = VerificationJobsTest.openRecord("5000012");
        screen.binding.upload.performClick();
        StandIn.await(() -> "File not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSelfRejectionNeedsAReason() throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01");
        RejectionBeneListActivity list = Robolectric.buildActivity(RejectionBeneListActivity.class).setup().get();
        StandIn.await(() -> !list.progressDialog.isShowing() && !list.beneficiaries.isEmpty());
        // Any row serves here, since only the missing-reason check is tested, so row 0 is used.
        VerificationJobsTest.row(list.binding.list, 0).findViewById(R.id.edit).performClick();

        Dialog reasons = ShadowDialog.getLatestDialog();
        // btn_dialog is clicked with child_spinner left untouched, which counts as no reason
        // chosen.
        reasons.findViewById(R.id.btn_dialog).performClick();
        assertEquals("Please Select Reason", dialogText());
    }
}
