package com.wellelin.moneytracker.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelor.roomdatabase.AppDatabase;
import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.Data.TransactionDataItem;
import com.wellelin.moneytracker.Data.TransactionModelClass;
import com.wellelin.moneytracker.R;

import app.room.dao.TransactionDao;
import app.database.TransactionDaoImpl;
import app.ui.ViewIds;
import app.adapters.TransactionAdapter;
import app.tracker.core.handlers.ItemClickHandler;
import app.listeners.DialogDismissListener;
import app.listeners.OkDialogClickListener;
import app.listeners.PayerDeleteListener;
import app.tracker.core.network.ApiClient;
import app.tracker.core.network.ApiService;
import app.tracker.core.preferences.AppPreferences;

import i.b.k.g_2;
import i.b.k.h_2;
import i.t.i_2;
import i.t.k_2;
import i.v.a.f.f;

import j.e.a.c.e.r.e;
import j.e.c.a0;
import j.e.c.j_2;
import j.e.c.r;
import j.e.c.x;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import q.c0;
import q.d;

import unnamed.PayerDetailsAddPayerListener;

/**
 * Screen listing one payer's entries. Row edit and delete clicks arrive through ItemClickHandler.
 * Both the list call and the delete call report back to n on a response and to f on a failure.
 */
public final class PayerDetailsActivity extends h_2 implements ItemClickHandler, d<r> {
    public String payerName = "";
    public String clientAuth = "";
    public List<TransactionDataItem> transactions;
    public String currencySymbol;
    public AppDatabase database;
    public ApiService apiService;
    public j_2 gson;
    /**
     * Set once a delete succeeds or an edit returns OK. Leaving the screen then sets result -1
     * (RESULT_OK) so the caller knows to refresh.
     */
    public boolean entryDeleted;
    public HashMap _$_findViewCache;

