// Stand-in for the Play services activity lifecycle callback (LifecycleCallback), written for local runs and tests.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import j.e.a.c.e.m.l.i_2;
import java.util.WeakHashMap;

public class LifecycleCallback {
    /**
     * Holders live in this weak map keyed by activity, while Play services keeps them in a hidden
     * fragment added to the activity.
     */
    private static final WeakHashMap<Activity, i_2> FRAGMENTS = new WeakHashMap<Activity, i_2>();

    protected final i_2 e;

    protected LifecycleCallback(i_2 fragment) {
        this.e = fragment;
    }

    /** The callback holder attached to the activity, made on first use. */
    public static i_2 c(Activity activity) {
        synchronized (FRAGMENTS) {
            i_2 fragment = FRAGMENTS.get(activity);
            if (fragment == null) {
                fragment = new i_2(activity);
                FRAGMENTS.put(activity, fragment);
            }
            return fragment;
        }
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
