/*
 * Drives sign-in end to end against the test server: the splash screen's timed choice between
 * login and Home, phone sign-in with its input checks and code step, Google and Facebook sign-in,
 * and the failure paths. Each test reads the app's shared preferences to see what was stored, and
 * uses call to ask the server which user it registered. Phone tests use newNumber so each run
 * registers a number the server has not seen. Social tests set a fresh static user id on the
 * sign-in screen and restore it in finally.
 */
package com.wellelin.moneytracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.hbb20.CountryCodePicker;
import com.wellelin.moneytracker.Activities.ChangeCurrencyActivity;
import com.wellelin.moneytracker.Activities.HomeActivity;
import com.wellelin.moneytracker.Activities.MobileLoginActivity;
import com.wellelin.moneytracker.Activities.SplashActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginJobsTest extends AppTestBase {
    /**
     * Counter added in newNumber, so two numbers made within the same microsecond still differ.
     */
    private static int numbers;

    @Test
    public void splashOpensLoginWhenSignedOutAndHomeWhenSignedIn() {
        // The splash waits 1500 ms from creation; the clock is read before setup so the deadline
        // counts from there.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() moves the clock a little (a frame); wait up to 1 ms before the 1500 ms are over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1499 - SystemClock.uptimeMillis()));
        // Nothing has started at 1499 ms; the next millisecond starts MobileLoginActivity and
        // finishes the splash, because is_login is unset.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MobileLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With is_login true, the same wait opens HomeActivity instead.
        prefs().edit().putBoolean("is_login", true).commit();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneSignInOfAUserWithAProfileSavesTheKeysAndOpensHome() throws Exception {
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        String digits = newNumber();
        String phone = countryCode(login) + digits;
        // The full number, country code plus digits, is registered and given a profile with
        // currency 1 beforehand, so the app meets a known user.
        String auth = call("user/user_register_by_phno", new JSONObject().put("phone_number", phone))
                .getJSONObject("data").getString("auth_key");
        call("user/update_profile", new JSONObject().put("auth_key", auth).put("first_name", "Asha")
                .put("last_name", "Rao").put("currency_id", "1"));

        enterNumberAndCode(login, digits, "123456");
        // The sign-in reply arrives asynchronously, so the test waits until some activity start is
        // recorded.
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A known user goes straight to Home, and the server's auth key, the login flag, the first
        // name, the full number and currency 1's symbol are stored.
        assertEquals(auth, prefs().getString("auth_key", null));
        assertTrue(prefs().getBoolean("is_login", false));
        assertEquals("Asha", prefs().getString("first_name", null));
        assertEquals(phone, prefs().getString("phone_number", null));
        assertEquals("₹", prefs().getString("symbol", null));
        assertEquals("1", prefs().getString("currency_id", null));
    }

    @Test
    public void newPhoneUserGivesANameBeforeChoosingACurrency() throws Exception {
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        // A number with no profile: after the code, the screen swaps the phone and code fields for
        // name fields instead of leaving.
        String phone = countryCode(login) + enterNumberAndCode(login, newNumber(), "654321");
        idleUntil(() -> login.findViewById(R.id.firstname).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, login.findViewById(R.id.lastname).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.editTextPhone).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.editTextotp).getVisibility());
        // setup_profile marks the unfinished profile step while is_login stays false; registering
        // the number again returns the very key the app stored.
        assertEquals("setup_profile", prefs().getString("screen_action", null));
        assertFalse(prefs().getBoolean("is_login", false));
        JSONObject known = call("user/user_register_by_phno", new JSONObject().put("phone_number", phone));
        assertEquals(known.getJSONObject("data").getString("auth_key"), prefs().getString("auth_key", null));

        // An empty first name puts an error on the field and starts nothing.
        login.findViewById(R.id.mobile_login_button).performClick();
        assertEquals("Please Enter First name", ((EditText) login.findViewById(R.id.firstname)).getError().toString());
        assertNull(shadowOf(login).getNextStartedActivity());

        ((EditText) login.findViewById(R.id.firstname)).setText("Asha");
        ((EditText) login.findViewById(R.id.lastname)).setText("Rao");
        login.findViewById(R.id.mobile_login_button).performClick();
        // Valid names hand over to ChangeCurrencyActivity with FirstName and LastName extras, and
        // the login screen finishes.
        Intent currency = shadowOf(login).getNextStartedActivity();
        assertEquals(ChangeCurrencyActivity.class.getName(), currency.getComponent().getClassName());
        assertEquals("Asha", currency.getStringExtra("FirstName"));
        assertEquals("Rao", currency.getStringExtra("LastName"));
        assertTrue(login.isFinishing());

        // Coming back before the currency is chosen continues with the names.
        MobileLoginActivity reopened = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.firstname).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.editTextPhone).getVisibility());
        // The social login bar stays hidden too while names are pending.
        assertEquals(View.GONE, reopened.findViewById(R.id.social_login_bar).getVisibility());
    }

    @Test
    public void phoneStepsRejectShortInputAndNeedANetworkAndServerToRegister() throws Exception {
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        EditText number = login.findViewById(R.id.editTextPhone);
        EditText otp = login.findViewById(R.id.editTextotp);

        // Nine digits are refused with an error and no code field appears; the ten digits from
        // newNumber are accepted.
        number.setText("987654321");
        login.findViewById(R.id.mobile_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid Number", number.getError().toString());
        assertEquals(View.GONE, otp.getVisibility());

        String digits = newNumber();
        number.setText(digits);
        login.findViewById(R.id.mobile_login_button).performClick();
        idleUntil(() -> otp.getVisibility() == View.VISIBLE);
        // A five-digit code is refused with otp_error and the name step never appears; six digits
        // are sent.
        otp.setText("12345");
        login.findViewById(R.id.mobile_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.otp_error), otp.getError().toString());
        assertEquals(View.GONE, login.findViewById(R.id.firstname).getVisibility());

        // an HTTP error status (no body) is told as a failed request
        withServerError("user/user_register_by_phno", () -> {
            otp.setText("123456");
            login.findViewById(R.id.mobile_login_button).performClick();
            idleUntilApiErrorToast();
        });
        // The failed registration leaves no auth key stored.
        assertNull(prefs().getString("auth_key", null));

        goOffline();
        // Offline, sending the code shows the no-internet snackbar, stores nothing and starts
        // nothing.
        otp.setText("123456");
        login.findViewById(R.id.mobile_login_button).performClick();
        idleUntil(() -> login.findViewById(R.id.snackbar_text) != null);
        assertEquals(login.getString(R.string.error_internet),
                ((TextView) login.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(prefs().getString("auth_key", null));
        assertNull(shadowOf(login).getNextStartedActivity());
        // The server never heard of the number: registering it now creates the user.
        assertEquals("User registered", call("user/user_register_by_phno",
                new JSONObject().put("phone_number", countryCode(login) + digits)).getString("message"));
    }

    @Test
    public void googleSignInRegistersTheSocialUserAndOpensCurrency() throws Exception {
        // A per-run social id, so each run registers a new user on the server.
        String id = "g" + System.nanoTime();
        String defaultId = SignInHubActivity.userId;
        SignInHubActivity.userId = id;
        try {
            MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
            login.findViewById(R.id.google_login_btn).performClick();
            ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
            // The Google button starts the sign-in screen for a result under the activity's
            // RC_SIGN_IN code.
            assertEquals(login.RC_SIGN_IN, request.requestCode);
            deliverResultOf(SignInHubActivity.class, request, login);
            assertFalse(prefs().getBoolean("is_login", false)); // not before the server accepts the user
            idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
            // Only once the server has accepted the user is is_login set, and
            // ChangeCurrencyActivity then gets the account's given and family names.
            assertTrue(prefs().getBoolean("is_login", false));

            Intent currency = shadowOf(login).getNextStartedActivity();
            assertEquals(ChangeCurrencyActivity.class.getName(), currency.getComponent().getClassName());
            assertEquals(SignInHubActivity.givenName, currency.getStringExtra("FirstName"));
            assertEquals(SignInHubActivity.familyName, currency.getStringExtra("LastName"));
            assertEquals("setup_profile", prefs().getString("screen_action", null));
            // Looking the social id up again returns the same auth key the app stored.
            JSONObject known = call("user/user_register_by_social_login", new JSONObject().put("social_id", id));
            assertEquals(known.getJSONObject("data").getString("auth_key"), prefs().getString("auth_key", null));
        } finally {
            // Restores the default id even when an assertion fails, so other tests see it
            // unchanged.
            SignInHubActivity.userId = defaultId;
        }
    }

    @Test
    public void facebookSignInRegistersTheGraphUserByNameAndOpensCurrency() throws Exception {
        String id = "f" + System.nanoTime();
        String defaultId = FacebookActivity.userId;
        String defaultName = FacebookActivity.userName;
        FacebookActivity.userId = id;
        // A two-word name, which must reach the currency screen split into first name Kiran and
        // last name Mehta.
        FacebookActivity.userName = "Kiran Mehta";
        try {
            MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
            login.findViewById(R.id.fbloginbutton).performClick();
            ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
            assertEquals(FacebookActivity.class.getName(), request.intent.getComponent().getClassName());
            // The Facebook screen answers with the id and name set here, and its result goes back
            // to login.
            deliverResultOf(FacebookActivity.class, request, login);
            idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

            Intent currency = shadowOf(login).getNextStartedActivity();
            assertEquals(ChangeCurrencyActivity.class.getName(), currency.getComponent().getClassName());
            assertEquals("Kiran", currency.getStringExtra("FirstName"));
            assertEquals("Mehta", currency.getStringExtra("LastName"));
            JSONObject known = call("user/user_register_by_social_login", new JSONObject().put("social_id", id));
            assertEquals(known.getJSONObject("data").getString("auth_key"), prefs().getString("auth_key", null));
        } finally {
            FacebookActivity.userId = defaultId;
            FacebookActivity.userName = defaultName;
        }
    }

    @Test
    public void aFailedGoogleSignInRegistersNothingAndStaysSignedOut() {
        MobileLoginActivity login = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        login.findViewById(R.id.google_login_btn).performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // Drops the plain-start copy of the same request, so the final check for no further start
        // is accurate.
        shadowOf(login).getNextStartedActivity();
        // The sign-in screen reports a failed status and no account: nothing is sent to the server.
        Intent failed = new Intent().putExtra(SignInHubActivity.EXTRA_STATUS, Status.INTERNAL_ERROR);
        // The failure arrives with RESULT_OK, so only the status extra tells the app that sign-in
        // failed.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, failed);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty()); // no loading dialog: no request
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing is stored, no toast appears, nothing starts and the login screen stays open.
        assertFalse(prefs().getBoolean("is_login", false));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("auth_key", null));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    /** Types a number, waits for the code field, types the code and sends it; returns the number. */
    private static String enterNumberAndCode(MobileLoginActivity login, String digits, String code) {
        ((EditText) login.findViewById(R.id.editTextPhone)).setText(digits);
        login.findViewById(R.id.mobile_login_button).performClick();
        // The code field appears only after the number step is handled, so without this wait the
        // code would be typed too early.
        idleUntil(() -> login.findViewById(R.id.editTextotp).getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.editTextotp)).setText(code);
        login.findViewById(R.id.mobile_login_button).performClick();
        return digits;
    }

    /** Runs the sign-in screen the app started and hands its result back, as the device would. */
    private static void deliverResultOf(Class<? extends Activity> screen, ShadowActivity.IntentForResult request,
                                        MobileLoginActivity login) {
        shadowOf(login).getNextStartedActivity(); // the same start, also listed among plain starts
        // Only create() runs, so the result code and intent read next must be set by the screen
        // while it is created.
        Activity started = Robolectric.buildActivity(screen, request.intent).create().get();
        shadowOf(login).receiveResult(request.intent, shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
    }

    private static String countryCode(MobileLoginActivity login) {
        // Country code chosen in the picker; the server knows a user by this code followed by the
        // digits.
        return ((CountryCodePicker) login.findViewById(R.id.ccp)).getSelectedCountryCode();
    }

    private static String newNumber() {
        // Ten digits: 70 followed by eight from the clock plus the counter. For example, nanoTime
        // 123456789012345 gives 123456789012, plus 1 is 123456789013, and modulo 100000000 that is
        // 56789013, so the number is 7056789013; %08d pads smaller values with zeros.
        return String.format("70%08d", (System.nanoTime() / 1000 + ++numbers) % 100_000_000L);
    }
}
