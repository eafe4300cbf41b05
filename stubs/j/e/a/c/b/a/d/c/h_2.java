// Stand-in for the Google sign-in helper (sign-in intent and result reading), written for local runs and tests.
package j.e.a.c.b.a.d.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;

public final class h_2 {
    /** Debug logger. */
    public static final Logger a = new Logger("GoogleSignInCommon");

    private h_2() {
    }

    /** Intent that starts the sign-in screen for the options. */
    public static Intent b(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        Bundle config = new Bundle();
        config.putString("serverClientId", options.k);
        config.putString("hostedDomain", options.l);
        ArrayList<String> scopes = new ArrayList<String>();
        for (Scope scope : options.f) scopes.add(scope.uri);
        config.putStringArrayList("scopes", scopes);
        intent.putExtra(SignInHubActivity.EXTRA_CONFIG, config);
        return intent;
    }

    /** Reads the sign-in screen's result. */
    public static j.e.a.c.b.a.d.b a(Intent data) {
        if (data == null) return new j.e.a.c.b.a.d.b(null, new Status(Status.INTERNAL_ERROR, "no result"));
        GoogleSignInAccount account = GoogleSignInAccount.fromBundle(data.getBundleExtra(SignInHubActivity.EXTRA_ACCOUNT));
        int code = data.getIntExtra(SignInHubActivity.EXTRA_STATUS, Status.INTERNAL_ERROR);
        if (account != null && code == Status.SUCCESS) return new j.e.a.c.b.a.d.b(account, new Status(Status.SUCCESS, null));
        return new j.e.a.c.b.a.d.b(null, new Status(code == Status.SUCCESS ? Status.INTERNAL_ERROR : code, "sign-in failed"));
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void a(String message) {
            Log.d(tag, message);
        }
    }
}
