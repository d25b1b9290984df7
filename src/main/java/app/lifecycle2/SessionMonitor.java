package app.lifecycle2;

import app.factory2.ActivityHolder;
import app.factory2.SessionManager;
import app.scheduler.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs session upkeep while the app is started: it listens for session events and clears user data
 * again after every session interval.
 */
public final class SessionMonitor implements StartStopListener {

    public final SessionManager session;
    public final Scheduler handler;
    public final SessionCallback callback;
    public final ActivityHolder activityRepository;
    public Disposable subscription;
    public final io.reactivex.rxjava3.core.Scheduler scheduler;
    /**
     * Reschedules itself after each run while the session is authorized, at the time it has left; a
     * session that ran out is cleared and not rescheduled.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            SessionManager sessionManager = session;
            sessionManager.clearUserData();
            Scheduler handler = SessionMonitor.this.handler;
            long sessionTime = sessionManager.getSessionTime();
            if (sessionManager.isAuthorized()) handler.postDelayed(this, sessionTime);
        }
    };

    public SessionMonitor(Scheduler handler,
                          SessionManager session,
                          SessionCallback callback,
                          ActivityHolder activityRepository,
                          io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.handler = handler;
        this.session = session;
        this.callback = callback;
        this.activityRepository = activityRepository;
        this.scheduler = scheduler;
    }

    @Override
    public void onStart() {
        SessionManager sessionManager = session;
        EventRouter eventRouter = new EventRouter(0, this);
        // Session events are delivered on the injected scheduler; the subscription is kept so
        // onStop can dispose of it.
        Disposable disposable = sessionManager.getSessionEvents().observeOn(scheduler).subscribe(eventRouter);
        subscription = disposable;
        sessionManager.clearUserData();
        Runnable runnable = refreshTask;
        // Cancelling first stops a repeated onStart from stacking two refresh loops.
        handler.cancel(runnable);
        boolean bool = sessionManager.isAuthorized();
        // The refresh loop only starts for an authorized session; otherwise it waits for the next
        // onStart.
        if (bool) {
            handler.postDelayed(runnable, sessionManager.getSessionTime());
        }
    }

    @Override
    public void onStop() {
        Disposable disposable = subscription;
        if (disposable != null) {
            disposable.dispose();
            // Cleared so a second onStop cannot dispose the same subscription twice.
            subscription = null;
        }
        Runnable runnable = refreshTask;
        Scheduler handler = this.handler;
        handler.cancel(runnable);
    }

    /**
     * A user activity event (EventRouter's third kind): while the session is authorized, the
     * countdown to the next clearing of the user's data ({@link #refreshTask}) starts again, so an
     * active user is not cleared out mid-use; an unauthorized session has no countdown to move.
     */
    public static void handle(SessionMonitor monitor, app.monitor.event.MonitorEvent event) {
        Scheduler handler = monitor.handler;
        handler.cancel(monitor.refreshTask);
        if (monitor.session.isAuthorized()) {
            handler.postDelayed(monitor.refreshTask, monitor.session.getSessionTime());
        }
    }

    /** The monitor's parts under the names its session-event consumer (EventRouter kind 0) reads them by. */
    public ActivityHolder getActivityHolder() {
        return activityRepository;
    }

    public SessionManager getSessionProvider() {
        return session;
    }

    public SessionCallback getRouter() {
        return callback;
    }
}
