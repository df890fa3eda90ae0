package app.tasks;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Forwards every task result, whatever its outcome, to its OnCompleteListener by way of the
 * executor.
 */
final class CompleteDispatcher implements TaskListener {
    private final Object lock = new Object();
    private final Executor executor;
    private OnCompleteListener listener;

    public CompleteDispatcher(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    final public void onResult(Task task) {
        synchronized (this.lock) {
            // A null listener drops the result without scheduling anything on the executor.
            if (this.listener == null) {
                return;
            }
        }
        // The listener is called on the executor, after the lock is released.
        this.executor.execute(new CompleteNotifier(this, task));
    }

    static OnCompleteListener getListener(CompleteDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(CompleteDispatcher dispatcher) {
        return dispatcher.lock;
    }
}
