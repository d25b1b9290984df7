/*
 * Bound service that ties session-related listeners to whichever activity is in front, and
 * restarts the root activity when asked to resume or lock. onCreate pulls collaborators from the
 * application's component, builds a session monitor, a foreground tracker and a polling monitor
 * into listeners, then registers stateObserver with the activity holder. switchActivity stops
 * every listener for the previous activity before starting them for the new one, so listeners must
 * exist first. onDestroy removes the observer again.
 */
package ru.raldeto.businessmobile.common.auth.services;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.auth2.AppInfoGateway;

import collection.CollectionUtils;

import app.di3.AppComponent;
import app.di3.BiometricComponent;
import app.di3.NavigationHost;
import app.support.ComponentLookupsKt;

import java.util.Set;

import app.lifecycle2.AuthActivityListener;
import app.lifecycle2.ForegroundTracker;
import app.lifecycle2.PollingMonitor;
import app.lifecycle2.SessionCallback;
import app.lifecycle2.SessionMonitor;
import app.lifecycle2.StartStopListener;

import ru.raldeto.businessmobile.AppRootActivity;
import ru.raldeto.businessmobile.common.app.App;

import app.scheduler.Scheduler;

import app.factory2.ActivityHolder;
import app.factory2.SessionManager;


import app.util3.AppUtils;

public final class AuthService extends Service implements SessionCallback {

    public Set<StartStopListener> listeners;

    @Override
    public final void resume() {
        // NEW_TASK is required to start an activity from a Service context. CLEAR_TASK drops the
        // existing back stack so the root activity starts fresh.
        final Intent intent = new Intent(this, AppRootActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public final void lockApp() {
        // Identical intent to resume, so locking and resuming both end in a fresh root activity
        // with an empty back stack.
        final Intent intent = new Intent(this, AppRootActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public final void switchActivity(Activity activity) {
        // onStop runs only when an activity was already current, so the first switch after
        // creation just starts the listeners.
        if (currentActivity != null) {
            for (StartStopListener listener : listeners) {
                listener.onStop();
            }
        }
        currentActivity = activity;
        for (StartStopListener listener : listeners) {
            listener.onStart();
        }
    }

    public static final class LocalBinder extends Binder {
    }


    @Override
    public final IBinder onBind(Intent intent) {
        // A fresh binder is returned per bind, and LocalBinder declares no members of its own.
        return new LocalBinder();
    }

    public static final int DEFAULT_VALUE = 0;
    public ActivityHolder activityTracker;
    public Activity currentActivity;

    @Override
    public final void onCreate() {
        super.onCreate();
        NavigationHost rootComponent = ComponentLookupsKt.getAppComponent((App) getApplication());
        BiometricComponent settings = new BiometricComponent((AppComponent) rootComponent);
        AppComponent component = (AppComponent) rootComponent;

        Scheduler scheduler = component.getScheduler();
        AppUtils.checkComponentReturn(scheduler);
        SessionManager sessionManager = component.getSessionManager();
        AppUtils.checkComponentReturn(sessionManager);
        ActivityHolder holder = component.getActivityHolder();
        AppUtils.checkComponentReturn(holder);
        io.reactivex.rxjava3.core.Scheduler storage = component.getFileStorage();
        AppUtils.checkComponentReturn(storage);
        // Each component getter's result goes through AppUtils.checkComponentReturn before it is
        // handed to a constructor. The same getters are called again before each later
        // constructor.
        SessionMonitor sessionMonitor = new SessionMonitor(scheduler, sessionManager, this, holder, storage);
        holder = component.getActivityHolder();
        AppUtils.checkComponentReturn(holder);
        sessionManager = component.getSessionManager();
        AppUtils.checkComponentReturn(sessionManager);
        ForegroundTracker foregroundTracker = new ForegroundTracker(holder, sessionManager, this);
        scheduler = component.getScheduler();
        AppUtils.checkComponentReturn(scheduler);
        sessionManager = component.getSessionManager();
        AppUtils.checkComponentReturn(sessionManager);
        AppInfoGateway appInfoGateway = settings.createUseCase();
        PollingMonitor pollingMonitor = new PollingMonitor(scheduler, sessionManager, appInfoGateway);

        // listeners must be set before switchActivity below, which iterates it without a null
        // check.
        listeners = CollectionUtils.setOf(3, sessionMonitor, foregroundTracker, pollingMonitor);

        holder = component.getActivityHolder();
        AppUtils.checkComponentReturn(holder);
        activityTracker = holder;
        Activity activity = activityTracker.getActivity();
        // If an activity is already tracked when the service starts, the listeners start at once
        // instead of waiting for the next callback.
        if (activity != null) {
            switchActivity(activity);
        }
        activityTracker.addCallback(stateObserver);
    }

    /**
     * Created by the field initializer, before onCreate, so addCallback and removeCallback receive
     * the same instance.
     */
    public final AuthActivityListener stateObserver = new AuthActivityListener(this);

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // activityTracker is assigned in onCreate, which the platform runs before onDestroy.
        activityTracker.removeCallback(stateObserver);
    }
}
