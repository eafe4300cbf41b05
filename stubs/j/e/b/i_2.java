// Stand-in for the Firebase base exception (FirebaseException), written for local runs and tests.
package j.e.b;

public class i_2 extends Exception {
    public i_2(String message) {
        super(message);
    }
}
