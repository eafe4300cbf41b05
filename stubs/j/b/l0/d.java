// Stand-in for the Facebook callback manager (CallbackManagerImpl) with its per-request-code callbacks, written for local runs and tests.
package j.b.l0;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public final class d implements j.b.f {
    /** Callbacks shared by every manager, by request code; guarded by d.class. */
    public static final Map<Integer, a> b = new HashMap<Integer, a>();

    /** This manager's callbacks, by request code. */
    public final Map<Integer, a> a = new HashMap<Integer, a>();

    /** A callback for one request code. */
    public interface a {
        boolean a(int resultCode, Intent data);
    }

    /** The request codes the SDK uses. */
    public enum b {
        Login(0);

        private final int offset;

        b(int offset) {
            this.offset = offset;
        }

        /** The request code. */
        public int f() {
            // The base is fixed here, whereas the SDK adds the callback request code offset from
            // its settings, which defaults to this same value.
            return 0xface + offset;
        }
    }

    /** Registers a callback shared by every manager. */
    public static synchronized void a(int requestCode, a callback) {
        j.b.l0.b0.d(callback, "callback");
        if (!b.containsKey(requestCode)) b.put(requestCode, callback);
    }

    @Override
    public boolean a(int requestCode, int resultCode, Intent data) {
        a callback = a.get(requestCode);
        if (callback != null) return callback.a(resultCode, data);
        a shared;
        synchronized (d.class) {
            shared = b.get(requestCode);
        }
        return shared != null && shared.a(resultCode, data);
    }
}
