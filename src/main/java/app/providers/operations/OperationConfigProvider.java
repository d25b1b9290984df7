/*
 * A Provider with the same lookup as CoreDataProvider: each get call pulls the ServiceFactory from
 * the held FeatureComponent, applies AppUtils.checkNotNull and returns the result untyped.
 */
package app.providers.operations;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class OperationConfigProvider implements Provider {
    public final FeatureComponent source;

    public OperationConfigProvider(FeatureComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ServiceFactory factory = source.getServiceFactory();
        AppUtils.checkNotNull(factory);
        return factory;
    }
}
