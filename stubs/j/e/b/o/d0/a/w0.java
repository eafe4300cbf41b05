// Stand-in for a Firebase auth backend operation (its app, callbacks and executor), written for local runs and tests.
package j.e.b.o.d0.a;

import j.e.a.c.l.h_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class w0 {
    /** Callbacks that hear the outcome. */
    public final List<Object> h = new ArrayList<Object>();
    /** Executor the callbacks run on. */
    public Executor i;
    protected j.e.b.d app;

    /** Sets the app the operation runs for. */
    public w0 c(j.e.b.d app) {
        this.app = app;
        return this;
    }

    /** Does the work against the local backend. */
    abstract h_2<Object> run(g_2 backend);

    /** Tells one callback the outcome of the finished work. */
    abstract void deliver(h_2<Object> outcome, Object callback);
}
