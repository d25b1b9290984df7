/*
 * Each get call fetches the ServiceFactory from the AppComponent again and passes it through
 * AppUtils.checkComponentReturn. It hands the result back as an untyped Object, so callers of the
 * raw Provider must cast it.
 */
package registrationconfirm;

import app.util3.AppUtils;

import app.settings.di.AppComponent;

import javax.inject.Provider;

import app.livedata.ServiceFactory;

/**
 * Provides the ServiceFactory that the app component exposes through getServiceFactory.
 */
public final class ServiceFactoryProvider implements Provider {
    public final AppComponent component;

    public ServiceFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = component.getServiceFactory();
        AppUtils.checkComponentReturn(serviceFactory);
        return serviceFactory;
    }
}
