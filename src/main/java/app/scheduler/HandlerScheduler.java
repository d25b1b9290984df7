/*
 * Scheduler that posts runnables to a Handler on the main looper with a delay in milliseconds;
 * cancel removes every pending post of that same Runnable instance.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

public final class HandlerScheduler implements Scheduler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void cancel(Runnable runnable) {
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public final void postDelayed(Runnable runnable, long timeout) {
        this.handler.postDelayed(runnable, timeout);
    }
}
