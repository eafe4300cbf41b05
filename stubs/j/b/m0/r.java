// Stand-in for the Facebook login callback registered per callback manager: passes a login activity result to the login manager and the app's callback, written for local runs and tests.
package j.b.m0;

import android.content.Intent;

public final class r implements j.b.l0.d.a {
    private final u loginManager;
    private final j.b.h_2 callback;

    public r(u loginManager, j.b.h_2 callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return loginManager.e(resultCode, data, callback);
    }
}
