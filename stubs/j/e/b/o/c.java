// Stand-in for the Firebase sign-in result (AuthResult), written for local runs and tests.
package j.e.b.o;

public final class c {
    private final User user;

    public c(User user) {
        this.user = user;
    }

    /** The signed-in user. */
    public User i() {
        return user;
    }

    public static final class User {
        public final String uid;
        public final String phoneNumber;

        public User(String uid, String phoneNumber) {
            this.uid = uid;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public String toString() {
            return "FirebaseUser{uid=" + uid + ", phoneNumber=" + phoneNumber + "}";
        }
    }
}
