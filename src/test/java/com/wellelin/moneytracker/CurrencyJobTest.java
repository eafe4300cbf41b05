/*
 * Drives ChangeCurrencyActivity, the step of profile setup that picks a currency, against the
 * shared LedgerServer. Each test registers a user by phone with newUser, then opens the screen
 * with the name extras that profile setup passes. It waits for the currency list, picks rows
 * through row, and presses Done. Results are checked in three ways: the saved preferences, the
 * server's own record of the user, and what the screen shows. The server record is read back by
 * registering the same phone again. What the screen shows covers snackbars, toasts and whether it
 * finishes.
 */
package com.wellelin.moneytracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellelin.moneytracker.Activities.ChangeCurrencyActivity;
import com.wellelin.moneytracker.Activities.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * All tests share one server, so each test uses its own phone number to keep users apart.
 */
public class CurrencyJobTest extends AppTestBase {

    /** A registered user without a profile yet, saved the way the phone sign-in saves it. */
    private static String newUser(String phone) throws Exception {
        // Only auth_key is saved and is_login stays unset, so the user is halfway through setup
        // until Done succeeds.
        String auth = call("user/user_register_by_phno", new JSONObject().put("phone_number", phone))
                .getJSONObject("data").getString("auth_key");
        prefs().edit().putString("auth_key", auth).commit();
        return auth;
    }

    /** The currency screen as the profile setup opens it. */
    private static ChangeCurrencyActivity open() {
        // FirstName and LastName travel with the currency choice; Done sends them along with it,
        // as the first test reads back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeCurrencyActivity.class)
                .putExtra("FirstName", "Asha").putExtra("LastName", "Rao");
        return Robolectric.buildActivity(ChangeCurrencyActivity.class, intent).setup().get();
    }

    private static View row(ChangeCurrencyActivity screen, int position) {
        // A RecyclerView that is not attached has no size and binds no rows; measuring it and
        // laying it out at 480 by 2000 pixels creates the holders for the first rows.
        RecyclerView list = screen.findViewById(R.id.recycleed_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // The holder is null for a position that does not fit in the laid-out height, which makes
        // this line throw a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void chosenCurrencyIsSavedSentAndOpensHome() throws Exception {
        newUser("7070703001");
        ChangeCurrencyActivity screen = open();
        // The screen's currencies field turns non-null once the list has loaded, and the test
        // waits on that.
        idleUntil(() -> screen.currencies != null);
        // The loaded list is also cached under currencylist, the key that the offline test fills
        // by hand.
        assertTrue(prefs().getString("currencylist", "").contains("US Dollar"));

        // Clicking row 1 and then row 2 must leave only row 2 checked, because a new selection
        // replaces the previous one.
        row(screen, 1).findViewById(R.id.linearlayout).performClick();
        row(screen, 2).findViewById(R.id.linearlayout).performClick();
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.checkicon).getVisibility());
        assertEquals(View.VISIBLE, row(screen, 2).findViewById(R.id.checkicon).getVisibility());

