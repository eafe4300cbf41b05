/*
 * Login screen that signs a user in by phone with an OTP, by Google or by Facebook, and then
 * registers the user with the app's server. onCreate wires the views, the three ClickListener
 * actions, the Google client and the Facebook callback. Phone sign-in goes from phoneAuthCallbacks
 * through signInWithCredential to registerByPhone, and Google sign-in goes from onActivityResult
 * to registerBySocialLogin. Both requests use this activity as the Retrofit callback, and
 * onResponse tells them apart by URL, stores the returned user fields in AppPreferences, and then
 * opens HomeActivity or the profile step. The "screen_action" value "setup_profile" persists, so a
 * later launch resumes at name entry.
 */
package com.wellelin.moneytracker.Activities;

import android.accounts.Account;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.firebase.auth.FirebaseAuth;
import com.hbb20.CountryCodePicker;
import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.R;

import app.ui.ViewIds;
import app.listeners.LoginResponseListener;
import app.network.ApiClient;
import app.network.ApiService;
import app.preferences.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;

import j.b.f;
import j.b.l0.b0;
import j.b.m0.u;
import j.b.m0.w;
import j.b.s;
import j.e.a.c.l.e0;
import j.e.a.c.l.j_2;
import j.e.a.c.l.t;
import j.e.b.i_2;
import j.e.b.o.x;
import j.e.b.o.y;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Acts as its own Retrofit callback for both registration calls, so onResponse must handle every
 * endpoint enqueued here.
 */
public final class MobileLoginActivity extends AppCompatActivity implements Callback<JsonObject> {

    /**
     * Null until onCreate runs; signInWithCredential does nothing while it is null.
     */
    public FirebaseAuth firebaseAuth;
    /**
     * Built by ClickListener as "+" plus country code plus digits, and read again by
     * registerByPhone after the OTP sign-in.
     */
    public String phoneNumber;
    public ApiService apiService;
    public EditText phoneInput;
    /**
     * Created lazily by findCachedView; maps a view id to the view found for it.
     */
    public HashMap<Integer, View> viewCache;

    public GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult matches to treat a result as Google sign-in.
     */
    public int RC_SIGN_IN = 9001;

    // Social login
    public String socialId;
    /**
     * socialId, firstName and lastName are filled from the Google account in onActivityResult and
     * sent by registerBySocialLogin.
     */
    public String firstName;
    public String lastName;

    /**
     * Updated by the country picker's listener, and read once in onCreate because that listener
     * fires only on a change.
     */
    public String countryCode;
    /**
     * Must remain this concrete type, because onCreate rejects any other type and onActivityResult
     * casts it.
     */
    public f callbackManager = new j.b.l0.d();

    /**
     * Set when the SMS code is sent; ClickListener needs it to build the OTP credential.
     */
    public String verificationId;

    /**
     * Firebase phone verification results: code sent, automatic completion and failure; each one
     * dismisses the loading dialog that ClickListener showed.
     */
    public final y.b phoneAuthCallbacks = new y.b() {
        @Override
        public void b(String verificationId, y.a token) {
            // Kept for the OTP step, which pairs this id with the typed code.
            MobileLoginActivity.this.verificationId = verificationId;
            findCachedView(ViewIds.editTextotp).setVisibility(View.VISIBLE);
            MyApplication.getInstance().dismissLoadingDialog();
        }

        @Override
        public void c(x credential) {
            Log.d("TAG", "onVerificationCompleted:" + credential);
            findCachedView(ViewIds.editTextotp).setVisibility(View.VISIBLE);
            MyApplication.getInstance().dismissLoadingDialog();
            // Automatic retrieval skips the manual OTP step and signs in directly, leading to
            // registerByPhone.
            signInWithCredential(credential);
        }

        @Override
        public void d(i_2 e) {
            // A failure only informs the user; the phone field stays visible so the number can be
            // sent again.
            Toast.makeText(MobileLoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            MyApplication.getInstance().dismissLoadingDialog();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_login);

        firebaseAuth = FirebaseAuth.getInstance();
        // The Retrofit service used by both registration requests.
        apiService = ApiClient.getClient().create(ApiService.class);

        ((CountryCodePicker) findCachedView(ViewIds.ccp)).setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public final void onCountrySelected() {
                CountryCodePicker picker = (CountryCodePicker) findCachedView(ViewIds.ccp);
                countryCode = picker.getSelectedCountryCode();
            }
        });
        CountryCodePicker picker = (CountryCodePicker) findCachedView(ViewIds.ccp);
        countryCode = picker.getSelectedCountryCode();

