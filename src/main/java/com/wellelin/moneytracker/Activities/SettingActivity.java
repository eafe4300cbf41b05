/*
 * Settings screen that sends each button tap to one onClick, which opens another screen, starts an
 * outside app or shows a confirmation dialog. For account deletion, requestAccountDeletion posts
 * the stored auth key and passes the activity itself as the Retrofit callback, so the reply comes
 * back to onResponse or onFailure. A reply whose status is true empties the local transactions
 * table in the Room database opened in onCreate. It then clears shared preferences, runs
 * signOutOfGoogle and shows a final dialog. The database lives from onCreate to onDestroy, so a
 * reply must come back while the activity is alive.
 */
package com.wellelin.moneytracker.Activities;

import android.accounts.Account;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.gson.JsonObject;
import com.velnelor.roomdatabase.AppDatabase;
import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.R;
import app.database.TransactionDaoImpl;
import app.listeners.DialogCancelListener;
import app.listeners.DialogCloseListener;
import app.listeners.LogoutListener;
import app.listeners.LogoutNavigateListener;
import app.listeners.SettingResetListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.preferences.AppPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import j.b.m0.u;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is both the click listener for every settings row and the Retrofit callback for the
 * delete-account request, so one object handles both.
 */
public final class SettingActivity extends AppCompatActivity implements View.OnClickListener, Callback<JsonObject> {
    /**
     * Maps a view id, boxed as an Integer, to its View; it is created lazily by findViewCached on
     * first use.
     */
    public HashMap viewCache;
    /**
     * Opened in onCreate and closed in onDestroy; onResponse uses it to empty the transactions
     * table.
     */
    public AppDatabase database;
    /**
     * Holds the last client built by signOutOfGoogle.
     */
    public GoogleSignInClient googleSignInClient;

    /**
     * Built in onCreate before any listener is set, so requestAccountDeletion can call
     * deleteAccount on it.
     */
    public ApiService apiService;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        apiService = ApiClient.getClient().create(ApiService.class);
        ((ImageButton) this.findViewCached(R.id.backbtn)).setOnClickListener(this);
        ((RelativeLayout) this.findViewCached(R.id.changecurrencybtn)).setOnClickListener(this);
        ((RelativeLayout) this.findViewCached(R.id.policybtn)).setOnClickListener(this);
        ((RelativeLayout) this.findViewCached(R.id.delete_account)).setOnClickListener(this);

        ((LinearLayout) this.findViewCached(R.id.logoutbtn)).setOnClickListener(this);
        ((RelativeLayout) this.findViewCached(R.id.rateusbtn)).setOnClickListener(this);
        ((RelativeLayout) this.findViewCached(R.id.contactusbtn)).setOnClickListener(this);
        ((RelativeLayout) this.findViewCached(R.id.sharebtn)).setOnClickListener(this);

