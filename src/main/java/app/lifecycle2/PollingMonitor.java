/*
 * While started, runs pollOnce at once and then every 10 seconds through the Scheduler, with
 * pollTask reposting itself after each run. A poll subscribes to the CompletableProvider's
 * Completable only when the session is authorized and its session time is under 120000 ms, and it
 * ignores both completion and errors. onStop cancels the pending task and disposes the latest
 * subscription.
 */
package app.lifecycle2;

import app.factory2.SessionManager;
import app.feature.CompletableProvider;
import app.scheduler.Scheduler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

public final class PollingMonitor implements StartStopListener {

    public final Scheduler handler;
    public final SessionManager session;
    public final CompletableProvider locationSource;
    /**
     * Holds the subscription from the most recent poll, which is the one onStop disposes; each new
     * poll overwrites it.
     */
    public CallbackCompletableObserver pollSubscription;

    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            pollOnce();
            Scheduler handler = PollingMonitor.this.handler;
            long delayMs = 10000L;
            handler.postDelayed(this, delayMs);
        }
    };

    public PollingMonitor(Scheduler handler,
                          SessionManager session,
                          CompletableProvider locationSource) {
        this.handler = handler;
        this.session = session;
        this.locationSource = locationSource;
    }

    public final void pollOnce() {
        SessionManager sessionManager = session;
        boolean bool = sessionManager.isAuthorized();
        if (!bool) return;
        long sessionTime = sessionManager.getSessionTime();
        long pollingThreshold = 120000L;
        // For example, a session time of 90000 ms polls, while 120000 ms or more skips the poll.
        boolean allowed = sessionTime < pollingThreshold;
        if (allowed) {
            io.reactivex.rxjava3.core.Completable completable = locationSource.getCompletable();
            io.reactivex.rxjava3.functions.Action emptyAction = new EmptyAction();
            CallbackCompletableObserver subscription = (CallbackCompletableObserver) completable.subscribe(emptyAction, new ErrorIgnorer());
            pollSubscription = subscription;
        }
    }

    @Override
    public void onStart() {
        pollOnce();
        Runnable pollTask = this.pollTask;
        // Cancelling before posting keeps a repeated onStart from leaving two copies of pollTask
        // queued.
        handler.cancel(pollTask);
        Scheduler handler = this.handler;
        long delayMs = 10000L;
        handler.postDelayed(pollTask, delayMs);
    }

    @Override
    public void onStop() {
        Runnable pollTask = this.pollTask;
        handler.cancel(pollTask);
        CallbackCompletableObserver pollSubscription = this.pollSubscription;
        if (pollSubscription != null) {
            io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(pollSubscription);
        }
    }

}
