/*
 * Confirms that the package's launch intent resolves to LoginActivity. Started with that intent,
 * the activity shows the user id, password and citizen login controls. isShown needs the view and
 * every ancestor to be visible, so a hidden parent fails the test.
 */
package com.evnerel.pmmvy_application.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void launcherActivityShowsTheLoginForm() {
        StandIn.use();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so its views are attached
        // before isShown is checked.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        assertTrue(activity.binding.userIdInput.isShown());
        assertTrue(activity.binding.passwordInput.isShown());
        assertTrue(activity.binding.citizenLoginLayout.isShown());
    }
}
