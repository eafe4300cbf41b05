// Stand-in for the Facebook SDK exception (FacebookException), written for local runs and tests.
package j.b;

public class j_2 extends RuntimeException {
    public j_2(String message) {
        super(message);
    }

    public j_2(String message, Throwable cause) {
        super(message, cause);
    }
}
