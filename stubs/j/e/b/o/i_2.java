// Stand-in for the Firebase auth invalid-credentials exception (FirebaseAuthInvalidCredentialsException), written for local runs and tests.
package j.e.b.o;

/**
 * Skips the library's FirebaseAuthException parent.
 */
public class i_2 extends j.e.b.i_2 {
    public final String errorCode;

    public i_2(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
