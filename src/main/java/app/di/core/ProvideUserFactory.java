/*
 * javax.inject provider that returns the ScreenDensityResolver exposed by a FeatureComponent.
 */
package app.di.core;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class ProvideUserFactory implements Provider {
    public final FeatureComponent component;

    public ProvideUserFactory(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver resolver = this.component.getScreenDensityResolver();
        // Each get asks the component again rather than keeping the first result.
        AppUtils.checkNotNullFromComponent(resolver);
        return resolver;
    }
}
