package api.provider;

import app.settings.di.AppComponent;
import app.livedata.ServiceFactory;

/**
 * Supplies the app component's status resources as an ApiFactory to whoever asks through a Provider.
 */
public final class ApiFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent appComponent;

    public ApiFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ServiceFactory statusResources = this.appComponent.getServiceFactory();
        app.util3.AppUtils.checkComponentReturn(statusResources);
        return statusResources;
    }
}
