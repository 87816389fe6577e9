package com.evnerel.pmmvy_application;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.beneficiary.AesCipher;
import stubserver.StubServer;

/**
 * Test fixture: one stand-in API server per test JVM, with the app's settings pointed at it, and
 * the session preferences a finished login leaves behind.
 */
public final class StandIn {

    public static final StubServer SERVER = StubServer.start(0);

    static {
        System.setProperty("pmmvy.baseUrl", SERVER.baseUrl());
        System.setProperty("pmmvy.reachabilityHost", "127.0.0.1");
        System.setProperty("pmmvy.ipLookupUrl", SERVER.baseUrl() + "ip");
    }

    private static Context testApp;

    private StandIn() {
    }

    /**
     * Makes sure the settings are in place before the app's first client is built, and gives the
     * host what a device has: the package's signing certificate (the login screen logs it),
     * external storage, and all-files access granted (else the login screen opens the settings).
     * The first call in a test also gives the stand-in its seeded store back.
     */
    public static void use() {
        Context app = RuntimeEnvironment.getApplication();
        if (app != testApp) {
            // Each test gets a new application, and the seeded store back.
            testApp = app;
            SERVER.reset();
        }
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("cafe")};
        ShadowEnvironment.addExternalDir("sdcard");
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Writes "MY_PREFS_NAME" as the login and OTP screens do for the given seeded user. */
    public static JsonObject signIn(Context context, String login) throws Exception {
        use();
        JsonObject user = SERVER.signIn(login);
        SharedPreferences.Editor edit = context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
        edit.putString("userId", AesCipher.encrypt(user.get("userid").getAsString()));
        edit.putString("authToken", AesCipher.encrypt(user.get("token").getAsString()));
        edit.putString("mobileNo", user.get("phoneno").getAsString());
        edit.putString("firstName", user.get("firstname").getAsString());
        edit.putString("emailId", login);
        edit.putString("userType", user.get("usertype").getAsString());
        for (String key : new String[]{"stateId", "districtId", "blockId", "sectorId", "sectorCode", "awcCode"}) {
            edit.putString(key, user.get(key.toLowerCase()).getAsString());
        }
        edit.putString("solvavikId", user.get("anganvadiid").getAsString());
        edit.putString("ipAddress", "127.0.0.1");
        edit.commit();
        return user;
    }

    /**
     * Whether an OkHttp call is still between its request and the hand-over of its answer to the
     * main looper: OkHttp 4 names the thread that runs a call after its URL until then.
     */
    private static boolean callsInFlight() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper until the condition holds (the app's HTTP callbacks arrive there),
     * then until every answer the app has asked the stand-in for has reached it, so that what
     * the test reads next is not still on its way.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        int asked;
        do {
            asked = SERVER.asked();
            while ((SERVER.answered() < asked || callsInFlight()) && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        } while (asked != SERVER.asked() && System.currentTimeMillis() < end);
    }
}
