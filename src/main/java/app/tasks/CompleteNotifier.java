package app.tasks;

final class CompleteNotifier implements Runnable {
    final CompleteDispatcher owner;
    final TaskResult listener;

    CompleteNotifier(CompleteDispatcher owner, TaskResult listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Holds the owner's lock for the whole callback, so callbacks on one dispatcher never
        // overlap.
        synchronized (CompleteDispatcher.getLock(this.owner)) {
            CompleteDispatcher owner = this.owner;
            if (CompleteDispatcher.getListener(owner) != null) {
                CompleteDispatcher.getListener(owner).onComplete(listener);
            }
        }
    }
}
