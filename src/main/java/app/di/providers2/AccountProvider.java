/*
 * Hands the feature component's screen density resolver to injection on each get, after checking
 * it with AppUtils.checkComponentReturn; the component is asked again every time.
 */
package app.di.providers2;

import app.component.FeatureComponent;
import app.livedata.ScreenDensityResolver;
import app.util3.AppUtils;

public final class AccountProvider implements javax.inject.Provider {
    public final FeatureComponent component;

    public AccountProvider(FeatureComponent featureComponent) {
        this.component = featureComponent;
    }

    @Override
    public Object get() {
        ScreenDensityResolver screenDensityResolver = this.component.getScreenDensityResolver();
        AppUtils.checkComponentReturn(screenDensityResolver);
        return screenDensityResolver;
    }
}
