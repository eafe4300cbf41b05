// Stand-in for the Play services API exception (ApiException), written for local runs and tests.
package j.e.a.c.e.m;

import com.google.android.gms.common.api.Status;

public class b extends Exception {
    /** The failed status. */
    public final Status e;

    public b(Status status) {
        super(status.f + ": " + (status.g != null ? status.g : ""));
        this.e = status;
    }
}
