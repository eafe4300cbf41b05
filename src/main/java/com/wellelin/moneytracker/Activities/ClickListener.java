/*
 * Handles clicks for the three login buttons of MobileLoginActivity, choosing a branch by the
 * action number given at construction: 0 for the phone, OTP and name button, 1 for Google sign-in,
 * 2 for Facebook login. Branch 0 is a three-step flow driven by which views are visible: phone
 * entry starts Firebase phone verification, whose results arrive in the activity's
 * phoneAuthCallbacks; OTP entry builds a credential for signInWithCredential; name entry moves on
 * to ChangeCurrencyActivity. Branches 1 and 2 start external sign-in activities, whose results
 * return through the activity's onActivityResult. Every branch casts owner to MobileLoginActivity,
 * so any other owner fails with ClassCastException.
 */
package com.wellelin.moneytracker.Activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.wellelin.moneytracker.Application.MyApplication;
import com.wellelin.moneytracker.R;

import app.ui.ViewIds;

import j.b.a;
import j.b.i0.w;
import j.b.j_2;
import j.b.l0.b0;
import j.b.l0.d;
import j.b.m0.o_2;
import j.b.m0.q_2;
import j.b.m0.t;
import j.b.m0.u;
import j.b.n_2;
import j.e.a.c.b.a.d.h_2;
import j.e.a.c.h.g.l1;
import j.e.b.o.d0.a.g_2;
import j.e.b.o.d0.a.i0;
import j.e.b.o.d0.a.w0;
import j.e.b.o.x;
import j.e.b.o.y;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per button, so the same click handler serves all three login buttons without
 * separate listener classes.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the values in use are 0, 1 and 2, and any other value throws
     * from onClick.
     */
    public final int action;
    /**
     * Always a MobileLoginActivity in practice, since every branch casts it to that type.
     */
    public final Object owner;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                MobileLoginActivity activity = (MobileLoginActivity) owner;
                // The phone step applies while both the OTP field and the first-name field are
                // hidden, which is the screen's starting state.
                if (activity.findCachedView(ViewIds.editTextotp).getVisibility() == View.GONE
                        && activity.findCachedView(ViewIds.firstname).getVisibility() == View.GONE) {
                    // Counts raw characters, so "98765" (5) is rejected while a 10-character entry
                    // with spaces or dashes passes.
                    if (((EditText) activity.findCachedView(ViewIds.editTextPhone)).getText().toString().length() < 10) {
                        ((EditText) activity.findCachedView(ViewIds.editTextPhone)).setError("Invalid Number");
                        activity.findCachedView(ViewIds.editTextPhone).requestFocus();
                        return;
                    }

                    EditText phoneInput = activity.phoneInput;
                    Editable phoneText = phoneInput != null ? phoneInput.getText() : null;
                    // Example: countryCode "91" and input "9876543210" give "+919876543210", the
                    // number later sent to the server without its "+".
                    activity.phoneNumber = "+" + activity.countryCode + (phoneText != null ? phoneText.toString() : null);
                    // The dialog is dismissed by one of phoneAuthCallbacks' methods once
                    // verification reports back.
                    MyApplication.getInstance().showLoadingDialog(activity);

                    // Start phone number verification with a 120 second auto-retrieval timeout
                    FirebaseAuth auth = FirebaseAuth.getInstance(j.e.b.d.c());
                    String number = activity.phoneNumber;
                    TimeUnit unit = TimeUnit.SECONDS;
                    Executor executor = j.e.a.c.l.j_2.a;
                    y.b callbacks = activity.phoneAuthCallbacks;
                    u.a.k(number);
                    u.a.p(executor);
                    u.a.p(callbacks);
                    if (auth == null) {
                        throw null;
                    }
                    // 120 seconds converted to seconds stays 120, so with these constants the
                    // range check below always passes.
                    long timeout = TimeUnit.SECONDS.convert(120L, unit);
                    if (timeout < 0L || timeout > 120L) {
                        throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
                    }
                    l1 verification = new l1(number, timeout, false, null, auth.i, null);
                    if (auth.g == null) {
                        throw null;
                    }
                    g_2 api = auth.e;
                    j.e.b.d app = auth.a_5;
                    if (api == null) {
                        throw null;
                    }
                    w0 operation = new i0(verification);
                    operation.c(app);
                    synchronized (operation.h) {
                        List pending = operation.h;
                        u.a.p(callbacks);
                        // Registration happens while holding the list's own monitor, so concurrent
                        // updates to the list cannot interleave with it.
                        pending.add(callbacks);
                    }
                    u.a.p(executor);
                    operation.i = executor;
                    // The request is dispatched here, and control returns immediately; the outcome
                    // arrives later through phoneAuthCallbacks.
                    api.e(api.d(operation), operation);
                } else if (activity.findCachedView(ViewIds.editTextotp).getVisibility() == View.VISIBLE
                        && activity.findCachedView(ViewIds.firstname).getVisibility() == View.GONE) {
                    // Only a code of exactly 6 characters is submitted; any other length shows the
                    // error and keeps focus on the field.
                    if (((EditText) activity.findCachedView(ViewIds.editTextotp)).getText().toString().length() == 6) {
                        MyApplication.getInstance().showLoadingDialog(activity);
                        String verificationId = activity.verificationId;
                        if (verificationId == null) {
                            // verificationId is set only when phoneAuthCallbacks reports that the
                            // code was sent, so without that this throws a NullPointerException.
                            throw null;
                        }

                        x credential = y.a(verificationId, ((EditText) activity.findCachedView(ViewIds.editTextotp)).getText().toString());
                        // The dialog shown above is dismissed in signInWithCredential's completion
                        // listener.
                        activity.signInWithCredential(credential);
                    } else {
                        ((EditText) activity.findCachedView(ViewIds.editTextotp)).setError(activity.getString(R.string.otp_error));
                        activity.findCachedView(ViewIds.editTextotp).requestFocus();
                    }
                } else if (!TextUtils.isEmpty(((EditText) activity.findCachedView(ViewIds.firstname)).getText().toString())) {
                    Intent intent = new Intent(activity.getApplicationContext(), ChangeCurrencyActivity.class);
                    intent.putExtra("FirstName", ((EditText) activity.findCachedView(ViewIds.firstname)).getText().toString());
                    intent.putExtra("LastName", ((EditText) activity.findCachedView(ViewIds.lastname)).getText().toString());
                    activity.startActivity(intent);
                    // Finishing removes the login screen, so Back from the currency screen does
                    // not return here.
                    activity.finish();
                } else {
                    ((EditText) activity.findCachedView(ViewIds.firstname)).setError("Please Enter First name");
                    activity.findCachedView(ViewIds.firstname).requestFocus();
                }
                break;
            }
            case 1: {
                MobileLoginActivity activity = (MobileLoginActivity) owner;
                GoogleSignInClient client = activity.mGoogleSignInClient;
                Context context = client.a_5;
                Intent intent;
                // The lookup picks one of three intent variants; the first and the default variant
                // reuse the same base intent but mark it with a distinct action.
                switch (h_2.a_5[client.d() - 1]) {
                    case 1: {
                        GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                        j.e.a.c.b.a.d.c.h_2.a.a("getFallbackSignInIntent()");
                        intent = j.e.a.c.b.a.d.c.h_2.b(context, options);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                    case 2:
                        intent = j.e.a.c.b.a.d.c.h_2.b(context, (GoogleSignInOptions) client.c);
                        break;
                    default: {
                        GoogleSignInOptions options = (GoogleSignInOptions) client.c;
                        j.e.a.c.b.a.d.c.h_2.a.a("getNoImplementationSignInIntent()");
                        intent = j.e.a.c.b.a.d.c.h_2.b(context, options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
                }
                // The result comes back to onActivityResult under RC_SIGN_IN (9001), where the
                // Google account is read.
                activity.startActivityForResult(intent, activity.RC_SIGN_IN);
                break;
            }
            case 2: {
                u loginManager = u.a();
                Activity activity = (MobileLoginActivity) owner;
                // Only "public_profile" is requested, so the permission check below passes for
                // this list.
                Collection<String> permissions = Arrays.asList(new String[]{"public_profile"});
                if (loginManager == null) {
                    throw null;
                }

                if (permissions != null) {
                    for (String permission : permissions) {
                        // Any permission this check flags aborts the login with an exception
                        // before a request is built.
                        if (u.b(permission)) {
                            throw new j_2(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", permission));
                        }
                    }
                }

                // Each click builds a fresh request identified by a new random UUID string.
                o_2.d request = new o_2.d(loginManager.a_5,
                        Collections.unmodifiableSet(permissions != null ? new HashSet<String>(permissions) : new HashSet<String>()),
                        loginManager.b_3, loginManager.d_4, n_2.b(), UUID.randomUUID().toString());
                request.j_3 = a.d();

                b0.d(activity, "activity");
                q_2 loginLogger = u.a.a(activity);
                // Logging is skipped when no logger is returned; if building the extras fails, the
                // start event is still sent without them.
                if (loginLogger != null) {
                    Bundle param = q_2.b(request.i);
                    try {
                        JSONObject extras = new JSONObject();
                        extras.put("login_behavior", request.e.toString());
                        extras.put("request_code", o_2.j());
                        extras.put("permissions", TextUtils.join(",", request.f));
                        extras.put("default_audience", request.g.toString());
                        extras.put("isReauthorize", request.j_3);
                        if (loginLogger.c != null) {
                            extras.put("facebookVersion", loginLogger.c);
                        }
                        param.putString("6_extras", extras.toString());
                    } catch (JSONException e) {
                        // the login start event is logged without extras
                    }

                    w appEventsLogger = loginLogger.a;
                    if (appEventsLogger == null) {
                        throw null;
                    }

                    if (n_2.d()) {
                        appEventsLogger.a.h("fb_mobile_login_start", null, param);
                    }
                }

                // Registers a handler under the login request code before the activity starts, so
                // the result can be routed when it returns.
                d.a(((d.b) null).Login.f(), new t(loginManager));
                Intent intent = new Intent();
                b0.f();
                intent.setClass(n_2.k, FacebookActivity.class);
                intent.setAction(request.e.toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("request", request);
                intent.putExtra("com.facebook.LoginFragment:Request", bundle);
                b0.f();
                boolean started = false;
                // The activity is started only if the intent resolves; a missing activity or an
                // ActivityNotFoundException leaves started false.
                if (n_2.k.getPackageManager().resolveActivity(intent, 0) != null) {
                    try {
                        activity.startActivityForResult(intent, o_2.j());
                        started = true;
                    } catch (ActivityNotFoundException anfe) {
                        // reported below as a failed login attempt
                    }
                }

                // A failed start is first reported through the login manager as an ERROR result,
                // then the exception is thrown out of onClick.
                if (!started) {
                    j_2 exception = new j_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    loginManager.c(activity, o_2.e.b.ERROR, null, exception, false, request);
                    throw exception;
                }
                break;
            }
            default:
                // Actions other than 0, 1 and 2 end in a NullPointerException.
                throw null;
        }
    }

    public ClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}
