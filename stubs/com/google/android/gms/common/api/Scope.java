// Stand-in for the Play services OAuth scope (Scope), written for local runs and tests.
package com.google.android.gms.common.api;

public final class Scope {
    public final String uri;

    public Scope(String uri) {
        // A uri of only whitespace also throws here because it is trimmed first, while Play
        // services rejects only a null or empty uri.
        if (uri == null || uri.trim().isEmpty()) throw new IllegalArgumentException("scopeUri must not be null or empty");
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && uri.equals(((Scope) o).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
