// Stand-in for the Play services completion-listener wrapper (listener plus the executor it runs on), written for local runs and tests.
package j.e.a.c.l;

import java.util.concurrent.Executor;

public final class t<T> {
    private final Executor executor;
    private c<T> listener;

    public t(Executor executor, c<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Hands the finished task to the listener on its executor, unless cancelled by then. */
    public void d(final h_2<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                c<T> target;
                synchronized (t.this) {
                    target = listener;
                }
                if (target != null) {
                    target.a(task);
                }
            }
        });
    }

    /** Drops the listener: it hears nothing afterwards. */
    public synchronized void cancel() {
        listener = null;
    }
}