        // Sizes the number layout to the intrinsic width of the next-button image;
        // onWindowFocusChanged repeats this on every focus change.
        ViewGroup.LayoutParams params = findCachedView(ViewIds.mobilenumberlayout).getLayoutParams();
        Drawable drawable = getResources().getDrawable(R.mipmap.next_button);
        params.width = drawable.getIntrinsicWidth();
        findCachedView(ViewIds.mobilenumberlayout).requestLayout();

        // ClickListener reads the number from this reference when it builds phoneNumber.
        phoneInput = (EditText) findViewById(R.id.editTextPhone);

        findCachedView(ViewIds.mobile_login_button).setOnClickListener(new ClickListener(0, this));

        // Google sign-in options with the app's server client id
        GoogleSignInOptions defaults = GoogleSignInOptions.t;
        new HashSet<>();
        new HashMap<>();
        u.a.p(defaults);
        ArrayList defaultScopes = defaults.f;
        HashSet scopes = new HashSet<>(defaultScopes);
        boolean serverAuthCodeRequested = defaults.i;
        boolean forceCodeForRefreshToken = defaults.j_3;
        String serverClientId = defaults.k;
        Account account = defaults.g;
        String hostedDomain = defaults.l;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.p(defaults.m);
        String logSessionId = defaults.n;
        // The server client id comes from a string resource; the check below fails if the defaults
        // already carry a different id.
        String token = getString(R.string.google_token);
        u.a.k(token);
        u.a.h(serverClientId == null || serverClientId.equals(token), "two different server client ids provided");
        // Adjusts the scope set copied from the defaults before the options are rebuilt with the
        // server client id.
        scopes.add(GoogleSignInOptions.p);
        if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
            scopes.remove(GoogleSignInOptions.r);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.q);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, account, true, serverAuthCodeRequested,
                forceCodeForRefreshToken, token, hostedDomain, extensions, logSessionId);
        u.a.p(gso);
        // ClickListener action 1 takes its sign-in intent from this client.
        mGoogleSignInClient = new GoogleSignInClient(this, gso);
        findCachedView(ViewIds.google_login_btn).setOnClickListener(new ClickListener(1, this));
        findCachedView(ViewIds.fbloginbutton).setOnClickListener(new ClickListener(2, this));

        u loginManager = u.a();
        f manager = callbackManager;
        j.b.h_2 facebookCallback = newFacebookCallback(this);
        if (loginManager == null) {
            throw null;
        }
        // The Facebook result is routed through this implementation's map, so other callback
        // managers are refused.
        if (!(manager instanceof j.b.l0.d)) {
            throw new j.b.j_2("Unexpected CallbackManager, please use the provided Factory.");
        }
        j.b.l0.d callbackManagerImpl = (j.b.l0.d) manager;
        int requestCode = ((j.b.l0.d.b) null).Login.f();
        j.b.m0.r loginCallback = new j.b.m0.r(loginManager, facebookCallback);
        b0.d(loginCallback, "callback");
        // Keying by the login request code lets onActivityResult find this callback when the
        // Facebook activity returns.
        callbackManagerImpl.a.put(requestCode, loginCallback);

        // Continue with profile setup when it was left unfinished
        SharedPreferences preferences = AppPreferences.sharedPreferences;
        // A missing preference store counts as an empty action, so the normal phone step is shown.
        if ("setup_profile".equals(preferences != null ? preferences.getString("screen_action", "") : "")) {
            // Shows the same name-entry layout that onResponse sets up for a new user, so
            // ClickListener takes its name branch.
            findCachedView(ViewIds.editTextotp).setVisibility(View.GONE);
            findCachedView(ViewIds.editTextPhone).setVisibility(View.GONE);
            findCachedView(ViewIds.ccp).setVisibility(View.GONE);
            findCachedView(ViewIds.firstname).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.lastname).setVisibility(View.VISIBLE);
            findCachedView(ViewIds.social_login_bar).setVisibility(View.GONE);
        }
    }

    /**
     * Signs in to Firebase with a phone credential (typed OTP or automatic) and, on success,
     * registers the number with the server. The completion listener always dismisses the loading
     * dialog first; a failure shows the exception text in a snackbar and stops there.
     */
    public final void signInWithCredential(x credential) {
        FirebaseAuth auth = firebaseAuth;
        if (auth != null) {
            j.e.a.c.l.h_2<j.e.b.o.c> signInTask = auth.a(credential);
            j.e.a.c.l.c<j.e.b.o.c> completeListener = new j.e.a.c.l.c<j.e.b.o.c>() {
                @Override
                public final void a(j.e.a.c.l.h_2<j.e.b.o.c> task) {
                    MyApplication.getInstance().dismissLoadingDialog();
                    if (task.k()) {
                        Log.d("TAG", "signInWithCredential:success");
                        j.e.b.o.c authResult = task.h();
                        Log.d("User Data", String.valueOf(authResult != null ? authResult.i() : null));

                        registerByPhone(MobileLoginActivity.this);
                    } else {
                        Log.w("TAG", "signInWithCredential:failure", task.g());
                        boolean credentialFailure = task.g() instanceof j.e.b.o.i_2;
                        MyApplication.getInstance().showSnackbar(MobileLoginActivity.this,
                                (CoordinatorLayout) findCachedView(ViewIds.coordinatorlayout), String.valueOf(task.g()));
                    }
                }
            };
            // Register the listener and drop it again when this activity stops
            e0 taskImpl = (e0) signInTask;
            // The listener runs on the executor given here.
            t listener = new t<>(j_2.a, completeListener);
            taskImpl.b.b(listener);
            j.e.a.c.e.m.l.i_2 fragment = LifecycleCallback.c(this);
            e0.a stopCallback = fragment.e("TaskOnStopCallback", e0.a.class);
            if (stopCallback == null) {
                stopCallback = new e0.a(fragment);
            }
            synchronized (stopCallback.f) {
                stopCallback.f.add(new WeakReference(listener));
            }
            // Called after the listener is in place, so a task that has already finished still
            // delivers its result.
            taskImpl.q();
        }
    }

    /**
     * Sends the verified number to the server without its "+", e.g. "+919876543210" becomes
     * "919876543210". When offline it only shows a snackbar and sends nothing; otherwise the reply
     * reaches activity.onResponse.
     */
    public static final void registerByPhone(MobileLoginActivity activity) {
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(activity);

            JsonObject requestParams = new JsonObject();
            // String.valueOf turns a null number into the text "null" instead of throwing.
            requestParams.addProperty("phone_number", String.valueOf(activity.phoneNumber).replace("+", ""));

            Call<JsonObject> serviceCall = activity.apiService.userRegisterByPhone(requestParams);
            serviceCall.enqueue(activity);
        } else {
            MyApplication.getInstance().showSnackbar(activity,
                    (CoordinatorLayout) activity.findCachedView(ViewIds.coordinatorlayout),
                    activity.getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Also called from onResponse when a reply has no body, so every failed request shows the same
     * short toast.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        MyApplication.getInstance().dismissLoadingDialog();
        Toast.makeText(getApplicationContext(), getString(R.string.api_error_msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            MyApplication.getInstance().dismissLoadingDialog();
            // An HTTP error status has no body: it is a failed request.
            if (response.body() == null) {
                onFailure(call, new HttpException(response));
                return;
            }
            String url = response.raw().request().url().toString();
            if (url.contains("user/user_register_by_phno")) {
                JSONObject json = new JSONObject(String.valueOf(response.body()));
                MyApplication application = MyApplication.getInstance();
                if (application == null) {
                    throw null;
                }
                boolean status = json.getBoolean("status");

                if (status) {
                    JSONObject data = json.getJSONObject("data");

                    String authkey = data.getString("auth_key");
                    // commit() writes synchronously, so each value is stored before the next
                    // screen reads it.
                    AppPreferences.sharedPreferences.edit().putString("auth_key", authkey).commit();

                    String firstname = data.getString("first_name");
                    AppPreferences.sharedPreferences.edit().putString("first_name", firstname).commit();

                    String lastname = data.getString("last_name");
                    AppPreferences.sharedPreferences.edit().putString("last_name", lastname).commit();

                    String phnnumber = data.getString("phone_number");
                    AppPreferences.sharedPreferences.edit().putString("phone_number", phnnumber).commit();

                    // The currency block is optional; if it is missing, only a stack trace is
                    // logged, and the fields saved above remain.
                    try {
                        JSONObject currency = data.getJSONObject("currency");
                        String symbol = currency.getString("symbol");
                        AppPreferences.sharedPreferences.edit().putString("symbol", symbol).commit();

                        String currency_id = currency.getString("id");
                        AppPreferences.sharedPreferences.edit().putString("currency_id", currency_id).commit();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Only the exact text "NO" means an existing user; any other value, "no"
                    // included, starts profile setup.
                    if (data.getString("is_new_user").equals("NO")) {
                        AppPreferences.sharedPreferences.edit().putBoolean("is_login", true).commit();
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
                    } else {
                        // Persisting the action lets onCreate restore this name-entry layout if
                        // the app is reopened before setup is done.
                        AppPreferences.sharedPreferences.edit().putString("screen_action", "setup_profile").commit();
                        findCachedView(ViewIds.editTextotp).setVisibility(View.GONE);
                        findCachedView(ViewIds.editTextPhone).setVisibility(View.GONE);
                        findCachedView(ViewIds.ccp).setVisibility(View.GONE);
                        findCachedView(ViewIds.firstname).setVisibility(View.VISIBLE);
                        findCachedView(ViewIds.lastname).setVisibility(View.VISIBLE);
                        findCachedView(ViewIds.social_login_bar).setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
                }
            } else if (url.contains("user/user_register_by_social_login")) {
                JSONObject json = new JSONObject(String.valueOf(response.body()));
                boolean status = json.getBoolean("status");

                if (status) {
                    JSONObject data = json.getJSONObject("data");

                    String authkey = data.getString("auth_key");
                    AppPreferences.sharedPreferences.edit().putString("auth_key", authkey).commit();

                    String firstname = data.getString("first_name");
                    AppPreferences.sharedPreferences.edit().putString("first_name", firstname).commit();

                    String lastname = data.getString("last_name");
                    AppPreferences.sharedPreferences.edit().putString("last_name", lastname).commit();

                    String phnnumber = data.getString("phone_number");
                    AppPreferences.sharedPreferences.edit().putString("phone_number", phnnumber).commit();

                    // For the social endpoint, is_login is stored as true for both new and
                    // returning users.
                    AppPreferences.sharedPreferences.edit().putBoolean("is_login", true).commit();

                    try {
                        JSONObject currency = data.getJSONObject("currency");
                        String symbol = currency.getString("symbol");
                        AppPreferences.sharedPreferences.edit().putString("symbol", symbol).commit();

                        String currency_id = currency.getString("id");
                        AppPreferences.sharedPreferences.edit().putString("currency_id", currency_id).commit();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    Intent intent;
                    if (data.getString("is_new_user").equals("NO")) {
                        AppPreferences.sharedPreferences.edit().putBoolean("is_login", true).commit();
                        intent = new Intent(getApplicationContext(), HomeActivity.class);
                    } else {
                        AppPreferences.sharedPreferences.edit().putString("screen_action", "setup_profile").commit();
                        intent = new Intent(getApplicationContext(), ChangeCurrencyActivity.class);
                        SharedPreferences firstNamePreferences = AppPreferences.sharedPreferences;
                        // Passes the names just saved from the reply, or "" when there is no
                        // preference store.
                        intent.putExtra("FirstName", firstNamePreferences == null ? "" : firstNamePreferences.getString("first_name", ""));
                        SharedPreferences lastNamePreferences = AppPreferences.sharedPreferences;
                        intent.putExtra("LastName", lastNamePreferences != null ? lastNamePreferences.getString("last_name", "") : "");
                    }
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN && resultCode == RESULT_OK) {
            j.e.a.c.b.a.d.b signInResult = j.e.a.c.b.a.d.c.h_2.a(data);
            GoogleSignInAccount signedInAccount = signInResult.f;
            j.e.a.c.l.h_2<GoogleSignInAccount> task;
            if (signInResult.e.n() && signedInAccount != null) {
                task = u.a.J(signedInAccount);
            } else {
                task = u.a.I(u.a.K(signInResult.e));
            }

            try {
                // A sign-in failure is thrown here, its status code is logged, and the method
                // returns without registering.
                GoogleSignInAccount account = task.i(j.e.a.c.e.m.b.class);
                String id;
                // Each missing account field becomes "", so registerBySocialLogin never sends the
                // text "null" for a Google login.
                if (account == null || (id = account.f) == null) {
                    id = "";
                }
                socialId = id;
                Log.i("Google ID", id);
                String givenName;
                if (account == null || (givenName = account.o) == null) {
                    givenName = "";
                }
                firstName = givenName;
                Log.i("Google First Name", givenName);
                String familyName;
                if (account == null || (familyName = account.p) == null) {
                    familyName = "";
                }
                lastName = familyName;
                Log.i("Google Family Name", familyName);
                // The email is only logged; it is not part of the registration request.
                String email = "";
                if (account != null && account.h != null) {
                    email = account.h;
                }
                Log.i("Google Email", email);
            } catch (j.e.a.c.e.m.b e) {
                Log.e("failed code=", String.valueOf(e.e.f));
                return;
            }

            // is_login is set by the registration's reply, once the server accepts the user.
            registerBySocialLogin();

        } else {
            j.b.l0.d.a callback = ((j.b.l0.d) callbackManager).a.get(requestCode);
            if (callback != null) {
                callback.a(resultCode, data);
            } else {
                j.b.l0.d.a staticCallback;
                synchronized (j.b.l0.d.class) {
                    staticCallback = j.b.l0.d.b.get(requestCode);
                }
                if (staticCallback != null) {
                    staticCallback.a(resultCode, data);
                }
            }
        }
    }

    /**
     * Posts the social names and id to the server, with the reply handled by onResponse; when
     * offline it only shows a snackbar.
     */
    public final void registerBySocialLogin() {
        if (MyApplication.getInstance().isNetworkConnected()) {
            MyApplication.getInstance().showLoadingDialog(this);

            JsonObject requestParams = new JsonObject();
            requestParams.addProperty("first_name", String.valueOf(firstName));
            requestParams.addProperty("last_name", String.valueOf(lastName));
            requestParams.addProperty("social_id", String.valueOf(socialId));

            Call<JsonObject> serviceCall = apiService.userRegisterBySocialLogin(requestParams);
            serviceCall.enqueue(this);
        } else {
            MyApplication.getInstance().showSnackbar(this,
                    (CoordinatorLayout) findCachedView(ViewIds.coordinatorlayout),
                    getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Looks up a view once per id and then serves it from viewCache. A lookup that finds nothing
     * stores null, so the next call searches again; calls before setContentView therefore cache
     * nothing.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Applies the width from onCreate again, because focus changes can come after the layout
        // has been rebuilt.
        super.onWindowFocusChanged(hasFocus);

        ViewGroup.LayoutParams params = findCachedView(ViewIds.mobilenumberlayout).getLayoutParams();
        Drawable drawable = getResources().getDrawable(R.mipmap.next_button);
        params.width = drawable.getIntrinsicWidth();
        findCachedView(ViewIds.mobilenumberlayout).requestLayout();
    }

    /** The Facebook login callback of an activity, built where no outer instance is captured. */
    public static j.b.h_2 newFacebookCallback(MobileLoginActivity activity) {
        // On success, requests the "me" profile with the token from the login result;
        // LoginResponseListener receives the reply together with the result and a holder for its
        // data. Errors and cancellation are left to the two empty methods, so the user gets no
        // message for either.
        return new LoginCallback(activity) {
            @Override
            public void b(Object result) {
                w loginResult = (w) result;
                Ref.ObjectRef<String> data = new Ref.ObjectRef<>();
                j.b.a accessToken = loginResult.a;

                LoginResponseListener response = new LoginResponseListener(this, data, loginResult);
                s request = new s(accessToken,
                        "me",
                        null,
                        null,
                        new j.b.r(response)
                );
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email,gender, birthday");
                request.f = parameters;
                request.e();
            }

            @Override
            public void d(j.b.j_2 exception) {
            }

            @Override
            public void c() {
            }
        };
    }

    /** The Facebook login callback; LoginResponseListener reaches the activity through this$0. */
    public abstract static class LoginCallback implements j.b.h_2 {
        /**
         * Holds the activity explicitly, because newFacebookCallback is static and its anonymous
         * subclass captures no outer instance.
         */
        public final MobileLoginActivity this$0;

        public LoginCallback(MobileLoginActivity activity) {
            this$0 = activity;
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler lets checked
        // exceptions through unchanged; the declared return type only lets callers write "throw"
        // before the call, since the method never returns.
        throw (T) thrown;
    }
}
