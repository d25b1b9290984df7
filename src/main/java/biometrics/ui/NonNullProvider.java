package biometrics.ui;

import app.component.FeatureComponent;
import app.livedata.ServiceFactory;

import app.util3.c0_2;

/**
 * Supplies the ServiceFactory from the feature component and checks it with c0_2.l before
 * returning it.
 */
public final class NonNullProvider implements sb.a_2 {
    public final FeatureComponent provider;

    @Override
    public final Object get() {
        // A new lookup is made on every get; nothing is cached here.
        ServiceFactory server = provider.serviceFactory();
        c0_2.l(server);
        return server;
    }

    public NonNullProvider(final FeatureComponent provider) {
        this.provider = provider;
    }
}
