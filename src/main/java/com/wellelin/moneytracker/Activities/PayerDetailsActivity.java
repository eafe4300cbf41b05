/*
 * Shows one payer's entries and keeps a local Room table in step with the server. onCreate reads
 * the payer name and client auth from the intent, starts a list request and at once shows the
 * stored rows. When the list reply arrives, onResponse replaces that client's stored rows with the
 * server's and redraws the list. Deleting goes through a confirm dialog and a delete request, and
 * a successful delete triggers a new list request; both requests share this activity as their
 * Retrofit callback, so onResponse tells them apart by request URL. The entryDeleted flag, set
 * after a delete or after an edit screen returns RESULT_OK, makes leaving report RESULT_OK.
 */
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

import app.database.RecordDao;
import app.database.TransactionDaoImpl;
import app.ui.ViewIds;
import app.adapters.TransactionAdapter;
import app.handlers.ItemClickHandler;
import app.listeners.DialogDismissListener;
import app.listeners.OkDialogClickListener;
import app.listeners.PayerDetailsAddPayerListener;
import app.listeners.PayerDeleteListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.preferences.AppPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.text.StringsKt;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Screen listing one payer's entries. Row edit and delete clicks arrive through ItemClickHandler.
 * Both the list call and the delete call report back to onResponse, or to onFailure on a failure.
 */
public final class PayerDetailsActivity extends AppCompatActivity implements ItemClickHandler, Callback<JsonObject> {
    /**
     * Shown in the header and written as the name of every row stored from a list reply.
     */
    public String payerName = "";
    /**
     * Selects this payer's rows: it is bound into the local query and the delete statement, and
     * sent as client_auth in the list request.
     */
    public String clientAuth = "";
    /**
     * Replaced on each loadTransactions call; the adapter gets the same list, and row click
     * positions index into it.
     */
    public List<TransactionDataItem> transactions;
    /**
     * The symbol preference as read at creation; onResume compares it with the current value to
     * decide whether to reload.
     */
    public String currencySymbol;
    /**
     * Handle opened in onCreate and used by onResponse to rewrite rows; loadTransactions opens and
     * closes its own handle instead.
     */
    public AppDatabase database;
    public ApiService apiService;
    public Gson gson;
    /**
     * Becomes true after a successful delete or an edit that returned RESULT_OK; from then on,
     * leaving the screen reports RESULT_OK (-1) to the caller.
     */
    public boolean entryDeleted;
    /**
     * Lazily created map from view id to view, used by findCachedView.
     */
    public HashMap _$_findViewCache;

