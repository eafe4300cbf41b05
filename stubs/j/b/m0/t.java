// Stand-in for the Facebook login callback registered for all callback managers: passes a login activity result to the login manager, written for local runs and tests.
package j.b.m0;

import android.content.Intent;

public final class t implements j.b.l0.d.a {
    private final u loginManager;

    public t(u loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return loginManager.e(resultCode, data, null);
    }
}
