/*
 * Provider that returns the feature component's screen-density resolver on every get, passed
 * through AppUtils.checkComponentReturn, with no caching of its own.
 */
package di.provider;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    public final FeatureComponent component;

    public ServiceProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return AppUtils.checkComponentReturn(this.component.getScreenDensityResolver());
    }
}
