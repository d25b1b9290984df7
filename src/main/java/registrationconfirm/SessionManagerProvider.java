package registrationconfirm;

import app.util3.AppUtils;

import app.factory2.SessionManager;

import app.settings.di.AppComponent;

import javax.inject.Provider;

/**
 * Provides the SessionManager that the app component exposes through getCurrencyFormatter.
 */
public final class SessionManagerProvider implements Provider {
    public final AppComponent component;

    public SessionManagerProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        SessionManager sessionManager = component.getCurrencyFormatter();
        // Every value passes through AppUtils.checkComponentReturn before it is handed out.
        AppUtils.checkComponentReturn(sessionManager);
        return sessionManager;
    }
}
