/*
 * Exercises PmmvyApiClient's callbacks and its lastStatusCode field through three calls: a state
 * fetch with encrypted session values, a category fetch with an invalid session, and a logout
 * whose connection is refused. Each test collects callback results into a list. Because the calls
 * finish asynchronously, each test uses StandIn.await until that list or lastStatusCode changes.
 */
package com.evnerel.pmmvy_application.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnerel.pmmvy_application.StandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import app.beneficiary.AesCipher;
import app.beneficiary.PmmvyApiClient;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void stateFetchFillsTheSpinnerLists() throws Exception {
        JsonObject user = StandIn.signIn(RuntimeEnvironment.getApplication(), "ffdeo.uk01");
        PmmvyApiClient client = new PmmvyApiClient();
        List<List<String>> result = new ArrayList<>();

        // Token and login are both passed through AesCipher.encrypt. The callback receives
        // parallel name and id lists, stored as result[0] and result[1].
        client.fetchStates(AesCipher.encrypt(user.get("token").getAsString()), AesCipher.encrypt("ffdeo.uk01"),
                (names, ids) -> {
                    result.add(names);
                    result.add(ids);
                });
        StandIn.await(() -> !result.isEmpty());

        // Index 0 of each list is the placeholder pair, Select State with id 0, and the two lists
        // have equal length.
        assertEquals("Select State", result.get(0).get(0));
        assertEquals("0", result.get(1).get(0));
        assertEquals(result.get(0).size(), result.get(1).size());
        assertTrue(result.get(0).size() > 1);
        assertEquals("200", client.lastStatusCode);
    }

    @Test
    public void refusedCallRecordsItsStatusAndLeavesTheScreenAlone() throws Exception {
        StandIn.use();
        PmmvyApiClient client = new PmmvyApiClient();
        List<String> names = new ArrayList<>();

        // The session goes as plain text here. The call records 401, and names stays empty.
        client.fetchCategories("not-a-session", "ffdeo.uk01", (n, ids) -> names.addAll(n));
        StandIn.await(() -> client.lastStatusCode != null);

        assertEquals("401", client.lastStatusCode);
        assertTrue(names.isEmpty());
    }

    @Test
    public void transportFailureReachesTheListener() throws Exception {
        StandIn.use();
        int closedPort;
        // Binding port 0 gets a free port, and closing the socket at once leaves that port with no
        // listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The client takes its base URL from this property during construction, since the old
        // value is restored before any call is made.
        String base = System.getProperty("pmmvy.baseUrl");
        System.setProperty("pmmvy.baseUrl", "http://127.0.0.1:" + closedPort + "/");
        PmmvyApiClient client;
        try {
            client = new PmmvyApiClient();
        } finally {
            System.setProperty("pmmvy.baseUrl", base);
        }
        List<String> errors = new ArrayList<>();

        client.updateLogout("token", errors::add);
        StandIn.await(() -> !errors.isEmpty());

        assertNotNull(errors.get(0));
        // A transport failure reaches the error callback with a message and leaves lastStatusCode
        // null, unlike an HTTP refusal.
        assertNull(client.lastStatusCode);
    }
}
