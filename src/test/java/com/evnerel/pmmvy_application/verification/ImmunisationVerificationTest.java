package com.evnerel.pmmvy_application.verification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
        StandIn.await(() -> screen.reasonNames != null && !screen.beneficiaryList.isEmpty()
                && screen.binding.beneficiaryNameText.getText().length() > 0);
        return screen;
    }

    @Test
    public void approvesAnImmunisation() throws Exception {
        VerifyImmunActivity screen = open("5000003");
        assertEquals("Radha Kumari", screen.binding.beneficiaryNameText.getText().toString());

        screen.binding.print.performClick();
        StandIn.await(() -> shadowOf(screen).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog) != null);
        assertEquals("Immunization Details Approved Successfully", screen.loginName);
    }
}
