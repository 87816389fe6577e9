package com.evnerel.pmmvy_application;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    @Test
    public void app() {
        Application a = RuntimeEnvironment.getApplication();
        assertNotNull(a.getString(R.string.app_name));
    }
}