    /**
     * The same listener class is built with mode 0 for the give button and mode 1 for the take
     * button. Both get the dialog so either can close it.
     */
    public static final void showAddEntryDialog(PayerDetailsActivity activity) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_addentry, null);
        g_2.a builder = new g_2.a(activity, R.style.NewDialog);
        builder.b(dialogView);
        g_2 dialog = builder.c();

        ((ImageButton) dialogView.findViewById(ViewIds.to_give)).setOnClickListener(new PayerDetailsAddPayerListener(0, activity, dialog));

        ImageButton imageButton = (ImageButton) dialogView.findViewById(ViewIds.to_take);
        PayerDetailsAddPayerListener payerDetailsAddPayerListener = new PayerDetailsAddPayerListener(1, activity, dialog);
        imageButton.setOnClickListener(
                payerDetailsAddPayerListener);
        ((RelativeLayout) dialogView.findViewById(ViewIds.dialogcoornatelayout)).setOnClickListener(new OkDialogClickListener(dialog));
    }

    /**
     * Calls the server only when a network is connected, and shows a loading dialog that n or f
     * dismisses. Offline, a snackbar is shown and the local list stays as it was.
     */
    public final void fetchTransactions() {
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(this);
            r body = new r();
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            String authKey = "";
            if (sharedPreferences != null) {
                // If the preferences are not set up yet, an empty auth key is sent.
                authKey = sharedPreferences.getString("auth_key", authKey);
            }
            body.e("auth_key", authKey);
            body.e("client_auth", clientAuth);
            ApiService apiService = this.apiService;
            q.b<r> call = apiService.transactionList(body);
            call.G(this);
            return;
        }
        MyApplication companion = MyApplication.getInstance();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findCachedView(ViewIds.payerdetailcoordinatorlayout);
        String string = getResources().getString(R.string.error_internet);
        companion.showSnackbar(this, coordinatorLayout, string);
    }

    /**
     * Rebuilds the list from the local table only, using its own database handle rather than the
     * database field.
     */
    public final void loadTransactions() {
        i.t.g_2.a builder = h.a.a.a.a.E(getApplicationContext(), AppDatabase.class, "UserDB");
        builder.g = true;
        TransactionDao dao = ((AppDatabase) builder.a()).dao();
        ArrayList<TransactionDataItem> list;
        if (dao != null) {
            String clientAuth = this.clientAuth;
            TransactionDaoImpl transactionDaoImpl = (TransactionDaoImpl) dao;
            i_2 query = i_2.j("SELECT * from transactions WHERE ClientAuth LIKE ?", 1);
            // Binding NULL makes the LIKE match no rows. After onCreate, clientAuth is never null.
            if (clientAuth == null) {
                query.k(1);
            } else {
                query.x(1, clientAuth);
            }
            transactionDaoImpl.database.b();
            Cursor cursor = i.t.m.b.a(transactionDaoImpl.database, query, false, null);
            try {
                int uidIndex = h.a.a.a.a.N(cursor, "uid");
                int transactionIdIndex = h.a.a.a.a.N(cursor, "TransationID");
                int isReminderIndex = h.a.a.a.a.N(cursor, "IsReminder");
                int amountIndex = h.a.a.a.a.N(cursor, "Amount");
                int amountTypeIndex = h.a.a.a.a.N(cursor, "AmountType");
                int nameIndex = h.a.a.a.a.N(cursor, "name");
                int authKeyIndex = h.a.a.a.a.N(cursor, "Auth_Key");
                int clientAuthIndex = h.a.a.a.a.N(cursor, "ClientAuth");
                int messageIndex = h.a.a.a.a.N(cursor, "Message");
                int amountDateIndex = h.a.a.a.a.N(cursor, "AmountDate");
                int isUploadedIndex = h.a.a.a.a.N(cursor, "IsUploaded");
                int count = cursor.getCount();
                list = new ArrayList<>(count);
                while (cursor.moveToNext()) {
                    int uid = cursor.getInt(uidIndex);
                    String transactionId = cursor.getString(transactionIdIndex);
                    String isReminder = cursor.getString(isReminderIndex);
                    String amount = cursor.getString(amountIndex);
                    String amountType = cursor.getString(amountTypeIndex);
                    String name = cursor.getString(nameIndex);
                    String authKey = cursor.getString(authKeyIndex);
                    String rowClientAuth = cursor.getString(clientAuthIndex);
                    String message = cursor.getString(messageIndex);
                    String amountDate = cursor.getString(amountDateIndex);
                    boolean isUploaded = cursor.getInt(isUploadedIndex) != 0;
                    list.add(new TransactionDataItem(uid, transactionId, isReminder, amount, amountType, name, authKey,
                            rowClientAuth, message, amountDate, isUploaded));
                }
            } finally {
                // Runs even if reading a row throws, so the cursor is never left open.
                cursor.close();
                query.y();
            }
        } else {
            list = null;
        }
        transactions = list;
        // With rows, the list and the small add button are shown and a new adapter is set on every
        // call. With none, both are hidden.
        if (!list.isEmpty()) {
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recycled_view);
            recyclerView.setVisibility(View.VISIBLE);
            ImageButton imageButton = (ImageButton) findCachedView(ViewIds.addsmallbtn);
            imageButton.setVisibility(View.VISIBLE);

            RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.recycled_view);
            List<TransactionDataItem> items = transactions;
            recyclerView2.setAdapter(new TransactionAdapter(this, items));
            RecyclerView recyclerView3 = (RecyclerView) findCachedView(ViewIds.recycled_view);
            recyclerView3.setLayoutManager(new LinearLayoutManager(1, false));
            ((RecyclerView) findCachedView(ViewIds.recycled_view)).setHasFixedSize(true);
        } else {
            RecyclerView recyclerView4 = (RecyclerView) findCachedView(ViewIds.recycled_view);
            recyclerView4.setVisibility(View.GONE);

            ImageButton imageButton2 = (ImageButton) findCachedView(ViewIds.addsmallbtn);
            imageButton2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteClick(int i) {
        List<TransactionDataItem> list = transactions;
        // The id is read when the row is clicked. A reload while the dialog is open does not
        // change which entry gets deleted.
        String id = list.get(i).getId();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_deleteentry, null);
        g_2.a builder = new g_2.a(this, R.style.NewDialog);
        builder.b(dialogView);
        g_2 dialog = builder.c();
        Window window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        // Back and outside taps cannot close the dialog, so only yes or no closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialogView.findViewById(ViewIds.yesbuttn)).setOnClickListener(new PayerDeleteListener(this, dialog, id));
        ((TextView) dialogView.findViewById(ViewIds.nobuttn)).setOnClickListener(new DialogDismissListener(dialog));
    }

    @Override
    public void onEditClick(int i) {
        Intent intent = new Intent(this, AddPayerActivity.class);

        List<TransactionDataItem> list = transactions;
        intent.putExtra("TransactionID", list.get(i).getId());
        List<TransactionDataItem> list2 = transactions;
        intent.putExtra("Client_Auth", list2.get(i).getClient_auth());
        List<TransactionDataItem> list3 = transactions;
        intent.putExtra("Name", list3.get(i).getName());
        List<TransactionDataItem> list4 = transactions;
        intent.putExtra("Amount", list4.get(i).getAmount());
        List<TransactionDataItem> list5 = transactions;
        intent.putExtra("Message", list5.get(i).getMessage());
        List<TransactionDataItem> list6 = transactions;
        intent.putExtra("Amount_Date", list6.get(i).getAmount_date());
        List<TransactionDataItem> list7 = transactions;
        // True for any amount type other than exactly "Take". The match is case-sensitive.
        intent.putExtra("ToGive", !list7.get(i).getAmount_type().equals("Take"));
        // onActivityResult ignores the request code, so any RESULT_OK refreshes the list.
        startActivityForResult(intent, 100);
    }

    /**
     * Routes responses by request URL. List responses replace the stored rows for this payer, and
     * delete responses trigger a refetch.
     */
    @Override
    public void n(q.b<r> call, c0<r> response) {
        try {
            MyApplication.getInstance().dismissLoadingDialog();

            String url = response.a.e.a_5.i;
            if (m.o.i_2.a(url, "tracker/transaction_list", false, 2)) {
                j_2 gson = this.gson;
                TransactionModelClass transactionModelClass;
                if (gson != null) {
                    transactionModelClass = gson.b(String.valueOf(response.b), TransactionModelClass.class);
                } else {
                    transactionModelClass = null;
                }
                // On success, every local row for this clientAuth is deleted before the server
                // items are inserted, so the server list replaces the local one rather than
                // merging with it.
                if (transactionModelClass.getStatus()) {
                    AppDatabase appDatabase = database;
                    TransactionDao dao = appDatabase.dao();
                    String clientAuth = this.clientAuth;
                    TransactionDaoImpl transactionDaoImpl = (TransactionDaoImpl) dao;
                    transactionDaoImpl.database.b();
                    f statement = transactionDaoImpl.deleteTransactionsByClient.a();
                    if (clientAuth == null) {
                        statement.e.bindNull(1);
                    } else {
                        statement.e.bindString(1, clientAuth);
                    }
                    transactionDaoImpl.database.c();
                    try {
                        statement.a();
                        transactionDaoImpl.database.i();
                    } catch (Throwable error) {
                        transactionDaoImpl.database.e();
                        transactionDaoImpl.deleteTransactionsByClient.c(statement);
                        throw error;
                    }
                    transactionDaoImpl.database.e();
                    // Release the shared delete statement for reuse
                    k_2 deleteStatement = transactionDaoImpl.deleteTransactionsByClient;
                    if (statement == deleteStatement.c) {
                        deleteStatement.a.set(false);
                    }
                    // Each insert runs in its own transaction. A throw partway leaves the rows
                    // inserted so far.
                    Collection<TransactionDataItem> data = transactionModelClass.getData();
                    int size = data.size();
                    for (int i = 0; i < size; i++) {
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        String authKey = "";
                        if (sharedPreferences != null) {
                            authKey = sharedPreferences.getString("auth_key", "");
                        }
                        String authKeyValue = String.valueOf(authKey);
                        String itemClientAuth = this.clientAuth;
                        List<TransactionDataItem> data2 = transactionModelClass.getData();
                        String transactionId = data2.get(i).getId().toString();
                        String name = payerName;
                        List<TransactionDataItem> data3 = transactionModelClass.getData();
                        String amount = data3.get(i).getAmount();
                        List<TransactionDataItem> data4 = transactionModelClass.getData();
                        String message = data4.get(i).getMessage();
                        List<TransactionDataItem> data5 = transactionModelClass.getData();
                        String amount_type = data5.get(i).getAmount_type();
                        List<TransactionDataItem> data6 = transactionModelClass.getData();
                        // The name comes from this screen's intent extra, and the auth key from
                        // preferences. Only the id, amount, message, type and date come from the
                        // server item. Every row is inserted with its uploaded flag set to false.
                        TransactionDataItem transactionDataItem = new TransactionDataItem(0, transactionId, null, amount, amount_type, name, authKeyValue, itemClientAuth, message, data6.get(i).getAmount_date(), false, 1029, null);
                        AppDatabase appDatabase2 = database;
                        TransactionDao dao2 = appDatabase2.dao();
                        TransactionDaoImpl transactionDaoImpl2 = (TransactionDaoImpl) dao2;
                        transactionDaoImpl2.database.b();
                        transactionDaoImpl2.database.c();
                        try {
                            transactionDaoImpl2.transactionInsertionAdapter.e(transactionDataItem);
                            transactionDaoImpl2.database.i();
                        } finally {
                            transactionDaoImpl2.database.e();
                        }
                    }
                } else {
                    // A failed list status closes the screen. It passes RESULT_OK only if
                    // something changed earlier.
                    if (entryDeleted) {
                        setResult(-1);
                    }
                    finish();
                }
                // Runs on both branches, including after finish.
                loadTransactions();
            } else {
                if (m.o.i_2.a(url, "tracker/delete_entry", false, 2)) {
                    JSONObject jSONObject = new JSONObject(String.valueOf(response.b));
                    if (jSONObject.getBoolean("status")) {
                        fetchTransactions();
                        // Set after the refetch has started. The refetch's response later reloads
                        // the list.
                        entryDeleted = true;
                        return;
                    }
                    // 0 is Toast.LENGTH_SHORT. The server's message is shown as is.
                    Toast.makeText(getApplicationContext(), jSONObject.getString("message"), 0).show();
                }
            }
        } catch (Throwable thrown) {
            // Any exception, JSON parse errors included, escapes the callback unchecked after the
            // loading dialog was dismissed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends only the entry id and auth key. The response is handled by the delete branch of n.
     */
    public static final void deleteEntry(PayerDetailsActivity activity, String id) {
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(activity);
            r body = new r();
            body.e("id", id);

            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            String authKey = "";
            if (sharedPreferences != null) {
                authKey = sharedPreferences.getString("auth_key", authKey);
            }
            body.e("auth_key", authKey);
            ApiService apiService = activity.apiService;
            q.b<r> call = apiService.deleteEntry(body);
            call.G(activity);
            return;
        }
        MyApplication companion = MyApplication.getInstance();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) activity.findCachedView(ViewIds.addpayercoordinatorlayout);
        String string = activity.getResources().getString(R.string.error_internet);
        companion.showSnackbar(activity, coordinatorLayout, string);
    }

    /**
     * Any transport failure dismisses the loading dialog and shows a generic error. There is no
     * retry, and the local list is unchanged.
     */
    @Override
    public void f(q.b<r> call, Throwable throwable) {
        MyApplication.getInstance().dismissLoadingDialog();
        Toast.makeText(getApplicationContext(), getString(R.string.api_error_msg), 0).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK. The server list is fetched again and the change is recorded for the
        // caller.
        if (resultCode == -1) {
            fetchTransactions();
            entryDeleted = true;
        }
    }

    @Override
    public void onBackPressed() {
        // With changes, the caller gets RESULT_OK. Otherwise no result is set.
        if (entryDeleted) {
            setResult(-1);
            finish();
            return;
        }
        i_3.a();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_payer_details);
        j.e.c.c0.o_2 exclusions = j.e.c.c0.o_2.j;
        x longPolicy = x.DEFAULT;
        j.e.c.c namingPolicy = j.e.c.c.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<a0> factories = new ArrayList<>();
        ArrayList<a0> hierarchyFactories = new ArrayList<>();
        ArrayList<a0> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        gson = new j_2(exclusions, namingPolicy, instanceCreators, false, false, false, true, false, false, false, longPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
        apiService = ApiClient.getClient().b(ApiService.class);
        i.t.g_2.a builder = h.a.a.a.a.E(getApplicationContext(), AppDatabase.class, "UserDB");
        builder.g = true;
        database = (AppDatabase) builder.a();
        System.currentTimeMillis();

        ((LinearLayout) findCachedView(ViewIds.settingbtn)).setOnClickListener(new ButtonActionListener(0, this));
        int i = 1;

        ((ImageButton) findCachedView(ViewIds.backbtn)).setOnClickListener(new ButtonActionListener(i, this));
        int i2 = 2;
        ((ImageButton) findCachedView(ViewIds.addsmallbtn)).setOnClickListener(new ButtonActionListener(i2, this));

        // String.valueOf turns a missing extra into the text "null", so these fields are never
        // null.
        payerName = String.valueOf(getIntent().getStringExtra("Name"));
        clientAuth = String.valueOf(getIntent().getStringExtra("Client_Auth"));
        fetchTransactions();
        // Shows the stored rows without waiting for the server. n reloads the list once the list
        // response is handled.
        loadTransactions();
        TextView textView = (TextView) findCachedView(ViewIds.payername);
        textView.setText(payerName);
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        String str = "";
        if (sharedPreferences != null) {
            str = sharedPreferences.getString("symbol", str);
        }
        // Kept so onResume can tell whether the saved symbol changed while away.
        currencySymbol = str;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The symbol is re-read and the list reloaded only when this check fails. An unset
        // preference reads as the empty string.
        if (!e.b(currencySymbol, AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("symbol", "") : "", false, 2)) {
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            String str = "";
            if (sharedPreferences != null) {
                str = sharedPreferences.getString("symbol", str);
            }
            currencySymbol = str;
            loadTransactions();
        }
    }

    /**
     * Caches views by id for the activity's lifetime. A null lookup is stored but not returned, so
     * it is looked up again next time.
     */
    public View findCachedView(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        _$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
