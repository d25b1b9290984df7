/*
 * Creates the executor's MeasurementThread workers, each with its own sequential name.
 */
package analytics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class MeasurementThreadFactory implements ThreadFactory {
    public static final AtomicInteger threadCount;

    static {
        threadCount = new AtomicInteger();
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        // The counter is static and shared by every factory; the first thread is measurement-1,
        // the next measurement-2.
        final String name = "measurement-" + MeasurementThreadFactory.threadCount.incrementAndGet();
        return new MeasurementThread(runnable, name);
    }
}
