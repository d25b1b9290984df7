/*
 * A Provider that hands out the FeatureComponent's ServiceFactory, checked by
 * AppUtils.checkNotNull, on every get call, keeping no copy of its own between calls.
 */
package app.providers.operations;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ServiceFactory;
import app.util3.AppUtils;

public final class OperationDataProvider implements Provider {
    public final FeatureComponent source;

    public OperationDataProvider(FeatureComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ServiceFactory factory = source.getServiceFactory();
        AppUtils.checkNotNull(factory);
        return factory;
    }
}
