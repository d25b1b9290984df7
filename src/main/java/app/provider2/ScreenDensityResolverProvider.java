/*
 * Adapts FeatureComponent to javax.inject.Provider for ScreenDensityResolver: each get() asks the
 * component for the resolver, runs it through AppUtils.checkComponentReturn and returns it as an
 * Object, keeping no copy between calls.
 */
package app.provider2;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class ScreenDensityResolverProvider implements Provider {
    public final FeatureComponent provider;

    public ScreenDensityResolverProvider(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver screenDensityResolver = provider.getScreenDensityResolver();
        AppUtils.checkComponentReturn(screenDensityResolver);
        return screenDensityResolver;
    }
}
