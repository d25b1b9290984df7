/*
 * Delayed task execution, with cancellation keyed by the same Runnable instance.
 */
package app.scheduler;

public interface Scheduler {
    void cancel(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);
}
