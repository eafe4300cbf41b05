/*
 * Takes the JSON reply of a social sign-in and splits its name field into the first and last name
 * on the activity behind the callback. It then copies a social id from the login result and starts
 * registerBySocialLogin. The name read from the reply is also kept in the shared reference holder
 * passed in.
 */
package app.listeners;

import android.widget.Toast;

import com.wellelin.moneytracker.Activities.MobileLoginActivity;
import com.wellelin.moneytracker.R;

import j.b.m0.w;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class LoginResponseListener implements j.b.s.e {
    public final MobileLoginActivity.LoginCallback callbackHolder;
    public final Ref.ObjectRef<String> nameHolder;
    public final w loginResult;

    @Override
    public final void a(JSONObject object, j.b.w response) {
        try {
            this.nameHolder.element = object.getString("name");
            // The name is split on single spaces. With more than one part, the first two become
            // first and last name and any further parts are dropped. For example, "Ann Lee Park"
            // gives Ann and Lee, while "Ann  Lee" with two spaces gives Ann and an empty last
            // name.
            if (StringsKt.split(String.valueOf(this.nameHolder.element), new String[]{" "}, false, 0).size() > 1) {
                this.callbackHolder.this$0.firstName = StringsKt.split(String.valueOf(this.nameHolder.element), new String[]{" "}, false, 0).get(0);
                this.callbackHolder.this$0.lastName = StringsKt.split(String.valueOf(this.nameHolder.element), new String[]{" "}, false, 0).get(1);
                MobileLoginActivity mobileLoginActivity = this.callbackHolder.this$0;
                mobileLoginActivity.socialId = this.loginResult.a.m;
                this.callbackHolder.this$0.registerBySocialLogin();
                return;
            }
            // A name with no space becomes the first name, and the last name is set empty.
            this.callbackHolder.this$0.firstName = String.valueOf(this.nameHolder.element);
            this.callbackHolder.this$0.lastName = "";
            MobileLoginActivity mobileLoginActivity = this.callbackHolder.this$0;
            mobileLoginActivity.socialId = this.loginResult.a.m.toString();
            this.callbackHolder.this$0.registerBySocialLogin();
        } catch (JSONException e) {
            // A response without a name is reported to the user, and registration is not
            // started.
            e.printStackTrace();
            Toast.makeText(this.callbackHolder.this$0, R.string.api_error_msg, Toast.LENGTH_SHORT).show();
        }
    }

    public LoginResponseListener(MobileLoginActivity.LoginCallback callbackHolder, Ref.ObjectRef<String> nameHolder, w loginResult) {
        this.callbackHolder = callbackHolder;
        this.nameHolder = nameHolder;
        this.loginResult = loginResult;
    }
}
