/*
 * Asks the FeatureComponent for its ScreenDensityResolver on every get, passes it through
 * AppUtils.checkComponentReturn and returns it. Nothing is cached between calls.
 */
package app.provider3;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

import javax.inject.Provider;

public final class ScheduleProvider implements Provider {

    public final FeatureComponent provider;

    public ScheduleProvider(FeatureComponent provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        app.livedata.ScreenDensityResolver densityResolver = this.provider.getScreenDensityResolver();

        AppUtils.checkComponentReturn(densityResolver);
        return densityResolver;
    }
}
