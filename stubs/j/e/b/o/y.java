// Stand-in for the Firebase phone auth provider (PhoneAuthProvider) with its verification callbacks, written for local runs and tests.
package j.e.b.o;

public final class y {
    private y() {
    }

    /** Credential from a verification id and the code the user typed. */
    public static x a(String verificationId, String smsCode) {
        if (verificationId == null || verificationId.isEmpty()) throw new IllegalArgumentException("verificationId must not be empty");
        if (smsCode == null || smsCode.isEmpty()) throw new IllegalArgumentException("smsCode must not be empty");
        return new x(verificationId, smsCode);
    }

    /** Token for asking for the code again. */
    public static final class a {
        /**
         * Exposes the verification id; the library's ForceResendingToken has no such public field.
         */
        public final String verificationId;

        public a(String verificationId) {
            this.verificationId = verificationId;
        }
    }

    /** Verification state callbacks. */
    public abstract static class b {
        /** The code was sent; verificationId goes with the code in a credential. */
        public void b(String verificationId, a token) {
        }

        /** Verified without the user typing a code. */
        public abstract void c(x credential);

        /** Verification failed. */
        public abstract void d(j.e.b.i_2 e);
    }
}
