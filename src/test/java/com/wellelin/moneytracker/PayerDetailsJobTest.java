/*
 * Tests the payer details screen against the test server: it lists one client's entries, deletes
 * and edits them, adds one through AddPayerActivity, and copes with offline use and with server
 * refusals or failures. open builds the intent Home sends, entries reads the server's list
 * directly to confirm what really changed, and row and rows lay out the RecyclerView so its rows
 * can be read and clicked. The result code on back tells the caller whether anything changed:
 * RESULT_OK after a change, RESULT_CANCELED otherwise.
 */
package com.wellelin.moneytracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellelin.moneytracker.Activities.AddPayerActivity;
import com.wellelin.moneytracker.Activities.PayerDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One payer's entries (PayerDetailsActivity), its row buttons, and its rules. */
public class PayerDetailsJobTest extends AppTestBase {

    @Test
    public void payerDetailsListsTheEntriesAndDeletesOne() throws Exception {
        String auth = signIn();
        // Amounts with fractions: 100.4 shows as ₹ 100 and 249.5 as ₹ 250, so rows show rounded
        // whole numbers, and the Take entry is listed before the Give entry.
        String ravi = addClient(auth, "Ravi", "100.4", "249.5");
        PayerDetailsActivity details = open(ravi);
        idleUntil(() -> details.transactions.size() == 2);
        assertEquals("Ravi", ((TextView) details.findViewById(R.id.payername)).getText().toString());
        RecyclerView list = details.findViewById(R.id.recycled_view);
        assertEquals(Arrays.asList(
                "You got Money from Ravi ₹ 250 Take note Date: 05-03-2024",
                "You gave Money to Ravi ₹ 100 Give note Date: 05-03-2024"), rows(list));

        // Row 1 is the Give entry; the yes button confirms its deletion, after which the list is
        // fetched again and the server keeps only the Take entry.
        row(list, 1).findViewById(R.id.deleteentrybtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbuttn).performClick();
        idleUntil(() -> details.transactions.size() == 1);
        assertEquals(Arrays.asList("You got Money from Ravi ₹ 250 Take note Date: 05-03-2024"), rows(list));
        assertEquals("Take", entries(auth, ravi).getJSONObject(0).getString("amount_type"));

        details.findViewById(R.id.backbtn).performClick();
        assertTrue(details.isFinishing());
        // Back after a deletion finishes with RESULT_OK, so the caller knows to fetch again.
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void editAndAddOpenTheEntryScreenAndAChangeRefetches() throws Exception {
        String auth = signIn();
        // A null take amount leaves Ravi with a single Give entry.
        String ravi = addClient(auth, "Ravi", "100", null);
        PayerDetailsActivity details = open(ravi);
        idleUntil(() -> details.transactions.size() == 1);

        row(details.findViewById(R.id.recycled_view), 0).findViewById(R.id.editbtn).performClick();
        // Edit starts AddPayerActivity for a result. It passes the entry's server id as
        // TransactionID plus its client, name, amount, note and date in yyyy-MM-dd form, and sets
        // ToGive for a Give entry.
        Intent edit = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(AddPayerActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(entries(auth, ravi).getJSONObject(0).getString("id"), edit.getStringExtra("TransactionID"));
        assertEquals(Arrays.asList(ravi, "Ravi", "100", "Give note", "2024-03-05"), Arrays.asList(
                edit.getStringExtra("Client_Auth"), edit.getStringExtra("Name"), edit.getStringExtra("Amount"),
                edit.getStringExtra("Message"), edit.getStringExtra("Amount_Date")));
        assertTrue(edit.getBooleanExtra("ToGive", false));

        details.findViewById(R.id.addsmallbtn).performClick();
        // The small add button offers give or take; to_take opens the entry screen, which runs
        // here, is given 30 and is saved.
        ShadowDialog.getLatestDialog().findViewById(R.id.to_take).performClick();
        Intent add = shadowOf(details).getNextStartedActivityForResult().intent;
        AddPayerActivity entry = Robolectric.buildActivity(AddPayerActivity.class, add).setup().get();
        ((TextView) entry.findViewById(R.id.enter_amount)).setText("30");
        entry.findViewById(R.id.savebutton).performClick();
        idleUntil(entry::isFinishing);
        // Its result is handed back by hand and makes the details screen fetch again; the new
        // entry comes first.
        shadowOf(details).receiveResult(add, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());

        idleUntil(() -> details.transactions.size() == 2);
        assertTrue(rows(details.findViewById(R.id.recycled_view)).get(0).startsWith("You got Money from Ravi ₹ 30 "));
        details.findViewById(R.id.backbtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void offlineTheStoredEntriesShowAndNothingIsSent() throws Exception {
        String auth = signIn();
        String ravi = addClient(auth, "Ravi", "100", null);
        PayerDetailsActivity online = open(ravi);
        idleUntil(() -> online.transactions.size() == 1);

        // The first load stored Ravi's entry locally, so offline it still shows beside the
        // no-internet snackbar.
        goOffline();
        PayerDetailsActivity details = open(ravi);
        assertEquals(details.getString(R.string.error_internet), EntryJobsTest.snackbar(details));
        assertEquals(Arrays.asList("You gave Money to Ravi ₹ 100 Give note Date: 05-03-2024"),
                rows(details.findViewById(R.id.recycled_view)));
        row(details.findViewById(R.id.recycled_view), 0).findViewById(R.id.deleteentrybtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbuttn).performClick();
        // A confirmed delete while offline changes nothing: the server still holds the entry.
        assertEquals(1, entries(auth, ravi).length());

        details.findViewById(R.id.backbtn).performClick();
        // Nothing changed, so back returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).getResultCode());
    }

    @Test
    public void serverRefusalsAndFailuresReachTheUser() throws Exception {
        String auth = signIn();
        String ravi = addClient(auth, "Ravi", "100", null);
        PayerDetailsActivity details = open(ravi);
        idleUntil(() -> details.transactions.size() == 1);
        String id = entries(auth, ravi).getJSONObject(0).getString("id");
        // The entry is deleted on the server without the screen knowing, so the screen's own
        // delete meets an unknown id.
        call("tracker/delete_entry", new JSONObject().put("auth_key", auth).put("id", id));
        row(details.findViewById(R.id.recycled_view), 0).findViewById(R.id.deleteentrybtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesbuttn).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal text is shown as a toast and the screen stays open.
        assertEquals("Unknown entry id: " + id, ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());

        // a list the server fails on (an HTTP error status, no body): told, the stored entry stays
        withServerError("tracker/transaction_list", () -> {
            PayerDetailsActivity failing = open(ravi);
            idleUntilApiErrorToast();
            assertEquals(1, failing.transactions.size());
            assertFalse(failing.isFinishing());
        });

        // a list the server refuses (a payer it does not know) closes the screen
        PayerDetailsActivity unknown = open("no-such-client");
        idleUntil(unknown::isFinishing);
    }

    /** Opened as HomeActivity opens it for a row. */
    private static PayerDetailsActivity open(String clientAuth) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayerDetailsActivity.class)
                .putExtra("Name", "Ravi").putExtra("Client_Auth", clientAuth);
        return Robolectric.buildActivity(PayerDetailsActivity.class, intent).setup().get();
    }

    private static JSONArray entries(String auth, String client) throws Exception {
        // Asks the server directly, without the screen, to check what the server holds.
        return call("tracker/transaction_list", new JSONObject().put("auth_key", auth).put("client_auth", client))
                .getJSONArray("data");
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates holders only during layout; an unspecified height leaves room for
        // every row, so the holder at the requested position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each row's texts as a user reads them: type, name, amount, note, date. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            StringBuilder text = new StringBuilder();
            for (int id : new int[] {R.id.paytext, R.id.name, R.id.payeramount, R.id.descrip, R.id.detailsdate}) {
                // Fields are joined by single spaces with none before the first, giving strings
                // such as "You gave Money to Ravi ₹ 100 Give note Date: …".
                text.append(text.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }
}
