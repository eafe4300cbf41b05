/*
 * Robolectric tests of the settings screen's buttons and of push-message handling. Each settings
 * test signs in, builds SettingActivity and clicks a button. It then checks the started intent,
 * the dialogs, the stored preferences and, for deletion, the server and the local transactions
 * table. Logout and deletion are confirmed through the newest AlertDialog's yes button, after
 * signedInElsewhere has put a current j.b.a and a saved Google account in place to be cleared. The
 * push tests feed RemoteMessage bundles straight to MyFirebaseMessagingService.
 */
package com.wellelin.moneytracker;

import static com.wellelin.moneytracker.CurrencyJobTest.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import app.database.TransactionDaoImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInStore;
import com.google.firebase.messaging.RemoteMessage;
import com.wellelin.moneytracker.Activities.ChangeCurrencyActivity;
import com.wellelin.moneytracker.Activities.MobileLoginActivity;
import com.wellelin.moneytracker.Activities.PolicyActivity;
import com.wellelin.moneytracker.Activities.SettingActivity;
import com.wellelin.moneytracker.Data.TransactionDataItem;
import com.wellelin.moneytracker.FCM.MyFirebaseMessagingService;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingsJobsTest extends AppTestBase {

    /**
     * setup() runs create, start and resume, so click listeners exist before a test clicks; each
     * call builds a fresh screen.
     */
    private static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** The latest confirm-style dialog (the loading dialog is a plain Dialog). */
    private static AlertDialog latestAlert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest end, so a later alert wins over the delete confirm dialog once the
        // result alert appears.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        // Null when no AlertDialog was shown, which makes the callers' chained findViewById throw.
        return null;
    }

    private static void assertOpensLoginInNewTask(SettingActivity screen) {
        // Takes the next queued start, so repeated calls see successive intents; if none was
        // started it is null and the next line fails.
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(MobileLoginActivity.class.getName(), login.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking allows extra flags but needs both: with NEW_TASK alone the AND gives NEW_TASK,
        // which differs from flags.
        assertEquals(flags, login.getFlags() & flags);
        assertTrue(screen.isFinishing());
    }

    private static void signedInElsewhere() {
        j.b.a.setCurrent(new j.b.a("fb-token", "app", "fb-user", Collections.<String>emptySet(), new Date(Long.MAX_VALUE)));
        SignInStore.save(RuntimeEnvironment.getApplication(),
                new GoogleSignInAccount("g-user", null, "asha@example.com", "Asha Rao", "Asha", "Rao"));
    }

    @Test
    public void changeCurrencyGetsTheSavedNamesAndPolicyOpensAndCloses() throws Exception {
        signIn();
        // Names are stored before the screen is built; the checks after the currency change expect
        // them unchanged.
        prefs().edit().putString("first_name", "Meera").putString("last_name", "Iyer").commit();
        SettingActivity screen = settings();

        screen.findViewById(R.id.changecurrencybtn).performClick();
        // This started intent is passed to buildActivity so ChangeCurrencyActivity gets the extras
        // the settings screen put in it.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChangeCurrencyActivity.class.getName(), next.getComponent().getClassName());
        ChangeCurrencyActivity currency = Robolectric.buildActivity(ChangeCurrencyActivity.class, next).setup().get();
        idleUntil(() -> currency.currencies != null); // the saved currency comes preselected
        currency.findViewById(R.id.donebtn).performClick();
        // Preferences are read only once the activity is finishing, the point at which Done's work
        // counts as complete.
        idleUntil(currency::isFinishing);
        assertEquals("Meera", prefs().getString("first_name", "")); // as the server now has it
        assertEquals("Iyer", prefs().getString("last_name", ""));
        assertNull(shadowOf(currency).getNextStartedActivity()); // a known user goes back to settings

        screen.findViewById(R.id.policybtn).performClick();
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), next.getComponent().getClassName());
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, next).setup().get();
        assertNotNull(shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());
        policy.findViewById(R.id.backbtn).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void shareContactAndRateLeaveTheApp() throws Exception {
        signIn();
        SettingActivity screen = settings();

        screen.findViewById(R.id.sharebtn).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(screen.getString(R.string.share_msg), share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.contactusbtn).performClick();
        Intent contact = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, contact.getAction());
        // Contact us wraps a SEND intent in a chooser, so the inner intent is taken from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) contact.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // no store app installed: the market link cannot open, nothing starts and nothing crashes
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true) Robolectric throws ActivityNotFoundException for an
        // unresolved intent, so this passes only if the screen handles it.
        screen.findViewById(R.id.rateusbtn).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void logoutClearsEverythingAndOpensLogin() throws Exception {
        signIn();
        signedInElsewhere();
        SettingActivity screen = settings();

        screen.findViewById(R.id.logoutbtn).performClick();
        // The logout click must show an AlertDialog; its yes button triggers the clearing checked
        // below.
        latestAlert().findViewById(R.id.yesbtn).performClick();

        assertTrue(prefs().getAll().isEmpty());
        assertNull(j.b.a.getCurrent());
        assertNull(SignInStore.get(screen));
        assertOpensLoginInNewTask(screen);
    }

    @Test
    public void deleteAccountRemovesItOnTheServerAndHere() throws Exception {
        String auth = signIn();
        // A server client and a local transaction, inserted below straight through the
        // Room-generated insertion adapter, give deletion something to remove on both sides.
        String client = addClient(auth, "Ravi", "100", null);
        signedInElsewhere();
        SettingActivity screen = settings();
        ((TransactionDaoImpl) screen.database.dao()).transactionInsertionAdapter.insert(new TransactionDataItem(
                0, "1", "", "100", "Give", "Ravi", auth, client, "Give note", "2024-03-05", true));

        screen.findViewById(R.id.delete_account).performClick();
        AlertDialog confirm = latestAlert();
        confirm.findViewById(R.id.yesbtn).performClick();
        // A second alert reports the result; once the newest alert is no longer the confirm
        // dialog, the server reply has been handled.
        idleUntil(() -> latestAlert() != confirm);

        // client_list answering status false for the old auth key shows the server account is
        // gone.
        assertFalse(call("tracker/client_list", new JSONObject().put("auth_key", auth)).getBoolean("status"));
        try (Cursor rows = screen.database.query("SELECT COUNT(*) FROM transactions", null)) {
            // COUNT(*) always yields one row, so moveToFirst succeeds and column 0 is the number
            // of rows left.
            rows.moveToFirst();
            assertEquals(0, rows.getInt(0));
        }
        assertTrue(prefs().getAll().isEmpty());
        assertNull(j.b.a.getCurrent());
        assertNull(SignInStore.get(screen));
        // Acknowledging the result alert is what must start the login screen.
        latestAlert().findViewById(R.id.yesbtn).performClick();
        assertOpensLoginInNewTask(screen);
    }

    @Test
    public void deleteAccountFailingOrOfflineSaysSoAndKeepsTheAccount() throws Exception {
        String auth = signIn();
        SettingActivity screen = settings();
        // First case: the clicks run inside withServerError for user/delete_account and wait for
        // the API error toast; the auth key must survive.
        withServerError("user/delete_account", () -> {
            screen.findViewById(R.id.delete_account).performClick();
            latestAlert().findViewById(R.id.yesbtn).performClick();
            idleUntilApiErrorToast();
        });
        assertEquals(auth, prefs().getString("auth_key", ""));

        goOffline();

        // Offline, the snackbar is read right after the click with no idling, so the error must
        // already show when the click returns.
        screen.findViewById(R.id.delete_account).performClick();
        latestAlert().findViewById(R.id.yesbtn).performClick();

        assertEquals(screen.getString(R.string.error_internet), snackbarText(screen.findViewById(R.id.coordinatorlayout)));
        assertEquals(auth, prefs().getString("auth_key", ""));
        // client_list still answering status true shows the server account survived both attempts.
        assertTrue(call("tracker/client_list", new JSONObject().put("auth_key", auth)).getBoolean("status"));
    }

    /**
     * Builds a new service per message and returns what its NotificationManager shadow holds
     * afterwards.
     */
    private static List<Notification> push(Bundle message) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        return shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void pushMessagePostsItsBodyOnTheAppChannel() {
        Bundle message = new Bundle();
        message.putString(RemoteMessage.KEY_BODY, "Ravi paid you back");
        List<Notification> posted = push(message);

        assertEquals(1, posted.size());
        // The id must equal the app's channel, and the check below needs that channel registered
        // with the system.
        assertEquals("my_channel_02", posted.get(0).getChannelId());
        assertEquals("Ravi paid you back", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannel("my_channel_02"));
    }

    @Test
    public void pushMessageWithoutBodyPostsNothing() {
        // Data without a notification body, or an explicit null body, must post nothing.
        Bundle dataOnly = new Bundle();
        dataOnly.putString("client_auth", "abc");
        assertTrue(push(dataOnly).isEmpty());

        Bundle emptyBody = new Bundle();
        emptyBody.putString(RemoteMessage.KEY_BODY, null);
        assertTrue(push(emptyBody).isEmpty());
    }
}
