/*
 * Holds one row of the users table as six mutable public fields, with value equality over all of
 * them. The constructor refuses null for any of the five strings by throwing through Kotlin's
 * Intrinsics helper, so a freshly built record has only non-null text. The fields can still be set
 * to null later, and equals, hashCode and toString all handle that.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class UserRecord {
    public int uid;
    public String authKey;
    public String clientAuthKey;
    public String totalGive;
    public String totalTake;
    public String name;

    /**
     * The strings are checked in parameter order, so the exception names the first null one.
     */
    public UserRecord(int uid, String authkey, String client_auth_key, String total_give, String total_take, String name) {
        if (authkey == null) {
            Intrinsics.checkNotNullParameter(authkey, "authkey");
            throw null;
        }
        if (client_auth_key == null) {
            Intrinsics.checkNotNullParameter(client_auth_key, "client_auth_key");
            throw null;
        }
        if (total_give == null) {
            Intrinsics.checkNotNullParameter(total_give, "total_give");
            throw null;
        }
        if (total_take == null) {
            Intrinsics.checkNotNullParameter(total_take, "total_take");
            throw null;
        }
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        this.uid = uid;
        this.authKey = authkey;
        this.clientAuthKey = client_auth_key;
        this.totalGive = total_give;
        this.totalTake = total_take;
        this.name = name;
    }

    /**
     * Two records are equal when uid and all five strings match, with nulls compared safely. An
     * object that is not a UserRecord is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserRecord) {
                UserRecord o = (UserRecord) other;
                if (uid == o.uid
                        && Intrinsics.areEqual(authKey, o.authKey)
                        && Intrinsics.areEqual(clientAuthKey, o.clientAuthKey)
                        && Intrinsics.areEqual(totalGive, o.totalGive)
                        && Intrinsics.areEqual(totalTake, o.totalTake)
                        && Intrinsics.areEqual(name, o.name)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds uid and then the five strings in declaration order with multiplier 31, counting a
        // null as 0. For example, uid 1 with all strings null gives 31^5 = 28629151.
        int result = uid;
        result = (result * 31 + (authKey != null ? authKey.hashCode() : 0)) * 31 + (clientAuthKey != null ? clientAuthKey.hashCode() : 0);
        result = (result * 31 + (totalGive != null ? totalGive.hashCode() : 0)) * 31 + (totalTake != null ? totalTake.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names, not the field names.
        return "UserDaoModel(uid=" + uid +
                ", authkey=" + authKey +
                ", client_auth_key=" + clientAuthKey +
                ", total_give=" + totalGive +
                ", total_take=" + totalTake +
                ", name=" + name + ')';
    }
}
