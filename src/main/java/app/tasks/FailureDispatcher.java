/*
 * Holds an executor and an OnFailureListener. onResult filters tasks and, for a failed one,
 * schedules a FailureNotifier on the executor, which reads the listener and lock back through the
 * static accessors.
 */
package app.tasks;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Forwards only failed tasks to its OnFailureListener through the executor.
 */
final class FailureDispatcher implements TaskListener {
    private final Object lock = new Object();
    private final Executor executor;
    private OnFailureListener listener;

    public FailureDispatcher(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    final public void onResult(Task task) {
        // Only tasks that neither succeeded nor were canceled count as failures.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // The lock guards only the null test and is released before execute, so the notifier is
        // queued without this lock held.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new FailureNotifier(this, task));
    }

    static OnFailureListener getListener(FailureDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(FailureDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
