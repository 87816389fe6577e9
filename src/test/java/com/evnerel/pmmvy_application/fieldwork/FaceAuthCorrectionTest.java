/*
 * Robolectric tests of a supervisor correcting a field functionary's details before face
 * authentication. open signs in the supervisor, turns GPS on and loads benId 9111001. It waits
 * until both the record's name and the location have arrived. Submitting requires the supervisor's
 * name and a from-date, and the name must equal the stored name ignoring case. After a successful
 * capture, the residency list must show the supervisor's spelling.
 */
package com.evnerel.pmmvy_application.fieldwork;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.FFFaceAuthWithCorrectionActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.ResidancyPeriodListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FaceAuthCorrectionTest {

    private static FFFaceAuthWithCorrectionActivity open() throws Exception {
        Screens.signIn("deo.up01");
        Screens.location(true);
        Intent intent = new Intent().putExtra("benId", "9111001");
        FFFaceAuthWithCorrectionActivity a = Robolectric.buildActivity(FFFaceAuthWithCorrectionActivity.class, intent).setup().get();
        // Both waits are needed: nameField shows the loaded record, and a non-zero latitude shows
        // a location fix is available for the capture.
        StandIn.await(() -> a.binding.nameField.length() > 0 && a.latitude != 0.0);
        return a;
    }

    @Test
    public void correctsAndFaceAuthenticatesAFieldFunctionary() throws Exception {
        FFFaceAuthWithCorrectionActivity a = open();
        assertEquals("Kamla Yadav", a.binding.nameField.getText().toString());
        // The name check ignores case; the supervisor's spelling is what the next list shows.
        a.binding.nameEditText.setText("KAMLA YADAV");
        // The from-date is entered as day-month-year with dashes.
        a.binding.fromDateField.setText("01-04-2015");
        a.binding.edit.performClick();
        Screens.answerCapture(a);
        Screens.awaitDialog("Face is Successfully Authenticated.");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // The start happens only after the OK tap is handled, so the test waits with
        // peekNextStartedActivity. That call leaves the intent in place for assertStarted to
        // consume.
        StandIn.await(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Screens.assertStarted(a, MainActivity2.class);
        ResidancyPeriodListActivity list = Robolectric.buildActivity(ResidancyPeriodListActivity.class).setup().get();
        StandIn.await(() -> list.adapter.getItemCount() == 1);
        // The list shows the uppercase spelling entered by the supervisor, not the stored
        // mixed-case name.
        assertEquals("KAMLA YADAV", Screens.text(Screens.row(list.binding.totalListRv, 0), R.id.user_name_et));
    }

    @Test
    public void theSupervisorsNameMustMatchTheAadhaarName() throws Exception {
        FFFaceAuthWithCorrectionActivity a = open();
        // Both fields are still empty at this point, so the first check to fail is the
        // completeness check.
        a.binding.edit.performClick();
        assertEquals("Please Enter complete details", Screens.dialogText());
        // A partial name fails the match even though case is ignored.
        a.binding.nameEditText.setText("Kamla");
        a.binding.fromDateField.setText("01-04-2015");
        a.binding.edit.performClick();
        assertEquals("Name updated by supervisor not matched with Name as in Aadhaar", Screens.dialogText());
    }
}
