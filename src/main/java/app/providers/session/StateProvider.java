/*
 * javax.inject Provider that, on every get call, fetches the ScreenDensityResolver from the
 * FeatureComponent, passes it through AppUtils.checkComponentReturn and returns it, with no
 * caching in this class.
 */
package app.providers.session;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class StateProvider implements Provider {
    public final FeatureComponent component;

    public StateProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver screenDensityResolver = component.getScreenDensityResolver();
        AppUtils.checkComponentReturn(screenDensityResolver);
        return screenDensityResolver;
    }
}
