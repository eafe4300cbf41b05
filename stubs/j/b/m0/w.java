// Stand-in for the Facebook login result (LoginResult), written for local runs and tests.
package j.b.m0;

import java.util.Set;

/**
 * Lacks the authentication token the SDK's LoginResult carries.
 */
public final class w {
    /** The new access token. */
    public final j.b.a a;
    public final Set<String> grantedPermissions;
    public final Set<String> declinedPermissions;

    public w(j.b.a accessToken, Set<String> granted, Set<String> declined) {
        this.a = accessToken;
        this.grantedPermissions = granted;
        this.declinedPermissions = declined;
    }
}
