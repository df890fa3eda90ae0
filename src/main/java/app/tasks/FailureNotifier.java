/*
 * Runs on the dispatcher's executor, takes the dispatcher's lock and passes the Task's exception
 * to its OnFailureListener. Preconditions.checkNotNull throws rather than hand onFailure a null
 * exception.
 */
package app.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;

final class FailureNotifier implements Runnable {
    final FailureDispatcher owner;
    final Task listener;

    FailureNotifier(FailureDispatcher owner, Task listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (FailureDispatcher.getLock(this.owner)) {
            FailureDispatcher owner = this.owner;
            if (FailureDispatcher.getListener(owner) != null) {
                FailureDispatcher.getListener(owner).onFailure((Exception) Preconditions.checkNotNull(this.listener.getException()));
            }
        }
    }
}
