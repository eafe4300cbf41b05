// Stand-in for the Facebook SDK argument and state checks (Validate), written for local runs and tests.
package j.b.l0;

import j.b.n_2;

public final class b0 {
    private b0() {
    }

    /** Throws when arg is null. */
    public static void d(Object arg, String name) {
        if (arg == null) throw new NullPointerException("Argument '" + name + "' cannot be null");
    }

    /** Makes sure the SDK has started (from the running application if its start-up provider did not run). */
    public static void f() {
        // The SDK's check only throws; this one may initialize first.
        n_2.ensureInitialized();
    }
}
