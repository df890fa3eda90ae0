/*
 * Runs on the dispatcher's executor and, under the dispatcher's lock, hands the Task's getResult()
 * to the OnSuccessListener if that listener is still non-null. getResult is reached only for tasks
 * the dispatcher saw as successful.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

final class SuccessNotifier implements Runnable {
    final SuccessDispatcher owner;
    final Task listener;

    SuccessNotifier(SuccessDispatcher owner, Task listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (SuccessDispatcher.getLock(this.owner)) {
            SuccessDispatcher owner = this.owner;
            if (SuccessDispatcher.getListener(owner) != null) {
                SuccessDispatcher.getListener(owner).onSuccess(this.listener.getResult());
            }
        }
    }
}
