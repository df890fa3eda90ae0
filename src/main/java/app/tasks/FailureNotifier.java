package app.tasks;

final class FailureNotifier implements Runnable {
    final FailureDispatcher owner;
    final TaskResult listener;

    FailureNotifier(FailureDispatcher owner, TaskResult listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (FailureDispatcher.getLock(this.owner)) {
            FailureDispatcher owner = this.owner;
            if (FailureDispatcher.getListener(owner) != null) {
                // Runs under the owner's lock; the value handed to onFailure is cast to Exception,
                // so any other type throws here.
                FailureDispatcher.getListener(owner).onFailure((Exception) K0.d_2.h(this.listener.getException()));
            }
        }
    }
}
