/*
 * Runs measurement jobs one at a time on a single background thread and sends their failures
 * through MeasurementTask.
 */
package analytics;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MeasurementExecutor extends ThreadPoolExecutor {
    public final MeasurementClient client;

    public MeasurementExecutor(final MeasurementClient client) {
        // One thread and an unbounded queue keep jobs in submit order; core timeout lets the idle
        // thread exit after one minute.
        super(1, 1, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
        this.client = client;
        setThreadFactory(new MeasurementThreadFactory());
        this.allowCoreThreadTimeOut(true);
    }

    @Override
    public final RunnableFuture newTaskFor(final Runnable runnable, final Object o) {
        return new MeasurementTask(MeasurementExecutor.this, runnable, o);
    }
}
