/*
 * Posts a wait callback to an executor after a delay, shortened by the time already elapsed since
 * lastWaitTime. WaitState pairs a runnable with a finished flag through a WaitFinishedCallback,
 * and takes its owner from the scheduler held by Command.instance. scheduleWait wraps the callback
 * in a WaitFinishedRunnable and posts it.
 */
package app.evlezo;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

public final class ThrottleScheduler {
    public static final long WAIT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public long lastWaitTime;
    public final SystemClock2 clock = new SystemClock2();

    public interface WaitCallback {
        void onWaitFinished();
    }

    public static final class WaitFinishedRunnable implements Runnable {
        public final WaitCallback callback;

        public WaitFinishedRunnable(WaitCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            this.callback.onWaitFinished();
        }
    }

    public static final class WaitState {
        /**
         * Set to true by WaitFinishedCallback once the callback has fired. ThrottledSender checks
         * it to choose between a delayed and an immediate callback.
         */
        public boolean finished = false;
        public final WaitFinishedCallback callback;
        public final ThrottleScheduler owner;

        public WaitState(Runnable runnable) {
            ThrottleScheduler scheduler = Command.instance.scheduler;
            this.callback = new WaitFinishedCallback(this, runnable);
            this.owner = scheduler;
        }
    }

    // Waits only for the part of delayMillis that has not yet passed since lastWaitTime.
    public void scheduleWait(long delayMillis, ICommonExecutor executor, WaitCallback callback) {
        // Example: delayMillis 10000 with 4000 ms elapsed posts after 6000 ms. Once 10000 ms or
        // more have passed, max clamps the delay to 0.
        executor.executeDelayed(new WaitFinishedRunnable(callback), Math.max(delayMillis - (System.currentTimeMillis() - this.lastWaitTime), 0L));
    }
}
