/*
 * A javax.inject Provider that asks the wrapped FeatureComponent for its ScreenDensityResolver on
 * each get call, passes it through AppUtils.checkNotNull, and returns it as a plain Object.
 */
package app.providers.core;

import app.component.FeatureComponent;
import javax.inject.Provider;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class CoreConfigProvider implements Provider {
    public final FeatureComponent source;

    public CoreConfigProvider(FeatureComponent source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver resolver = source.getScreenDensityResolver();
        AppUtils.checkNotNull(resolver);
        return resolver;
    }
}