        screen.findViewById(R.id.donebtn).performClick();
        // is_login turns true only after the server accepts the update, so it marks the end of the
        // round trip.
        idleUntil(() -> prefs().getBoolean("is_login", false));
        // Row 2 of the server's list is currency id 3, whose symbol is €; the id is saved as text.
        assertEquals("€", prefs().getString("symbol", ""));
        assertEquals("3", prefs().getString("currency_id", ""));
        assertEquals("Asha", prefs().getString("first_name", ""));
        // Registering an existing phone again returns that user's stored data instead of creating
        // a new user, which lets the test read what Done sent.
        JSONObject saved = call("user/user_register_by_phno", new JSONObject().put("phone_number", "7070703001"))
                .getJSONObject("data");
        assertEquals("Rao", saved.getString("last_name"));
        assertEquals("3", saved.getJSONObject("currency").getString("id"));
        // Done ends by starting HomeActivity and finishing this screen.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneWithNoCurrencySelectedAsksForOneAndSendsNothing() throws Exception {
        newUser("7070703002");
        ChangeCurrencyActivity screen = open();
        idleUntil(() -> screen.currencies != null);
        // No row was clicked, so Done must stop before sending any request.
        screen.findViewById(R.id.donebtn).performClick();
        assertEquals(screen.getString(R.string.please_select_your_currency),
                snackbarText(screen.findViewById(R.id.currenycoordinatorlayout)));
        assertEquals("", prefs().getString("symbol", ""));
        // is_new_user is still YES, which shows that no profile update reached the server.
        assertEquals("YES", call("user/user_register_by_phno", new JSONObject().put("phone_number", "7070703002"))
                .getJSONObject("data").getString("is_new_user"));
    }

    @Test
    public void offlineCurrencyScreenShowsTheInternetErrorAndSendsNothing() throws Exception {
        // Setup runs while online: the server user gets currency 1, and the list reply is kept as
        // text for the cache.
        String auth = newUser("7070703004");
        call("user/update_profile", new JSONObject().put("auth_key", auth).put("currency_id", "1"));
        String list = call("user/get_currencylist", new JSONObject().put("auth_key", auth)).toString();
        prefs().edit().putString("currency_id", "1").commit();
        // From here on the app sees no network, while call still reaches the server because it
        // bypasses the Android connectivity state.
        goOffline();

        // no cached list yet: the list cannot load, and Done asks for a currency
        ChangeCurrencyActivity first = open();
        assertEquals(first.getString(R.string.error_internet),
                snackbarText(first.findViewById(R.id.currenycoordinatorlayout)));
        first.findViewById(R.id.donebtn).performClick();
        assertEquals(first.getString(R.string.please_select_your_currency),
                snackbarText(first.findViewById(R.id.currenycoordinatorlayout)));

        // a cached list: the saved currency is preselected, another one is picked, Done sends nothing
        prefs().edit().putString("currencylist", list).commit();
        ChangeCurrencyActivity screen = open();
        // Row 0 is currency id 1, which matches the saved currency_id, so it starts checked
        // without a click.
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.checkicon).getVisibility());
        // Picking row 3 makes the selection differ from what is saved, so Done has something to
        // send and must still refuse while offline.
        row(screen, 3).findViewById(R.id.linearlayout).performClick();
        screen.findViewById(R.id.donebtn).performClick();
        assertEquals(screen.getString(R.string.error_internet),
                snackbarText(screen.findViewById(R.id.currenycoordinatorlayout)));
        // The server still holds currency 1, and the screen stays open.
        assertEquals("1", call("user/user_register_by_phno", new JSONObject().put("phone_number", "7070703004"))
                .getJSONObject("data").getJSONObject("currency").getString("id"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void serverRefusingOrFailingTheUpdateIsToldToTheUser() throws Exception {
        String auth = newUser("7070703003");
        // Once the user is deleted on the server, its auth_key is refused when Done sends the
        // update.
        call("user/delete_account", new JSONObject().put("auth_key", auth)); // gone on another device
        ChangeCurrencyActivity screen = open();
        idleUntil(() -> screen.currencies != null);
        row(screen, 1).findViewById(R.id.linearlayout).performClick();
        screen.findViewById(R.id.donebtn).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal text is shown unchanged as the toast.
        assertEquals("Invalid auth_key", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("is_login", false));
        assertFalse(screen.isFinishing());

        // an HTTP error status (no body) is told as a failed request
        newUser("7070703005");
        withServerError("user/update_profile", () -> {
            ChangeCurrencyActivity failing = open();
            idleUntil(() -> failing.currencies != null);
            row(failing, 1).findViewById(R.id.linearlayout).performClick();
            failing.findViewById(R.id.donebtn).performClick();
            idleUntilApiErrorToast();
            assertFalse(failing.isFinishing());
        });
        // Neither failure may mark the user as logged in.
        assertFalse(prefs().getBoolean("is_login", false));
    }

    /** The text of the latest snackbar shown under root. */
    static String snackbarText(View root) {
        // Snackbars appear through posted work, so the looper is drained before looking for one.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewGroup group = (ViewGroup) root;
        // Walks root's children starting from the last one added, so the most recent snackbar wins
        // when several were shown; each child's subtree is searched by id.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            TextView text = group.getChildAt(i).findViewById(R.id.snackbar_text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return null;
    }
}
