package com.evnerel.pmmvy_application.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.UpdateMigOutActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MigrationJobsTest {

    private static void signIn(String login) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
    }

    private static String dialogText() throws InterruptedException {
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    private static UpdateMigrationActivity openMigrationOut(String benId) throws Exception {
        Intent intent = new Intent().putExtra("benId", benId).putExtra("name", "Asha");
        UpdateMigrationActivity a = Robolectric.buildActivity(UpdateMigrationActivity.class, intent).setup().get();
        StandIn.await(() -> a.villageIds.size() > 0 && a.beneficiaries.size() > 0);
        return a;
    }

    /** Jobs 1-2: a row of the migration-out list opens the form, which records the new address. */
    @Test
    public void migrationOutIsRecordedFromTheList() throws Exception {
        signIn("ffdeo.up01");
        UpdateMigOutActivity list = Robolectric.buildActivity(UpdateMigOutActivity.class).setup().get();
        StandIn.await(() -> list.adapter.getItemCount() > 0);
        list.binding.totalListRv.measure(0, 0);
        list.binding.totalListRv.layout(0, 0, 1000, 4000);
        list.binding.totalListRv.getChildAt(0).findViewById(R.id.edit).performClick();
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(UpdateMigrationActivity.class.getName(), form.getComponent().getClassName());

        UpdateMigrationActivity a = openMigrationOut(form.getStringExtra("benId"));
        a.binding.villSpinner.setSelection(a.villageIds.size() > 1 ? 1 : 0);
        a.binding.editText1.setText("Ward 4, Lucknow");
        a.binding.editText2.setText("226001");
        a.binding.submit.performClick();
        assertEquals("Request for Migration out has been recorded successfully.", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(MainActivity2.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each missing field is named before anything is sent. */
    @Test
    public void migrationOutFieldsAreRequired() throws Exception {
        signIn("ffdeo.up01");
        UpdateMigrationActivity a = openMigrationOut("9000001");
        a.binding.submit.performClick();
        assertEquals("Please Provide Address", dialogText());
        a.binding.editText1.setText("Ward 4");
        a.binding.submit.performClick();
        assertTrue(dialogText().startsWith("Please"));
    }

    /** Jobs 3-4: the migration-in screen loads its list; an unknown Aadhaar is refused. */
    @Test
    public void unknownAadhaarIsNotFoundForMigrationIn() throws Exception {
        signIn("ffdeo.up01");
        UpdateMigrationInActivity a = Robolectric.buildActivity(UpdateMigrationInActivity.class).setup().get();
        StandIn.await(() -> a.migrationInOptions != null);
        a.binding.aadhaarInput.setText("999988887777");
        a.binding.fetchDetail.performClick();
        assertEquals("Beneficiary for given aadhaar does not exist for migration In", dialogText());
    }
}
