// Stand-in for the Facebook internal app-events logger (InternalAppEventsLogger), which records events locally, written for local runs and tests.
package j.b.i0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class w {
    /** The logger that records the events. */
    public final Events a;

    public w(Context context, String applicationId) {
        this.a = new Events(applicationId);
    }

    public static final class Events {
        /** Every event logged in this process, as "name params". */
        public static final List<String> LOGGED = new ArrayList<String>();
        public final String applicationId;

        Events(String applicationId) {
            this.applicationId = applicationId;
        }

        /** Logs an event with an optional value and parameters. */
        public void h(String eventName, Double valueToSum, Bundle parameters) {
            String entry = eventName + (valueToSum != null ? " " + valueToSum : "") + " " + (parameters != null ? parameters.toString() : "{}");
            synchronized (LOGGED) {
                LOGGED.add(entry);
            }
            Log.d("AppEvents", entry);
        }
    }
}
