// Stand-in for the Facebook login client (LoginClient) with its login request and result, written for local runs and tests.
package j.b.m0;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import j.b.l0.d.b; // the request-code enum (written d.b it would name the static field)

public final class o_2 {
    private o_2() {
    }

    /** The login request code. */
    public static int j() {
        return b.Login.f();
    }

    /** A login request. */
    public static final class d implements Parcelable {
        public final LoginBehavior e;
        public final Set<String> f;
        public final DefaultAudience g;
        public final String h;
        /** Auth logger id. */
        public final String i;
        /** Whether a token was already active (re-authorization). */
        public boolean j_3;
        public final String k;

        /** behaviour, permissions, audience, auth type, app id, auth logger id */
        public d(LoginBehavior behavior, Set<String> permissions, DefaultAudience audience, String authType, String applicationId, String authId) {
            this.e = behavior;
            this.f = permissions != null ? permissions : new HashSet<String>();
            this.g = audience;
            this.k = authType;
            this.h = applicationId;
            this.i = authId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(e.name());
            out.writeStringList(new ArrayList<String>(f));
            out.writeString(g.name());
            out.writeString(k);
            out.writeString(h);
            out.writeString(i);
            out.writeInt(j_3 ? 1 : 0);
        }

        public static final Creator<d> CREATOR = new Creator<d>() {
            @Override
            public d createFromParcel(Parcel in) {
                LoginBehavior behavior = LoginBehavior.valueOf(in.readString());
                ArrayList<String> permissions = in.createStringArrayList();
                DefaultAudience audience = DefaultAudience.valueOf(in.readString());
                d request = new d(behavior, new HashSet<String>(permissions), audience, in.readString(), in.readString(), in.readString());
                request.j_3 = in.readInt() != 0;
                return request;
            }

            @Override
            public d[] newArray(int size) {
                return new d[size];
            }
        };
    }

    /** A login outcome. */
    public static final class e implements Parcelable {
        /** Outcome codes. */
        public enum b { SUCCESS, CANCEL, ERROR }

        public final b code;
        /** The new token on success. */
        public final j.b.a token;
        public final String errorMessage;
        public final d request;

        public e(d request, b code, j.b.a token, String errorMessage) {
            this.request = request;
            this.code = code;
            this.token = token;
            this.errorMessage = errorMessage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(code.name());
            out.writeParcelable(request, flags);
            out.writeString(errorMessage);
            out.writeInt(token != null ? 1 : 0);
            // The token's fields are written one by one because this stub's token is not
            // Parcelable, unlike the SDK's AccessToken, and they must be read back in this order.
            if (token != null) {
                out.writeString(token.token);
                out.writeString(token.applicationId);
                out.writeString(token.m);
                out.writeStringList(new ArrayList<String>(token.permissions));
                out.writeLong(token.expires.getTime());
            }
        }

        public static final Creator<e> CREATOR = new Creator<e>() {
            @Override
            public e createFromParcel(Parcel in) {
                b code = b.valueOf(in.readString());
                d request = in.readParcelable(d.class.getClassLoader());
                String message = in.readString();
                j.b.a token = null;
                if (in.readInt() != 0) {
                    token = new j.b.a(in.readString(), in.readString(), in.readString(),
                            new HashSet<String>(in.createStringArrayList()), new Date(in.readLong()));
                }
                return new e(request, code, token, message);
            }

            @Override
            public e[] newArray(int size) {
                return new e[size];
            }
        };
    }
}
