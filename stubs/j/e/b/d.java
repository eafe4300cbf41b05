// Stand-in for the Firebase app handle (FirebaseApp), written for local runs and tests.
package j.e.b;

import java.util.HashMap;
import java.util.Map;

public final class d {
    private static final Map<String, d> APPS = new HashMap<String, d>();

    public final String name;

    private d(String name) {
        this.name = name;
    }

    /** The default app, made on first use. */
    public static d c() {
        // Unlike the library, creates the default app rather than throwing when it was never
        // initialized.
        return named("[DEFAULT]");
    }

    public static synchronized d named(String name) {
        d app = APPS.get(name);
        if (app == null) {
            app = new d(name);
            APPS.put(name, app);
        }
        return app;
    }
}
