/*
 * Checks where the home fragment's cards lead. home() signs a login in through StandIn, attaches a
 * RegisterBeneficiaryFragment to a bare AppCompatActivity and sets the fragment's calendar hour.
 * Each test then clicks a card and reads the next started activity that Robolectric recorded. At
 * hour 10 a click starts a screen. At hour 22 it starts nothing and shows a dialog, whose text is
 * read with RegistrationTest.dialogText. The two logins exercise different cards.
 */
package com.evnerel.pmmvy_application.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.RegistrationFormActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;
import com.evnerel.pmmvy_application.view.fragments.registration.RegisterBeneficiaryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    /** The stand-in is shared by every test class: start from the seed and leave it as found. */
    @Before
    @After
    public void resetStandIn() {
        StandIn.SERVER.reset();
    }

    /**
     * The host is built with setup() so it is resumed before the fragment is added, and commitNow
     * runs the transaction at once, so binding exists on return. The hour is written after
     * attaching, which replaces whatever the calendar held when the view was built. The cards
     * consult it only later, when clicked.
     */
    static RegisterBeneficiaryFragment home(String login, int hour) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RegisterBeneficiaryFragment f = new RegisterBeneficiaryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.calendar.set(Calendar.HOUR_OF_DAY, hour);
        return f;
    }

    @Test
    public void theFillFormCardOpensTheRegistrationForm() throws Exception {
        RegisterBeneficiaryFragment f = home("ffdeo.uk01", 10);
        f.binding.fillFormCv.performClick();
        Intent next = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(RegistrationFormActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSecondChildUpdateCardOpensTheEditListForRegNoTwo() throws Exception {
        RegisterBeneficiaryFragment f = home("deo.uk01", 10);
        f.binding.updateReg1Cv.performClick();
        Intent next = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(UpdateRegDetailActivity.class.getName(), next.getComponent().getClassName());
        // Besides starting the list screen, the click stores regNo 2 in the MY_PREFS_NAME
        // preferences. getInt's default of 0 makes the assertion fail if nothing was stored.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).getInt("regNo", 0));
    }

    @Test
    public void cardsStayClosedOutsideWorkingHours() throws Exception {
        RegisterBeneficiaryFragment f = home("ffdeo.uk01", 22);
        f.binding.fillFormCv.performClick();
        // At hour 22 the same click that opened the form at hour 10 starts nothing and shows the
        // closed message instead.
        assertEquals(null, shadowOf(f.requireActivity()).getNextStartedActivity());
        assertEquals("Please try after some time !!!", RegistrationTest.dialogText());
    }
}
