package app.tasks;

import java.util.concurrent.Executor;

/**
 * Forwards every task result, whatever its outcome, to its CompleteListener by way of the
 * executor.
 */
final class CompleteDispatcher implements TaskListener {
    private final Object lock = new Object();
    private final Executor executor;
    private CompleteListener listener;

    public CompleteDispatcher(Executor executor, CompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    final public void onResult(TaskResult task) {
        synchronized (this.lock) {
            // A null listener drops the result without scheduling anything on the executor.
            if (this.listener == null) {
                return;
            }
        }
        // The listener is called on the executor, after the lock is released.
        this.executor.execute(new CompleteNotifier(this, task));
    }

    static CompleteListener getListener(CompleteDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(CompleteDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
