// Stand-in for the Facebook login manager (LoginManager), plus the shared checks and task helpers the app reaches through its field a, written for local runs and tests.
package j.b.m0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.google.android.gms.common.api.Status;
import j.e.a.c.l.e0;
import j.e.a.c.l.h_2;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class u {
    /** Argument checks, task helpers and the login event logger. */
    public static final Helper a = new Helper();
    private static u instance;

    /** Login behaviour. */
    public final LoginBehavior a_5 = LoginBehavior.NATIVE_WITH_FALLBACK;
    /** Default audience. */
    public final DefaultAudience b_3 = DefaultAudience.FRIENDS;
    /** Auth type. */
    public final String d_4 = "rerequest";

    private static final List<String> OTHER_PUBLISH_PERMISSIONS = Arrays.asList("ads_management", "create_event", "rsvp_event");

    private u() {
    }

    /** The login manager. */
    public static synchronized u a() {
        if (instance == null) instance = new u();
        return instance;
    }

    /** Whether a permission is a publish or manage one. */
    public static boolean b(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || OTHER_PUBLISH_PERMISSIONS.contains(permission));
    }

    /** Logs the end of a login attempt. */
    public void c(Context context, o_2.e.b code, Map<String, String> extras, Exception error, boolean loginActivityTried, o_2.d request) {
        // loginActivityTried and extras beyond those given are ignored here, while the SDK adds
        // whether the login activity was tried to the logged extras.
        q_2 logger = context instanceof Activity ? a.a((Activity) context) : null;
        if (logger == null || request == null) return;
        logger.logComplete(request.i, code, extras, error);
    }

    /** Logs out: forgets the current access token. */
    public void d() {
        // Only the access token is cleared, whereas the SDK's logOut also clears the current
        // profile and authentication token.
        j.b.a.setCurrent(null);
    }

    /** Handles the login screen's result and tells callback (if any). */
    public boolean e(int resultCode, Intent data, j.b.h_2 callback) {
        o_2.e result = null;
        if (data != null) {
            data.setExtrasClassLoader(o_2.class.getClassLoader());
            result = data.getParcelableExtra(com.facebook.FacebookActivity.RESULT_KEY);
        }
        j.b.j_2 error = null;
        j.b.a token = null;
        boolean cancelled = false;
        if (result == null) {
            if (resultCode == Activity.RESULT_CANCELED) cancelled = true;
            else error = new j.b.j_2("Unexpected call to LoginManager.onActivityResult");
        } else if (resultCode == Activity.RESULT_OK && result.code == o_2.e.b.SUCCESS) {
            token = result.token;
        } else if (result.code == o_2.e.b.ERROR) {
            error = new j.b.j_2(result.errorMessage != null ? result.errorMessage : "Login failed");
        } else {
            cancelled = true;
        }
        if (result != null && result.request != null && j.b.n_2.k != null) {
            q_2 logger = new q_2(j.b.n_2.k, result.request.h);
            logger.logComplete(result.request.i, token != null ? o_2.e.b.SUCCESS : cancelled ? o_2.e.b.CANCEL : o_2.e.b.ERROR, null, error);
        }
        if (token != null) j.b.a.setCurrent(token);
        if (callback != null) {
            if (token != null) {
                // Granted is every token permission, while the SDK narrows it to the requested
                // ones on re-authorization and calls the cancel callback when none were granted.
                Set<String> requested = result.request != null ? result.request.f : new HashSet<String>();
                Set<String> granted = new HashSet<String>(token.permissions);
                Set<String> declined = new HashSet<String>(requested);
                declined.removeAll(granted);
                callback.b(new w(token, granted, declined));
            } else if (cancelled) {
                callback.c();
            } else {
                callback.d(error);
            }
        }
        return true;
    }

    public static final class Helper {
        private q_2 logger;

        Helper() {
        }

        /** Returns obj; throws when it is null. */
        public <T> T p(T obj) {
            if (obj == null) throw new NullPointerException("null reference");
            return obj;
        }

        /** Returns s; throws when it is null or empty. */
        public String k(String s) {
            if (s == null || s.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
            return s;
        }

        /** Throws with message unless condition holds. */
        public void h(boolean condition, Object message) {
            if (!condition) throw new IllegalArgumentException(String.valueOf(message));
        }

        /** A finished task with this result. */
        public <T> h_2<T> J(T result) {
            return e0.forResult(result);
        }

        /** A failed task with this exception. */
        public <T> h_2<T> I(Exception error) {
            return e0.forException(error);
        }

        /** The API exception for a failed status. */
        public j.e.a.c.e.m.b K(Status status) {
            return new j.e.a.c.e.m.b(status);
        }

        /** The login event logger for the app, or null without an activity. */
        public synchronized q_2 a(Activity activity) {
            if (activity == null) return null;
            String appId = j.b.n_2.b();
            if (logger == null || !appId.equals(logger.applicationId)) logger = new q_2(activity.getApplicationContext(), appId);
            return logger;
        }
    }
}
