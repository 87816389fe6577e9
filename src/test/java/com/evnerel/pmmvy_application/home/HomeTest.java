/*
 * Robolectric tests of the home screens after sign-in: the drawer header and menu, the dashboard
 * cards each role sees, the working-hours gate on those cards, the session timeout, the manual
 * download, and the screens reached without signing in. home() signs a login in before
 * MainActivity2 is built, and shown() returns the fragment the navigation host currently displays.
 * open() forces the dashboard clock into the allowed hours, clicks a card and names the activity
 * it started. Started intents are taken one at a time from the activity's shadow queue, in the
 * order the clicks produced them.
 */
package com.evnerel.pmmvy_application.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.HomeActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.MessageActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateStatusActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Package prefix of the app's activities; open() strips it to compare simple class names, and
     * other tests prepend it to build full names.
     */
    static final String ACT = "com.evnerel.pmmvy_application.view.activity.";

    /**
     * Signs the login in before the activity is built and set up, so the screen starts with that
     * session.
     */
    static MainActivity2 home(String login) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    /**
     * The NavHostFragment keeps its current destination as the primary navigation fragment of its
     * child manager, and this returns that fragment.
     */
    static Fragment shown(MainActivity2 home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens a card inside the allowed hours and returns the screen it started. */
    static String open(MainActivity2 home, RegisterBeneficiaryFragment dash, View card) {
        // Hour 10 is inside the allowed hours, while hour 21 gets only the try-later alert, so the
        // card reaches its screen whatever time the test runs.
        dash.calendar.set(Calendar.HOUR_OF_DAY, 10);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        // getNextStartedActivity removes the intent it returns, so each call in a loop sees the
        // intent from its own click; a click that started nothing gives null and fails on the next
        // line.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent().getClassName().replace(ACT, "");
    }

    @Test
    public void afterLoginTheHomeShowsTheLoginIdAndTheDashboard() throws Exception {
        MainActivity2 home = home("ffdeo.uk01");
        TextView header = home.binding.navigationView.getHeaderView(0).findViewById(R.id.user_em);
        assertEquals("Login Id : ffdeo.uk01", header.getText().toString());
        assertTrue(shown(home) instanceof RegisterBeneficiaryFragment);
    }

    @Test
    public void aDrawerDestinationShowsItsFragment() throws Exception {
        MainActivity2 home = home("deo.uk01");
        assertEquals("Edit/Verify (First Child)",
                home.binding.navigationView.getMenu().findItem(R.id.nav_update_reg).getTitle().toString());
        // Runs the drawer item's action as a tap would; idling the main looper lets the posted
        // navigation finish before the destination is read.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_report1, 0);
        shadowOf(home.getMainLooper()).idle();
        assertEquals(R.id.nav_report1, Navigation.findNavController(home, R.id.nav_host_fragment_content_main)
                .getCurrentDestination().getId());
        assertEquals("ReportFragment", shown(home).getClass().getSimpleName());
    }

    @Test
    public void fieldStaffCardsOpenTheirScreens() throws Exception {
        MainActivity2 home = home("ffdeo.uk01");
        RegisterBeneficiaryFragment dash = (RegisterBeneficiaryFragment) shown(home);
        List<String> opened = new ArrayList<>();
        // The twelve cards field staff see, in the same order as the screens expected below.
        for (View card : new View[]{dash.binding.fillFormCv, dash.binding.updateRegCv, dash.binding.updateNpciCv,
                dash.binding.updatePreRegCv, dash.binding.dueListCv, dash.binding.updateChildBirthCv,
                dash.binding.updateFrsCv, dash.binding.updateClouserCv, dash.binding.fieldVisitCv,
                dash.binding.aadhaarUpdateCv, dash.binding.searchBeneCv, dash.binding.searchPreBeneCv}) {
            opened.add(open(home, dash, card));
        }
        assertEquals(Arrays.asList("RegistrationFormActivity", "UpdateRegDetailActivity", "NpciCheckActivity",
                "PreRegBenListActivity", "DueListActivity", "UpdateChildBirthActivity", "FRSListActivity",
                "UpdateClouserListActivity", "FaceAuthActivity", "UpdateAadhaarDetailActivity",
                "SearchBeneficiary", "SearchPreRegBeneActivity"), opened);
        // The supervisor's verify card stays hidden for field staff.
        assertEquals(View.GONE, dash.binding.verifyReg1Cv.getVisibility());
    }

    @Test
    public void supervisorCardsOpenTheirScreensWithTheRegNo() throws Exception {
        MainActivity2 home = home("deo.uk01");
        RegisterBeneficiaryFragment dash = (RegisterBeneficiaryFragment) shown(home);
        assertEquals(View.GONE, dash.binding.fillFormCv.getVisibility());
        // This card also stores regNo 2 in MY_PREFS_NAME, read with default 0 so an unset key
        // fails; verifyReg1Cv below opens the same list screen.
        assertEquals("VerifyRegListActivity", open(home, dash, dash.binding.verifyReg2Cv));
        assertEquals(2, home.getSharedPreferences("MY_PREFS_NAME", 0).getInt("regNo", 0));
        List<String> opened = new ArrayList<>();
        for (View card : new View[]{dash.binding.verifyReg1Cv, dash.binding.updateReg1Cv, dash.binding.verifyClosureCv,
                dash.binding.ffFaceAuthCv, dash.binding.updateRpCv}) {
            opened.add(open(home, dash, card));
        }
        assertEquals(Arrays.asList("VerifyRegListActivity", "UpdateRegDetailActivity", "ClosureListActivity",
                "FaceAuthForFFActivity", "ResidancyPeriodListActivity"), opened);
    }

    @Test
    public void outsideTheHoursACardOnlyAsksToTryLater() throws Exception {
        MainActivity2 home = home("ffdeo.uk01");
        RegisterBeneficiaryFragment dash = (RegisterBeneficiaryFragment) shown(home);
        // Hour 21 is outside the allowed hours, so the click starts nothing and only shows the
        // custom alert.
        dash.calendar.set(Calendar.HOUR_OF_DAY, 21);
        dash.binding.dueListCv.performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals("Please try after some time !!!", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.text_dialog)).getText().toString());
    }

    @Test
    public void after20MinutesTheSessionReturnsToLogin() throws Exception {
        MainActivity2 home = home("ffdeo.uk01");
        ((RegisterBeneficiaryFragment) shown(home)).timer.onFinish();
        assertEquals(ACT + "LoginActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theManualCardDownloadsTheChosenManual() throws Exception {
        MainActivity2 home = home("ffdeo.uk01");
        RegisterBeneficiaryFragment dash = (RegisterBeneficiaryFragment) shown(home);
        dash.binding.manualCv.performClick();
        assertEquals(View.VISIBLE, dash.binding.manualLayout.getVisibility());
        // Idling lets the spinner's selection listener run and show the confirmation dialog, whose
        // btn_dialog1 starts the download.
        dash.binding.manualSpinner.setSelection(1);
        shadowOf(home.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog1).performClick();
        // Waits for the fragment's extraId to be set before looking for the file in the public
        // Downloads directory.
        StandIn.await(() -> dash.extraId != null);
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "Home_Visit_Manual.pdf");
        assertTrue(pdf.length() > 0);
        List<String> texts = new ArrayList<>();
        // The success message need not be the latest dialog, so every dialog shown so far is
        // searched for a text_dialog view.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.text_dialog) != null) {
                texts.add(((TextView) d.findViewById(R.id.text_dialog)).getText().toString());
            }
        }
        assertTrue(texts.contains("User Manual for Home Visit has been downloaded successfully"));
    }

    @Test
    public void theOtherEntryScreensOpen() throws Exception {
        // These entry screens are built after StandIn.use alone, with no login.
        StandIn.use();
        MainActivity citizen = Robolectric.buildActivity(MainActivity.class).setup().get();
        citizen.binding.cardView.performClick();
        assertEquals(ACT + "RegistrationFormActivity", shadowOf(citizen).getNextStartedActivity().getComponent().getClassName());

        HomeActivity landing = Robolectric.buildActivity(HomeActivity.class).setup().get();
        landing.binding.fillFormCv.performClick();
        assertEquals(ACT + "LoginActivity", shadowOf(landing).getNextStartedActivity().getComponent().getClassName());

        MessageActivity message = Robolectric.buildActivity(MessageActivity.class).setup().get();
        message.binding.imageView.performClick();
        // Tapping the message screen's image finishes it; UpdateStatusActivity is only checked to
        // set up with a window.
        assertTrue(message.isFinishing());
        assertTrue(Robolectric.buildActivity(UpdateStatusActivity.class).setup().get().getWindow() != null);
    }
}
