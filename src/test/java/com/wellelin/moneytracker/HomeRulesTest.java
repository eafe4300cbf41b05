/*
 * Tests Home against the server and the local database: it starts empty, refetches and splits
 * clients into give and take lists when the add screen returns, and keeps stored clients when the
 * list call fails or the device is offline. It also covers the update offer on resume and Room's
 * schema check on UserDB. Tests seed the server through AppTestBase helpers before launching
 * activities, then use settle so assertions see replies already handled. The update tests change
 * the server's latest version and restore it in finally.
 */
package com.wellelin.moneytracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.database.OpenHelperCallback;
import app.network.ApiClient;

import com.velnelor.roomdatabase.AppDatabase;
import com.velnelor.roomdatabase.AppDatabase_Impl;
import com.wellelin.moneytracker.Activities.AddPayerActivity;
import com.wellelin.moneytracker.Activities.HomeActivity;
import com.wellelin.moneytracker.Activities.PayerDetailsActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The rules Home rests on, its version check on resume and the local database's schema check. */
public class HomeRulesTest extends AppTestBase {
    /**
     * Store link the server sends with a version offer; the update button must open exactly this
     * URI.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.wellelin.moneytracker";

    @Test
    public void homeStartsEmptyAndAResultRefetchesAndSplitsTheClients() throws Exception {
        String auth = signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With no clients, only the large add button shows, while the lists, totals and small add
        // button stay gone.
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.addButton).getVisibility());
        for (int id : new int[] {R.id.recycle_view_give, R.id.recycle_view_take, R.id.totalamount, R.id.addsmallbtn}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }

        // Clients are added on the server after Home has loaded, so Home can learn of them only by
        // fetching again; Even has equal amounts on both sides.
        String even = addClient(auth, "Even", "100", "100");
        addClient(auth, "Meena", "300", "50");
        addClient(auth, "Ravi", "100", "250");
        home.findViewById(R.id.addButton).performClick();
        // The add button opens a choice dialog, and to_give starts AddPayerActivity for a result
        // with ToGive set to true.
        ShadowDialog.getLatestDialog().findViewById(R.id.to_give).performClick();
        Intent add = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AddPayerActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("ToGive", false));
        assertEquals(0, home.clients.size());
        // The RESULT_OK reply is what triggers the refetch; before it the list is still empty.
        shadowOf(home).receiveResult(add, android.app.Activity.RESULT_OK, null);

        idleUntil(() -> home.clients.size() == 3);
        // Even, with 100 given and 100 taken, joins the give list ahead of Meena, so a zero
        // balance counts as give.
        assertEquals("Even", home.giveList.get(0).name);
        assertEquals("Meena", home.giveList.get(1).name);
        assertEquals("Ravi", home.takeList.get(0).name);
        // Even adds 0 and Meena 250 to the give total; Ravi alone gives 150 to take.
        assertEquals("₹ 250", ((TextView) home.findViewById(R.id.togiveamount)).getText().toString());
        assertEquals("₹ 150", ((TextView) home.findViewById(R.id.totakeamount)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.addButton).getVisibility());

        RecyclerView give = home.findViewById(R.id.recycle_view_give);
        // A RecyclerView creates view holders only during layout, so the list is measured at a
        // fixed width and laid out; without this findViewHolderForAdapterPosition returns null.
        give.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        give.layout(0, 0, 1080, give.getMeasuredHeight());
        View evenRow = give.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("To Give", ((TextView) evenRow.findViewById(R.id.description)).getText().toString());
        // Tapping a row's payerbox opens PayerDetailsActivity for a result with the client's name
        // and the Client_Auth key addClient returned.
        evenRow.findViewById(R.id.payerbox).performClick();
        Intent details = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(PayerDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Even", details.getStringExtra("Name"));
        assertEquals(even, details.getStringExtra("Client_Auth"));
    }

    @Test
    public void failingOrOfflineHomeShowsTheStoredClients() throws Exception {
        String auth = signIn();
        addClient(auth, "Ravi", "100", "250");
        HomeActivity online = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // This online load stores Ravi locally, which the failing and offline cases below rely on.
        idleUntil(() -> online.clients.size() == 1);
        settle();

        // an HTTP error status (no body) is told as a failed request, and the stored clients stay
        withServerError("tracker/client_list", () -> {
            HomeActivity failing = Robolectric.buildActivity(HomeActivity.class).setup().get();
            idleUntilApiErrorToast();
            assertEquals("Ravi", failing.takeList.get(0).name);
        });
        settle();

        // Offline, Home sends no request at all, as the empty dispatcher shows, and gives the
        // no-internet snackbar over the stored list.
        goOffline();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        assertEquals(0, calls.runningCallsCount() + calls.queuedCallsCount());
        assertEquals(home.getString(R.string.error_internet), EntryJobsTest.snackbar(home));
        assertEquals("Ravi", home.takeList.get(0).name);
    }

    @Test
    public void resumeOffersANewerVersion() throws Exception {
        signIn();
        try {
            // A latest version that is not forced: the offer shows its message with a visible
            // Later button.
            server.setLatestVersion("1.4", false, STORE_URL, "Version 1.4 is out");
            ActivityController<HomeActivity> optional = Robolectric.buildActivity(HomeActivity.class).setup();
            Dialog offer = updateDialog();
            assertEquals("Version 1.4 is out", ((TextView) offer.findViewById(R.id.updatemsgtxt)).getText().toString());
            assertEquals(View.VISIBLE, offer.findViewById(R.id.laterbtn).getVisibility());
            offer.findViewById(R.id.laterbtn).performClick();
            assertFalse(offer.isShowing());
            // After Later, pausing and resuming the same activity must not bring the offer back.
            optional.pause().resume();
            settle();
            assertEquals(null, updateDialogOrNull());

            // Forced version: Later is hidden and Update starts an ACTION_VIEW intent on the store
            // link.
            server.setLatestVersion("1.4", true, STORE_URL, "Version 1.4 is needed");
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Dialog required = updateDialog();
            assertEquals(View.GONE, required.findViewById(R.id.laterbtn).getVisibility());
            required.findViewById(R.id.updatebtn).performClick();
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse(STORE_URL), store.getData());
        } finally {
            // Runs even when an assertion fails; with the latest at 1.3 a fresh Home shows no
            // offer, as the last check proves.
            server.setLatestVersion("1.3", false, STORE_URL, "A new version of the app is available.");
        }
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        assertEquals(null, updateDialogOrNull());
    }

    @Test
    public void userDbIsCheckedAgainstTheSchemaWhenOpened() {
        Context app = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "UserDB").allowMainThreadQueries().build();
        // Checks an open database against the version-1 schema; a UserDB that Room created itself
        // must pass.
        OpenHelperCallback schema = new OpenHelperCallback((AppDatabase_Impl) db, 1);
        assertTrue(schema.onValidateSchema(db.getOpenHelper().getWritableDatabase()).isValid);
        db.close();

        // a UserDB whose users table lacks total_take is refused
        app.deleteDatabase("UserDB");
        // Builds UserDB by hand at the same version 1 with a users table lacking total_take, so no
        // migration applies and opening reaches the schema check.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("UserDB"), null);
        old.execSQL("CREATE TABLE users (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, AuthKey TEXT NOT NULL,"
                + " Client_Auth TEXT NOT NULL, total_give TEXT NOT NULL, Name TEXT NOT NULL)");
        old.setVersion(1);
        old.close();
        AppDatabase wrong = Room.databaseBuilder(app, AppDatabase.class, "UserDB").allowMainThreadQueries().build();
        // Opening throws IllegalStateException, and its message must name the users table and the
        // missing total_take column.
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> wrong.getOpenHelper().getWritableDatabase());
        assertTrue(refused.getMessage(), refused.getMessage().contains("users(") && refused.getMessage().contains("total_take"));
    }

    /** Waits until the app's server calls have returned and their replies have been handled. */
    private static void settle() {
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        // Running and queued calls must both reach zero, and only then is the looper idled, so
        // reply callbacks posted to the main thread also run.
        idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog updateDialog() {
        idleUntil(() -> updateDialogOrNull() != null);
        return updateDialogOrNull();
    }

    private static Dialog updateDialogOrNull() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The update dialog is recognised by its updatemsgtxt view and only while showing, so
            // a dismissed offer counts as none.
            if (dialog.isShowing() && dialog.findViewById(R.id.updatemsgtxt) != null) {
                return dialog;
            }
        }
        return null;
    }
}
