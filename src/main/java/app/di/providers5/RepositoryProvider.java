/*
 * Provider that fetches the SessionStateProvider from the AppComponent on each get(), passes it to
 * AppUtils.checkComponentReturn and then returns it, with no caching.
 */
package app.di.providers5;

import app.settings.di.AppComponent;
import app.util3.AppUtils;

import javax.inject.Provider;

import app.factory2.SessionStateProvider;

public final class RepositoryProvider implements Provider {
    public final AppComponent delegate;

    public RepositoryProvider(AppComponent component) {
        delegate = component;
    }

    @Override
    public final Object get() {
        SessionStateProvider value = delegate.getSessionStateProvider();
        AppUtils.checkComponentReturn(value);
        return value;
    }
}
