// Stand-in for the Play services Task completion listener (OnCompleteListener), written for local runs and tests.
package j.e.a.c.l;

public interface c<T> {
    void a(h_2<T> task);
}
