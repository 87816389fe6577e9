/*
 * Checks the supervisor's immunisation verification screen. open() signs in deo.uk01, starts
 * VerifyImmunActivity with a benId extra, and waits until the reasons, beneficiary list and name
 * are loaded. Approval clicks print, waits for the success message, dismisses it and expects
 * MainActivity2 next. Rejection clicks cancel, picks Wrong details in closureSpinner and confirms.
 * Both then query Approval/SUPImmunVerifaction through VerificationJobsTest.get to show the record
 * left the pending list.
 */
package com.evnerel.pmmvy_application.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.VerifyImmunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Approving and rejecting a recorded immunisation. */
@RunWith(RobolectricTestRunner.class)
public class ImmunisationVerificationTest {

    static VerifyImmunActivity open(String benId) throws Exception {
        StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyImmunActivity.class).putExtra("benId", benId);
        VerifyImmunActivity screen = Robolectric.buildActivity(VerifyImmunActivity.class, intent).setup().get();
        // reasonNames must be set before a rejection, which looks up Wrong details in it by index.
        StandIn.await(() -> screen.reasonNames != null && !screen.beneficiaryList.isEmpty()
                && screen.binding.beneficiaryNameText.getText().length() > 0);
        return screen;
    }

    /**
     * Signs in again for a token, then searches the answer's text for "beneficiaryid":<benId>.
     * Gson's JsonObject.toString writes compact JSON without spaces, and the id is unquoted in the
     * pattern, so it matches only when the id is sent as a JSON number.
     */
    static boolean pendingForVerification(String benId) throws Exception {
        return VerificationJobsTest.get(StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01").get("token").getAsString(),
                "Approval/SUPImmunVerifaction").toString().contains("\"beneficiaryid\":" + benId);
    }

    @Test
    public void approvesAnImmunisation() throws Exception {
        VerifyImmunActivity screen = open("5000014");
        assertEquals("Suman Joshi", screen.binding.beneficiaryNameText.getText().toString());
        // The district and PHC texts are read only after pendingNames and stateNames are set, in
        // addition to what open() already waited for.
        StandIn.await(() -> screen.pendingNames != null && screen.stateNames != null);
        assertEquals("Dehradun", screen.binding.districtSpinner.getText().toString());
        assertEquals("PHC Raipur", screen.binding.textView23.getText().toString());

        screen.binding.print.performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null
                && "Records has been successfully Verified.".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(MainActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pendingForVerification("5000014"));
    }

    @Test
    public void rejectsAnImmunisationWithTheChosenReason() throws Exception {
        VerifyImmunActivity screen = open("5000015");
        screen.binding.cancel.performClick();
        assertEquals(View.VISIBLE, screen.binding.closureLayout.getVisibility());
        // setSelection takes a position in the screen's own reasonNames, not a reason id, so the
        // index comes from that list.
        int wrongDetails = screen.reasonNames.indexOf("Wrong details");
        screen.binding.closureSpinner.setSelection(wrongDetails);
        // Choosing a reason opens the confirm dialog, recognised by its btn_dialog1. Its
        // btn_dialog confirms the rejection.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog1) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();

        // The next activity starts only after the rejection is answered, so the test waits with
        // peek, which leaves the intent for getNextStartedActivity.
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity2.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The stored record's immun_rejected_reason holds the reason's name as chosen.
        assertEquals("Wrong details", VerificationJobsTest.stored(StandIn.signIn(RuntimeEnvironment.getApplication(), "deo.uk01")
                .get("token").getAsString(), "5000015").get("immun_rejected_reason").getAsString());
        assertFalse(pendingForVerification("5000015"));
    }
}