    /**
     * Static so that listeners holding only the activity can open the add dialog. The to_give
     * button gets PayerDetailsAddPayerListener mode 0 and to_take gets mode 1, each given the
     * dialog, and a tap on the dialog's layout goes to OkDialogClickListener.
     */
    public static final void showAddEntryDialog(PayerDetailsActivity activity) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_addentry, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NewDialog);
        builder.setView(dialogView);
        // show() both creates and displays the dialog, returning the instance the listeners need.
        AlertDialog dialog = builder.show();

        ((ImageButton) dialogView.findViewById(ViewIds.to_give)).setOnClickListener(new PayerDetailsAddPayerListener(0, activity, dialog));

        ImageButton imageButton = (ImageButton) dialogView.findViewById(ViewIds.to_take);
        PayerDetailsAddPayerListener payerDetailsAddPayerListener = new PayerDetailsAddPayerListener(1, activity, dialog);
        imageButton.setOnClickListener(
                payerDetailsAddPayerListener);
        ((RelativeLayout) dialogView.findViewById(ViewIds.dialogcoornatelayout)).setOnClickListener(new OkDialogClickListener(dialog));
    }

    /**
     * Online, it calls the server and shows a loading dialog that onResponse or onFailure
     * dismisses. Offline, a snackbar is shown and the local list stays as it was.
     */
    public final void fetchTransactions() {
        if (MyApplication.getInstance().isNetworkConnected()) {
            // Shown before the request is queued; it stays up until onResponse or onFailure
            // dismisses it.
            MyApplication.getInstance().showLoadingDialog(this);
            JsonObject body = new JsonObject();
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            // With no preferences loaded, the request still goes out with an empty auth key.
            String authKey = "";
            if (sharedPreferences != null) {
                authKey = sharedPreferences.getString("auth_key", authKey);
            }
            body.addProperty("auth_key", authKey);
            body.addProperty("client_auth", clientAuth);
            ApiService apiService = this.apiService;
            Call<JsonObject> call = apiService.transactionList(body);
            // Queues the request asynchronously and returns at once; the reply comes to this
            // activity, and Retrofit on Android delivers it on the main thread.
            call.enqueue(this);
            return;
        }
        MyApplication companion = MyApplication.getInstance();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findCachedView(ViewIds.payerdetailcoordinatorlayout);
        String string = getResources().getString(R.string.error_internet);
        companion.showSnackbar(this, coordinatorLayout, string);
    }

    /**
     * Reads this client's rows from the local table and shows them. A fresh Room handle is opened
     * per call and closed after the query, the rows become transactions, and the list and small
     * add button are shown only when there is at least one row.
     */
    public final void loadTransactions() {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "UserDB");
        // Needed because the query runs on the calling UI thread; assertNotMainThread below passes
        // only when main-thread queries are allowed.
        builder.allowMainThreadQueries();
        AppDatabase handle = builder.build();
        RecordDao dao = handle.dao();
        ArrayList<TransactionDataItem> list;
        if (dao != null) {
            String clientAuth = this.clientAuth;
            TransactionDaoImpl transactionDaoImpl = (TransactionDaoImpl) dao;
            // LIKE against the bound client auth matches ASCII letters case-insensitively, and any
            // % or _ in the value acts as a wildcard.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from transactions WHERE ClientAuth LIKE ?", 1);
            if (clientAuth == null) {
                // A null binding makes LIKE yield NULL, so no row would match.
                query.bindNull(1);
            } else {
                query.bindString(1, clientAuth);
            }
            transactionDaoImpl.database.assertNotMainThread();
            // false means the cursor is not copied into memory first; it is closed in the finally
            // block either way.
            Cursor cursor = DBUtil.query(transactionDaoImpl.database, query, false, null);
            try {
                // Each lookup throws IllegalArgumentException if the column is absent, so these
                // names must match the table exactly, spelling included.
                int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                int transactionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TransationID");
                int isReminderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsReminder");
                int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Amount");
                int amountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AmountType");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int authKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Auth_Key");
                int clientAuthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ClientAuth");
                int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Message");
                int amountDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AmountDate");
                int isUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "IsUploaded");
                int count = cursor.getCount();
                // Sized to the row count so the list never has to grow.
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
                    // IsUploaded is stored as an integer; any non-zero value reads as true.
                    boolean isUploaded = cursor.getInt(isUploadedIndex) != 0;
                    list.add(new TransactionDataItem(uid, transactionId, isReminder, amount, amountType, name, authKey,
                            rowClientAuth, message, amountDate, isUploaded));
                }
            } finally {
                // Runs even if reading a row throws: the cursor closes, the pooled query is
                // released for reuse, and this call's own database handle closes.
                cursor.close();
                query.release();
                handle.close();
            }
        } else {
            list = null;
        }
        transactions = list;
        if (!list.isEmpty()) {
            // Rows exist: show the list and the small add button, then attach a new adapter over
            // the fresh list.
            RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recycled_view);
            recyclerView.setVisibility(View.VISIBLE);
            ImageButton imageButton = (ImageButton) findCachedView(ViewIds.addsmallbtn);
            imageButton.setVisibility(View.VISIBLE);

            RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.recycled_view);
            List<TransactionDataItem> items = transactions;
            recyclerView2.setAdapter(new TransactionAdapter(this, items));
            RecyclerView recyclerView3 = (RecyclerView) findCachedView(ViewIds.recycled_view);
            // A vertical, non-reversed layout, set again on each reload along with the adapter.
            recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ((RecyclerView) findCachedView(ViewIds.recycled_view)).setHasFixedSize(true);
        } else {
            // No rows: both the list and the small add button are hidden.
            RecyclerView recyclerView4 = (RecyclerView) findCachedView(ViewIds.recycled_view);
            recyclerView4.setVisibility(View.GONE);

            ImageButton imageButton2 = (ImageButton) findCachedView(ViewIds.addsmallbtn);
            imageButton2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteClick(int i) {
        List<TransactionDataItem> list = transactions;
        // i is the clicked row's position in transactions; the id is captured now and handed to
        // the yes button's listener.
        String id = list.get(i).getId();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_deleteentry, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.NewDialog);
        builder.setView(dialogView);
        AlertDialog dialog = builder.show();
        Window window = dialog.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);
        // Neither back nor an outside tap closes the dialog, so only the yes or no button ends it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialogView.findViewById(ViewIds.yesbuttn)).setOnClickListener(new PayerDeleteListener(this, dialog, id));
        ((TextView) dialogView.findViewById(ViewIds.nobuttn)).setOnClickListener(new DialogDismissListener(dialog));
    }

    @Override
    public void onEditClick(int i) {
        // Opens the edit screen prefilled from the clicked row; its result comes back to
        // onActivityResult.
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
        // Only the exact, case-sensitive value "Take" gives false; for example, "Give" and "take"
        // both send true.
        intent.putExtra("ToGive", !list7.get(i).getAmount_type().equals("Take"));
        // Uses request code 100, although onActivityResult acts on the result code alone.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Dismissed first so that every path below, error paths included, clears the loading
            // dialog.
            MyApplication.getInstance().dismissLoadingDialog();
            // An HTTP error status has no body: it is a failed request, and the stored entries stay.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }

            // Both requests share this callback, so the request URL tells a list reply from a
            // delete reply; a URL matching neither is ignored after the dismiss.
            String url = response.raw().request().url().toString();
            if (StringsKt.contains(url, "tracker/transaction_list", false)) {
                Gson gson = this.gson;
                TransactionModelClass transactionModelClass;
                if (gson != null) {
                    // A JsonObject's string form is its JSON text, which Gson parses into the
                    // model.
                    transactionModelClass = gson.fromJson(String.valueOf(response.body()), TransactionModelClass.class);
                } else {
                    transactionModelClass = null;
                }
                // A true status makes the server list authoritative: this client's rows are
                // deleted and rebuilt from it.
                if (transactionModelClass.getStatus()) {
                    AppDatabase appDatabase = database;
                    RecordDao dao = appDatabase.dao();
                    String clientAuth = this.clientAuth;
                    TransactionDaoImpl transactionDaoImpl = (TransactionDaoImpl) dao;
                    transactionDaoImpl.database.assertNotMainThread();
                    // The prepared delete statement is shared and pooled, so it is acquired here
                    // and must be released on every path.
                    SupportSQLiteStatement statement = transactionDaoImpl.deleteTransactionsByClient.acquire();
                    if (clientAuth == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, clientAuth);
                    }
                    // Wraps the delete in its own transaction. On a throw, endTransaction without
                    // setTransactionSuccessful rolls the delete back, and the statement is
                    // released before rethrowing.
                    transactionDaoImpl.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        transactionDaoImpl.database.setTransactionSuccessful();
                    } catch (Throwable error) {
                        transactionDaoImpl.database.endTransaction();
                        transactionDaoImpl.deleteTransactionsByClient.release(statement);
                        throw error;
                    }
                    transactionDaoImpl.database.endTransaction();
                    // Release the shared delete statement for reuse
                    transactionDaoImpl.deleteTransactionsByClient.release(statement);
                    // The delete has committed before any insert begins.
                    Collection<TransactionDataItem> data = transactionModelClass.getData();
                    int size = data.size();
                    // Example: a reply with three items deletes the stored rows, then inserts
                    // three rows, each carrying this screen's client auth.
                    for (int i = 0; i < size; i++) {
                        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
                        String authKey = "";
                        if (sharedPreferences != null) {
                            // The auth key is read from preferences again for each item; it is
                            // empty when no preferences are loaded.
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
                        // server item. Every row is inserted with an empty reminder and its uploaded flag set.
                        TransactionDataItem transactionDataItem = new TransactionDataItem(0, transactionId, "", amount, amount_type, name, authKeyValue, itemClientAuth, message, data6.get(i).getAmount_date(), true);
                        AppDatabase appDatabase2 = database;
                        RecordDao dao2 = appDatabase2.dao();
                        TransactionDaoImpl transactionDaoImpl2 = (TransactionDaoImpl) dao2;
                        transactionDaoImpl2.database.assertNotMainThread();
                        // Each item commits in its own transaction, so if an insert throws, the
                        // delete and the earlier inserts stay committed.
                        transactionDaoImpl2.database.beginTransaction();
                        try {
                            transactionDaoImpl2.transactionInsertionAdapter.insert(transactionDataItem);
                            transactionDaoImpl2.database.setTransactionSuccessful();
                        } finally {
                            transactionDaoImpl2.database.endTransaction();
                        }
                    }
                } else {
                    // A false status closes the screen, passing RESULT_OK on if an entry was
                    // deleted earlier.
                    if (entryDeleted) {
                        setResult(-1);
                    }
                    finish();
                }
                // finish() does not stop this method, so the list is reloaded from the local table
                // in both branches.
                loadTransactions();
            } else {
                if (StringsKt.contains(url, "tracker/delete_entry", false)) {
                    JSONObject jSONObject = new JSONObject(String.valueOf(response.body()));
                    // Success starts a new list request, whose reply rewrites and reloads the
                    // rows, and records that leaving must report RESULT_OK.
                    if (jSONObject.getBoolean("status")) {
                        fetchTransactions();
                        entryDeleted = true;
                        return;
                    }
                    // 0 is Toast.LENGTH_SHORT; the toast shows the server's own message.
                    Toast.makeText(getApplicationContext(), jSONObject.getString("message"), 0).show();
                }
            }
        } catch (Throwable thrown) {
            // Needed because JSONObject throws the checked JSONException, which onResponse cannot
            // declare; any throwable is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends only the entry id and auth key; the delete branch of onResponse handles the reply.
     */
    public static final void deleteEntry(PayerDetailsActivity activity, String id) {
        // Uses the same online check and loading-dialog handling as fetchTransactions.
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(activity);
            JsonObject body = new JsonObject();
            body.addProperty("id", id);

            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            String authKey = "";
            if (sharedPreferences != null) {
                authKey = sharedPreferences.getString("auth_key", authKey);
            }
            body.addProperty("auth_key", authKey);
            ApiService apiService = activity.apiService;
            Call<JsonObject> call = apiService.deleteEntry(body);
            // The activity is the callback, so the reply arrives at its onResponse.
            call.enqueue(activity);
            return;
        }
        MyApplication companion = MyApplication.getInstance();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) activity.findCachedView(ViewIds.payerdetailcoordinatorlayout);
        String string = activity.getResources().getString(R.string.error_internet);
        companion.showSnackbar(activity, coordinatorLayout, string);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        // Also reached from onResponse when a reply has no body. It only clears the dialog and
        // shows a generic error, leaving the stored rows as they are.
        MyApplication.getInstance().dismissLoadingDialog();
        Toast.makeText(getApplicationContext(), getString(R.string.api_error_msg), 0).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK, and any request code is accepted. A good result refetches from the
        // server and marks the screen so that leaving reports RESULT_OK.
        if (resultCode == -1) {
            fetchTransactions();
            entryDeleted = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Once an entry has changed, back reports RESULT_OK to the caller instead of using the
        // default back handling.
        if (entryDeleted) {
            setResult(-1);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_payer_details);
        HashMap instanceCreators = new HashMap<>();
        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        gson = new Gson();
        // Must exist before fetchTransactions runs below.
        apiService = ApiClient.getClient().create(ApiService.class);
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "UserDB");
        builder.allowMainThreadQueries();
        // Kept open for the activity's life; main-thread queries are allowed because onResponse
        // writes to it on the UI thread.
        database = builder.build();
        System.currentTimeMillis();

        ((LinearLayout) findCachedView(ViewIds.settingbtn)).setOnClickListener(new ButtonActionListener(0, this));
        int i = 1;

        ((ImageButton) findCachedView(ViewIds.backbtn)).setOnClickListener(new ButtonActionListener(i, this));
        int i2 = 2;
        ((ImageButton) findCachedView(ViewIds.addsmallbtn)).setOnClickListener(new ButtonActionListener(i2, this));

        // String.valueOf turns a missing extra into the text "null", so neither field is null
        // after these lines.
        payerName = String.valueOf(getIntent().getStringExtra("Name"));
        clientAuth = String.valueOf(getIntent().getStringExtra("Client_Auth"));
        // Runs after clientAuth is set, since both the request and the local query use it.
        fetchTransactions();
        // Shows the stored rows at once. onResponse reloads the list once the list
        // response is handled.
        loadTransactions();
        TextView textView = (TextView) findCachedView(ViewIds.payername);
        textView.setText(payerName);
        // Snapshot of the currency symbol for onResume's comparison; it is empty when no
        // preferences are loaded.
        SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
        String str = "";
        if (sharedPreferences != null) {
            str = sharedPreferences.getString("symbol", str);
        }
        currencySymbol = str;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A case-sensitive, null-safe comparison with the current symbol; on the first resume
        // after onCreate the two match, so nothing reloads.
        if (!StringsKt.equals(currencySymbol, AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("symbol", "") : "", false)) {
            SharedPreferences sharedPreferences = AppPreferences.sharedPreferences;
            String str = "";
            if (sharedPreferences != null) {
                str = sharedPreferences.getString("symbol", str);
            }
            currencySymbol = str;
            // Redraws the list after the symbol has changed, for example after a visit to
            // settings.
            loadTransactions();
        }
    }

    /**
     * Looks each id up once and caches the view. An id with no view is cached as null, which a
     * later call treats as a miss and looks up again.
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
        // The cast is unchecked and erased, so the compiler lets a checked throwable through; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
