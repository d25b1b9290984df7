/*
 * Hands out the parent FeatureComponent's ScreenDensityResolver, passing it through
 * AppUtils.checkComponentReturn before returning it. Nothing is cached: each get() call asks the
 * component again.
 */
package app.di.providers8;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class CheckedCardProvider implements javax.inject.Provider {
    public final FeatureComponent provider;
    public CheckedCardProvider(FeatureComponent featureComponent) {
        this.provider = featureComponent;
    }
    @Override
    public final Object get() {
        ScreenDensityResolver screenDensityResolver = provider.getScreenDensityResolver();
        AppUtils.checkComponentReturn(screenDensityResolver);
        return screenDensityResolver;
    }
}
