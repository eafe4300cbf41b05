// Stand-in for the Facebook login event logger (LoginLogger), written for local runs and tests.
package j.b.m0;

import android.content.Context;
import android.os.Bundle;
import java.util.Map;
import org.json.JSONObject;

public final class q_2 {
    /** The app-events logger the login events go to. */
    public final j.b.i0.w a;
    public final String applicationId;
    /** The SDK version, or null. */
    public final String c;

    public q_2(Context context, String applicationId) {
        this.a = new j.b.i0.w(context, applicationId);
        this.applicationId = applicationId;
        this.c = j.b.n_2.VERSION;
    }

    /** Parameters every login event starts from. */
    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    /** Logs the end of a login attempt. */
    public void logComplete(String authId, o_2.e.b code, Map<String, String> extras, Exception error) {
        Bundle params = b(authId);
        if (code != null) params.putString("2_result", code.name().toLowerCase());
        if (error != null && error.getMessage() != null) params.putString("5_error_message", error.getMessage());
        if (extras != null && !extras.isEmpty()) params.putString("6_extras", new JSONObject(extras).toString());
        a.a.h("fb_mobile_login_complete", null, params);
    }
}
