/*
 * A javax.inject Provider that returns the ServiceFactory from the wrapped FeatureComponent on
 * each get(), failing through Dagger's checkNotNullFromComponent when the component returns null.
 */
package app.providers8;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;

public final class ProvidedEntityFactory implements javax.inject.Provider {
    public ProvidedEntityFactory(FeatureComponent delegate) {
        this.delegate = delegate;
    }

    public final FeatureComponent delegate;

    @Override
    public final Object get() {
        ServiceFactory serviceFactory = this.delegate.getServiceFactory();
        dagger.internal.Preconditions.checkNotNullFromComponent(serviceFactory);
        return serviceFactory;
    }
}
