/*
 * Signs in, creates two clients on the test server, then opens HomeActivity and waits until its
 * fetched client list holds both. It checks that Ravi lands in the take list and Meena in the give
 * list, and that each total is that side's difference: Meena 300 − 50 = 250 to give, Ravi 250 −
 * 100 = 150 to take.
 */
package com.wellelin.moneytracker;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewIds;

import com.wellelin.moneytracker.Activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeJobTest extends AppTestBase {
    @Test
    public void homeListsClientsFromTheServerWithTotals() throws Exception {
        String auth = signIn();
        addClient(auth, "Ravi", "100", "250");
        addClient(auth, "Meena", "300", "50");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil(() -> home.clients != null && home.clients.size() == 2);
        assertEquals("Ravi", home.takeList.get(0).name);
        assertEquals("Meena", home.giveList.get(0).name);
        assertEquals("₹ 250", ((TextView) home.getCachedView(ViewIds.togiveamount)).getText().toString());
        assertEquals("₹ 150", ((TextView) home.getCachedView(ViewIds.totakeamount)).getText().toString());
        // Only Meena nets to give, so the give list's adapter holds a single row.
        assertEquals(1, ((RecyclerView) home.getCachedView(ViewIds.recycle_view_give)).getAdapter().getItemCount());
    }
}
