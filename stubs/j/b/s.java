// Stand-in for the Facebook Graph API request (GraphRequest), answered by a local graph of stand-in users, written for local runs and tests.
package j.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only "me" is answered; the real GraphRequest sends any graph path to the server.
 */
public final class s {
    /** Names of the local graph's users, by user id. */
    private static final Map<String, String> USERS = new HashMap<String, String>();

    public enum Method { GET, POST, DELETE }

    /** Callback for a response. */
    public interface b {
        void a(w response);
    }

    /** Callback for a response's JSON object. */
    public interface e {
        void a(JSONObject object, w response);
    }

    public final a accessToken;
    public final String graphPath;
    /** Parameters. */
    public Bundle f;
    public final Method method;
    public final b callback;

    public s(a accessToken, String graphPath, Bundle parameters, Method method, b callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.f = parameters != null ? parameters : new Bundle();
        this.method = method != null ? method : Method.GET;
        this.callback = callback;
    }

    /** Adds a user to the local graph. */
    public static void putUser(String userId, String name) {
        synchronized (USERS) {
            USERS.put(userId, name);
        }
    }

    /** Answers the request now. Only "me" is known. */
    public w execute() {
        if (accessToken == null || accessToken.isExpired()) return new w(this, null, "An active access token must be used to query information about the current user.");
        if (!"me".equals(graphPath)) return new w(this, null, "Unknown path components: /" + graphPath);
        String name;
        synchronized (USERS) {
            if (!USERS.containsKey(accessToken.m)) return new w(this, null, "Unknown user " + accessToken.m);
            name = USERS.get(accessToken.m);
        }
        String fields = f.getString("fields");
        List<String> wanted = fields == null ? Arrays.asList("id", "name") : Arrays.asList(fields.replace(" ", "").split(","));
        try {
            JSONObject json = new JSONObject();
            json.put("id", accessToken.m);
            // Only the name field is honoured; the real Graph API also returns other requested
            // fields the token may read.
            if (wanted.contains("name")) json.put("name", name);
            return new w(this, json, null);
        } catch (JSONException ex) {
            return new w(this, null, ex.toString());
        }
    }

    /** Answers the request on the main thread, then calls the callback there. */
    public void e() {
        // The library's executeAsync does the network call on a background thread; here execute()
        // itself runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                w response = execute();
                if (callback != null) callback.a(response);
            }
        });
    }
}
