/*
 * Creates one Retrofit instance on first use and hands that same instance to every caller. Gson
 * converts request and reply bodies, and callbacks are posted to the main looper. getClient is
 * synchronized, so two threads racing on the first call still build only one instance.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import gson.converter.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * Builds the one Retrofit instance of the app. The server's address is the setting api.base_url
 * (a system property), by default the server replacement on this machine (stubs/ledger/server).
 */
public final class ApiClient {
    public static final String BASE_URL_SETTING = "api.base_url";
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        // Once the instance is built, later changes to the api.base_url property have no effect.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8089/"))
                    .addConverterFactory(new GsonConverterFactory(new Gson()))
                    // callbacks run on the main thread, as Retrofit does on a device
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
        }
        return retrofit;
    }
}
