package entry.pinsetup;

import app.livedata.ServiceFactory;
import app.settings.di.AppComponent;
import app.util3.AppUtils;

/**
 * Returns the app component's getServiceFactory value as the service factory, checked before
 * return on every get.
 */
public final class SessionProviderFromSi implements javax.inject.Provider {
    public final AppComponent component;

    public SessionProviderFromSi(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        ServiceFactory statusResources = this.component.getServiceFactory();
        AppUtils.checkComponentReturn(statusResources);
        return statusResources;
    }
}
