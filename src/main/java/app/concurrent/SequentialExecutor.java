/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor. execute appends
 * each task to a shared deque and submits the single DrainTask to the delegate only when no drain
 * is already queued or running. The drain polls and runs tasks until the deque is empty, then sets
 * the state back to idle. Every read-modify-write of queue, runState and runCount happens while
 * holding the queue's lock.
 */
package app.concurrent;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import androidx.camera.core.Logger;

public final class SequentialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public final DrainTask drainTask = new DrainTask();

    // 1 = idle, 2 = queuing, 3 = queued, 4 = running
    public int runState = 1;

    /**
     * Incremented each time a drain starts running, so execute can tell whether the drain it
     * submitted has already begun.
     */
    public long runCount = 0;
    public final Executor delegate;

    public SequentialExecutor(Executor executor) {
        this.delegate = Objects.requireNonNull(executor);
    }

    @Override
    public final void execute(Runnable task) {
        Objects.requireNonNull(task);
        long oldRunCount;
        QueuedRunnable newTask;
        synchronized (this.queue) {
            // A queued or running drain will reach this task, so it is only appended and no second
            // DrainTask is submitted.
            if (this.runState == 4 || this.runState == 3) {
                this.queue.add(task);
                return;
            }
            oldRunCount = this.runCount;
            // Wrapped in a fresh object so removeLastOccurrence below can find this exact entry if
            // submission fails.
            newTask = new QueuedRunnable(task);
            this.queue.add(newTask);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.drainTask);
        } catch (RuntimeException | Error th) {
            synchronized (this.queue) {
                // A RejectedExecutionException is rethrown only when the task was still in the
                // deque and got removed, meaning it will never run. If a drain already took it,
                // the rejection is swallowed.
                boolean removed = (this.runState == 1 || this.runState == 2) && this.queue.removeLastOccurrence(newTask);
                if (!(th instanceof RejectedExecutionException) || removed) {
                    throw th;
                }
                return;
            }
        }
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            // Marks the state queued only if no drain has started since this submission: with
            // oldRunCount 5, a drain that already began makes runCount 6 and the state is left
            // alone.
            if (this.runCount == oldRunCount && this.runState == 2) {
                this.runState = 3;
            }
        }
    }

    public final class DrainTask implements Runnable {

        @Override
        public final void run() {
            try {
                drainQueue();
            } catch (Error e) {
                synchronized (SequentialExecutor.this.queue) {
                    SequentialExecutor.this.runState = 1;
                    throw e;
                }
            }
        }

        public final void drainQueue() {
            boolean hasSetRunning = false;
            // Remembers whether the thread was interrupted between tasks, restored at the end
            boolean iterationRequiresRelease = false;
            try {
                while (true) {
                    Runnable task;
                    synchronized (SequentialExecutor.this.queue) {
                        if (!hasSetRunning) {
                            // Another drain is already running and will take the remaining tasks,
                            // so this one exits without touching the deque.
                            if (SequentialExecutor.this.runState == 4) {
                                return;
                            }
                            SequentialExecutor.this.runCount = SequentialExecutor.this.runCount + 1;
                            SequentialExecutor.this.runState = 4;
                            hasSetRunning = true;
                        }
                        task = (Runnable) SequentialExecutor.this.queue.poll();
                        if (task == null) {
                            SequentialExecutor.this.runState = 1;
                            return;
                        }
                    }
                    // Clears the interrupt flag before each task, so an interrupt left by one task
                    // is not seen by the next.
                    iterationRequiresRelease |= Thread.interrupted();
                    try {
                        task.run();
                    } catch (RuntimeException e) {
                        Logger.e("SequentialExecutor", "Exception while executing runnable " + task, e);
                    }
                }
            } finally {
                if (iterationRequiresRelease) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
