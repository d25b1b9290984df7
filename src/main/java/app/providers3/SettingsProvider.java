/*
 * Provider that returns the FeatureComponent's ScreenDensityResolver once
 * AppUtils.checkComponentReturn has checked it. Nothing is cached, so each get call asks the
 * component again.
 */
package app.providers3;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class SettingsProvider implements javax.inject.Provider {

    public final FeatureComponent component;

    public SettingsProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ScreenDensityResolver screenDensityResolver = this.component.getScreenDensityResolver();
        AppUtils.checkComponentReturn(screenDensityResolver);
        return screenDensityResolver;
    }

}
