// Stand-in for the Facebook login screen (FacebookActivity): logs a local stand-in user in at once, written for local runs and tests.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import j.b.m0.o_2;
import java.util.Date;
import java.util.UUID;

public class FacebookActivity extends Activity {
    public static final String REQUEST_KEY = "com.facebook.LoginFragment:Request";
    public static final String RESULT_KEY = "com.facebook.LoginFragment:Result";

    /** The local stand-in user. */
    public static String userId = "10000000000000001";
    public static String userName = "Local User";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o_2.d request = null;
        Bundle extras = getIntent().getBundleExtra(REQUEST_KEY);
        if (extras != null) {
            extras.setClassLoader(o_2.class.getClassLoader());
            request = extras.getParcelable("request");
        }
        o_2.e result;
        if (request == null) {
            result = new o_2.e(null, o_2.e.b.ERROR, null, "Unable to read the login request");
        } else {
            // The SDK's FacebookActivity shows a login screen and waits for the user; this stub
            // answers SUCCESS at once for the fixed userId.
            j.b.s.putUser(userId, userName);
            j.b.a token = new j.b.a("local-fb-token-" + UUID.randomUUID(), request.h, userId, request.f,
                    new Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000));
            result = new o_2.e(request, o_2.e.b.SUCCESS, token, null);
        }
        Intent data = new Intent();
        data.putExtra(RESULT_KEY, result);
        setResult(result.code == o_2.e.b.SUCCESS ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
