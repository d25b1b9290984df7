/*
 * A Provider whose get fetches the ServiceFactory from the held FeatureComponent on every call,
 * runs AppUtils.checkNotNull on it and returns it untyped, without caching it.
 */
package app.providers.core;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class CoreDataProvider implements Provider {
    public final FeatureComponent source;

    public CoreDataProvider(FeatureComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ServiceFactory factory = source.getServiceFactory();
        AppUtils.checkNotNull(factory);
        return factory;
    }
}
