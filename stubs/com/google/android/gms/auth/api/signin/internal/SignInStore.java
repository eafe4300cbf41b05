// Stand-in for the Google sign-in account storage (the last signed-in account, kept in the app's preferences), written for local runs and tests.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInStore {
    static final String PREFS = "google_sign_in_stand_in";

    private SignInStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, GoogleSignInAccount account) {
        // Only these six strings are stored, whereas Play services stores the whole account, its
        // granted scopes included, together with the sign-in options.
        prefs(context).edit().putString("id", account.f).putString("idToken", account.g).putString("email", account.h)
                .putString("displayName", account.i).putString("givenName", account.o).putString("familyName", account.p).commit();
    }

    /** The last signed-in account, or null after sign-out. */
    public static GoogleSignInAccount get(Context context) {
        SharedPreferences p = prefs(context);
        if (!p.contains("id")) return null;
        return new GoogleSignInAccount(p.getString("id", null), p.getString("idToken", null), p.getString("email", null),
                p.getString("displayName", null), p.getString("givenName", null), p.getString("familyName", null));
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().commit();
    }
}
