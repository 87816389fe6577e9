package com.evnerel.pmmvy_application;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;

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

    private StandIn() {
    }

    /** Makes sure the settings are in place before the app's first client is built. */
    public static void use() {
    }

    /** Writes "MY_PREFS_NAME" as the login and OTP screens do for the given seeded user. */
    public static JsonObject signIn(Context context, String login) throws Exception {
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

    /** Runs the main looper until the condition holds (the app's HTTP callbacks arrive there). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
