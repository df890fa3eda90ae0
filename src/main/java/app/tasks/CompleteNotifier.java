/*
 * Runs on the dispatcher's executor and calls its OnCompleteListener with the Task held in the
 * field named listener. The call happens under the dispatcher's lock and only if that listener is
 * still non-null.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

final class CompleteNotifier implements Runnable {
    final CompleteDispatcher owner;
    final Task listener;

    CompleteNotifier(CompleteDispatcher owner, Task listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (CompleteDispatcher.getLock(this.owner)) {
            CompleteDispatcher owner = this.owner;
            if (CompleteDispatcher.getListener(owner) != null) {
                CompleteDispatcher.getListener(owner).onComplete(listener);
            }
        }
    }
}
