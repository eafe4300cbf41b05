// Stand-in for the Play services lifecycle fragment (the per-activity holder of named LifecycleCallbacks), written for local runs and tests.
package j.e.a.c.e.m.l;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class i_2 {
    public final Activity activity;
    private final Map<String, LifecycleCallback> callbacks = new LinkedHashMap<String, LifecycleCallback>();

    public i_2(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Creation, resume and state saving reach no callback here, unlike the library's
            // fragment.
            public void onActivityCreated(Activity a, Bundle state) { }
            public void onActivityStarted(Activity a) { for (LifecycleCallback cb : all()) cb.onStart(); }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { for (LifecycleCallback cb : all()) cb.onStop(); }
            public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            public void onActivityDestroyed(Activity a) { for (LifecycleCallback cb : all()) cb.onDestroy(); }
        });
    }

    /** The callback registered under name, if it is of the given type; else null. */
    public <T extends LifecycleCallback> T e(String name, Class<T> type) {
        synchronized (callbacks) {
            LifecycleCallback cb = callbacks.get(name);
            return type.isInstance(cb) ? type.cast(cb) : null;
        }
    }

    /**
     * A callback added after the activity started gets no onStart here; the library's fragment
     * replays the steps already passed.
     */
    public void register(String name, LifecycleCallback callback) {
        synchronized (callbacks) {
            if (callbacks.containsKey(name)) throw new IllegalArgumentException("LifecycleCallback with tag " + name + " already added");
            callbacks.put(name, callback);
        }
    }

    private List<LifecycleCallback> all() {
        synchronized (callbacks) {
            return new ArrayList<LifecycleCallback>(callbacks.values());
        }
    }
}
