// Stand-in for the Play services task implementation (TaskImpl), with its listener queue and its on-stop callback, written for local runs and tests.
package j.e.a.c.l;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class e0<T> extends h_2<T> {
    /** Listeners waiting for this task. */
    public final Listeners<T> b = new Listeners<T>();
    /**
     * No cancelled state exists here; the library's Task can also finish cancelled.
     */
    private boolean complete;
    private T result;
    private Exception exception;

    public static <T> e0<T> forResult(T result) {
        e0<T> task = new e0<T>();
        task.setResult(result);
        return task;
    }

    public static <T> e0<T> forException(Exception e) {
        e0<T> task = new e0<T>();
        task.setException(e);
        return task;
    }

    public void setResult(T value) {
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        b.a(this);
    }

    public void setException(Exception e) {
        if (e == null) throw new NullPointerException("Exception must not be null");
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = e;
        }
        b.a(this);
    }

    /** Hands the task to its waiting listeners if it is already finished. */
    public void q() {
        synchronized (this) {
            if (!complete) return;
        }
        b.a(this);
    }

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean k() {
        return complete && exception == null;
    }

    @Override
    public synchronized T h() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        // The library throws RuntimeExecutionException, a RuntimeException subclass; this stub,
        // here and in i(), throws a plain RuntimeException.
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    @Override
    public synchronized Exception g() {
        return exception;
    }

    @Override
    public synchronized <X extends Throwable> T i(Class<X> cls) throws X {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) {
            if (cls.isInstance(exception)) throw cls.cast(exception);
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** Listener queue: each listener hears the finished task once. */
    public static final class Listeners<T> {
        private final List<t<T>> pending = new ArrayList<t<T>>();

        public synchronized void b(t<T> listener) {
            pending.add(listener);
        }

        void a(h_2<T> task) {
            List<t<T>> now;
            synchronized (this) {
                now = new ArrayList<t<T>>(pending);
                pending.clear();
            }
            for (t<T> listener : now) listener.d(task);
        }
    }

    /** Cancels the listeners it holds when the activity it is attached to stops. */
    public static final class a extends LifecycleCallback {
        public final List<WeakReference<t<?>>> f = new ArrayList<WeakReference<t<?>>>();

        public a(j.e.a.c.e.m.l.i_2 fragment) {
            super(fragment);
            fragment.register("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            synchronized (f) {
                for (WeakReference<t<?>> ref : f) {
                    t<?> listener = ref.get();
                    if (listener != null) listener.cancel();
                }
                f.clear();
            }
        }
    }
}
