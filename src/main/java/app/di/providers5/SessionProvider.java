/*
 * Provider that fetches the ServiceFactory from the AppComponent on each get(), passes it to
 * AppUtils.checkComponentReturn and then returns it, uncached.
 */
package app.di.providers5;

import app.livedata.ServiceFactory;
import app.settings.di.AppComponent;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final AppComponent delegate;

    public SessionProvider(AppComponent component) {
        delegate = component;
    }

    @Override
    public final Object get() {
        ServiceFactory value = delegate.getServiceFactory();
        AppUtils.checkComponentReturn(value);
        return value;
    }
}
