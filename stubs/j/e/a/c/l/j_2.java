// Stand-in for the Play services task executors (TaskExecutors), written for local runs and tests.
package j.e.a.c.l;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class j_2 {
    /** Runs each job on the main thread, posted to its looper. */
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable job) {
            new Handler(Looper.getMainLooper()).post(job);
        }
    };

    private j_2() {
    }
}
