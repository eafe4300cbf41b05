/*
 * Runs a screen that loads the client rows matching the stored auth key from a local Room table,
 * splits them by whether each row's take total exceeds its give total, and shows the two sums and
 * two lists. fetchClientList asks the server for the client list; onResponse empties the table,
 * refills it from the reply and calls loadClientsAndTotals to redraw. The same Callback also
 * handles an app-data request sent from onResume, and the two are told apart by the request URL.
 * Shared preferences carry the auth key, the currency symbol and the two totals between these
 * methods, and getCachedView memoizes view lookups by id.
 */
package com.wellelin.moneytracker.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.wellelin.moneytracker.Data.Client;
import com.wellelin.moneytracker.R;

import app.database.RecordDao;
import app.database.TransactionDaoImpl;
import app.database.UserRecord;
import app.ui.ViewIds;
import app.adapters.PayerAdapter;
import app.handlers.ItemClickHandler;
import app.listeners.AppUrlClickListener;
import app.listeners.CancelDialogClickListener;
import app.listeners.CloseDialogClickListener;
import app.listeners.HomeAddPayerListener;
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

public final class HomeActivity extends AppCompatActivity implements Callback<JsonObject> {

    /**
     * Rebuilt by every loadClientsAndTotals call: clients holds all rows for the stored auth key
     * in name order, takeList holds those whose take total exceeds the give total, and giveList
     * holds the rest, including rows where the two are equal.
     */
    public List<UserRecord> clients;
    public ArrayList<UserRecord> takeList,giveList;
    public Gson gson;
    public ApiService apiService;
    /**
     * Kept for the activity's whole life and used by onResponse to clear and refill the users
     * table; loadClientsAndTotals opens and closes a handle of its own instead.
     */
    public AppDatabase database;
    /**
     * Map from view id to the View found for it, created lazily by getCachedView.
     */
    public HashMap viewCache;
    /**
     * Snapshot of the stored symbol; onResume compares it with the stored value to decide whether
     * the totals must be redrawn.
     */
    public String currencySymbol;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // commit writes synchronously, so the screen_action value is saved before the rest of
        // setup runs.
        SharedPreferences preferences= AppPreferences.sharedPreferences;
        preferences.edit().putString("screen_action", "home_screen").commit();

        // Gson instance built with default settings
        HashMap instanceCreators = new HashMap<>();
        ArrayList<TypeAdapterFactory> firstFactories = new ArrayList<>();
        ArrayList<TypeAdapterFactory> secondFactories = new ArrayList<>();
        int firstSize = firstFactories.size();
        int capacity = secondFactories.size() + firstSize + 3;
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(firstFactories);
        Collections.reverse(allFactories);
        ArrayList<TypeAdapterFactory> reversedSecond = new ArrayList<>(secondFactories);
        Collections.reverse(reversedSecond);
        allFactories.addAll(reversedSecond);
        gson=new Gson();
        // Calls from this service are enqueued with this activity as the Callback, so every reply
        // ends up in onResponse or onFailure.
        apiService= ApiClient.getClient().create(ApiService.class);

