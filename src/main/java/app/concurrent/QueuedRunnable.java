package app.concurrent;

/**
 * Wraps a task submitted to SequentialExecutor while it is idle, so that exactly this queue entry
 * can be taken out again if the delegate executor rejects the drain.
 */
public final class QueuedRunnable implements Runnable {
    public final Runnable task;

    public QueuedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public String toString() {
        return this.task.toString();
    }
}
