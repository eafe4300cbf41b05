// Stand-in for the Google sign-in result (GoogleSignInResult), written for local runs and tests.
package j.e.a.c.b.a.d;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class b {
    public final Status e;
    /** The account, null unless signed in. */
    public final GoogleSignInAccount f;

    public b(GoogleSignInAccount account, Status status) {
        this.f = account;
        this.e = status;
    }
}
