// Stand-in for the Google sign-in options (GoogleSignInOptions), written for local runs and tests.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleSignInOptions {
    /** Scope added when a server token is requested. */
    public static final Scope p = new Scope("openid");
    /** Scope added when no account is preset or other scopes are asked for. */
    public static final Scope q = new Scope("profile");
    /** Lighter scope, dropped when s is present too. */
    public static final Scope r = new Scope("games_lite");
    /** Scope that supersedes r. */
    public static final Scope s = new Scope("games");

    /** Default options: user id and basic profile. */
    public static final GoogleSignInOptions t = new GoogleSignInOptions(3, new ArrayList<Scope>(Arrays.asList(p, q)),
            null, false, false, false, null, null, new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>(), null);

    public final int e;
    public final ArrayList<Scope> f;
    public final Account g;
    public final boolean h;
    public final boolean i;
    public final boolean j_3;
    public final String k;
    public final String l;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> m;
    public final String n;

    /**
     * version, scopes, preset account, id token requested, server auth code requested,
     * force code for refresh token, server client id, hosted domain, extensions by type, log session id
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
                               String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions,
                               String logSessionId) {
        this.e = version;
        // Scopes are kept exactly as passed: no Builder here drops r when s is also requested, as
        // the Play services Builder does.
        this.f = new ArrayList<Scope>(scopes);
        this.g = account;
        this.h = idTokenRequested;
        this.i = serverAuthCodeRequested;
        this.j_3 = forceCodeForRefreshToken;
        this.k = serverClientId;
        this.l = hostedDomain;
        this.m = new ArrayList<GoogleSignInOptionsExtensionParcelable>(extensions.values());
        this.n = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> p(List<GoogleSignInOptionsExtensionParcelable> list) {
        HashMap<Integer, GoogleSignInOptionsExtensionParcelable> map = new HashMap<Integer, GoogleSignInOptionsExtensionParcelable>();
        if (list != null) {
            for (GoogleSignInOptionsExtensionParcelable ext : list) map.put(ext.type, ext);
        }
        return map;
    }
}
