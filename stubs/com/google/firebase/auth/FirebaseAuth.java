// Stand-in for Firebase Authentication (FirebaseAuth), backed by a local backend, written for local runs and tests.
package com.google.firebase.auth;

import j.e.a.c.l.h_2;
import j.e.b.o.d0.a.g_2;
import j.e.b.o.x;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<String, FirebaseAuth> INSTANCES = new HashMap<String, FirebaseAuth>();

    /** The app. */
    public final j.e.b.d a_5;
    /** The backend client. */
    public final g_2 e = new g_2();
    /** Lock for the signed-in user. */
    public final Object g = new Object();
    /** Tenant id, or null. */
    public String i;
    /**
     * Kept only in memory, unlike Firebase Authentication, which persists the signed-in user
     * across restarts, so a new process here always starts signed out.
     */
    private j.e.b.o.c.User currentUser;

    private FirebaseAuth(j.e.b.d app) {
        this.a_5 = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(j.e.b.d.c());
    }

    public static FirebaseAuth getInstance(j.e.b.d app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app.name);
            if (auth == null) {
                auth = new FirebaseAuth(app);
                INSTANCES.put(app.name, auth);
            }
            return auth;
        }
    }

    /** Signs in with a phone credential; the task holds the result or the failure. */
    public h_2<j.e.b.o.c> a(x credential) {
        h_2<j.e.b.o.c> task = e.signIn(credential);
        if (task.k()) {
            synchronized (g) {
                currentUser = task.h().i();
            }
        }
        return task;
    }

    /** The signed-in user, or null. */
    public j.e.b.o.c.User getCurrentUser() {
        synchronized (g) {
            return currentUser;
        }
    }

    public void signOut() {
        synchronized (g) {
            currentUser = null;
        }
    }
}
