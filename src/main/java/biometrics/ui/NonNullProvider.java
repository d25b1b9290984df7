package biometrics.ui;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;

import dagger.internal.Preconditions;

/**
 * Supplies the ServiceFactory from the feature component and checks it with Preconditions before
 * returning it.
 */
public final class NonNullProvider implements javax.inject.Provider {
    public final FeatureComponent provider;

    @Override
    public final Object get() {
        // A new lookup is made on every get; nothing is cached here.
        ServiceFactory server = provider.getServiceFactory();
        Preconditions.checkNotNullFromComponent(server);
        return server;
    }

    public NonNullProvider(final FeatureComponent provider) {
        this.provider = provider;
    }
}
