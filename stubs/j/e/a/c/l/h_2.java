// Stand-in for the Play services Task (result of an asynchronous job), written for local runs and tests.
package j.e.a.c.l;

/**
 * Declares only result queries, none of the library Task's listener methods.
 */
public abstract class h_2<T> {
    /** Whether the task has finished, with a result or an exception. */
    public abstract boolean isComplete();

    /** Whether the task finished with a result. */
    public abstract boolean k();

    /** The result; throws if the task failed or is not finished. */
    public abstract T h();

    /** The exception the task failed with, or null. */
    public abstract Exception g();

    /** The result; an exception of type cls is thrown as it is, any other wrapped. */
    public abstract <X extends Throwable> T i(Class<X> cls) throws X;
}
