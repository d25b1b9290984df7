/*
 * Supplies the SessionStateProvider of the wrapped AppComponent on each get(), passing it through
 * AppUtils.checkComponentReturn first and returning it as a plain Object.
 */
package app.di.providers7;

import app.factory2.SessionStateProvider;

import app.settings.di.AppComponent;

import app.util3.AppUtils;

import javax.inject.Provider;

public final class SecondDelegateProvider implements Provider {

    public final AppComponent factory;

    public SecondDelegateProvider(AppComponent factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        SessionStateProvider sessionStateProvider = factory.getSessionStateProvider();
        AppUtils.checkComponentReturn(sessionStateProvider);
        return sessionStateProvider;
    }
}
