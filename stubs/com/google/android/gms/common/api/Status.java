// Stand-in for the Play services call status (Status), written for local runs and tests.
package com.google.android.gms.common.api;

/**
 * Carries only a code and a message, unlike the Play services Status, which can also hold a
 * resolution PendingIntent.
 */
public final class Status {
    public static final int SUCCESS = 0;
    public static final int INTERNAL_ERROR = 8;
    public static final int CANCELED = 16;

    /** Status code. */
    public final int f;
    /** Status message, or null. */
    public final String g;

    public Status(int code, String message) {
        this.f = code;
        this.g = message;
    }

    /** Whether the call succeeded. */
    public boolean n() {
        return f <= SUCCESS;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + f + ", message=" + g + "}";
    }
}
