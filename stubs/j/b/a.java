// Stand-in for the Facebook access token (AccessToken) and the current-token holder, written for local runs and tests.
package j.b;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class a {
    /**
     * Held only in memory, unlike the Facebook SDK, which persists the current token and
     * broadcasts its changes, so it is lost when the process ends.
     */
    private static a current;

    public final String token;
    public final String applicationId;
    /** User id. */
    public final String m;
    public final Set<String> permissions;
    public final Date expires;

    public a(String token, String applicationId, String userId, Set<String> permissions, Date expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.m = userId;
        this.permissions = Collections.unmodifiableSet(new HashSet<String>(permissions));
        this.expires = expires;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }

    public static synchronized a getCurrent() {
        return current;
    }

    public static synchronized void setCurrent(a token) {
        current = token;
    }

    /** Whether there is a current token that has not expired. */
    public static synchronized boolean d() {
        return current != null && !current.isExpired();
    }

    @Override
    public String toString() {
        return "AccessToken{userId=" + m + ", permissions=" + permissions + "}";
    }
}