        // The database name "UserDB" selects the on-device file, and allowMainThreadQueries lets
        // Room run queries from the UI thread.
        RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(this.getApplicationContext(), AppDatabase.class, "UserDB");
        databaseBuilder.allowMainThreadQueries();
        database = databaseBuilder.build();
    }

    @Override
    public void onDestroy() {
        // Each creation builds its own database instance, so each destruction closes it.
        database.close();
        super.onDestroy();
    }

    /**
     * Looks each id up once with findViewById and serves later calls from the map. For example,
     * the first call for R.id.backbtn searches the layout and stores the result, and the second
     * returns the stored view. A null result is stored too, but get then returns null, so that id
     * is searched again on each call.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Cases that only build an intent break to the shared startActivity at the end; the others
        // do their own work and return.
        switch (view.getId()) {
            case R.id.backbtn:
                onBackPressed();
                return;


            case R.id.changecurrencybtn:
                intent = new Intent(getApplicationContext(), ChangeCurrencyActivity.class);

                // If the preferences were never set up, both names go to the next screen as empty
                // strings.
                intent.putExtra("FirstName", AppPreferences.sharedPreferences == null ? "" : AppPreferences.sharedPreferences.getString("first_name", ""));
                intent.putExtra("LastName", AppPreferences.sharedPreferences == null ? "" : AppPreferences.sharedPreferences.getString("last_name", ""));
                break;

            case R.id.contactusbtn:
                // Any exception from the first attempt, such as no app for that package, leads to
                // the fallback below, which sends no address, subject or body.
                try {
                    // The intent starts as a chooser and is switched to a SEND action. The package
                    // limits it to one mail app, and createChooser wraps it again for display.
                    Intent email = new Intent(Intent.ACTION_CHOOSER);
                    email.setAction(Intent.ACTION_SEND);
                    email.setPackage("com.google.android.gm");
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@contact.example"});
                    email.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    email.putExtra(Intent.EXTRA_TEXT, "Write here");
                    email.setType("text/html");
                    startActivity(Intent.createChooser(email, "contact us via"));

                } catch (Exception e) {
                    //Gmail app isn't available, fall back to the stock email app.
                    Intent email = new Intent(Intent.ACTION_CHOOSER);
                    email.setAction(Intent.ACTION_SEND);
                    email.setPackage("com.google.android.email");
                    startActivity(Intent.createChooser(email, "contact us via"));
                }
                return;


            case R.id.delete_account:
                // The yes button hands the activity and dialog to SettingResetListener; the no
                // button only closes the dialog.
                View mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_acount_delete, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.NewDialog);
                builder.setView(mDialogView);
                final AlertDialog alertdialog = builder.show();
                Window window = alertdialog.getWindow();
                // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT, so the dialog spans
                // the full width and is only as tall as its content.
                window.setLayout(-1, -2);
                // With back and outside taps disabled, the dialog can only close through its yes
                // or no buttons.
                alertdialog.setCancelable(false);
                alertdialog.setCanceledOnTouchOutside(false);

                ((TextView) mDialogView.findViewById(R.id.yesbtn)).setOnClickListener(new SettingResetListener(this,
                        alertdialog));
                ((TextView) mDialogView.findViewById(R.id.nobtn)).setOnClickListener(new DialogCloseListener(alertdialog));


                return;


            case R.id.logoutbtn:
                // The logout confirmation uses the same full-width, non-cancelable setup; yes goes
                // to LogoutListener and no to DialogCancelListener.
                View mDial = LayoutInflater.from(this).inflate(R.layout.dialog_logout, null);
                AlertDialog.Builder logoutBuilder = new AlertDialog.Builder(this, R.style.NewDialog);
                logoutBuilder.setView(mDial);
                final AlertDialog alertdial = logoutBuilder.show();
                Window logoutWindow = alertdial.getWindow();
                logoutWindow.setLayout(-1, -2);
                alertdial.setCancelable(false);
                alertdial.setCanceledOnTouchOutside(false);
                ((TextView) mDial.findViewById(R.id.yesbtn)).setOnClickListener(new LogoutListener(this,
                        alertdial));
                ((TextView) mDial.findViewById(R.id.nobtn)).setOnClickListener(new DialogCancelListener(alertdial));
                return;

            case R.id.policybtn:
                intent = new Intent(this, PolicyActivity.class);
                break;

            case R.id.rateusbtn:
                // Builds a store URI from this app's own package id, so the rating page matches
                // whatever package is installed.
                String url = "market://details?id=" + getPackageName();
                Uri uri = Uri.parse(url);
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    // No app can open the store link
                }
                return;

            case R.id.sharebtn:
                // The share text comes from R.string.share_msg and is sent as plain text without a
                // chooser wrapper.
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg));
                intent.setType("text/plain");
                startActivity(intent);
                return;

            default:
                return;
        }
        // Only the currency and policy cases reach this line.
        startActivity(intent);
    }


    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Hides the loading dialog that requestAccountDeletion opened, before the body is
            // parsed.
            MyApplication.getInstance().dismissLoadingDialog();
            // The Gson body is turned into text and parsed again. A null body becomes the text
            // "null", which fails to parse, and a missing "status" key also throws. Both cases go
            // to onFailure. A false status does nothing beyond hiding the dialog.
            JSONObject jSONObject = new JSONObject(String.valueOf(response.body()));
            if (jSONObject.getBoolean("status")) {
                //here need to delete all user imformation from sharedpreferences and local db
                AppDatabase appDatabase = database;
                // Clear the local table with the DAO's shared delete statement inside a transaction
                TransactionDaoImpl dao = (TransactionDaoImpl) appDatabase.dao();
                dao.database.assertNotMainThread();
                SupportSQLiteStatement statement = dao.deleteAllTransactions.acquire();
                dao.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } catch (Throwable e) {
                    // The error path runs the same closing call as the success path, hands the
                    // statement back through release, then rethrows.
                    dao.database.endTransaction();
                    dao.deleteAllTransactions.release(statement);
                    throw e;
                }
                // The transaction was marked successful above, so ending it here commits the
                // delete.
                dao.database.endTransaction();
                // release frees the shared statement only when it is the very instance held by
                // deleteAllTransactions.
                dao.deleteAllTransactions.release(statement);
                SharedPreferences p = AppPreferences.sharedPreferences;
                // commit writes the cleared preferences synchronously before the sign-out and the
                // dialog.
                p.edit().clear().commit();
                u.a().d();
                signOutOfGoogle();

                // Only the yes button is wired; LogoutNavigateListener gets the activity and
                // dialog, so tapping it is the only way out of this non-cancelable dialog.
                View mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_user_successfully, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.NewDialog);
                builder.setView(mDialogView);
                final AlertDialog alertdialog = builder.show();
                Window window = alertdialog.getWindow();
                window.setLayout(-1, -2);
                alertdialog.setCancelable(false);
                alertdialog.setCanceledOnTouchOutside(false);
                ((TextView) mDialogView.findViewById(R.id.yesbtn)).setOnClickListener(new LogoutNavigateListener(this,
                        alertdialog));
            }
        } catch (JSONException e) {
            // Reported as a failed request, with the account and local data kept.
            onFailure(call, e);
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable th) {
        // Also reached from onResponse on a parse error. In both cases the loading dialog is
        // hidden and a generic error toast is shown.
        MyApplication.getInstance().dismissLoadingDialog();
        Toast.makeText(getApplicationContext(), getString(R.string.api_error_msg), Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies each field of the default sign-in options and swaps in the server client id from
     * R.string.google_token. It adjusts the scope set with fixed GoogleSignInOptions constants,
     * then builds new options and a client from the result. The client is stored in
     * googleSignInClient before c() is called on it.
     */
    public final void signOutOfGoogle() {
        // Default sign-in options extended with the server client id, built step by step
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.t;
        new HashSet<>();
        new HashMap<>();
        u.a.p(defaultOptions);
        ArrayList scopes = defaultOptions.f;
        HashSet scopeSet = new HashSet<>(scopes);
        boolean idTokenRequested = defaultOptions.i;
        boolean serverAuthRequested = defaultOptions.j_3;
        String serverClientId = defaultOptions.k;
        Account account = defaultOptions.g;
        String hostedDomain = defaultOptions.l;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensionMap = GoogleSignInOptions.p(defaultOptions.m);
        String extra = defaultOptions.n;
        String webClientId = getString(R.string.google_token);
        u.a.k(webClientId);
        // The check passes only when the defaults carry no server client id or carry the same one
        // as the resource.
        u.a.h(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        scopeSet.add(GoogleSignInOptions.p);
        if (scopeSet.contains(GoogleSignInOptions.s) && scopeSet.contains(GoogleSignInOptions.r)) {
            scopeSet.remove(GoogleSignInOptions.r);
        }
        if (account == null || !scopeSet.isEmpty()) {
            scopeSet.add(GoogleSignInOptions.q);
        }
        // The scope list is rebuilt from the set, so duplicates are gone and the order follows the
        // HashSet's iteration.
        ArrayList scopes1 = new ArrayList<>(scopeSet);
        // Apart from the resource client id and the fixed leading arguments, every value passes
        // through unchanged from the defaults read above.
        GoogleSignInOptions options = new GoogleSignInOptions(3,
                scopes1,
                account,
                true,
                idTokenRequested,
                serverAuthRequested,
                webClientId,
                hostedDomain,
                extensionMap,
                extra
        );


        u.a.p(options);
        GoogleSignInClient client = new GoogleSignInClient(this, options);
        googleSignInClient = client;

        client.c();
    }

    /**
     * If the device is offline, no request is sent and a snackbar appears on the coordinator
     * layout instead. Otherwise a loading dialog opens and the request body carries auth_key, or
     * an empty string if preferences are missing. The activity is queued as the callback, and both
     * of its callback methods close the dialog.
     */
    public static final void requestAccountDeletion(SettingActivity activity) {
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(activity);
            JsonObject body = new JsonObject();
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            body.addProperty("auth_key", preferences != null ? preferences.getString("auth_key", "") : "");
            activity.apiService.deleteAccount(body).enqueue(activity);
        } else {
            MyApplication application = MyApplication.getInstance();
            CoordinatorLayout layout = (CoordinatorLayout) activity.findViewCached(R.id.coordinatorlayout);
            String message = activity.getResources().getString(R.string.error_internet);
            application.showSnackbar(activity, layout, message);
        }
    }

    /**
     * Static forwarder so code that holds only the activity can run its sign-out.
     */
    public static final void performGoogleSignOut(SettingActivity activity) {
        activity.signOutOfGoogle();
    }
}
