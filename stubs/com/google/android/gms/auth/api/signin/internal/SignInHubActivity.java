// Stand-in for the Google sign-in screen (SignInHubActivity): signs in a local stand-in user at once, written for local runs and tests.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_CONFIG = "config";
    public static final String EXTRA_STATUS = "googleSignInStatus";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";

    /** The local stand-in user; the email is the device's first Google account when there is one. */
    public static String userId = "100000000000000000001";
    public static String givenName = "Local";
    public static String familyName = "User";
    public static String email = "local.user@example.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle config = getIntent().getBundleExtra(EXTRA_CONFIG);
        String serverClientId = config != null ? config.getString("serverClientId") : null;
        // Play services' SignInHubActivity shows an account picker and contacts Google; this stub
        // succeeds at once for the fixed user, with an id token only when the config names a
        // server client id.
        GoogleSignInAccount account = new GoogleSignInAccount(userId,
                serverClientId != null ? "local-id-token-" + userId : null,
                deviceEmail(), givenName + " " + familyName, givenName, familyName);
        SignInStore.save(this, account);
        Intent result = new Intent();
        result.putExtra(EXTRA_STATUS, Status.SUCCESS);
        result.putExtra(EXTRA_ACCOUNT, account.toBundle());
        setResult(RESULT_OK, result);
        finish();
    }

    private String deviceEmail() {
        try {
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            if (accounts.length > 0) return accounts[0].name;
        } catch (RuntimeException e) {
            // no access to the device's accounts: keep the default
        }
        return email;
    }
}
