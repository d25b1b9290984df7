/*
 * Holds the application context and a single-threaded MeasurementExecutor for measurement work,
 * and checks that callers run on that executor's worker thread.
 */
package analytics;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzax;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.CopyOnWriteArrayList;

@SuppressLint({"StaticFieldLeak"})
public final class MeasurementClient {
    public static volatile MeasurementClient instance;

    public final Context context;
    public final MeasurementExecutor executor;
    public Thread.UncaughtExceptionHandler uncaughtHandler;
    public volatile zzax service;

    public MeasurementClient(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        // Keeping only the application context means the static instance does not hold on to an
        // activity.
        this.context = applicationContext;
        this.executor = new MeasurementExecutor(this);
        new CopyOnWriteArrayList<>();
        new IntEncoding();
    }

    public static void assertOnWorkerThread() {
        // Passes on the executor's workers, which MeasurementThreadFactory creates as
        // MeasurementThread.
        if (!(Thread.currentThread() instanceof MeasurementThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
