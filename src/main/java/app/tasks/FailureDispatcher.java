package app.tasks;

import java.util.concurrent.Executor;

/**
 * Forwards only failed tasks to its FailureListener through the executor.
 */
final class FailureDispatcher implements TaskListener {
    private final Object lock = new Object();
    private final Executor executor;
    private FailureListener listener;

    public FailureDispatcher(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    final public void onResult(TaskResult task) {
        // Only tasks that neither succeeded nor were canceled count as failures.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // Outcome checks come first, so successful and canceled tasks never take the lock or reach
        // the executor.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new FailureNotifier(this, task));
    }

    static FailureListener getListener(FailureDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(FailureDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
