package com.evnerel.pmmvy_application.model.pid;

import android.content.Context;

import com.evnerel.pmmvy_application.model.pid.settings.ConfigUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * Wraps a captured PID block in the authentication request the backend's UIDAI/FACEAuth reads:
 * an Auth element naming the Aadhaar number, with the PidData inside.
 */
public final class XstreamCommonMethos {
    private XstreamCommonMethos() {
    }

    /** {@code otpAuth} is true for an OTP request, which carries no biometric PID; callers send false. */
    public static String processPidBlock(String pidXml, String uid, boolean otpAuth, Context context) {
        Properties config = ConfigUtils.getConfigData(context);
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date());
        String body = pidXml == null ? "" : pidXml.replaceFirst("^<\\?xml[^>]*>", "");
        return "<Auth uid=\"" + uid + "\" ac=\"" + config.getProperty("ac", "") + "\" ts=\"" + ts
                + "\" ver=\"2.5\"><Uses pi=\"n\" pa=\"n\" pfa=\"n\" bio=\"" + (otpAuth ? "n" : "y")
                + "\" bt=\"" + (otpAuth ? "" : "FID") + "\" pin=\"n\" otp=\"" + (otpAuth ? "y" : "n") + "\"/>"
                + body + "</Auth>";
    }
}
