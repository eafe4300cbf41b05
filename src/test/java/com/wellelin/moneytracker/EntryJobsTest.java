/*
 * Exercises AddPayerActivity in its three modes, chosen by the intent extras that open builds on.
 * With no extras it makes a new entry whose payer is typed or picked from the user's clients. With
 * Client_Auth and Name it makes an entry for one fixed payer. With the editIntent extras it
 * changes or deletes an existing entry. Every test signs in a fresh user, seeds clients and
 * entries on the shared server through AppTestBase, and drives the screen's views. It then reads
 * the server's lists back with entries and client, and checks errors as field errors, snackbars,
 * toasts and whether the screen finishes.
 */
package com.wellelin.moneytracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.wellelin.moneytracker.Activities.AddPayerActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding an entry, editing or deleting one (AddPayerActivity), and their rules. */
public class EntryJobsTest extends AppTestBase {

    /**
     * A name that matches no client makes Save ask for the new client's details first; the entry
     * is stored only after that client exists.
     */
    @Test
    public void addEntryForANewPayer() throws Exception {
        String auth = signIn();
        // Ravi exists only to show that the name field's suggestions come from the server's client
        // list.
        addClient(auth, "Ravi", "100", null);
        // ToGive true preselects Give; the click on totakebtn below must switch the entry to Take.
        AddPayerActivity add = open(new Intent().putExtra("ToGive", true));
        AutoCompleteTextView name = add.findViewById(R.id.entre_name);
        // The adapter is set once the client list has loaded, so the test waits for it before
        // reading item 0.
        idleUntil(() -> name.getAdapter() != null);
        assertEquals("Ravi", name.getAdapter().getItem(0));

        name.setText("Kiran");
        this.<EditText>view(add, R.id.enter_amount).setText("500");
        add.findViewById(R.id.totakebtn).performClick();
        add.findViewById(R.id.date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, since DatePicker months count from zero. The field then shows
        // day/month/year without padding, while the server later gets year-month-day with padding.
        picker.updateDate(2024, 0, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !picker.isShowing());
        assertEquals("9/1/2024", this.<TextView>view(add, R.id.date).getText().toString());

        // Kiran is unknown, so Save opens the add-user dialog with the typed name copied into it
        // instead of sending the entry.
        add.findViewById(R.id.savebutton).performClick();
        Dialog addUser = ShadowDialog.getLatestDialog();
        assertEquals("Kiran", ((EditText) addUser.findViewById(R.id.username)).getText().toString());
        EditText phone = addUser.findViewById(R.id.phonenumber);
        // A five-digit number is refused with an error on the field, and the dialog stays open;
        // the ten-digit number that follows is accepted.
        phone.setText("98765");
        addUser.findViewById(R.id.savebtn).performClick();
        assertEquals("Invalid Number", phone.getError().toString());
        phone.setText("9876501234");
        addUser.findViewById(R.id.savebtn).performClick();

        // The screen finishes with RESULT_OK only after both the client and the entry were
        // accepted.
        idleUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // client matches on fullname, so the new client is found by the name typed on the screen.
        JSONObject kiran = client(auth, "Kiran");
        assertEquals("9876501234", kiran.getString("phone_number"));
        JSONObject entry = entries(auth, kiran.getString("client_auth")).getJSONObject(0);
        assertEquals("500", entry.getString("amount"));
        assertEquals("Take", entry.getString("amount_type"));
        assertEquals("2024-01-09", entry.getString("amount_date"));
    }

    @Test
    public void editAnEntryUpdatesItOnTheServer() throws Exception {
        String auth = signIn();
        // The amount 100.4 shows that the amount is displayed and sent as text, not rounded.
        String ravi = addClient(auth, "Ravi", "100.4", null);
        AddPayerActivity edit = open(editIntent(entries(auth, ravi).getJSONObject(0)));
        assertEquals("Ravi", text(edit, R.id.entre_name));
        assertEquals("100.4", text(edit, R.id.enter_amount));
        assertEquals("Give note", text(edit, R.id.enter_description));
        // The server's year-month-day date is shown here as day-month-year; it goes back unchanged
        // when the date is not touched, as the last assert below checks.
        assertEquals("05-03-2024", text(edit, R.id.date));

        this.<EditText>view(edit, R.id.enter_amount).setText("120");
        edit.findViewById(R.id.totakebtn).performClick();
        // Update sends the changed amount and type for the same TransactionID.
        edit.findViewById(R.id.updatebtn).performClick();

        idleUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JSONObject entry = entries(auth, ravi).getJSONObject(0);
        assertEquals("120", entry.getString("amount"));
        assertEquals("Take", entry.getString("amount_type"));
        assertEquals("2024-03-05", entry.getString("amount_date"));
    }

    @Test
    public void deleteAnEntryAfterConfirming() throws Exception {
        String auth = signIn();
        String ravi = addClient(auth, "Ravi", "100", null);
        AddPayerActivity edit = open(editIntent(entries(auth, ravi).getJSONObject(0)));
        // Delete asks first; only yesbuttn in the confirmation dialog sends the request.
        edit.findViewById(R.id.deletebtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbuttn).performClick();

        idleUntil(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The client remains, but its only entry is gone.
        assertEquals(0, entries(auth, ravi).length());
    }

    @Test
    public void aPickedOrFullyTypedKnownNameIsThePayer() throws Exception {
        String auth = signIn();
        String meena = addClient(auth, "Meena", null, null);
        String ravi = addClient(auth, "Ravi", null, null);
        AddPayerActivity add = open(new Intent());
        AutoCompleteTextView name = view(add, R.id.entre_name);
        idleUntil(() -> name.getAdapter() != null);
        // Typing Me narrows the suggestions to Meena alone; the filtering result arrives later,
        // hence the wait on the count.
        name.setText("Me");
        idleUntil(() -> name.getAdapter().getCount() == 1);
        name.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Down and then Enter pick the highlighted suggestion from the open dropdown, the keyboard
        // path to choosing a client.
        name.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        name.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        name.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("Meena", name.getText().toString());
        this.<EditText>view(add, R.id.enter_amount).setText("40");
        add.findViewById(R.id.savebutton).performClick();

        idleUntil(add::isFinishing);
        // The entry is booked only to the picked client's client_auth.
        assertEquals(1, entries(auth, meena).length());
        assertEquals(0, entries(auth, ravi).length());

        // typed in full, not picked: booked to that name, not to the last listed client (Ravi)
        AddPayerActivity typed = open(new Intent());
        AutoCompleteTextView typedName = view(typed, R.id.entre_name);
        idleUntil(() -> typedName.getAdapter() != null);
        // Typed text that exactly equals a client's name counts as that client, so the entry is
        // saved without asking for client details.
        typedName.setText("Meena");
        this.<EditText>view(typed, R.id.enter_amount).setText("60");
        typed.findViewById(R.id.savebutton).performClick();

        idleUntil(typed::isFinishing);
        assertEquals(2, entries(auth, meena).length());
        assertEquals(0, entries(auth, ravi).length());
    }

    @Test
    public void eachModeShowsItsButtons() throws Exception {
        String auth = signIn();
        String ravi = addClient(auth, "Ravi", "100", null);
        // Three screens are open side by side: one with no extras, one with a fixed payer, and one
        // with an existing entry.
        AddPayerActivity list = open(new Intent());
        AddPayerActivity forPayer = open(new Intent().putExtra("Client_Auth", ravi).putExtra("Name", "Ravi"));
        AddPayerActivity edit = open(editIntent(entries(auth, ravi).getJSONObject(0)));
        // Waiting on the first screen's suggestions lets pending replies settle before visibility
        // is read.
        idleUntil(() -> this.<AutoCompleteTextView>view(list, R.id.entre_name).getAdapter() != null);
        // Order matters: the booleans passed to assertVisible follow these ids one for one.
        int[] ids = {R.id.addbtn, R.id.savebutton, R.id.updatebtn, R.id.deletebtn};
        // Only the free-name mode offers addbtn; Save belongs to new entries, and Update and
        // Delete belong to editing.
        assertVisible(list, ids, true, true, false, false);
        assertVisible(forPayer, ids, false, true, false, false);
        assertVisible(edit, ids, false, false, true, true);
        // the payer is fixed when it comes from the payer's screen or the entry
        assertEquals("Ravi", text(forPayer, R.id.entre_name));
        // TYPE_NULL means no keyboard input, so the payer name cannot be changed in these two
        // modes.
        assertEquals(InputType.TYPE_NULL, this.<EditText>view(forPayer, R.id.entre_name).getInputType());
        assertEquals(InputType.TYPE_NULL, this.<EditText>view(edit, R.id.entre_name).getInputType());
    }

    @Test
    public void emptyNameOrAmountIsRefused() throws Exception {
        String auth = signIn();
        AddPayerActivity add = open(new Intent());
        AutoCompleteTextView name = view(add, R.id.entre_name);
        idleUntil(() -> name.getAdapter() != null);
        EditText amount = view(add, R.id.enter_amount);
        // An amount without a name puts the error on the name field.
        amount.setText("50");
        add.findViewById(R.id.savebutton).performClick();
        assertEquals(add.getString(R.string.enter_name_err), name.getError().toString());

        name.setText("Kiran");
        // A name without an amount puts the error on the amount field.
        amount.setText("");
        add.findViewById(R.id.savebutton).performClick();
        assertEquals(add.getString(R.string.enter_amount_err), amount.getError().toString());
        // Neither refusal opened the add-user dialog or a progress dialog, and the server holds no
        // client for this user.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(0, call("tracker/client_list", new JSONObject().put("auth_key", auth)).getJSONArray("data").length());
    }

    @Test
    public void contactsButtonAsksForThePermissionAndFillsThePickedContact() throws Exception {
        signIn();
        AddPayerActivity add = open(new Intent());
        idleUntil(() -> this.<AutoCompleteTextView>view(add, R.id.entre_name).getAdapter() != null);
        // addbtn opens the add-user dialog directly, with no entry in progress.
        add.findViewById(R.id.addbtn).performClick();
        Dialog addUser = ShadowDialog.getLatestDialog();
        // The permission is granted beforehand, so the contacts button goes straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        addUser.findViewById(R.id.contacts).performClick();
        // The picker is started for a result; the wait covers a start that is posted rather than
        // made at once.
        idleUntil(() -> shadowOf(add).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());

        // Registering Contacts under the contacts authority routes the app's queries about the
        // picked contact to the class below.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Contact 7 has the number +91 98765-01234; the field receives 9876501234, with the
        // country code, the space and the dash dropped.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("Kiran Rao", ((EditText) addUser.findViewById(R.id.username)).getText().toString());
        assertEquals("9876501234", ((EditText) addUser.findViewById(R.id.phonenumber)).getText().toString());

        // a mobile number of exactly ten digits is taken as it is
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8")));
        // The space in 98765 43210 is removed, leaving the ten digits; the name comes from the
        // same contact id.
        assertEquals("Meena Iyer", ((EditText) addUser.findViewById(R.id.username)).getText().toString());
        assertEquals("9876543210", ((EditText) addUser.findViewById(R.id.phonenumber)).getText().toString());
    }

    @Test
    public void withoutANetworkNothingIsSent() throws Exception {
        String auth = signIn();
        String ravi = addClient(auth, "Ravi", null, null);
        // From here on the app sees no network, while call still reaches the server for the checks
        // below.
        goOffline();
        AddPayerActivity list = open(new Intent());
        // In the free-name mode the missing network is reported as soon as the screen opens, and
        // no dialog opens.
        assertEquals(list.getString(R.string.error_internet), snackbar(list));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        AddPayerActivity forPayer = open(new Intent().putExtra("Client_Auth", ravi).putExtra("Name", "Ravi"));
        this.<EditText>view(forPayer, R.id.enter_amount).setText("70");
        // Save in the fixed-payer mode stops at the network check: a snackbar appears, the screen
        // stays open, and nothing reaches the server.
        forPayer.findViewById(R.id.savebutton).performClick();
        assertEquals(forPayer.getString(R.string.error_internet), snackbar(forPayer));
        assertFalse(forPayer.isFinishing());
        assertEquals(0, entries(auth, ravi).length());
    }

    @Test
    public void aRefusedOrFailedEntryIsToldAndStays() throws Exception {
        String auth = signIn();
        // A made-up client_auth reaches the server, which refuses it with a message that is shown
        // as a toast.
        AddPayerActivity add = open(new Intent().putExtra("Client_Auth", "no-such-client").putExtra("Name", "Ravi"));
        this.<EditText>view(add, R.id.enter_amount).setText("70");
        add.findViewById(R.id.savebutton).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unknown client_auth", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // the server failing (an HTTP error status, no body): the spinner closes and the error is told
        withServerError("tracker/add_entry", () -> {
            // Save again on the same screen, this time answered with HTTP 500.
            add.findViewById(R.id.savebutton).performClick();
            idleUntilApiErrorToast();
        });
        // The progress dialog is closed after the failure.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertFalse(add.isFinishing());

        // an entry gone from the server: its update and its delete are refused, told, and the screen stays
        JSONObject gone = entries(auth, addClient(auth, "Ravi", "100", null)).getJSONObject(0);
        call("tracker/delete_entry", new JSONObject().put("auth_key", auth).put("id", gone.getString("id")));
        AddPayerActivity edit = open(editIntent(gone));
        // Cleared so that each wait below sees only the toast of the action just taken.
        ShadowToast.reset();
        edit.findViewById(R.id.updatebtn).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal text names the id and is shown unchanged.
        assertEquals("Unknown entry id: " + gone.getString("id"), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        edit.findViewById(R.id.deletebtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbuttn).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unknown entry id: " + gone.getString("id"), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /** The contacts provider as the picker's result is read: the contact, its mobile number. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A phone-number query passes the contact id as its first selection argument; ids
            // other than 7 and 8 get an empty cursor.
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                MatrixCursor phones = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
                if (args[0].equals("7")) {
                    phones.addRow(new Object[] {"+91 98765-01234"});
                } else if (args[0].equals("8")) {
                    phones.addRow(new Object[] {"98765 43210"});
                }
                return phones;
            }
            // Any other URI is taken as the contact itself: its id is the URI's last segment, and
            // only id 8 gets a different name.
            MatrixCursor contact = new MatrixCursor(new String[] {
                ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            contact.addRow(new Object[] {uri.getLastPathSegment(), uri.getLastPathSegment().equals("8") ? "Meena Iyer" : "Kiran Rao"});
            return contact;
        }

        /**
         * Returning true reports a successful start, so Robolectric can hand out this provider.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * setClass overwrites any component on the caller's intent; setup runs the activity through
     * create, start and resume.
     */
    private static AddPayerActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), AddPayerActivity.class);
        return Robolectric.buildActivity(AddPayerActivity.class, intent).setup().get();
    }

    /** The extras PayerDetailsActivity.onEditClick sends for an entry as the server lists it. */
    private static Intent editIntent(JSONObject entry) throws Exception {
        return new Intent().putExtra("TransactionID", entry.getString("id"))
                .putExtra("Client_Auth", entry.getString("client_auth")).putExtra("Name", entry.getString("name"))
                .putExtra("Amount", entry.getString("amount")).putExtra("Message", entry.getString("message"))
                .putExtra("Amount_Date", entry.getString("amount_date"))
                .putExtra("ToGive", !entry.getString("amount_type").equals("Take"));
    }

    /**
     * Returns one client's stored entries as the server lists them; tests read index 0 as the only
     * or first entry.
     */
    private static JSONArray entries(String auth, String client) throws Exception {
        return call("tracker/transaction_list", new JSONObject().put("auth_key", auth).put("client_auth", client))
                .getJSONArray("data");
    }

    /**
     * Returns the first client with that fullname, and fails the test when none exists.
     */
    private static JSONObject client(String auth, String name) throws Exception {
        JSONArray clients = call("tracker/client_list", new JSONObject().put("auth_key", auth)).getJSONArray("data");
        for (int i = 0; i < clients.length(); i++) {
            if (clients.getJSONObject(i).getString("fullname").equals(name)) {
                return clients.getJSONObject(i);
            }
        }
        throw new AssertionError("no client " + name + " on the server");
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Each failure message is the id's resource name; visible must hold at least as many values as
     * ids.
     */
    private static void assertVisible(Activity activity, int[] ids, boolean... visible) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(activity.getResources().getResourceEntryName(ids[i]),
                    visible[i] ? View.VISIBLE : View.GONE, activity.findViewById(ids[i]).getVisibility());
        }
    }

    /** The text of the snackbar shown under the screen's CoordinatorLayout, or null. */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = find((ViewGroup) activity.getWindow().getDecorView(), R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Searches depth-first in child order and returns the first view with the id, cast to
     * TextView.
     */
    private static TextView find(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = find((ViewGroup) child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
