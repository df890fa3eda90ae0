/*
 * Holds an executor and an OnSuccessListener, and for each successful task schedules a
 * SuccessNotifier that delivers the result. Failed and canceled tasks return without any work,
 * since isSuccessful is false for them.
 */
package app.tasks;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Forwards only successful tasks to its OnSuccessListener through the executor.
 */
final class SuccessDispatcher implements TaskListener {
    private final Object lock = new Object();
    private final Executor executor;
    private OnSuccessListener listener;

    public SuccessDispatcher(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    final public void onResult(Task task) {
        if (task.isSuccessful()) {
            // Only the null test runs under the lock; the notifier takes the same lock again when
            // it runs.
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(this, task));
        }
    }

    static OnSuccessListener getListener(SuccessDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(SuccessDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
