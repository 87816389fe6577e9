package com.evnerel.pmmvy_application.model.pid.settings;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Authentication settings for the PID block, read from the app's assets file pid_config.properties
 * when it ships one; empty otherwise.
 */
public final class ConfigUtils {
    private static Properties config;

    private ConfigUtils() {
    }

    public static Properties getConfigData(Context context) {
        if (config == null) {
            Properties p = new Properties();
            try (InputStream in = context.getAssets().open("pid_config.properties")) {
                p.load(in);
            } catch (Exception ignored) {
                // no settings file: defaults apply
            }
            config = p;
        }
        return config;
    }
}
