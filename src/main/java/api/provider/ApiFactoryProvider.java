package api.provider;

import app.settings.di.AppComponent;
import app.livedata.ServiceFactory;

/**
 * Supplies the app component's status resources as an ApiFactory to whoever asks through sb.a_2.
 */
public final class ApiFactoryProvider implements sb.a_2 {
    public final AppComponent appComponent;

    public ApiFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override // sb.a_2
    public final Object get() {
        ServiceFactory statusResources = this.appComponent.getServiceFactory();
        u4.c0_2.l(statusResources);
        return statusResources;
    }
}
