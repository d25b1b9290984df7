/*
 * Nothing is cached: every get call reads getSessionManager from the AppComponent and runs
 * AppUtils.checkComponentReturn on the result. It returns the result as a plain Object for raw
 * Provider callers.
 */
package registrationconfirm;

import app.util3.AppUtils;

import app.factory2.SessionManager;

import app.settings.di.AppComponent;

import javax.inject.Provider;

/**
 * Provides the SessionManager that the app component exposes through getSessionManager.
 */
public final class SessionManagerProvider implements Provider {
    public final AppComponent component;

    public SessionManagerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = component.getSessionManager();
        AppUtils.checkComponentReturn(sessionManager);
        return sessionManager;
    }
}
