// Stand-in for the Facebook result callback (FacebookCallback), written for local runs and tests.
package j.b;

public interface h_2 {
    /** Success, with the result (a login result for login). */
    void b(Object result);

    /** Cancelled. */
    void c();

    /** Failed. */
    void d(j_2 error);
}
