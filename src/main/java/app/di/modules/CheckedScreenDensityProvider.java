/*
 * Hands out the parent FeatureComponent's ScreenDensityResolver, passing it through
 * AppUtils.checkComponentReturn before returning it. Nothing is cached: each get() call asks the
 * component again.
 */
package app.di.modules;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class CheckedScreenDensityProvider implements javax.inject.Provider {
    public final FeatureComponent provider;
    public CheckedScreenDensityProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }
    @Override
    public final Object get() {
        ScreenDensityResolver screenDensityResolver = provider.getScreenDensityResolver();
        AppUtils.checkComponentReturn(screenDensityResolver);
        return screenDensityResolver;
    }
}
