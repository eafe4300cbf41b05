// Stand-in for the Google sign-in client's mode switch map (sign-in implementation mode to switch case), written for local runs and tests.
package j.e.a.c.b.a.d;

public final class h_2 {
    /** Entry mode-1 is the switch case for mode: 1 fallback, 2 regular, 3 no implementation. */
    public static final int[] a_5 = {1, 2, 3};

    private h_2() {
    }
}