        // Main-thread queries are allowed because onResponse, which Retrofit runs on the main
        // thread on Android, deletes and inserts rows directly.
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "UserDB");
        databaseBuilder.allowMainThreadQueries();
        database = databaseBuilder.build();

        // The network refresh is started before the local load. The UI shows the cached rows at
        // once, and onResponse reloads them when the server list arrives.
        fetchClientList();
        loadClientsAndTotals();

        ((LinearLayout)getCachedView(ViewIds.settingbtn)).setOnClickListener(new HomeClickListener(0,this));
        ((LinearLayout)getCachedView(ViewIds.addButton)).setOnClickListener(new HomeClickListener(1,this));
        ((ImageButton)getCachedView(ViewIds.addsmallbtn)).setOnClickListener(new HomeClickListener(2,this));

        SharedPreferences symbolPref= AppPreferences.sharedPreferences;
        // Falls back to an empty symbol when there are no preferences; it is taken after the first
        // load, so the first onResume finds it equal and does not redraw.
        currencySymbol = (symbolPref != null) ? symbolPref.getString("symbol", "") : "";


    }




    /**
     * The give button gets HomeAddPayerListener mode 0 and the take button mode 1, each with the
     * dialog handle; a tap on the outer layout cancels the dialog through
     * CancelDialogClickListener.
     */
    public static final void showAddEntryDialog(HomeActivity mHomeActivity) {
        View mDialogView = LayoutInflater.from(mHomeActivity).inflate(R.layout.dialog_addentry, (ViewGroup)null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mHomeActivity, R.style.NewDialog);
        dialogBuilder.setView(mDialogView);
        // show() builds and displays the dialog and returns it, and the listeners below need that
        // handle, so they can only be attached after this call.
        AlertDialog dialog = dialogBuilder.show();
        ((ImageButton)mDialogView.findViewById(ViewIds.to_give)).setOnClickListener( new HomeAddPayerListener(0,mHomeActivity,dialog));
        ((RelativeLayout)mDialogView.findViewById(ViewIds.dialogcoornatelayout)).setOnClickListener( new CancelDialogClickListener(dialog));
        ((ImageButton)mDialogView.findViewById(ViewIds.to_give)).setImageResource(R.mipmap.give_button);
        ((ImageButton)mDialogView.findViewById(ViewIds.to_take)).setImageResource(R.mipmap.take_button);
        ((ImageButton)mDialogView.findViewById(ViewIds.to_take)).setOnClickListener( new HomeAddPayerListener(1,mHomeActivity,dialog));


    }

    /**
     * Opens the details screen for a giveList position, passing its name and client auth key;
     * position must be a valid index into giveList as the give adapter holds it, and request code
     * 100 leads back to onActivityResult.
     */
    public static final void openGivePayerDetails(HomeActivity activity, int position) {
        Intent intent = new Intent(activity, PayerDetailsActivity.class);
        intent.putExtra("Name", activity.giveList.get(position).name);
        intent.putExtra("Client_Auth", activity.giveList.get(position).clientAuthKey);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Same as openGivePayerDetails, but reads takeList, the list shown by the take adapter.
     */
    public static final void openTakePayerDetails(HomeActivity activity, int position) {
        Intent intent = new Intent(activity, PayerDetailsActivity.class);
        intent.putExtra("Name", activity.takeList.get(position).name);
        intent.putExtra("Client_Auth", activity.takeList.get(position).clientAuthKey);
        activity.startActivityForResult(intent, 100);
    }


    /**
     * Sends the stored auth key, or an empty one when there are no preferences, to the client-list
     * endpoint; the reply arrives later in onResponse. Offline, it only shows a snackbar, and the
     * screen keeps what loadClientsAndTotals last drew.
     */
    public final void fetchClientList() {
        if (MyApplication.getInstance().isNetworkConnected()) {
            JsonObject parameters = new JsonObject();
            SharedPreferences authPref = AppPreferences.sharedPreferences;
            String authKey = "";
            if (authPref != null) {
                authKey = authPref.getString("auth_key", "");
            }
            parameters.addProperty("auth_key", authKey);
            ApiService service = this.apiService;
            Call<JsonObject> call = service.clientList(parameters);
            call.enqueue(this);
        } else { MyApplication application = MyApplication.getInstance();
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.getCachedView(ViewIds.homecoordinatorlayout);
            String message = this.getResources().getString(R.string.error_internet);
            application.showSnackbar(this, coordinatorLayout, message);}
    }

    /**
     * Reads the rows, splits and sums them, stores the sums in preferences, then sets the labels,
     * their text sizes and the lists. Called from onCreate, from onResume when the symbol has
     * changed, and after each client-list reply.
     */
    public final void loadClientsAndTotals() {

        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, "UserDB");
        databaseBuilder.allowMainThreadQueries();
        // A fresh handle for each call; the finally block closes it, so the long-lived database
        // field stays open.
        AppDatabase handle = databaseBuilder.build();
        RecordDao dao = handle.dao();

        ArrayList<UserRecord> records;
        if (dao != null) {
            SharedPreferences authPref = AppPreferences.sharedPreferences;
            String authKey;
            if (authPref == null) {
                authKey = "";
            } else {
                authKey = authPref.getString("auth_key", "");
            }
            String authKeyArgument = String.valueOf(authKey);
            TransactionDaoImpl daoImpl = (TransactionDaoImpl) dao;
            // The auth key is used as the LIKE pattern, and rows come back sorted by name
            // ascending, an order both split lists keep.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from users WHERE AuthKey LIKE ? ORDER BY Name ASC", 1);
            query.bindString(1, authKeyArgument);
            daoImpl.database.assertNotMainThread();
            Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
            try {
                // getColumnIndexOrThrow throws if a column is missing; the finally block still
                // closes the cursor, query and handle.
                int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                int authKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AuthKey");
                int clientAuthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Client_Auth");
                int totalGiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_give");
                int totalTakeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_take");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Name");
                records = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int uid = cursor.getInt(uidIndex);
                    String recordAuthKey = cursor.getString(authKeyIndex);
                    String clientAuth = cursor.getString(clientAuthIndex);
                    String totalGive = cursor.getString(totalGiveIndex);
                    String totalTake = cursor.getString(totalTakeIndex);
                    String name = cursor.getString(nameIndex);
                    records.add(new UserRecord(uid, recordAuthKey, clientAuth, totalGive, totalTake, name));
                }
            } finally {
                cursor.close();
                query.release();
                handle.close();
            }
        } else {
            records = null;
        }
        clients = records;
        takeList = new ArrayList<UserRecord>();
        giveList = new ArrayList<UserRecord>();
        double totalgive = 0.0;
        double totaltake = 0.0;
        double difference;
        int count = clients.size();
        for (int i=0;i<count;i++) {
            // parseDouble throws NumberFormatException for text that is not a number, and
            // NullPointerException for null.
            double give = Double.parseDouble(clients.get(i).totalGive);
            // Example: give "150" and take "100" give -50, so the row goes to giveList and
            // totalgive becomes -50; give "20" and take "80" give 60 for takeList and totaltake. A
            // difference of zero lands in giveList.
            difference=Double.parseDouble(clients.get(i).totalTake) - give;
            if(difference>0) {
                takeList.add(clients.get(i));
                totaltake += difference;
            } else {
                giveList.add(clients.get(i));
                totalgive += difference;
            }

        }

        // totalgive is zero or negative and totaltake zero or positive, because each only ever
        // receives differences of one sign.
        String result = String.valueOf(totalgive);
        // The sums are stored and then read back below, so the labels always show the stored
        // strings. These writes overwrite the server totals saved in onResponse.
        AppPreferences.sharedPreferences.edit().putString("total_give",result).commit();

        String result2=String.valueOf(totaltake);
        AppPreferences.sharedPreferences.edit().putString("total_take",result2).commit();


        ((TextView)getCachedView(ViewIds.togiveamount)).setText(new StringBuilder().append(AppPreferences.sharedPreferences.getString("symbol", "")).append(" ").append(Math.abs(Math.round(Double.parseDouble(AppPreferences.sharedPreferences.getString("total_give","0.00"))))).toString());
        ((TextView)getCachedView(ViewIds.totakeamount)).setText(new StringBuilder().append(AppPreferences.sharedPreferences.getString("symbol", "")).append(" ").append(Math.abs(Math.round(Double.parseDouble(AppPreferences.sharedPreferences.getString("total_take","0.00"))))).toString());
        // The labels above show the symbol, a space, then the absolute value of the rounded total:
        // a stored "-1234.6" rounds to -1235 and shows as 1235.
        double val1=Math.abs(Double.parseDouble(AppPreferences.sharedPreferences.getString("total_give","0.00")));
        double val2=Double.parseDouble(AppPreferences.sharedPreferences.getString("total_take","0.00"));
        // Above 1,000,000 the label gets dim_5 and above 10,000 it gets dim_6; for example 25000
        // gets dim_6, and 500 keeps its current size.
        if (val1> 1000000){
            ((TextView)getCachedView(ViewIds.togiveamount)).setTextSize(getResources().getDimension(R.dimen.dim_5));
        }
        else if (val1> 10000){
            ((TextView)getCachedView(ViewIds.togiveamount)).setTextSize(getResources().getDimension(R.dimen.dim_6));
        }
        // val2 needs no abs because totaltake is never negative.
        if (val2> 1000000){
            ((TextView)getCachedView(ViewIds.totakeamount)).setTextSize(getResources().getDimension(R.dimen.dim_5));
        }
        else if (val2> 10000){
            ((TextView)getCachedView(ViewIds.totakeamount)).setTextSize(getResources().getDimension(R.dimen.dim_6));
        }

        // With rows, both lists and the totals bar are shown and the large add button is swapped
        // for the small one; with none, the reverse happens, leaving only the large add button.
        if (!clients.isEmpty()) {

            RecyclerView giveRecycler = (RecyclerView)this.getCachedView(ViewIds.recycle_view_give);
            giveRecycler.setVisibility(View.VISIBLE);
            RecyclerView takeRecycler = (RecyclerView)this.getCachedView(ViewIds.recycle_view_take);
            takeRecycler.setVisibility(View.VISIBLE);
            LinearLayout addButton = (LinearLayout)this.getCachedView(ViewIds.addButton);
            addButton.setVisibility(View.GONE);
            ImageButton addSmallButton = (ImageButton)this.getCachedView(ViewIds.addsmallbtn);
            addSmallButton.setVisibility(View.VISIBLE);
            LinearLayout totalAmount = (LinearLayout) this.getCachedView(ViewIds.totalamount);
            totalAmount.setVisibility(View.VISIBLE);

            RecyclerView giveListView = (RecyclerView) this.getCachedView(ViewIds.recycle_view_give);
            ItemClickHandler handler= new ItemClickHandler()  {
                @Override
                public void onItemAction(int position) {
                    throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
                }

                @Override
                public void onItemClick(int position) {
                    // position indexes giveList, the same list object the give adapter below is
                    // built with.
                    HomeActivity.openGivePayerDetails(HomeActivity.this, position);
                }

            };
            // The adapter gets the list itself; the next load creates new lists and sets new
            // adapters instead of updating this one.
            PayerAdapter giveAdapter = new PayerAdapter(handler,giveList);
            giveListView.setAdapter(giveAdapter);
            RecyclerView giveLayoutView = (RecyclerView)this.getCachedView(ViewIds.recycle_view_give);
            giveLayoutView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ((RecyclerView)this.getCachedView(ViewIds.recycle_view_give)).setHasFixedSize(true);
            ((RecyclerView)this.getCachedView(ViewIds.recycle_view_give)).setNestedScrollingEnabled(false);

            RecyclerView takeListView = (RecyclerView)this.getCachedView(ViewIds.recycle_view_take);
            ItemClickHandler handler2= new ItemClickHandler() {
                @Override
                public void onItemAction(int position) {
                    throw new kotlin.NotImplementedError("An operation is not implemented: " + "Not yet implemented");
                }

                @Override
                public void onItemClick(int position) {
                    // position indexes takeList, the list the take adapter below is built with.
                    HomeActivity.openTakePayerDetails(HomeActivity.this, position);
                }
            };
            PayerAdapter takeAdapter = new PayerAdapter(handler2,takeList);
            takeListView.setAdapter(takeAdapter);
            RecyclerView takeLayoutView = (RecyclerView)this.getCachedView(ViewIds.recycle_view_take);
            takeLayoutView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ((RecyclerView)this.getCachedView(ViewIds.recycle_view_take)).setHasFixedSize(true);
            ((RecyclerView)this.getCachedView(ViewIds.recycle_view_take)).setNestedScrollingEnabled(false);
        } else {
            RecyclerView giveRecycler = (RecyclerView)this.getCachedView(ViewIds.recycle_view_give);
            giveRecycler.setVisibility(View.GONE);
            RecyclerView takeRecycler = (RecyclerView)this.getCachedView(ViewIds.recycle_view_take);
            takeRecycler.setVisibility(View.GONE);
            LinearLayout addButton = (LinearLayout)this.getCachedView(ViewIds.addButton);
            addButton.setVisibility(View.VISIBLE);
            LinearLayout totalAmount = (LinearLayout)this.getCachedView(ViewIds.totalamount);
            totalAmount.setVisibility(View.GONE);
            ImageButton addSmallButton = (ImageButton)this.getCachedView(ViewIds.addsmallbtn);
            addSmallButton.setVisibility(View.GONE);

        }


    }

    /**
     * Starts true, so the first onResume sends the app-data request. onResponse sets it false for
     * an optional update or none, and keeps it true for a mandatory one, so that case is asked
     * again on each resume.
     */
    public boolean appversionissue = true;


    @Override
    public void onResume() {

        super.onResume();
        SharedPreferences symbolPref = AppPreferences.sharedPreferences;
        String storedSymbol = symbolPref != null ? symbolPref.getString("symbol", "") : "";
        // Unless the cached symbol equals the stored one, the cached symbol is
        // replaced and the totals are redrawn with it.
        if (!StringsKt.equals(currencySymbol, storedSymbol, false)) {
            // Reads the symbol again before the reload, so later resumes compare against the value
            // just drawn.
            currencySymbol = (AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("symbol", "") : "");
            loadClientsAndTotals();
        }
        // Sent on each resume while the flag holds, and only when online; offline this shows no
        // message, unlike fetchClientList.
        if (appversionissue) {
            if (MyApplication.getInstance().isNetworkConnected()) {
                JsonObject parameters = new JsonObject();
                parameters.addProperty("device_type", "ANDROID");
                parameters.addProperty("app_version", "1.3");
                ApiService service = this.apiService;
                Call<JsonObject> call = service.applicationData(parameters);
                call.enqueue(this);
            }
        }
    }





    /**
     * Both requests share this callback and are told apart by substrings of the request URL; a
     * reply that matches neither only closes the loading dialog.
     */
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            MyApplication.getInstance().dismissLoadingDialog();
            // An HTTP error status has no body: it is a failed request, and the stored clients stay.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            String url = response.raw().request().url().toString();
            if (StringsKt.contains(url, "tracker/client_list", false) ) {
                Client client = null;
                if (this.gson != null) {
                    // The body JsonObject is turned into text and parsed again into a Client.
                    client = this.gson.fromJson(String.valueOf(response.body()), Client.class);
                }
                TransactionDaoImpl daoImpl = (TransactionDaoImpl) database.dao();
                daoImpl.database.assertNotMainThread();
                // The delete runs before the status is checked, so a reply with status false
                // leaves the table empty and the redraw below shows the empty state.
                SupportSQLiteStatement deleteStatement = daoImpl.deleteAllUsers.acquire();
                daoImpl.database.beginTransaction();
                try {
                    deleteStatement.executeUpdateDelete();
                    daoImpl.database.setTransactionSuccessful();
                } catch (Throwable error) {
                    daoImpl.database.endTransaction();
                    daoImpl.deleteAllUsers.release(deleteStatement);
                    throw error;
                }

                daoImpl.database.endTransaction();
                daoImpl.deleteAllUsers.release(deleteStatement);

                if (client.getStatus()) {
                    Collection data = client.getData();
                    int count = data.size();
                    for (int index = 0; index < count; index++) {
                        // Each row is stored under the current auth key, which is what
                        // loadClientsAndTotals filters on, and each insert runs in a transaction
                        // of its own.
                        UserRecord clientRecord = new UserRecord(0, String.valueOf(AppPreferences.sharedPreferences != null ? AppPreferences.sharedPreferences.getString("auth_key", "") : ""), client.getData().get(index).getClient_auth(), client.getData().get(index).getTotal_give(), client.getData().get(index).getTotal_take(), client.getData().get(index).getFullname());
                        TransactionDaoImpl insertDao = (TransactionDaoImpl) database.dao();
                        insertDao.database.assertNotMainThread();
                        insertDao.database.beginTransaction();
                        try {
                            insertDao.userInsertionAdapter.insert(clientRecord);
                            insertDao.database.setTransactionSuccessful();
                        } finally {
                            insertDao.database.endTransaction();
                        }
                    }

                    AppPreferences.sharedPreferences.edit().putString("total_take",client.getTotal_take()).commit();
                    AppPreferences.sharedPreferences.edit().putString("total_give",client.getTotal_give()).commit();

                }


                // The redraw reads the table just rewritten, through the separate handle that
                // loadClientsAndTotals opens.
                this.loadClientsAndTotals();
            } else if (StringsKt.contains(url, "user/get_appication_data", false)) {
                // getBoolean, getJSONObject, getInt and getString throw JSONException when a key
                // is missing or has the wrong type; the catch below rethrows it unchecked.
                JSONObject jsonObject=new JSONObject(String.valueOf(response.body()));
                Boolean status=jsonObject.getBoolean("status");
                if(status){
                    JSONObject data=jsonObject.getJSONObject("data");
                    int update_field=data.getInt("update_required");
                    if(update_field==1) {
                        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_update, (ViewGroup) null);
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.NewDialog);
                        dialogBuilder.setView(dialogView);
                        AlertDialog dialog = dialogBuilder.show();
                        Window window = dialog.getWindow();
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height
                        // fitting the content.
                        window.setLayout(-1, -2);
                        // Neither back nor an outside tap closes the dialog, so only the button
                        // listeners set below can end it.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        int mandatory = data.getInt("mendatory");
                        // A value of 1 hides the later button and keeps the flag true; any other
                        // value shows the button and stops further checks for this activity
                        // instance.
                        if (mandatory == 1) {
                            TextView laterButton = (TextView) dialogView.findViewById(ViewIds.laterbtn);
                            laterButton.setVisibility(View.GONE);
                            this.appversionissue = true;
                        } else {
                            TextView laterButton = (TextView) dialogView.findViewById(ViewIds.laterbtn);
                            laterButton.setVisibility(View.VISIBLE);
                            this.appversionissue = false;
                        }

                        ((TextView) dialogView.findViewById(ViewIds.updatemsgtxt)).setText(data.getString("update_message"));
                        ((TextView) dialogView.findViewById(ViewIds.laterbtn)).setOnClickListener(new CloseDialogClickListener(dialog));
                        TextView updateButton = (TextView) dialogView.findViewById(ViewIds.updatebtn);
                        // The listener gets the whole data object along with the dialog.
                        View.OnClickListener updateListener = new AppUrlClickListener(this, dialog, data);
                        updateButton.setOnClickListener(updateListener);
                    }
                    else{
                        appversionissue = false;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked JSONException, leaves unchanged; sneakyThrow
            // throws it itself and never returns, so this throw is never reached.
            throw sneakyThrow(thrown);
        }

    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        MyApplication.getInstance().dismissLoadingDialog();
        Toast.makeText(this.getApplicationContext(), this.getString(R.string.api_error_msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            fetchClientList();
        }
    }

    /**
     * The first lookup for an id calls findViewById and stores the result, and later lookups
     * return it. A null result is stored, but since get then returns null it is looked up again
     * next time.
     */
    public View getCachedView(int layoutene) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(layoutene);
        if (view == null) {
            view = this.findViewById(layoutene);
            this.viewCache.put(layoutene, view);
        }

        return view;
    }

    // rethrows checked exceptions (such as JSON errors) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is,
        // checked or not.
        throw (T) thrown;
    }

}
