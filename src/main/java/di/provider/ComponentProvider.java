/*
 * Provider that returns the feature component's service factory on every get, passed through
 * AppUtils.checkComponentReturn, with no caching of its own.
 */
package di.provider;

import app.component.FeatureComponent;
import app.util3.AppUtils;
import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    public final FeatureComponent component;

    public ComponentProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return AppUtils.checkComponentReturn(this.component.getServiceFactory());
    }
}
