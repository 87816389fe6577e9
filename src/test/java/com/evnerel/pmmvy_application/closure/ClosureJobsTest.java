/*
 * Robolectric tests that drive the closure screens against StandIn's records. The first test is
 * one chained flow: a field-worker login requests closure of beneficiary 9000010, a supervisor
 * login verifies it, and a freshly built closure list no longer contains it. Because request and
 * verification share the same StandIn state, the steps must run in that order, since the verify
 * list finds the benId only after the request is submitted. Each test builds activities with
 * Robolectric and waits on their public fields until loading has filled them. It then reads dialog
 * text or the next started intent. The other tests cover an HTML error page in place of the list,
 * a stored newer versionCode, the drawer's closure table, track status and the reason filter.
 */
package com.evnerel.pmmvy_application.closure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.ClosureListActivity;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.TrackStatusActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateClouserListActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyClosureActivity;
import com.evnerel.pmmvy_application.view.fragments.closure.BeneficiaryClosureFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClosureJobsTest {

    /**
     * Nothing here puts StandIn.SERVER back to its seed. For that reason the first test works on
     * beneficiary 9000010, which is seeded for it alone, so its closure leaves the other tests'
     * records open.
     */
    private static void signIn(String login) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
    }

    /**
     * The await condition checks that a dialog exists and that it holds R.id.text_dialog, because
     * the cast and read below would throw on a null dialog or on one without that view. isShowing
     * is not checked, so the latest dialog counts even after it has been dismissed.
     */
    private static String dialogText() throws InterruptedException {
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).getText().toString();
    }

    /**
     * Each call consumes one intent from the shadow's queue. If a second call is made for a single
     * navigation, it gets null and fails at getComponent instead of at the assertion.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The screen reads the benId and name extras. It is ready only once spinnerAdapter is set, and
     * the tests select spinner positions only after this wait.
     */
    private static UpdateClouserActivity openRequest(String benId) throws Exception {
        Intent intent = new Intent().putExtra("benId", benId).putExtra("name", "Asha");
        UpdateClouserActivity a = Robolectric.buildActivity(UpdateClouserActivity.class, intent).setup().get();
        StandIn.await(() -> a.spinnerAdapter != null);
        return a;
    }

    /** Jobs 1-3: a closure requested by the field worker, verified by the supervisor, then gone. */
    @Test
    public void closureIsRequestedThenVerifiedAndLeavesTheList() throws Exception {
        signIn("ffdeo.up01");
        UpdateClouserListActivity list = Robolectric.buildActivity(UpdateClouserListActivity.class).setup().get();
        // Kiran Yadav (9000010) is seeded for this test alone, so the other tests' records stay open.
        StandIn.await(() -> list.items.stream().anyMatch(b -> "9000010".equals(b.beneficiaryId)));
        // A RecyclerView creates no view holders until it has been measured and laid out. Without
        // this pass, findViewHolderForAdapterPosition would return null.
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 1000, 4000);
        // The test looks up the adapter position of 9000010 rather than assuming row 0, because
        // the list also holds the other tests' open records.
        int row = list.items.indexOf(list.items.stream().filter(b -> "9000010".equals(b.beneficiaryId)).findFirst().get());
        list.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.edit).performClick();
        // The edit tap must start the request screen with the same benId, and the rest of the flow
        // reuses that extra.
        String benId = next(list, UpdateClouserActivity.class).getStringExtra("benId");
        assertEquals("9000010", benId);

        UpdateClouserActivity request = openRequest(benId);
        // Position 1 is the first real reason. Position 0 is the "Select Reason" entry, which the
        // last test shows is refused.
        request.binding.closureSpinner.setSelection(1);
        request.binding.secondButton.performClick();
        assertEquals("Closure remark updated successfully.", dialogText());

        // The test switches to the supervisor login without a reset, so the closure request just
        // stored is what the verification list loads.
        signIn("deo.up01");
        ClosureListActivity toVerify = Robolectric.buildActivity(ClosureListActivity.class).setup().get();
        StandIn.await(() -> toVerify.closureList.stream().anyMatch(r -> r.benId.equals(benId)));
        // Only benId is checked by what follows. name and regNo are passed because they are the
        // screen's other extras.
        Intent verifyIntent = new Intent().putExtra("benId", benId).putExtra("name", "x").putExtra("regNo", "1");
        VerifyClosureActivity verify = Robolectric.buildActivity(VerifyClosureActivity.class, verifyIntent).setup().get();
        StandIn.await(() -> !verify.beneficiaries.isEmpty());
        // The verified record comes with JSY marked yes and an amount of 1400. The screen shows
        // these values in the radio button and the text field.
        assertTrue(verify.binding.jsyYesRadio.isChecked());
        assertEquals("1400", verify.binding.jsyAmountText.getText().toString());
        verify.binding.closeButton.performClick();
        // The message is compared character by character, including its quote marks with no spaces
        // around them.
        assertEquals("Case closure'verified'successfully and send to Sanctioning Officer for approval", dialogText());
        // Tapping OK on the success alert is what starts MainActivity2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        next(verify, MainActivity2.class);

        // The list is waited on until beneficiaries is non-null, which shows that the load
        // finished. Without that wait, an empty closureList would make the absence check pass
        // before anything loaded.
        ClosureListActivity after = Robolectric.buildActivity(ClosureListActivity.class).setup().get();
        StandIn.await(() -> after.beneficiaries != null);
        assertFalse(after.closureList.stream().anyMatch(r -> r.benId.equals(benId)));
    }

    /** An error page (not JSON) in place of the closure list is answered: the wait dialog closes. */
    @Test
    public void closureListErrorPageDoesNotLeaveTheScreenWaiting() throws Exception {
        signIn("deo.up01");
        // The list path is answered with a 404 and an HTML body, so the list load receives text
        // that cannot be parsed as JSON.
        StandIn.SERVER.answerNextPlain("approval/supbeneclosurelist", 404, "<html>Not Found</html>");
        ClosureListActivity a = Robolectric.buildActivity(ClosureListActivity.class).setup().get();
        // The pass condition is that the progress dialog is dismissed, even though no list could
        // be built.
        StandIn.await(() -> !a.progressDialog.isShowing());
        assertFalse(a.progressDialog.isShowing());
    }

    /** Once a newer app version is on record, the closure list hands over to login and closes. */
    @Test
    public void anOutdatedAppClosesTheClosureListForLogin() throws Exception {
        signIn("deo.up01");
        // versionCode 89 is written before setup, so the activity sees it while starting. The test
        // expects 89 to count as newer than the running app.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("versionCode", 89).commit();
        ClosureListActivity a = Robolectric.buildActivity(ClosureListActivity.class).setup().get();
        // The activity must both start login and finish itself. Starting login alone would leave
        // the outdated list on the back stack.
        next(a, LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    /** The drawer's closure table lists the centre's open applications. */
    @Test
    public void closureTableListsOpenApplications() throws Exception {
        signIn("ffdeo.uk01");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BeneficiaryClosureFragment fragment = new BeneficiaryClosureFragment();
        // commitNow attaches the fragment synchronously, so its binding exists before the wait
        // reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // A child count above 1 means at least one data row sits below the header row.
        StandIn.await(() -> fragment.binding.tableClouser.getChildCount() > 1);
        TableLayout table = fragment.binding.tableClouser;
        // The table has one header row plus one row per item; for example, 3 items give 4
        // children.
        assertEquals(fragment.items.size() + 1, table.getChildCount());
    }

    /** Track status returns home from its back arrow. */
    @Test
    public void trackStatusGoesBackHome() {
        // No sign-in is done. The back arrow must start MainActivity2 without one.
        TrackStatusActivity a = Robolectric.buildActivity(TrackStatusActivity.class).setup().get();
        a.findViewById(R.id.back_iv).performClick();
        next(a, MainActivity2.class);
    }

    /** The reason list drops ids 1, 2, 3 and 5 (labels and codes together); no reason, no request. */
    @Test
    public void reasonIsFilteredAndRequired() throws Exception {
        signIn("ffdeo.up01");
        UpdateClouserActivity a = openRequest("9000001");
        // The codes stay in option order: the placeholder's 0 comes first, then 4, so index 1
        // pairs code 4 with "Wrong details".
        assertEquals(Arrays.asList("0", "4", "6", "7", "8", "9"), a.closureValues);
        assertEquals(Arrays.asList("Select Reason", "Wrong details"), a.closureOptions.subList(0, 2));
        // Selecting position 0, the placeholder, must block the request with an alert instead of
        // sending it.
        a.binding.closureSpinner.setSelection(0);
        a.binding.secondButton.performClick();
        assertEquals("Please select reason for closure", dialogText());
        // The lists must be the same size so that a spinner position can index the labels and the
        // codes alike.
        assertEquals(a.closureValues.size(), a.closureOptions.size());
    }
}
