// Stand-in for the Facebook callback manager interface (CallbackManager), written for local runs and tests.
package j.b;

import android.content.Intent;

public interface f {
    /** Hands an activity result to the callback registered for its request code; false if there is none. */
    boolean a(int requestCode, int resultCode, Intent data);
}
