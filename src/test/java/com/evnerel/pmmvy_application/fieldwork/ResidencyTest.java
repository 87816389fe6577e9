/*
 * Robolectric tests of residency periods for field functionaries under a supervisor login. The
 * list test checks the sector's two rows and that editing one passes its benId. openUpdate loads
 * benId 5111002 and waits until both its reasons and its name are shown. pickEndDate fills the end
 * date through the real date picker, and submitting must record the period and return to
 * MainActivity2. Submitting is also refused, in order, first without an end date and then without
 * a reason.
 */
package com.evnerel.pmmvy_application.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.ResidancyPeriodListActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateResidencyPeriodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ResidencyTest {

    /**
     * Screens.signIn resets StandIn.SERVER, so every update starts from the same seeded record.
     */
    private UpdateResidencyPeriodActivity openUpdate() throws Exception {
        Screens.signIn("deo.uk01");
        Intent intent = new Intent().putExtra("benId", "5111002");
        UpdateResidencyPeriodActivity a = Robolectric.buildActivity(UpdateResidencyPeriodActivity.class, intent).setup().get();
        // The screen is ready only when the reason spinner holds more than its placeholder and the
        // name has loaded.
        StandIn.await(() -> a.binding.reasonSpinner.getCount() > 1 && a.binding.nameText.length() > 0);
        return a;
    }

    private static void pickEndDate(UpdateResidencyPeriodActivity a) {
        a.binding.endDateEt.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June, and the field then reads
        // 30-06-2025.
        picker.updateDate(2025, 5, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date listener posted by the button, so the field is
        // filled before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsTheSectorsFieldFunctionaries() throws Exception {
        Screens.signIn("deo.uk01");
        ResidancyPeriodListActivity a = Robolectric.buildActivity(ResidancyPeriodListActivity.class).setup().get();
        StandIn.await(() -> a.adapter.getItemCount() == 2);
        View row = Screens.row(a.binding.totalListRv, 0);
        assertEquals("Asha Devi", Screens.text(row, R.id.aadhaar_name_et));
        // The awc_et view of each row shows the functionary's benId, and row 0 shows 5111001.
        assertEquals("5111001", Screens.text(row, R.id.awc_et));

        Screens.row(a.binding.totalListRv, 1).findViewById(R.id.edit).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        // Editing row 1 must carry that row's benId, 5111002, the same record openUpdate loads.
        assertEquals("5111002", next.getStringExtra("benId"));
    }

    @Test
    public void setsTheEndOfAResidencyPeriod() throws Exception {
        UpdateResidencyPeriodActivity a = openUpdate();
        assertEquals("Lata Joshi", a.binding.nameText.getText().toString());
        // Reason id 4 is not offered.
        assertEquals(3, a.binding.reasonSpinner.getCount());
        pickEndDate(a);
        assertEquals("30-06-2025", a.binding.endDateEt.getText().toString());
        // Position 1 is the first real reason, after the placeholder at position 0.
        a.binding.reasonSpinner.setSelection(1);
        a.binding.print.performClick();

        // The success alert must appear before OK is tapped. That tap is what starts
        // MainActivity2.
        assertEquals("Residency Period Details Recorded Successfully.", Screens.dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Screens.assertStarted(a, MainActivity2.class);
        ResidancyPeriodListActivity list = Robolectric.buildActivity(ResidancyPeriodListActivity.class).setup().get();
        StandIn.await(() -> list.adapter.getItemCount() == 2);
        // The next list names the supervisor who approved it (the app shows Approvedby as received).
        assertTrue(Screens.text(Screens.row(list.binding.totalListRv, 1), R.id.approved_val).contains("Meena Rawat"));
    }

    @Test
    public void endDateAndReasonAreRequired() throws Exception {
        UpdateResidencyPeriodActivity a = openUpdate();
        // With both fields empty the end date is checked first. A reason is asked for only once a
        // date has been picked.
        a.binding.print.performClick();
        assertEquals("Please Enter end date", Screens.dialogText());
        pickEndDate(a);
        a.binding.print.performClick();
        assertEquals("Please select Reason", Screens.dialogText());
    }
}
