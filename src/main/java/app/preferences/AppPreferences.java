/*
 * Keeps one SharedPreferences object in a static field; open fills it from a Context, and every
 * caller then reads it.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one store of saved keys (auth_key, is_login, symbol, currency_id, names, ...). Its
 * single instance opens the preferences when the application starts.
 */
public final class AppPreferences {
    public static AppPreferences instance;
    public static SharedPreferences sharedPreferences;

    public void open(Context context) {
        // The field is null until open runs; the file is private to the app and named after its
        // package.
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
