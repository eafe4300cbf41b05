// Stand-in for the Google sign-in options extension (GoogleSignInOptionsExtensionParcelable), written for local runs and tests.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

public final class GoogleSignInOptionsExtensionParcelable {
    /** Extension type: the key it is filed under. */
    public final int type;
    public final Bundle bundle;

    public GoogleSignInOptionsExtensionParcelable(int type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }
}
