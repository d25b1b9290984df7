/*
 * Wraps each job run by MeasurementExecutor so that a failure is reported before the future
 * records it.
 */
package analytics;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class MeasurementTask extends FutureTask {
    public final MeasurementExecutor executor;

    public MeasurementTask(MeasurementExecutor executor, final Runnable runnable, final Object o) {
        super(runnable, o);
        this.executor = executor;
    }

    @Override
    public final void setException(Throwable th) {
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        final MeasurementClient client = executor.client;
        uncaughtExceptionHandler = client.uncaughtHandler;
        // When the client has a handler it gets the failure on the worker thread; otherwise it is
        // logged at error level 6 under the tag GAv4.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
        } else if (Log.isLoggable("GAv4", 6)) {
            Log.e("GAv4", "MeasurementExecutor: job failed with " + th);
        }
        // The failure is still recorded, so get on the future throws ExecutionException.
        super.setException(th);
    }
}
