// Stand-in for the Google sign-in client (GoogleSignInClient), written for local runs and tests.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.SignInStore;
import j.e.a.c.l.e0;
import j.e.a.c.l.h_2;

public class GoogleSignInClient {
    /** The context the client was made with. */
    public final Context a_5;
    /** The sign-in options. */
    public final GoogleSignInOptions c;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.a_5 = activity;
        this.c = options;
    }

    /** How sign-in is done: 2 when the sign-in screen is installed, 3 (no implementation) otherwise. */
    public int d() {
        try {
            a_5.getPackageManager().getActivityInfo(new ComponentName(a_5, SignInHubActivity.class), 0);
            return 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 3;
        }
    }

    /** Signs out: forgets the stored account. */
    public h_2<Void> c() {
        // Only the locally stored account is cleared; the Play services client also signs out
        // through Google Play services.
        SignInStore.clear(a_5);
        return e0.forResult(null);
    }
}
