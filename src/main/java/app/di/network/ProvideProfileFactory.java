/*
 * javax.inject provider that hands out the FeatureComponent's ScreenDensityResolver.
 */
package app.di.network;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class ProvideProfileFactory implements Provider {
    public final FeatureComponent component;

    public ProvideProfileFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver resolver = this.component.getScreenDensityResolver();
        // Nothing is cached; every get call returns whatever the component currently returns.
        AppUtils.checkNotNullFromComponent(resolver);
        return resolver;
    }
}
