/*
 * TaskExecutor singleton that sends disk work to one background thread and main-thread work to a
 * Handler on the main looper, which is created on the first post. isMainThread compares the main
 * looper's thread with the current one.
 */
package app.util.concurrent;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.arch.core.executor.TaskExecutor;

public final class MainThreadDispatcher extends TaskExecutor {
    /**
     * Volatile so that the unsynchronised first check in getInstance sees a fully built instance.
     */
    public static volatile MainThreadDispatcher instance;

    public final HandlerHolder holder = new HandlerHolder();

    /**
     * One worker thread, so disk tasks run one at a time in submission order.
     */
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();

    public MainThreadDispatcher() {
        super();
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static MainThreadDispatcher getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadDispatcher.class) {
            if (instance == null) {
                instance = new MainThreadDispatcher();
            }
        }

        return instance;
    }

    public final void post(Runnable runnable) {
        HandlerHolder dVar = this.holder;
        // Lazily create the main-thread handler with double-checked locking
        if (dVar.mainHandler == null) {
            synchronized (dVar.lock) {
                if (dVar.mainHandler == null) {
                    dVar.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        // The task is always queued, so it runs later even when post is called on the main thread.
        dVar.mainHandler.post(runnable);
    }
}
