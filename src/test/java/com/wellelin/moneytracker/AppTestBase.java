/*
 * Gives every app test one shared LedgerServer, started by startServer and published through the
 * api.base_url property that ApiClient reads. Tests seed data over plain HTTP with call, signIn
 * and addClient, which write the same keys the login screens save in AppPreferences. Retrofit
 * callbacks are posted to the main looper, so screens only move on when that looper is drained.
 * Every wait on a server reply therefore goes through idleUntil or idleUntilApiErrorToast.
 * withServerError and goOffline switch on failure cases, for a block of steps or for the rest of a
 * test.
 */
package com.wellelin.moneytracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.preferences.AppPreferences;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import ledger.server.LedgerServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Starts the server replacement once, points the app at it, and drives the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static and never stopped here, so one server, with its stored users and entries, serves
     * every test class in the run.
     */
    protected static LedgerServer server;
    /**
     * Counts signIn calls so that each call gets a fresh phone number, and with it a fresh user on
     * the shared server.
     */
    private static int users;

    @BeforeClass
    public static void startServer() {
        // The null check keeps later test classes, whose @BeforeClass runs again, on the same
        // server.
        if (server == null) {
            // Started with 0 and reached only through baseUrl, so no test depends on a fixed port.
            server = LedgerServer.start(0);
            // Must come before the first ApiClient.getClient call, because the Retrofit instance
            // is cached with the URL it was built with.
            System.setProperty("api.base_url", server.baseUrl());
        }
    }

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time, not looper time, because replies come from
        // real network threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs everything posted so far, including Retrofit callbacks that ApiClient posts to
            // the main looper; the condition is checked only after that.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails the test once the deadline has passed without the condition holding.
            assertTrue("timed out waiting on the app", System.currentTimeMillis() < end);
            try {
                // A short pause gives the network threads time to post their reply before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Steps of a test that may throw. */
    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps while the server answers path with HTTP 500, as a failing server does. */
    protected static void withServerError(String path, Steps steps) throws Exception {
        // Set before the steps and reset in finally, so a failing assertion inside still leaves
        // the path answering normally for later tests.
        server.setErrorStatus(path, 500);
        try {
            steps.run();
        } finally {
            server.setErrorStatus(path, 0);
        }
    }

    /** Runs the main looper until the latest toast is the app's message for a failed request. */
    protected static void idleUntilApiErrorToast() {
        // Compared with the app's own string resource, so the wait matches the message whatever
        // its wording.
        String text = RuntimeEnvironment.getApplication().getString(R.string.api_error_msg);
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static SharedPreferences prefs() {
        // This is the same static object the app writes, so values set here are the ones the
        // screens read.
        return AppPreferences.sharedPreferences;
    }

    protected static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).clearAllNetworks();
        // the app reads getAllNetworkInfo(): mark each listed network disconnected too
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            // Each listed type keeps its number but now reports DISCONNECTED and not available.
            shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** One POST to the server replacement, as the app would send it. */
    protected static JSONObject call(String path, JSONObject body) throws Exception {
        // Posts the body as JSON text to the same path strings that ApiService uses, without going
        // through the app, so test data is seeded with no screen involved.
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build();
        // try-with-resources closes the response; a reply that is not a JSON object, such as an
        // empty error body, makes the JSONObject constructor throw.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** A new user with a profile and currency, saved as signed in the way the login screens save it. */
    protected static String signIn() throws Exception {
        // On the first call users becomes 1, and the number is 9198765 followed by 00001, twelve
        // digits in all; %05d keeps every number the same length.
        String phone = "9198765" + String.format("%05d", ++users);
        String auth = call("user/user_register_by_phno", new JSONObject().put("phone_number", phone))
                .getJSONObject("data").getString("auth_key");
        // Sets a name and currency 1 so the user counts as set up; the reply's
        // data.currency.symbol becomes the saved symbol.
        JSONObject profile = call("user/update_profile", new JSONObject().put("auth_key", auth)
                .put("first_name", "Asha").put("last_name", "Rao").put("currency_id", "1")).getJSONObject("data");
        // commit writes before returning, so the screen built next already sees the signed-in
        // state.
        prefs().edit().putString("auth_key", auth).putBoolean("is_login", true)
                .putString("symbol", profile.getJSONObject("currency").getString("symbol"))
                .putString("currency_id", "1").commit();
        return auth;
    }

    /** A client of the user with one entry of each given amount, Give then Take. */
    protected static String addClient(String auth, String name, String give, String take) throws Exception {
        // Every client gets the same fixed phone number; clients are told apart by the returned
        // client_auth.
        String client = call("tracker/add_user", new JSONObject().put("auth_key", auth).put("fullname", name)
                .put("phone_number", "9876543210").put("gender", "")).getJSONObject("data").getString("client_auth");
        // A null amount adds no entry of that type, so addClient(auth, name, null, null) makes a
        // client with no entries.
        if (give != null) {
            call("tracker/add_entry", entry(auth, client, give, "Give"));
        }
        if (take != null) {
            call("tracker/add_entry", entry(auth, client, take, "Take"));
        }
        return client;
    }

    private static JSONObject entry(String auth, String client, String amount, String type) throws Exception {
        // Every entry gets the same fixed amount_date and a message made of its type plus " note",
        // for example "Give note"; tests read these values back and check them.
        return new JSONObject().put("auth_key", auth).put("client_auth", client).put("amount", amount)
                .put("message", type + " note").put("amount_date", "2024-03-05").put("is_reminder", "")
                .put("amount_type", type);
    }
}
