// Stand-in for the signed-in Google account (GoogleSignInAccount), written for local runs and tests.
package com.google.android.gms.auth.api.signin;

import android.os.Bundle;

public final class GoogleSignInAccount {
    /** User id. */
    public final String f;
    /** Id token, or null. */
    public final String g;
    /** Email. */
    public final String h;
    /** Display name. */
    public final String i;
    /** Given name. */
    public final String o;
    /** Family name. */
    public final String p;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, String givenName, String familyName) {
        this.f = id;
        this.g = idToken;
        this.h = email;
        this.i = displayName;
        this.o = givenName;
        this.p = familyName;
    }

    /**
     * Not part of the Play services class, which is Parcelable; this stub passes the account
     * around as a Bundle of strings.
     */
    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("id", f);
        b.putString("idToken", g);
        b.putString("email", h);
        b.putString("displayName", i);
        b.putString("givenName", o);
        b.putString("familyName", p);
        return b;
    }

    public static GoogleSignInAccount fromBundle(Bundle b) {
        if (b == null) return null;
        return new GoogleSignInAccount(b.getString("id"), b.getString("idToken"), b.getString("email"),
                b.getString("displayName"), b.getString("givenName"), b.getString("familyName"));
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{id=" + f + ", email=" + h + ", name=" + i + "}";
    }
}
