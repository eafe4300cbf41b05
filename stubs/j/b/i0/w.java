// Stand-in for the Facebook internal app-events logger (InternalAppEventsLogger), which writes events to the log, written for local runs and tests.
package j.b.i0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class w {
    /** The logger that writes the events. */
    public final Events a;

    public w(Context context, String applicationId) {
        this.a = new Events(applicationId);
    }

    public static final class Events {
        public final String applicationId;

        Events(String applicationId) {
            this.applicationId = applicationId;
        }

        /** Logs an event with an optional value and parameters. */
        public void h(String eventName, Double valueToSum, Bundle parameters) {
            String entry = eventName + (valueToSum != null ? " " + valueToSum : "") + " " + (parameters != null ? parameters.toString() : "{}");
            // Events only go to Logcat, and the context is ignored, whereas the SDK's logger
            // queues events for upload.
            Log.d("AppEvents", entry);
        }
    }
}
