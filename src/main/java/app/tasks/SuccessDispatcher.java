package app.tasks;

import java.util.concurrent.Executor;

/**
 * Forwards only successful tasks to its SuccessListener through the executor.
 */
final class SuccessDispatcher implements TaskListener {
    private final Object lock = new Object();
    private final Executor executor;
    private SuccessListener listener;

    public SuccessDispatcher(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    final public void onResult(TaskResult task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                // A missing listener or an unsuccessful task means nothing is scheduled.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new SuccessNotifier(this, task));
        }
    }

    static SuccessListener getListener(SuccessDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(SuccessDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
