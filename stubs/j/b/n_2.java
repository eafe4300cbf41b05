// Stand-in for the Facebook SDK settings and start-up (FacebookSdk), written for local runs and tests.
package j.b;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class n_2 {
    public static final String APP_ID_KEY = "com.facebook.sdk.ApplicationId";
    public static final String AUTO_LOG_KEY = "com.facebook.sdk.AutoLogAppEventsEnabled";
    public static final String DEFAULT_APP_ID = "local-facebook-app";
    public static final String VERSION = "local-stand-in";

    /** The application context, set at start-up. */
    public static volatile Context k;
    private static String appId;
    private static boolean autoLogAppEvents = true;

    private n_2() {
    }

    /** SDK start-up: keeps the application context and reads the app id from the manifest meta-data. */
    public static synchronized void sdkInitialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (k != null && k != app) a.setCurrent(null); // a new application: the old one's login is gone
        k = app;
        // A fixed app id is used when none is set, whereas the SDK fails when no app id is
        // configured.
        appId = DEFAULT_APP_ID;
        autoLogAppEvents = true;
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                String id = metaString(app, meta.get(APP_ID_KEY));
                if (id != null && !id.isEmpty()) appId = id;
                autoLogAppEvents = meta.getBoolean(AUTO_LOG_KEY, true);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // keep the defaults
        }
    }

    private static String metaString(Context app, Object value) {
        // A number is read as a string resource id here, while the SDK rejects a numeric app id;
        // the SDK also strips an fb prefix, which this stub keeps.
        if (value instanceof Integer) {
            try {
                return app.getString((Integer) value);
            } catch (RuntimeException e) {
                return String.valueOf(value);
            }
        }
        if (value instanceof String && ((String) value).startsWith("@string/")) {
            int id = app.getResources().getIdentifier(((String) value).substring(8), "string", app.getPackageName());
            return id != 0 ? app.getString(id) : null;
        }
        return value == null ? null : String.valueOf(value);
    }

    public static synchronized boolean isInitialized() {
        return k != null;
    }

    /**
     * Starts the SDK from the running application when it has not been started for it yet
     * (the manifest's start-up provider does not run under every test runner).
     */
    public static synchronized void ensureInitialized() {
        Context app = currentApplication();
        if (app != null && app != k) sdkInitialize(app);
        if (k == null) throw new j_2("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The app id. */
    public static String b() {
        ensureInitialized();
        return appId;
    }

    /** Whether app events are logged automatically. */
    public static boolean d() {
        ensureInitialized();
        return autoLogAppEvents;
    }
}
